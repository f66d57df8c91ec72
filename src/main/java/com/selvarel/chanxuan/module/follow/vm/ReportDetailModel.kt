/*
 * Holds the query state for the author report screens (author and live ids, a date range, a page
 * counter, a search keyword) and turns it into repository calls. Head, list and batch requests all
 * read authorId, startDate and endDate from these fields, so callers set them before calling.
 * getGoodList resets pageNum to 1 and loadMore advances it, so a reload must come before paging.
 * getReportDetailList packs its filters, the product id lists and the shared fields into one map
 * for toRequestBody, with order_by fixed to "desc". Screen-wide values such as loading, totals,
 * counts and the chosen product id live in MutableLiveData fields written only through the update
 * methods.
 */
package com.selvarel.chanxuan.module.follow.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.module.follow.repository.ReportDetailRepository
import com.selvarel.chanxuan.net.response.ReportDetailResponse
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.entity.ApiResponse
import okhttp3.RequestBody

class ReportDetailModel : ViewModel() {
    // 懒加载 Repository
    val repository by lazy { ReportDetailRepository() }

    // 加载状态
    var hasLoaded = false
    var loading = false
    var authorId = ""
    var liveId = ""
    /**
     * Both dates start from the same DateUtils.formatDayOffset(1) value, so until a caller changes
     * them every request covers a single day.
     */
    var startDate = DateUtils.formatDayOffset(1)
    var endDate = DateUtils.formatDayOffset(1)
    /**
     * Page counter shared by getGoodList and loadMore: after a reload it is 1, and each loadMore
     * raises it before sending, so the calls ask for pages 1, 2, 3 and so on.
     */
    var pageNum = 1
    var searchKeyword = ""
    var pageSize = 1
    /**
     * The report tab on show, 1 live, 2 video or 3 all products; pages compare it with their own
     * type before acting on batch events.
     */
    var currentType = 1
    /**
     * Falls back to an empty string while productIdLive has no value, the same way the other value
     * getters fall back to false or 0.
     */
    val productId: String
        get() = productIdLive.value ?: ""
    /**
     * 是否正在加载
     */
    val isLoadingValue: Boolean
        get() = loadingLive.value ?: false

    /**
     * 获取当前数量
     */
    val countValue: Int
        get() = countLive.value ?: 0

    /**
     * 获取当前销售额
     */
    val saleValue: Int
        get() = saleLive.value ?: 0

    /**
     * Each update method below writes through LiveData.value, which has to run on the main thread;
     * observers of these fields then receive the new value.
     */
    var loadingLive = MutableLiveData<Boolean>()
    var totalLive = MutableLiveData<Int>()
    var refreshLive = MutableLiveData<Int>()
    var orderLive = MutableLiveData<Int>()
    val saleLive = MutableLiveData<Int>()
    val countLive = MutableLiveData<Int>()
    val productIdLive = MutableLiveData<String>()

    // 公开的 setter 方法
    fun updateProductId(productId: String) {
        productIdLive.value = productId
    }

    fun updateLoading(isLoading: Boolean) {
        loadingLive.value = isLoading
    }

    fun updateTotal(total: Int) {
        totalLive.value = total
    }

    // 公开的 setter 方法
    fun updateOrder(order: Int) {
        orderLive.value = order
    }

    fun updateCount(count: Int) {
        countLive.value = count
    }

    fun updateSale(sale: Int) {
        saleLive.value = sale
    }

    fun updateRefresh(index: Int) {
        refreshLive.value = index
    }

    /**
     * Pass-throughs to the repository; the batch form takes a body the caller has already built,
     * unlike the single-id forms.
     */
    suspend fun addFav(productId: String) = repository.addFav(productId)
    suspend fun addFavBatch(productId: RequestBody) = repository.addFavBatch(productId)
    suspend fun delFav(productId: String) = repository.delFav(productId)

    // 获取报告详情头部信息
    suspend fun getReportDetailHead() = repository.authorDynamicReportDetailHead(
        authorId,
        startDate,
        endDate
    )

    // 按条件批量获取报告详情数据
    suspend fun getReportDetailList(
        type: Int,
        sortColumn: String,
        category: String = "",
        price: String = "",
        cosRatio: String = "",
        newProduct: Int = 0,
        isCxProduct: Int = 1,
        from: Int,
        isAll: Int = 0,
        productIds: MutableList<String> = mutableListOf(),
        excludeProductIds: MutableList<String> = mutableListOf(),
    ) = repository.authorDynamicReportBatchInfo(
        mapOf(
            "author_id" to authorId,
            "start_date" to startDate,
            "end_date" to endDate,
            "type" to type,
            "live_id" to liveId,
            "category" to category,
            "price" to price,
            "cos_ratio" to cosRatio,
            "new_product" to newProduct,
            "sort_column" to sortColumn,
            "order_by" to "desc",
            "is_cx_product" to isCxProduct,
            "from" to from,
            "is_all" to isAll,
            "exclude_product_ids" to excludeProductIds,
            "product_ids" to productIds
        ).toRequestBody()
    )

    // 从第一页重新加载
    suspend fun getGoodList(
        type: Int,
        sortColumn: String,
        category: String = "",
        price: String = "",
        cosRatio: String = "",
        newProduct: Int = 0,
        isCxProduct: Int,
    ): ApiResponse<ReportDetailResponse> {
        // Setting the counter here, not in the repository call, is what lets a later loadMore
        // continue from page 2.
        pageNum = 1
        // Author, dates and liveId come from the fields and the filters from the arguments; the
        // sort order is fixed to "desc", matching loadMore.
        return repository.authorDynamicReportDetail(
            authorId,
            startDate,
            endDate,
            type,
            sortColumn,
            "desc",
            liveId,
            pageNum,
            category,
            price,
            cosRatio,
            newProduct,
            isCxProduct
        )
    }

    // 加载下一页
    suspend fun loadMore(
        type: Int,
        sortColumn: String,
        category: String = "",
        price: String = "",
        cosRatio: String = "",
        newProduct: Int = 0,
        isCxProduct: Int,
    ) =
        repository.authorDynamicReportDetail(
            authorId,
            startDate,
            endDate,
            type,
            sortColumn,
            "desc",
            liveId,
            ++pageNum,
            category,
            price,
            cosRatio,
            newProduct,
            isCxProduct
        )

    /**
     * The pageNum and pageSize parameters shadow the fields of the same name, so this call neither
     * reads nor changes the shared paging state; by default it asks for page 1 with 5 entries.
     */
    suspend fun similarProducts(
        productId: String,
        dateRange: String = "",
        yearRange: String = "",
        pageNum: Int = 1,
        pageSize: Int = 5,
    ) =
        repository.similarProducts(
            productId,
            dateRange,
            yearRange,
            pageNum,
            pageSize
        )
}
