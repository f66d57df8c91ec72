/*
 * Edits a promotion's site name and its default flag. fillForm must run first because it stores
 * the promotion that submit reads its pid and identifying from. Submit requires a name, builds a
 * request body from the stored ids, the edited name and the checkbox state, and hands the body to
 * onSubmit before dismissing.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogEditPromotionalBinding
import com.selvarel.chanxuan.net.response.PromotionResponse
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.BindingDialog
import okhttp3.RequestBody

class EditPromotionalDialog(context: Context) : BindingDialog<DialogEditPromotionalBinding>(
    context, DialogEditPromotionalBinding::inflate
) {

    var onSubmit: ((request: RequestBody) -> Unit)? = null

    /**
     * checked and the selectImage icon are always updated together, both by the toggle and by
     * fillForm.
     */
    private var checked = false
    private var promotion: PromotionResponse? = null

    init {
        binding.apply {
            closeImage.setOnClickListener(this@EditPromotionalDialog::onCancelClick)
            selectImage.setOnClickListener(this@EditPromotionalDialog::onToggleClick)
            confirmText.setOnClickListener(this@EditPromotionalDialog::onSubmitClick)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onToggleClick(view: View) {
        checked = !checked
        binding.selectImage.setImageResource(
            if (checked) R.drawable.ic_selected else R.drawable.ic_no_selected
        )
    }

    private fun onSubmitClick(view: View) {
        // An empty name shows a toast and leaves the dialog open.
        if (binding.nameEdit.text.isEmpty()) {
            showToast("请输入名称")
            return
        }

        // Without a prior fillForm, promotion is null, so submit does nothing and the dialog stays
        // open.
        promotion?.let {
            // if_default is sent as a Boolean, even though the incoming record compares it to the
            // number 1.
            val body = mapOf(
                "pid" to it.pid,
                "identifying" to it.identifying,
                "site_name" to binding.nameEdit.text.toString(),
                "if_default" to checked
            ).toRequestBody()

            onSubmit?.invoke(body)
            dismiss()
        }
    }

    fun fillForm(name: String, data: PromotionResponse) {
        binding.apply {
            promotion = data
            nameEdit.setText(data.site_name)
            numberText.setText(name)
            idText.setText(data.pid)
            // Any value other than 1 shows as unchecked.
            checked = data.if_default == 1
            selectImage.setImageResource(
                if (checked) R.drawable.ic_selected else R.drawable.ic_no_selected
            )
        }
    }
}
