/*
 * Bottom sheet for choosing a quantity for one author. The value is read from
 * arvFollowProductSetting and passed to onConfirm together with authorId. initArgs stores the
 * title, quantity and id that initView, initData and confirm read, so it has to run before those.
 * Confirming a value under 100 shows a toast and keeps the sheet open. Close and cancel simply
 * dismiss.
 */
package com.selvarel.chanxuan.module.follow.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogFollowProductSettingBinding
import com.selvarel.chanxuan.utils.showToast

class FollowProductSettingDialog : BaseDialogFragment<DialogFollowProductSettingBinding>(
    DialogFollowProductSettingBinding::inflate
) {
    /**
     * Default used when initArgs is never called.
     */
    private var quantity: Int = 100 // 初始数量
    private var title: String = ""
    private var authorId: String = ""

    var onConfirm: ((String,Int) -> Unit)? = null

    override fun initAction() {
        binding?.apply {
            ivFollowProductSetting.setOnClickListener { onCloseClick(it) }
            tvFollowProductSettingCancel.setOnClickListener { onCancelClick(it) }
            tvFollowProductSettingConfirm.setOnClickListener { onConfirmClick(this,it) }
        }
    }


    override fun initData() {
        // Seeds the control with the stored quantity before the user edits it.
        binding?.arvFollowProductSetting?.setParameter(quantity, 50, 100, 99999)
    }
    private fun onCloseClick(view: View) {
        dismiss()
    }
    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(binding: DialogFollowProductSettingBinding, view: View) {
        val quantity = binding.arvFollowProductSetting.getValue().toInt()
        // Values below 100 are rejected: 99 leaves the dialog open, 100 is accepted and reported.
        if (quantity < 100){
            showToast("最小值不能小于100")
            return
        }
        onConfirm?.invoke(authorId,quantity)
        dismiss()
    }

    override fun initObserver() {
    }

    override fun initView() {
        binding?.tvFollowProductSettingTitle?.text = "【$title】爆品设置"

        // Back presses and outside touches cannot close it. Only the close icon, the cancel text
        // or a valid confirm can.
        isCancelable = false

        (dialog)?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape )

            setWindowAnimations(R.style.bottomDialogAnim)

            // Together with the full-width, wrap-height layout below, this anchors the sheet to
            // the bottom edge.
            attributes.gravity = Gravity.BOTTOM

            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    fun initArgs(authorId: String,quantity: Int, title: String) {
        this.quantity = quantity
        this.title = title
        this.authorId = authorId
    }
}
