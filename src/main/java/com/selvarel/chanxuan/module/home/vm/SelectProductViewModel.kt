/*
 * Exposes product, preference, category, monitoring and favorite operations to the UI, mostly by
 * forwarding each suspend call unchanged to one ProductRepository built on first use. Two methods
 * do local work first. preferenceSave rewrites a fixed set of flag entries in its map to Int
 * before building the request body. parseProductList turns an encrypted string into a
 * ProductListResponse without any network call.
 */
package com.selvarel.chanxuan.module.home.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.home.repository.ProductRepository
import com.selvarel.chanxuan.net.response.PreferenceResponse
import com.selvarel.chanxuan.net.response.ProductListResponse
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.entity.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody

class SelectProductViewModel : ViewModel() {

    private val productRepository by lazy { createProductRepository() }

    /**
     * getWelfareGoods and goodsPageByBanner take their own pageIndex parameter, which shadows this
     * field, so they send the argument they receive.
     */
    var pageIndex = 1

    // 偏好互斥可选接口
    suspend fun getCategoryPreference() = productRepository.getCategoryPreference()

    // 批量新增反馈
    suspend fun addFavProduct(map: String) = productRepository.addFavProduct(map)

    // 详情页查看转链
    suspend fun getDetail(type: String) = productRepository.getDetail(type)

    // 获取首页数据
    suspend fun index() = productRepository.index()

    suspend fun recentStats() = productRepository.recentStats()

    /**
     * 商品偏好-详情
     */
    suspend fun getPreferenceProduct(
        type: Int,
        pageNo: Int,
        cateId: Int = 0,
        showCouponInfo: Int = 0,
        specialType: Int = 0,
        keyword: String = ""
    ) = productRepository.getPreferenceProduct(
        type,
        cateId,
        showCouponInfo,
        specialType,
        keyword,
        pageNo
    )

    // 偏好商品态批量创建
    suspend fun batchSave(map: RequestBody) = productRepository.batchSave(map)

    // 获取偏好作者
    suspend fun preferenceAuthor() = productRepository.preferenceAuthor()

    // 商品偏好-删除
    suspend fun preferenceDelete(map: RequestBody) = productRepository.preferenceDelete(map)

    // 获取福利商品
    suspend fun getWelfareGoods(
        bannerType: String,
        filterType: String,
        pageIndex: Int
    ) = productRepository.getWelfareGoods(bannerType, filterType, pageIndex)

    // 商品偏好-保存
    suspend fun preferenceSave(map: MutableMap<String, Any>): ApiResponse<String> {
        // Only these keys are coerced, and any other entry is sent as it was put in the map.
        val allowedKeys = setOf(
            "presell_type",
            "low_price",
            "has_subsidy_tag",
            "post_free",
            "insurance_freight",
            "has_sxt",
            "is_assured",
            "is_highest_commission",
            "is_commission_stable",
            "has_flow_reward",
            "has_ispiration",
            "jx_material_status",
            "is_high_ratio_group",
            "reputation_select",
            "cx_high_commission",
            "has_shop_brand_tag",
            "has_douyin_goods_tag",
            "has_live",
            "has_video",
            "has_other",
            "shareable",
            "free_sample_condition"
        )
        allowedKeys.forEach { key ->
            if (map.containsKey(key)) {
                // Goes through text, so "1" or 1 both become the Int 1, while a value whose text
                // is not a plain integer, such as 1.0 or true, makes toInt throw
                // NumberFormatException and the save request is never sent.
                map[key] = map[key].toString().toInt() // 强制转 int
            }
        }
        // The map is modified in place before the body is built, so the caller's map also holds
        // the converted Ints afterwards.
        return productRepository.preferenceSave(map.toRequestBody())
    }

    suspend fun batchInfo(recentStatsMap: RequestBody) =
        productRepository.batchInfo(recentStatsMap)

    // 商品偏好列表过滤
    suspend fun getSelectProductListMap(map: Map<String, Any?>) =
        productRepository.getSelectProductList(map)

    // 品类列表
    suspend fun getProductCategory() = productRepository.getProductCategory()

    suspend fun getPromoteSummary(category: String, index: Int) =
        productRepository.getPromoteSummary(category, index)

    suspend fun getProductCategoryList() = productRepository.categoryList()

    // 某个品类内容+排序
    suspend fun goodsPageByBanner(
        categoryId: String,
        sortType: String,
        bannerType: String,
        pageIndex: Int
    ) = productRepository.goodsPageByBanner(categoryId, sortType, bannerType, pageIndex)

    /**
     * Synchronous, with no network call: it decrypts with aesDecrypt and then deserializes the
     * text with a fresh Gson instance.
     */
    fun parseProductList(data: String): ProductListResponse {
        val dataDecrypt = data.aesDecrypt()
        // The TypeToken subclass captures ProductListResponse as a reflective Type for Gson.
        val type = object : TypeToken<ProductListResponse>() {}.type
        // If the decrypted text is empty, Gson yields null and the cast to a non-null type then
        // throws instead of returning null, while malformed JSON makes Gson throw
        // JsonSyntaxException.
        return Gson().fromJson(dataDecrypt, type) as ProductListResponse
    }

    // 品类偏好列表过滤新
    suspend fun newUc(map: RequestBody) = productRepository.newuc(map)

    // 删除偏好品类
    suspend fun delCategoryPreference(map: RequestBody) =
        productRepository.deleteCategory(map)

    // 作者偏好反馈
    suspend fun authorUpdate(map: RequestBody) = productRepository.authorUpdate(map)

    suspend fun submit(map: RequestBody) = productRepository.saveCategory(map)

    suspend fun monitor(submit: RequestBody) = productRepository.monitor(submit)

    suspend fun cancelMonitor(map: RequestBody) = productRepository.cancelMonitor(map)

    suspend fun batchCopy(map: RequestBody) = productRepository.batchCopy(map)

    suspend fun getBannerInfo(bannerType: String) = productRepository.getBannerInfo(bannerType)

    suspend fun preferenceAction(map: RequestBody) = productRepository.updateWeight(map)

    /**
     * Unlike the other preference calls, this passes the PreferenceResponse object itself rather
     * than a prebuilt RequestBody.
     */
    suspend fun savePreference(preferenceBean: PreferenceResponse) = productRepository.savePreference(preferenceBean)

    suspend fun newIndex() = productRepository.newIndex()

    suspend fun delFavProduct(id: String) = productRepository.delFavProduct(id)

    private fun createProductRepository() = ProductRepository()
}
