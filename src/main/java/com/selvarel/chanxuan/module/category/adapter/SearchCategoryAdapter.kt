/*
 * Shows each category's label_path with every occurrence of the current keyword colored in the
 * primary color. setKeyword only stores the keyword and does not trigger a refresh. It must
 * therefore be called before rows are bound, or be followed by a list update, for the new
 * highlight to show.
 */
package com.selvarel.chanxuan.module.category.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemSearchCategoryBinding
import com.selvarel.chanxuan.net.response.CategoryResponse

class SearchCategoryAdapter :
    BaseQuickAdapter<CategoryResponse, SearchCategoryAdapter.VH>() {

    /**
     * Read on every bind; changing it does not repaint rows already shown.
     */
    private var keyword = ""

    class VH(
        parent: ViewGroup,
        val binding: ItemSearchCategoryBinding = ItemSearchCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CategoryResponse?) {
        val binding = holder.binding
        item?.let { child ->
            val labelPath = child.label_path
            val span = SpannableStringBuilder(labelPath)
            // Splitting on the keyword gives one more piece than there are matches, so the loop
            // runs once per match. For example, "xAyA" with keyword "A" splits into three pieces,
            // and spans cover 1..2 and then 3..4.
            val split = labelPath.split(keyword)
            val size = split.size
            var start = 0
            for (i in 0 until size - 1) {
                // end is the index just past this match: the previous end plus the gap text plus
                // the keyword length.
                val end = start + split.get(i).length + keyword.length
                span.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    ),
                    split.get(i).length + start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = end
            }
            binding.tvSearchCategory.text = span
        }
    }

    /**
     * Does not notify the adapter; rows already bound keep their old highlighting until rebound.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
