/*
 * Shows a full-width tip dialog pinned to the bottom end of the screen, with an image, three
 * actions and a "don't show again" toggle. Tapping the notice text flips dontShowAgain and swaps
 * its check icon. The confirm and save buttons store a per-user flag only when the toggle is on,
 * then fire onConfirm or onCancel and dismiss. The close icon only dismisses, with no callback and
 * no flag.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogPalletFilterTipBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.BindingDialog
import com.selvarel.chanxuan.utils.glide.loadImage

class PalletFilterTipDialog(context: Context) :
    BindingDialog<DialogPalletFilterTipBinding>(
        context,
        DialogPalletFilterTipBinding::inflate
    ) {

    /**
     * Starts unchecked for every new dialog instance; only onCheckClick changes it.
     */
    private var dontShowAgain = false

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        binding.ivPalletFilter.loadImage(R.drawable.pallet_filter)

        // 绑定点击事件
        bindClickListeners()

        // 宽度铺满，靠底部右侧显示
        val attributes = window?.attributes
        // Fills the screen width and sizes the height to the content.
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM or Gravity.END
    }

    private fun bindClickListeners() {
        with(binding) {
            ivPalletFilterClose.setOnClickListener { onCloseClick(it) }
            tvPalletFilterSee.setOnClickListener { onConfirmClick(it) }
            // The save button reports through onCancel, so callers get it on the cancel path.
            tvPalletFilterSave.setOnClickListener { onCancelClick(it) }
            tvPalletFilterNotice.setOnClickListener { onCheckClick(this, it) }
        }
    }

    /**
     * Dismisses without a callback and without storing the flag, even when the toggle is on.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (dontShowAgain) {
            // The key joins the user id, the class name and DateUtils.formatNow(), so a stored
            // flag belongs to one user and one formatted time value.
            DataStoreHelper.saveSyncBooleanData(
                UserSession.userId.toString() + "PalletFilterTipDialog" + DateUtils.formatNow(),
                true
            )
        }
        showToast("您可以在【选品】首页“+”再次保存货盘")
        onConfirm?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        if (dontShowAgain) {
            DataStoreHelper.saveSyncBooleanData(
                UserSession.userId.toString() + "PalletFilterTipDialog" + DateUtils.formatNow(),
                true
            )
        }
        onCancel?.invoke()
        dismiss()
    }

    private fun onCheckClick(viewBinding: DialogPalletFilterTipBinding, view: View) {
        // 切换勾选状态
        if (dontShowAgain) {
            dontShowAgain = false
            // The icon goes in the start slot; 0 leaves the other three slots empty.
            viewBinding.tvPalletFilterNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_no_selected,
                0,
                0,
                0
            )
        } else {
            dontShowAgain = true
            viewBinding.tvPalletFilterNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_selected,
                0,
                0,
                0
            )
        }
    }
}
