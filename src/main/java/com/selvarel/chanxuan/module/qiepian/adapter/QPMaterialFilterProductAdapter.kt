/*
 * Shows search-result products with an optional rounded image, a title and a selection icon. The
 * title can highlight a keyword set by setKeyword. The keyword is read only during binding, so
 * rows that are already on screen change only after the owner refreshes the adapter.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpMaterialFilterProductBinding
import com.selvarel.chanxuan.net.response.QPSearchProductResponse
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.glide.loadRoundedImage

class QPMaterialFilterProductAdapter: BaseQuickAdapter<QPSearchProductResponse, QPMaterialFilterProductAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemQpMaterialFilterProductBinding =
                 ItemQpMaterialFilterProductBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    /**
     * An empty string turns highlighting off. Setting it does not notify the adapter.
     */
    private var keyword = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: QPSearchProductResponse?) {
        item?.let {
            // Visibility is set in both branches so recycled rows do not keep the previous item's
            // state.
            if (it.image_url.isEmpty()) {
                holder.binding.ivProduct.isVisible = false
            }else{
                holder.binding.ivProduct.isVisible = true
                holder.binding.ivProduct.loadRoundedImage(it.image_url, 4F)
            }
            if (keyword.isNotEmpty()){
                // The search matches case exactly (ignoreCase is false), and only the first match
                // is coloured.
                val index = it.product_title.indexOf(keyword, 0, false)
                if (index >= 0){
                    val sp = SpannableString(it.product_title)
                    // The span covers index to index + keyword.length; for example, title "abcdef"
                    // with keyword "cd" colours characters 2 to 3.
                    sp.setSpan(ForegroundColorSpan(context.getColorCompat(R.color.colorPrimary)), index, keyword.length + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.binding.tvName.text = sp
                }else{
                    holder.binding.tvName.text = it.product_title
                }
            }else {
                holder.binding.tvName.text = it.product_title
            }
            // The icon only reflects the item's isSelected flag; this adapter never changes that
            // flag.
            if (it.isSelected){
                holder.binding.ivSelected.setImageResource(R.drawable.ic_selected)
            }else{
                holder.binding.ivSelected.setImageResource(R.drawable.ic_no_selected)
            }
        }
    }
}
