/*
 * Renders pallet entries held as untyped maps, showing a name, a category or description line, an
 * edit icon and a tag line. The tag line is built from several range fields, each reformatted by
 * getPrice, labelled and joined with "、", and its final separator is trimmed. The edit icon
 * appears only for pallet_type 4 and passes the whole map to editCallback.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemPalletCategoryBinding
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toIntOrNegative

class PalletCategoryAdapter : BaseQuickAdapter<Map<String, Any>, PalletCategoryAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemPalletCategoryBinding = ItemPalletCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    var editCallback:((Map<String, Any>)->Unit)?= null

    // "-x" becomes "≤x", "x-" becomes "≥x", anything else is kept as is
    fun getPrice(price : String): String {
        // Examples: "-50" gives "≤50", "10-" gives "≥10", and "10-50" is returned unchanged;
        // first() and last() throw on an empty string, so callers check isNotEmpty first.
        return if (price.first().toString() == "-") {
            "≤${price.split("-").last()}"
        } else {
            if (price.last().toString() == "-") {
                "≥${price.split("-").first()}"
            }else{
                price
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Map<String, Any>?) {
        // Rows never go back to the recycle pool, so text that is only set conditionally below
        // cannot carry over from another item.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        item?.also {
            // get returns Any?, and toString() of a missing key is "null", so the emptiness checks
            // below treat only an empty string value as absent.
            binding.tvPalletName.text = it["pallet_name"].toString()
            // A non-empty pallet_name pairs with category_name; otherwise desc is used if it is
            // non-empty, and otherwise the label keeps its current text.
            if (it["pallet_name"].toString().isNotEmpty()){
                binding.tvPalletCategoryName.text =  it["category_name"].toString()
            }else{
                if (it["desc"].toString().isNotEmpty()){
                    binding.tvPalletCategoryName.text = it["desc"].toString()
                }
            }
            binding.ivPalletEdit.visibility = if (it["pallet_type"].toIntOrNegative() == 4) View.VISIBLE else View.GONE
            val stringBuffer = StringBuffer()
            it["activity_price"].toString().also { str->
                if (str.isNotEmpty() && str != "-" && str != "0-0") {
                    // For example, an activity_price of "-100" appends "≤100元、".
                    stringBuffer.append("${getPrice(str)}元、")
                }
            }
            it["cos_ratio"].toString().also { str->
                if (str.isNotEmpty() && str != "-" && str != "0-0") {
                    stringBuffer.append("佣金率${getPrice(str)}%、")
                }
            }

            it["cos_fee"].toString().also { str->
                if (str.isNotEmpty() && str != "-" && str != "0-0"){
                    stringBuffer.append("佣金${getPrice(str)}、")
                }
            }
            it["volume"].toString().also { str->
                if (str.isNotEmpty()){
                    stringBuffer.append("7日销量${getPrice(str)}、")
                }
            }
            it["author_count"].toString().also { str->
                if (str.isNotEmpty()){
                    stringBuffer.append("7日关联达人${getPrice(str)}、")
                }
            }
            it["day_order_rate"].toString().also { str->
                if (str.isNotEmpty()){
                    stringBuffer.append("出单率${getPrice(str)}、")
                }
            }
            it["pv_count"].toString().also { str->
                if (str.isNotEmpty()){
                    stringBuffer.append("7日浏览量${getPrice(str)}、")
                }
            }
            if (stringBuffer.isNotEmpty()) {
                // This drops the trailing "、", so "≤100元、佣金率≥20%、" becomes "≤100元、佣金率≥20%".
                stringBuffer.substring(0, stringBuffer.length - 1).also { tv ->
                    binding.tvPalletTag.text = tv
                }
            }
            binding.ivPalletEdit.setOnSingleClickListener {
                // The map passed here is the one captured at bind time.
                editCallback?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
