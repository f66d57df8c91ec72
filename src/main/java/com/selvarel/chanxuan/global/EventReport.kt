/*
 * Sends analytics to two places: Umeng profile and custom events, and backend reports sent through
 * AccountViewModel inside a coroutine launched from a LifecycleOwner. The to*Json helpers turn
 * product-like responses into Gson arrays of flat objects with product_id, activity_id, an
 * optional dimension_id, ab_test and match_id. Some helpers add a result flag or a product_label
 * string. Single-item helpers return a one-element array, and list helpers return one object per
 * input element in the same order. Callers pass these arrays on as report payloads.
 */
package com.selvarel.chanxuan.global

import androidx.lifecycle.LifecycleOwner
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.chanxuan.net.response.FollowDynamicResponse
import com.selvarel.chanxuan.net.response.FollowProduct
import com.selvarel.chanxuan.net.response.MergeList
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.umeng.analytics.MobclickAgent
import app.config.AppSettings

object EventReport {
     /**
      * Ends the Umeng user profile; it should pair with an earlier signIn.
      */
     fun signOff(){
        MobclickAgent.onProfileSignOff()
    }

     /**
      * Binds later Umeng events to an account; type is the account provider and number is the user
      * id.
      */
     fun signIn(type: String, number: String) {
        MobclickAgent.onProfileSignIn(type, number)
    }

    fun reportDB(lifecycleOwner: LifecycleOwner, viewModel: AccountViewModel, reportInfo: EventList) {
        lifecycleOwner.launch {
            // The single event is wrapped in a one-element list.
            viewModel.reportEvents(listOf(reportInfo))
        }
    }

    fun newReportDB(lifecycleOwner: LifecycleOwner, viewModel: AccountViewModel, reportInfo: DBAttributes) {
        lifecycleOwner.launch {
            try {
                // ext is overwritten, not merged, with a JSON string holding only channel_id, such
                // as {"channel_id":"x"}.
                reportInfo.ext = JsonObject().run {
                    addProperty("channel_id", AppSettings.channelId)
                    toString()
                }
                viewModel.reportDbAttributes(reportInfo)
            }catch (e:Exception)
            {
                // Failures in building ext or in the report are printed and swallowed, so the
                // caller never sees them.
                e.printStackTrace()
            }
        }
    }

    fun reportEvent(eventId: String, map: MutableMap<String, String>) {
        // The map entries become the attributes of the custom Umeng event.
        MobclickAgent.onEventObject(App.instance, eventId, map)
    }

    fun toProductJson(product: Product) : JsonArray {
        var result = JsonObject().run {
            addProperty("product_id", product.product_id)
            addProperty("activity_id", product.activity_id)
            // Only the first tag's dimension_id is sent; a null or empty tag list leaves the key
            // out entirely.
            product.biz_tag_arr?.let {
                if (it.isNotEmpty()) {
                    addProperty("dimension_id", it[0].dimension_id)
                }
            }

            // The experiment id is sent under the key ab_test, so backend field names differ from
            // the model's.
            addProperty("ab_test", product.layerid_expid)
            addProperty("match_id", product.match_id)

            // run returns the receiver, so result is the filled JsonObject, not the value of the
            // last addProperty.
            this
        }
        return JsonArray().apply {
            add(result)
        }
    }

    /**
     * Same field mapping as toProductJson, for MergeList items.
     */
    fun toMergeJson(product: MergeList) : JsonArray {
        var result = JsonObject().run {
            addProperty("product_id", product.product_id)
            addProperty("activity_id", product.activity_id)
            product.biz_tag_arr?.let {
                if (it.isNotEmpty()) {
                    addProperty("dimension_id", it[0].dimension_id)
                }
            }

            addProperty("ab_test", product.layerid_expid)
            addProperty("match_id", product.match_id)

            this
        }
        return JsonArray().apply {
            add(result)
        }
    }

    /**
     * Same field mapping, for followed products.
     */
    fun toFollowJson(product: FollowProduct) : JsonArray {
        var result = JsonObject().run {
            addProperty("product_id", product.product_id)
            addProperty("activity_id", product.activity_id)
            product.biz_tag_arr?.let {
                if (it.isNotEmpty()) {
                    addProperty("dimension_id", it[0].dimension_id)
                }
            }

            addProperty("ab_test", product.layerid_expid)
            addProperty("match_id", product.match_id)

            this
        }
        return JsonArray().apply {
            add(result)
        }
    }

    /**
     * Same field mapping, for follow-feed dynamic entries.
     */
    fun toDynamicJson(product: FollowDynamicResponse) : JsonArray {
        var result = JsonObject().run {
            addProperty("product_id", product.product_id)
            addProperty("activity_id", product.activity_id)
            product.biz_tag_arr?.let {
                if (it.isNotEmpty()) {
                    addProperty("dimension_id", it[0].dimension_id)
                }
            }

            addProperty("ab_test", product.layerid_expid)
            addProperty("match_id", product.match_id)

            this
        }
        return JsonArray().apply {
            add(result)
        }
    }

