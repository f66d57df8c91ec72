/*
 * Shows a half-screen sheet of AI fragment categories for multiple selection and sends the
 * confirmed choice to onSectionSelected as one comma-joined string of their value fields.
 * submitSections fills the list. show puts the last confirmed selection back into the adapter, so
 * closing or resetting without confirming leaves that confirmed state for the next opening.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.putAll
import com.selvarel.chanxuan.databinding.DialogQpMaterialSectionFilterBinding
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialSectionAdapter
import com.selvarel.chanxuan.net.response.AiFragmentCategory
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.view.dialog.BindingDialog

class QPChooseSectionDialog(context: Context) : BindingDialog<DialogQpMaterialSectionFilterBinding>(context, DialogQpMaterialSectionFilterBinding::inflate) {

    private val adapter = QPMaterialSectionAdapter()
    var onSectionSelected: ((String) -> Unit)? = null

    /** 记住已选项 */
    private var selectedCategories = SparseArray<AiFragmentCategory>()

    init {
        this.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Width fills the screen and height is half the display height in pixels.
            height = context.resources.displayMetrics.heightPixels / 2
        }
        binding.run {
            close.setOnSingleClickListener {
                dismiss()
            }
            sectionList.adapter = adapter
            reset.setOnSingleClickListener {
                // Clears only the adapter's marks, while selectedCategories keeps the last
                // confirmed set until confirm is pressed.
                adapter.clearSelection()
            }
            confirm.setOnSingleClickListener {
                val data = StringBuffer()
                selectedCategories.clear()
                selectedCategories.putAll(adapter.getSelectedItems())
                for (index in 0 until selectedCategories.size()) {
                    selectedCategories.keyAt(index)
                    data.append(selectedCategories.valueAt(index).value + ",")
                }
                // Each value is followed by a comma, so the last character is cut off: values a
                // and b build "a,b," and send "a,b", and no selection sends an empty string.
                onSectionSelected?.invoke(if (data.isEmpty()) "" else data.substring(0, data.lastIndex))
                dismiss()
            }
        }
    }

    fun submitSections(list: List<AiFragmentCategory>) {
        adapter.submitList(list)
    }

    override fun show() {
        adapter.replaceSelection(selectedCategories)
        super.show()
    }
}
