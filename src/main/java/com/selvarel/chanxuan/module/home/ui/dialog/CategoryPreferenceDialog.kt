/*
 * Bottom-sheet dialog fragment for choosing a category from the list given to addCategories. A
 * word view tap, the search button and the keyboard search action all go through search. search
 * fills the field, hides the keyboard and swaps the index views for the result and select views,
 * or swaps them back when the text is empty. The result then goes either to onSelected or to
 * SelectCategoryActivity, and the dialog closes in both cases. initData hands the list to the word
 * view and reveals the index only if categories were added before it runs.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogCategoryPreferenceBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.category.ui.SelectCategoryActivity
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.view.WordView

/**
 * 品类偏好选择弹窗
 */

class CategoryPreferenceDialog :
    BaseDialogFragment<DialogCategoryPreferenceBinding>(DialogCategoryPreferenceBinding::inflate) {

    /**
     * Only grows: addAll appends, so repeated calls keep duplicates. Its emptiness guards the
     * index show and hide calls.
     */
    private val categories = mutableListOf<String>()
    var onSelected: ((String) -> Unit)? = null

    override fun dismiss() {
        // Clearing the field before super.dismiss lets the text watcher hide the clean icon. With
        // a null binding the reset is skipped.
        binding?.categorySearch?.setText("")
        super.dismiss()
    }

    override fun initView() {
        configureWindow()
    }

    override fun initObserver() {
    }

    fun addCategories(data: List<String>) {
        categories.addAll(data)
    }

    fun showSelectionViews() {
        if (categories.isNotEmpty()) {
            binding?.tipText?.visibility = View.VISIBLE
            binding?.wordView?.visibility = View.VISIBLE
        }
    }

    /**隐藏提示文字和字母选择视图*/
    fun hideSelectionViews() {
        if (categories.isNotEmpty()) {
            binding?.tipText?.visibility = View.GONE
            binding?.wordView?.visibility = View.GONE
        }
    }

    override fun initAction() {
        binding?.apply {
            closeIcon.setOnClickListener {
                dismiss()
            }
            searchText.setOnClickListener {
                search(categorySearch.text.toString().trim())
            }
            // Consumes only the search action. Any other action returns false and keeps its
            // default handling.
            categorySearch.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(categorySearch.text.toString().trim())
                    true
                } else {
                    false
                }
            }

            categorySearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    searchCleanIcon.visibility =
                        if (text?.length == 0) View.INVISIBLE else View.VISIBLE

                }
            })

            // The search button shows only while the field has focus. search clears focus, so the
            // button hides after each query.
            categorySearch.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    searchText.visibility = View.VISIBLE
                } else {
                    searchText.visibility = View.GONE
                }
            }
            searchCleanIcon.setOnClickListener {
                categorySearch.setText("")
            }
            // The selected title becomes the query, and the index argument is not used.
            wordView.selectListener = (object : WordView.OnWordSelectListener {
                override fun onSelect(title: String, index: Int) {
                    search(title)
                }
            })

            // resultText holds the last query, so this reports exactly what search displayed.
            resultText.setOnSingleClickListener(500L) {
                onSelected?.invoke(resultText.text.toString())
                dismiss()
            }

            selectText.setOnSingleClickListener(500L) {
                // The query travels under the key name, and the launch requires login. The dialog
                // closes right after the launch call.
                val bundle = Bundle().apply { putString("name", resultText.text.toString()) }
                ActivityLauncher.launch(requireContext(), SelectCategoryActivity::class.java, checkLogin = true, bundle = bundle)
                dismiss()
            }
        }
    }

    /**
     * Example: typing ' tea ' and pressing search passes 'tea', which is written back to the
     * field, shown in resultText, and hides the index. An empty string restores the index and
     * hides both result views.
     */
    private fun search(text: String) {
        binding?.apply {
            categorySearch.setText(text)
            categorySearch.clearFocus()
            context?.let { hideKeyboard(it, categorySearch) }
            resultText.text = text
            if (text.isEmpty()) {
                showSelectionViews()
                resultText.visibility = View.GONE
                selectText.visibility = View.GONE
            } else {
                hideSelectionViews()
                resultText.visibility = View.VISIBLE
                selectText.visibility = View.VISIBLE
            }


        }
    }

    override fun initData() {
        binding?.wordView?.sourceData = categories
        showSelectionViews()
    }

    fun configureWindow() {
        // dialog is null until the fragment creates it, and then nothing is configured. initView
        // calls this.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_16_top_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
