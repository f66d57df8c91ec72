/*
 * Shows category names as chips that wrap across rows. Tapping a chip passes its name and index to
 * onCategorySelected, marks it selected in the adapter and closes the dialog. Callers fill the
 * list with setCategories and can mark an entry with selectCategory.
 */
package com.selvarel.chanxuan.module.follow.ui.dialog

import android.content.Context
import com.selvarel.chanxuan.databinding.DialogAuthorCategoryBinding
import com.selvarel.chanxuan.module.follow.adapter.AuthorCategoryAdapter
import com.selvarel.chanxuan.view.dialog.BaseTopDialog
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 达人品类选择弹框
 */
class AuthorCategoryDialog(
    context: Context,
) : BaseTopDialog<DialogAuthorCategoryBinding>(context, DialogAuthorCategoryBinding::inflate) {

    /**
     * Built lazily on first access, which happens in init, so the click callback is attached
     * before any row can be tapped.
     */
    private val adapter: AuthorCategoryAdapter by lazy { createAdapter() }

    /**
     * Gets the tapped name and its list position. If this is null, a tap still updates the
     * selection and dismisses.
     */
    var onCategorySelected: ((String, Int) -> Unit)? = null

    init {
        // FlexboxLayoutManager lets the category items flow left to right and wrap onto new rows
        // by width.
        binding.rvAuthorCategory.layoutManager = FlexboxLayoutManager(context)
        binding.rvAuthorCategory.adapter = adapter
    }

    private fun createAdapter(): AuthorCategoryAdapter {
        val adapter = AuthorCategoryAdapter()
        adapter.categoryClickCallback = { categoryName, position ->
            handleItemClick(adapter, categoryName, position)
        }
        return adapter
    }

    private fun handleItemClick(
        adapter: AuthorCategoryAdapter,
        categoryName: String,
        position: Int,
    ) {
        // The listener runs before the adapter is updated and before the dialog closes.
        onCategorySelected?.invoke(categoryName, position)
        adapter.setSelectedPosition(position)
        dismiss()
    }

    fun setCategories(data: List<String>){
        adapter.submitList(data)
    }

    fun selectCategory(position: Int) {
        adapter.setSelectedPosition(position)
    }
}
