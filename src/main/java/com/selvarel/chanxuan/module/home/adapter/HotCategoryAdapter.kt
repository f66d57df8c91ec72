/*
 * Shows category names as selectable items and tracks selection by adapter position in
 * selectedPositions. setItemSelected updates that set and rebinds the row, and binding picks the
 * selected styling and down-arrow icon from it. A click first requires a login: if the user is not
 * logged in, it opens one-key login and stops. Otherwise it swaps in the up-arrow variant that
 * matches the row's selection and reports the position through onCategoryClick.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemHotCategoryBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession

@SuppressLint("UseSparseArrays")
class HotCategoryAdapter : BaseQuickAdapter<String, HotCategoryAdapter.VH>() {
    /**
     * Each key is a position and its value is the same position, so only whether a key is present
     * matters. Keys do not shift when items are inserted or removed.
     */
    val selectedPositions: SparseArray<Int> by lazy { SparseArray() }

    var onCategoryClick: ((position: Int) -> Unit)? = null

    /**
     * 设置选中状态
     */
    fun setItemSelected(position: Int, isSelected: Boolean) {
        if (isSelected) {
            selectedPositions.put(position, position)
        } else {
            selectedPositions.remove(position)
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val binding = holder.binding
        binding.tvGoodsCategory.text = item
        // SparseArray returns null for a position that has no entry, which means the row is
        // unselected.
        val selectedPosition = selectedPositions[position]
        if (selectedPosition != null) {
            binding.rlGoodsCategory.isSelected = true
            binding.tvGoodsCategory.isSelected = true
            binding.ivGoodsCategory.setImageResource(R.drawable.ic_arrow_category_down_selected)
        } else {
            binding.rlGoodsCategory.isSelected = false
            binding.tvGoodsCategory.isSelected = false
            binding.ivGoodsCategory.setImageResource(R.drawable.ic_arrow_category_down)
        }
        // The up arrow is set only here; the next bind resets it to a down arrow.
        binding.rlGoodsCategory.setOnClickListener {
            if (!UserSession.isLoggedIn) {
                ActivityLauncher.openOneKeyLogin()
                return@setOnClickListener
            }
            if (selectedPositions[position] != null) {
                binding.ivGoodsCategory.setImageResource(R.drawable.ic_arrow_category_up_selected)
            } else {
                binding.ivGoodsCategory.setImageResource(R.drawable.ic_arrow_category_up)
            }
            // Reports the position captured at bind time.
            onCategoryClick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemHotCategoryBinding = ItemHotCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
