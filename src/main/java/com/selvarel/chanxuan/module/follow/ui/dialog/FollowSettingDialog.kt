/*
 * Bottom sheet of actions for one author. One row sends authorId, sortType and title to onConfirm.
 * Another row sends authorId to onAuthorAction. The cancel text dismisses. Neither action closes
 * the sheet itself, so the caller decides whether it stays open.
 */
package com.selvarel.chanxuan.module.follow.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogFollowSettingBinding

class FollowSettingDialog : BaseDialogFragment<DialogFollowSettingBinding>(
    DialogFollowSettingBinding::inflate
) {
    /**
     * Never changed here, only passed on to onConfirm. It stays 100 if setArgs is not called.
     */
    private var sortType = 100
    private var title: String = ""
    private var authorId: String = ""

    var onConfirm: ((String, Int, String) -> Unit)? = null
    var onAuthorAction: ((String) -> Unit)? = null


    override fun initAction() {
        binding?.apply {
            llFollowProductSetting.setOnClickListener { onConfirmClick(it) }
            // This row goes to onAuthorAction, not to dismiss.
            llFollowAuthorCancel.setOnClickListener { onActionClick(it) }
            tvFollowCancel.setOnClickListener { onCloseClick(it) }
        }
    }

    private fun onConfirmClick(view: View) {
        // Uses whatever setArgs stored, so setArgs must run before the user can tap.
        onConfirm?.invoke(authorId, sortType, title)
    }

    private fun onActionClick(view: View) {
        onAuthorAction?.invoke(authorId)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * Unlike the product setting dialog, isCancelable is not changed, so default dismissal still
     * applies.
     */
    override fun initView() {
        binding?.tvFollowProductSettingTitle?.text = "您正在对【$title】操作以下设置"
        (dialog)?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)

            setWindowAnimations(R.style.bottomDialogAnim)

            attributes.gravity = Gravity.BOTTOM

            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    /**
     * Stores the values the title and both callbacks use; call it before the dialog's views are
     * set up.
     */
    fun setArgs(authorId: String, sortType: Int, title: String) {
        this.sortType = sortType
        this.title = title
        this.authorId = authorId
    }
}