    /**
     * Single-item variant that can also carry an outcome flag and a joined label string.
     */
    fun toProductResponseJson(product: ProductResponse, isSuccess:Int = -1): JsonArray {
        var result = JsonObject().run {
            addProperty("product_id", product.product_id)
            addProperty("activity_id", product.activity_id)
            product.biz_tag_arr?.let {
                if (it.isNotEmpty()) {
                    addProperty("dimension_id", it[0].dimension_id)
                }
            }
            addProperty("ab_test", product.layerid_expid)
            addProperty("match_id", product.match_id)

            // With -1 the result key is omitted; otherwise 0 maps to true and any other code to
            // false, so 2 gives false.
            if (isSuccess != -1){
                addProperty("result", isSuccess == 0)
            }
            // Joins tag names with the 、 separator; a null or empty tag_list leaves the buffer
            // empty and omits product_label.
            val product_label = StringBuffer()
            product.tag_list?.forEach {
                product_label.append("${it.name}、")
            }
            if (product_label.isNotEmpty()) {
                // This drops the trailing separator: tags A and B build "A、B、" with lastIndex 3,
                // and substring(0, 3) gives "A、B".
                addProperty("product_label", product_label.substring(0, product_label.lastIndex))
            }
            this
        }
        return JsonArray().apply {
            add(result)
        }
    }

    /**
     * An empty list gives an empty array; no label or result keys are added here.
     */
    fun toFavJsonArray(productList: List<FavProductResponse>): JsonArray {
        val list = JsonArray()
        productList.forEachIndexed { _, product ->
            var result = JsonObject().run {
                addProperty("product_id", product.product_id)
                addProperty("activity_id", product.activity_id)
                product.biz_tag_arr?.let {
                    if (it.isNotEmpty()) {
                        addProperty("dimension_id", it[0].dimension_id)
                    }
                }
                addProperty("ab_test", product.layerid_expid)
                addProperty("match_id", product.match_id)
                this
            }
            list.add(result)
        }
        return list
    }

    /**
     * List form of toProductResponseJson without the result flag; each element gets its own label
     * buffer.
     */
    fun toProductResponseListJson(productList: List<ProductResponse>): JsonArray {
        val list = JsonArray()
        productList.forEachIndexed { _, product ->
            var result = JsonObject().run {
                addProperty("product_id", product.product_id)
                addProperty("activity_id", product.activity_id)
                product.biz_tag_arr?.let {
                    if (it.isNotEmpty()) {
                        addProperty("dimension_id", it[0].dimension_id)
                    }
                }

                addProperty("ab_test", product.layerid_expid)
                addProperty("match_id", product.match_id)
                val product_label = StringBuffer()
                product.tag_list?.forEach {
                    product_label.append("${it.name}、")
                }
                if (product_label.isNotEmpty()) {
                    addProperty("product_label", product_label.substring(0, product_label.lastIndex))
                }
                this
            }
            list.add(result)
        }
        return list
    }

    /**
     * The search result field is added only when isSearch is true, so other list reports never
     * carry the key.
     */
    fun toProductListJson(productList: List<Product>, isSearch: Boolean = false): JsonArray {
        val list = JsonArray()
        productList.forEachIndexed { _, product ->
            var result = JsonObject().run {
                addProperty("product_id", product.product_id)
                addProperty("activity_id", product.activity_id)
                product.biz_tag_arr?.let {
                    if (it.isNotEmpty()) {
                        addProperty("dimension_id", it[0].dimension_id)
                    }
                }

                addProperty("ab_test", product.layerid_expid)
                addProperty("match_id", product.match_id)
                // product.result is copied as stored, unlike the 0-means-true mapping in
                // toProductResponseJson.
                if (isSearch) {
                    addProperty("result", product.result)
                }
                this
            }
            list.add(result)
        }
        return list
    }


    /**
     * One object per MergeList element, with the same five keys as toMergeJson.
     */
    fun toMergeListJson(productList: List<MergeList>): JsonArray {
        val list = JsonArray()
        productList.forEachIndexed { _, product ->
            var result = JsonObject().run {
                addProperty("product_id", product.product_id)
                addProperty("activity_id", product.activity_id)
                product.biz_tag_arr?.let {
                    if (it.isNotEmpty()) {
                        addProperty("dimension_id", it[0].dimension_id)
                    }
                }

                addProperty("ab_test", product.layerid_expid)
                addProperty("match_id", product.match_id)

                this
            }
            list.add(result)
        }
        return list
    }

    /**
     * This single buffer lives on the object, so every caller shares it; the label builders above
     * use their own local buffers.
     */
    val labelBuffer = StringBuffer()
}
