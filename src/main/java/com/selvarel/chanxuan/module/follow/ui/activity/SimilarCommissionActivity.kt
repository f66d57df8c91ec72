package com.selvarel.chanxuan.module.follow.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySimilarCommissionBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.follow.adapter.SimilarCommissionListAdapter
import com.selvarel.chanxuan.module.follow.vm.ReportDetailModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.chanxuan.utils.formatDoubleCount
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.api.ApiConfig
import image.loadImage

@SuppressLint("DefaultLocale")
class SimilarCommissionActivity :
    BaseActivity<ActivitySimilarCommissionBinding>(ActivitySimilarCommissionBinding::inflate) {

    private val reportViewModel: ReportDetailModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val selectProductViewModel: SelectProductViewModel by viewModels()

    var sortIndex = 0
    var productId: String = ""
    var page: Int = 1
    var sortField: String = "similarity_score"
    var fromIndex: Int = 1061
    var resourceCode: Int = -1
    var resourceCodeAlt: Int = -1
    var sourceType: String = ""
    var products: MutableList<Product> = mutableListOf()
    var sortOrder: String = "asc"

    private val adapter: SimilarCommissionListAdapter by lazy { createAdapter() }
    /**
     * One AddWindowBean is kept for the activity's lifetime and overwritten on each dialog open.
     */
    private val addWindowBean: AddWindowBean by lazy { createAddWindowBean() }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // With no serialized Product, only the id comes from the intent and the header is filled
        // by two requests. Otherwise the header is drawn straight from the passed Product.
        val serializable = intent.extras?.getSerializable("data")
        if (serializable == null) {
            productId = intent.extras?.getString("product_id") ?: ""
            loadProductDetail()
        } else {
            val product = serializable as Product
            binding.apply {
                productId = product.product_id
                ivSimilarCommission.loadImage(product.cover, 10f)
                titleText.text = product.title
                // The price is written only when ads are not shown. Otherwise the layout's own
                // text stays.
                if (!AppConfig.isShowAds) {
                    priceText.text = "¥" + product.price.formatDoubleCount()
                }
                commissionRateText.text = "公开佣金 ${product.cos_ratio}%"
                commissionText.text = "赚¥${product.cos_fee}"
                salesText.text = "30天销量 ${product.day30_volume_value}"
                // The chart data is set after a 100 ms delay rather than immediately.
                Handler().postDelayed({
                    salesChart.setData(product.salesChartList)
                }, 100)
            }
        }
        refreshData()
    }

    override fun initListener() {
        binding.refreshLayout.setOnLoadMoreListener { loadMoreData() }
        binding.comprehensiveSort.setOnClickListener { applySortSelection(0) }
        binding.salesVolumeSort.setOnClickListener { applySortSelection(1) }
        binding.commissionRateSort.setOnClickListener { applySortSelection(2) }
        binding.commissionSort.setOnClickListener { applySortSelection(3) }
        binding.priceToHandSort.setOnClickListener { applySortSelection(4) }
    }

    override fun initView() {}

    override fun initRecyclerView() {
        // When the extra is absent, 1061 is used. This value only feeds from_index in the detail
        // URL.
        fromIndex = intent.extras?.getInt("fromIndex", 1061) ?: 1061
        sourceType = intent.extras?.getString("type") ?: ""

        // For any other source type, both resource codes stay -1 and are reported as such.
        if (sourceType == "WindowManageActivity") {
            resourceCode = 1150
            resourceCodeAlt = 1151
        } else if (sourceType == "FollowReportFragment") {
            resourceCode = 1124
            resourceCodeAlt = 1133
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setUseEmpty(true)
        adapter.setEmptyView(this, R.layout.layout_empty)
        // The empty view stays hidden until the first refresh reports no data, so it does not
        // flash during loading.
        adapter.emptyView?.visibility = View.GONE
    }

    private fun applySortSelection(index: Int) {
        // Every header goes back to grey with the neutral arrow before the chosen one is
        // highlighted, so only one column ever shows as active. The comprehensive header has no
        // arrow to reset.
        binding.apply {
            comprehensiveSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            salesVolumeSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            salesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            commissionRateSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            commissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            commissionSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            commissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            priceToHandSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            priceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)

            // sortOrder is shared by all sort columns, so a tap flips whatever direction is
            // current, even if another column set it. Only index 0 forces "asc".
            sortIndex = index
            when (sortIndex) {
                0 -> {
                    sortOrder = "asc"
                    comprehensiveSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "similarity_score"
                }
                1 -> {
                    // The first tap on a column after a fresh start or "comprehensive" sort gives
                    // "desc" with the down arrow. The next tap gives "asc" with the up arrow.
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        salesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        salesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    salesVolumeSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "day30_volume"
                }
                2 -> {
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        commissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        commissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    commissionRateSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "cos_ratio"
                }
                3 -> {
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        commissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        commissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    commissionSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "cos_fee"
                }
                4 -> {
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        priceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        priceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    priceToHandSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "price"
                }
            }
            // Any sort change reloads from page 1 with the new sortField/sortOrder.
            refreshData()
        }
    }

    private fun showAddWindow() {
        val windowProducts = ArrayList<WindowProduct>()
        products.forEach { windowProducts.add(WindowProduct(it.product_id)) }
        addWindowBean.apply {
            this.products = windowProducts
            // fromIndex here is the string "1150", independent of the activity's own fromIndex
            // field.
            this.fromIndex = "1150"
        }
        val fragment = AddWindowDialog.newInstance(addWindowBean, 0, "相似高佣页", "相似高佣页-商品卡片")
        fragment.show(supportFragmentManager, SimilarCommissionActivity::class.java.name)
        EventReport.reportNewDB(
            this, accountViewModel, DBAttributes(
                "PalletTalent", "Click", "GoodsDetail",
                JsonObject().apply {
                    // This report always uses resource 1150, whatever the source type.
                    addProperty("resource", 1150)
                    addProperty("Url", "相似高佣页")
                    addProperty("UrlName", "相似高佣页-商品卡片")
                    add("product_info_list", EventReport.toProductListJson(products))
                }.toString()
            )
        )
    }

    private fun addFav(productId: String, position: Int) = launchAndCollect(
        { reportViewModel.fetchText(productId) }
    ) {
        setOnSuccess {
            // The row is updated in place at the position captured at click time. getItem
            // returning null leaves the data untouched, but the row is still redrawn.
            adapter.getItem(position)?.set_fav(true)
            adapter.notifyItemChanged(position)
        }
    }

    private fun delFav(productId: String, position: Int) = launchAndCollect(
        { reportViewModel.fetchString(productId) }
    ) {
        setOnSuccess {
            adapter.getItem(position)?.set_fav(false)
            adapter.notifyItemChanged(position)
        }
    }

    private fun createAdapter() = SimilarCommissionListAdapter().apply {
        setOnItemClick {
            val jsonObject = JsonObject()
            jsonObject.addProperty("UrlName", "相似高佣页-商品卡片")
            jsonObject.add("product_info_list", EventReport.toProductJson(it))
            val product = Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
            // The click is reported with the first resource code, the opened page gets the second one
            jsonObject.addProperty("resource", resourceCode)
            EventReport.reportNewDB(
                this@SimilarCommissionActivity, accountViewModel,
                DBAttributes("", "Click", "GoodsDetail", jsonObject.toString())
            )
            // The same JsonObject is reused, but the click report above was already serialized
            // with toString(), so overwriting "resource" here changes only the attributes passed
            // to the detail page.
            jsonObject.addProperty("resource", resourceCodeAlt)
            ActivityLauncher.openWebDetail(
                this@SimilarCommissionActivity,
                DetailsWebActivity::class.java,
                ApiConfig.h5AppBaseUrl + "/goods/detail?product_id=%s&from_index=%d".format(it.product_id, fromIndex),
                DBAttributes("", "Click", "GoodsDetail", jsonObject.toString()),
                product
            )
        }
        setOnFavClick { id, isFav, position ->
            if (isFav) {
                // Removing a favourite needs confirmation through the left button, while adding
                // one happens at once.
                TipDialog(this@SimilarCommissionActivity).apply {
                    contentText = "是否取消收藏"
                    contentGravity = Gravity.CENTER
                    setLeftClickListener { delFav(id, position) }
                }.show()
            } else {
                addFav(id, position)
            }
        }
        setOnDetailClick {
            // products is overwritten with just the tapped item, so the add-window dialog and its
            // report cover that single product.
            products.clear()
            products.add(it)
            showAddWindow()
        }
    }

    private fun createAddWindowBean() = AddWindowBean()

    private fun loadProductDetail() {
        launchAndCollect(
            { selectProductViewModel.fetchJsonByKey(productId) }
        ) {
            setOnSuccess {
                binding.apply {
                    it.asJsonObject.also {
                        ivSimilarCommission.loadImage(it["cover"].asString, 10f)
                        titleText.text = it["title"].asString
                        commissionRateText.text = "公开佣金 ${it["cos_ratio"].asInt}%"
                        // The detail JSON read here gives no cos_fee, so the commission line is
                        // hidden instead of showing stale text.
                        commissionText.visibility = View.GONE
                        salesText.text = "30天销量 ${it["day30_volume_value"].asString}"
                    }
                }
            }
        }
        launchAndCollect(
            { selectProductViewModel.fetchByKeyAndPage(productId, 3) }
        ) {
            setOnSuccess {
                val salesList = ArrayList<Float>()
                // The payload arrives encrypted. After decryption, "daily_data" is read in order,
                // one sales_num float per chart point.
                val json = aesDecrypt(it)
                val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                val dailyData = jsonObject.getAsJsonArray("daily_data")
                for (element in dailyData) {
                    val sales = element.asJsonObject["sales_num"].asFloat
                    salesList.add(sales)
                }
                // The chart is updated through a posted message, so it runs after the current
                // callback returns.
                Handler().post {
                    binding.salesChart.setData(salesList)
                }
            }
            // Failures of the chart request are ignored. The header still shows whatever the
            // detail request filled.
            setOnException {}
        }
    }

    // Builds each product's sales chart data from its 30-day info list
    private fun fillSalesChart(list: List<Product>) = list.apply {
        forEach { info ->
            info.salesChartList = ArrayList<Float>().apply {
                info.info30_list.forEach { add(it.sales) }
            }
        }
    }

    private fun loadMoreData() {
        // The page is advanced before the request is sent.
        page++
        launchAndCollect(
            { reportViewModel.loadProducts(productId, sortField, sortOrder, page, 10) }
        ) {
            setOnSuccess {
                val data = fillSalesChart(it.list)
                // An empty page also ends paging, not only setOnEmpty.
                if (data.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    fillSalesChart(data)
                    adapter.addData(data)
                    // Loading stops once the server's total_page equals the page count tracked by
                    // the view model.
                    if (it.page_info?.total_page == reportViewModel.getPageNum()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            setOnEmpty {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            setOnError {
                // On error the footer is released without marking the end, so the user can retry.
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun refreshData() {
        // A refresh always restarts at page 1, so the next load-more asks for page 2.
        page = 1
        launchAndCollect(
            { reportViewModel.loadProducts(productId, sortField, sortOrder, page, 10) }
        ) {
            setOnSuccess {
                val list = fillSalesChart(it.list)
                // The empty view is hidden on data and shown only when a refresh returns empty.
                // Load-more never touches it.
                adapter.emptyView?.visibility = View.GONE
                adapter.submitList(list)
            }
            setOnEmpty {
                adapter.emptyView?.visibility = View.VISIBLE
                // Submitting null clears any rows left from a previous sort.
                adapter.submitList(null)
            }
        }
    }
}
