/*
 * Shows a full-screen, two-column category picker. Tapping a first-level item lists its children.
 * Tapping a child records the pair, reports the first index and both ids to the listener, and
 * closes the dialog. selectedFirst and selectedSecond hold the last confirmed pair, kept apart
 * from each adapter's current highlight, so browsing other columns does not lose it. setData fills
 * both lists before any selection is made.
 */
package com.selvarel.chanxuan.module.category.ui

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogCategoryBinding
import com.selvarel.chanxuan.module.category.adapter.CategoryAdapter
import com.selvarel.chanxuan.module.category.adapter.CategoryChildAdapter
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.utils.addAllCategoryOption

class CategoryDialog(context: Context) : BaseDialog<DialogCategoryBinding>(
  context, R.style.AppTheme,
  DialogCategoryBinding::inflate
) {

  private val firstAdapter = CategoryAdapter()
  private val secondAdapter = CategoryChildAdapter()

  private val rvFirstCategory = binding.rvFirstCategory
  private val rvSecondCategory = binding.rvSecondCategory

  private var categoryListener: ((Int, String, String) -> Unit)? = null

  init {
    binding.titleCategory.setOnBackClickListener { dismiss() }
    rvFirstCategory.layoutManager = LinearLayoutManager(context)
    (rvFirstCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    rvFirstCategory.adapter = firstAdapter
    firstAdapter.setOnItemClickListener { _, _, position ->
      selectFirst(position)
    }

    rvSecondCategory.layoutManager = LinearLayoutManager(context)
    (rvSecondCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    rvSecondCategory.adapter = secondAdapter

    secondAdapter.setOnItemClickListener { _, _, position ->
      confirmSelection(position)
    }

    // Makes the dialog window fill the screen in both directions.
    window?.attributes?.apply {
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = WindowManager.LayoutParams.MATCH_PARENT
    }
  }

  /**
   * The last confirmed first-level and child positions. They start at 0, and resetSelection sets
   * them to -1.
   */
  private var selectedFirst = 0
  private var selectedSecond = 0

  /**
   * Clears all highlights and the confirmed pair, then shows the children of entry 0 with nothing
   * selected.
   */
  private fun resetSelection() {
    selectedFirst = -1
    selectedSecond = -1
    firstAdapter.clearSelection()
    secondAdapter.clearSelection()
    secondAdapter.submitListWithPosition(firstAdapter.getItem(0)?.sub_categories ?: ArrayList(), -1)
  }

  /**
   * Does nothing if the position is already highlighted. The confirmed child is highlighted again
   * only when returning to the confirmed parent. For example, with (2,3) confirmed, tapping 1
   * shows its children with none selected, and tapping 2 again restores 3.
   */
  fun selectFirst(position: Int) {
    if (firstAdapter.selectedPosition == position) return
    val category = firstAdapter.getItem(position) ?: return
    firstAdapter.selectPosition(position)
    secondAdapter.submitListWithPosition(
      category.sub_categories ?: ArrayList(),
      if (selectedFirst == position) selectedSecond else -1
    )
  }

  /**
   * 定位一级类目并选中其第一个子类目，位置小于0时清除选中
   */
  fun onFirstSelected(position: Int) {
    if (position >= 0) {
      // Acts only on a new parent. It then silently confirms the first child, without calling the
      // listener or dismissing.
      if (position != selectedFirst) {
        selectFirst(position)
        confirmSelection(0, false)
      }
    } else {
      resetSelection()
    }
  }

  /**
   * 定位一级及二级类目，位置小于0时清除选中
   */
  fun onSecondSelected(firstPosition: Int, secondPosition: Int) {
    if (firstPosition >= 0) {
      // Reselects if either index differs from the confirmed pair.
      if (firstPosition != selectedFirst || selectedSecond != secondPosition) {
        selectFirst(firstPosition)
        confirmSelection(secondPosition, false)
      }
    } else {
      resetSelection()
    }
  }

  fun confirmSelection(position: Int, dismiss: Boolean = true) {
    secondAdapter.moveSelection(position)

    // When nothing is highlighted (-1 after a reset), this falls back to position 0.
    selectedFirst = firstAdapter.selectedPosition.let { if (it == -1) 0 else it }
    selectedSecond = secondAdapter.selectedPosition

    firstAdapter.updateFocus(selectedFirst)

    val first = firstAdapter.getItem(selectedFirst)
    val second = secondAdapter.getItem(selectedSecond)
    if (dismiss) {
      // A missing item is reported with an empty id.
      categoryListener?.invoke(selectedFirst, first?.id ?: "", second?.id ?: "")
      dismiss()
    }
  }

  fun setCategoryListener(l: (Int, String, String) -> Unit) {
    categoryListener = l
  }

  /**
   * The left list gets the processed list, and the right list shows the children of its first
   * entry. The confirmed pair is left unchanged.
   */
  fun setData(list: List<CategoryResponse>) {
    val newList = list.addAllCategoryOption()
    firstAdapter.submitList(newList)
    secondAdapter.submitList(newList[0].sub_categories ?: ArrayList())
  }
}
