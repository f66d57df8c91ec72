/*
 * Renames an auth record. fillForm stores the record's identifying and fills the name and id
 * fields. Confirm then passes the edited name together with that stored identifying to onConfirm
 * and dismisses.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.View
import com.selvarel.chanxuan.databinding.DialogEditAuthBinding
import com.selvarel.chanxuan.view.dialog.BindingDialog

class EditAuthDialog(context: Context) : BindingDialog<DialogEditAuthBinding>(
    context, DialogEditAuthBinding::inflate
) {

    var onConfirm: ((name: String, identifying: String) -> Unit)? = null

    private var identifying: String = ""

    init {
        binding.apply {
            ivEditAuthClose.setOnClickListener(this@EditAuthDialog::onCancelClick)
            tvEditAuthConfirm.setOnClickListener(this@EditAuthDialog::onConfirmClick)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        binding.apply {
            // The name is passed as typed, with no check for blank input.
            onConfirm?.invoke(etEditAuthName.text.toString(), identifying)
        }
        dismiss()
    }

    fun fillForm(name: String, id: String, identifying: String) {
        binding.apply {
            this@EditAuthDialog.identifying = identifying
            etEditAuthName.setText(name)
            // The id is only shown to the user and is not passed back on confirm.
            tvEditAuthId.setText(id)
        }
    }
}
