/*
 * Collects a name, an account picked from a nested DKAuthListDialog and a default flag, then hands
 * them to onSelectedCallback as a request body. The picker's onAuthSelected fills selectedResponse
 * and idText, and onConfirmClick reads both to build the body.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogAddPromotionalBinding
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.BindingDialog
import okhttp3.RequestBody

class AddPromotionalDialog(
    context: Context,
    data: List<DouKeAuthResponse>
) : BindingDialog<DialogAddPromotionalBinding>(context, DialogAddPromotionalBinding::inflate) {
    /**
     * Starts unchecked, is flipped by onToggleDefaultClick and is sent as if_default on confirm.
     */
    private var isDefaultChecked = false
    var onSelectedCallback: ((RequestBody) -> Unit)? = null
    private var selectedResponse: DouKeAuthResponse? = null

    /**
     * Created on first access, which happens in init. Its selection callback is the only place
     * that sets selectedResponse and the account shown in idText.
     */
    private val authListDialog by lazy {
        DKAuthListDialog(context).apply {
            onAuthSelected = { response ->
                selectedResponse = response
                this@AddPromotionalDialog.binding.idText.setText(response.douke_name)
            }
        }
    }

    init {
        // Clears if_default on each item of the caller's list before the list is shown, so the
        // passed objects themselves are changed.
        data.forEach {
            it.if_default = 0
        }
        authListDialog.showAuthList(data)
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.idText.setOnClickListener {
            onShowAuthListClick(it)
        }
        binding.selectText.setOnClickListener {
            onToggleDefaultClick(it)
        }
        binding.confirmText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCloseClick(
        view: View
    ) {
        dismiss()
    }

    private fun onShowAuthListClick(
        view: View
    ) {
        authListDialog.show()
    }

    private fun onToggleDefaultClick(
        view: View
    ) {
        isDefaultChecked = !isDefaultChecked
        binding.selectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isDefaultChecked) R.drawable.ic_selected else R.drawable.ic_no_selected,
            0,
            0,
            0
        )
    }

    private fun onConfirmClick(
        view: View
    ) {
        // Both checks must pass before the body is built. idText is non-empty only once an account
        // has been picked in the list dialog.
        if (binding.nameInput.text.isEmpty()) {
            showToast("请输入名称")
            return
        }
        if (binding.idText.text.isEmpty()) {
            showToast("请选择抖客号")
            return
        }

        // If no account has been selected, nothing is sent and the dialog stays open.
        selectedResponse?.let {
            onSelectedCallback?.invoke(mapOf(
                "identifying" to it.identifying,
                "site_name" to binding.nameInput.text.toString(),
                "if_default" to isDefaultChecked
            ).toRequestBody())
            dismiss()
        }
    }

    fun setData(authList: List<DouKeAuthResponse>) {
        val tempData = authList.toMutableList()
        tempData.forEach {
            it.if_default
        }
        authListDialog.showAuthList(tempData)
    }
}
