/*
 * Dialog for entering or renaming a group. The edit field is prefilled with the given name and
 * focused, with the soft keyboard forced visible. Every edit copies the text into the groupName
 * field and refreshes a length counter. Confirm passes that stored name to confirmCallback and
 * closes the dialog; if the name is empty it shows a toast and stays open. If confirmCallback is
 * null, confirm only closes the dialog.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.selvarel.chanxuan.databinding.DialogEditGroupBinding
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.BindingDialog

class EditGroupDialog(context: Context, groupName: String = "") :
    BindingDialog<DialogEditGroupBinding>(context, DialogEditGroupBinding::inflate) {

    /**
     * Shadows the constructor argument so the text watcher can update it; both click handlers read
     * this copy rather than the field's text.
     */
    private var groupName: String = groupName
    var confirmCallback: ((String) -> Unit)? = null

    init {
        with(binding) {
            etGroupName.apply {
                isFocusableInTouchMode = true
                requestFocus()
            }
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
            etGroupName.setText(groupName)
            // Puts the cursor after the prefilled text, e.g. at 4 for a four-character name.
            etGroupName.setSelection(groupName.length)
            etGroupName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    this@EditGroupDialog.groupName = etGroupName.text.toString()
                    // Shows the current length against a fixed 14, e.g. "5/14" after five
                    // characters.
                    tvGroupCount.text = "${this@EditGroupDialog.groupName.length}/14"
                }
            })

            tvGroupCancel.setOnClickListener {
                // The tap is disabled and re-enabled 500 ms later, so quick repeated taps are
                // ignored.
                it.isClickable = false
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            tvGroupComplete.setOnClickListener {
                it.isClickable = false
                // An empty name shows a toast and leaves the dialog open, so the callback never
                // receives an empty string.
                if (this@EditGroupDialog.groupName.isEmpty()) {
                    "请输入分组名称".showToast()
                } else {
                    confirmCallback?.invoke(this@EditGroupDialog.groupName)
                    dismiss()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
    }
}
