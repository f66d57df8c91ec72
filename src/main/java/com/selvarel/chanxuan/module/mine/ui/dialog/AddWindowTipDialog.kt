/*
 * Shows a tip giving how many window products could earn a higher commission and the estimated
 * extra amount, with both numbers highlighted, in a dialog four fifths of the screen wide. Each of
 * the three click listeners disables its view, acts, and re-enables the view 500 ms later through
 * a posted Runnable, which absorbs repeated taps. The confirm button only dismisses the dialog.
 * The high-commission button opens WindowManageActivity and then dismisses. The tip toggle flips
 * isChecked, swaps its icon and saves the state through DataStoreHelper.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogAddWindowTipBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.TotalIncCommissionResponse
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.spToPx
import app.text.SpanUtils
import com.selvarel.base.ui.BaseDialog

class AddWindowTipDialog(context: Context, val data: TotalIncCommissionResponse) :
    BaseDialog<DialogAddWindowTipBinding>(context, R.style.commonDialog, DialogAddWindowTipBinding::inflate) {
    /**
     * Starts false and is flipped by TipToggleClickListener, which reaches it through its dialog
     * reference.
     */
    private var isChecked = false
    var onConfirmCallback: ((AuthAccountResponse) -> Unit)? = null

    init {
        val text = "您橱窗中 " + data.can_improve_product_count +
            " 款商品可换更高佣金，\n预估多赚佣金 ¥" + data.total_increase_commission
        // Starts at 5, the length of the prefix "您橱窗中 ". For a count of 12 ("12", length 2) the
        // range is 5..7.
        val countRange = IntRange(5, data.can_improve_product_count.toString().length + 5)
        // Begins one character before the amount so that the ¥ sign is included. For an amount of
        // 3.5 ("3.5", length 3) it runs from text.length - 4 to text.length.
        val commissionRange =
            IntRange(text.length - data.total_increase_commission.toString().length - 1, text.length)
        // Count and commission amount: primary color, bold (style 1), 16sp
        val sequence = SpanUtils.setTextSize(
            SpanUtils.setStyle(
                SpanUtils.setForegroundColor(
                    SpanUtils.setTextSize(
                        SpanUtils.setStyle(
                            SpanUtils.setForegroundColor(text, countRange, ContextCompat.getColor(context, R.color.colorPrimary)),
                            countRange,
                            1
                        ),
                        countRange,
                        16f.spToPx()
                    ),
                    commissionRange,
                    ContextCompat.getColor(context, R.color.colorPrimary)
                ),
                commissionRange,
                1
            ),
            commissionRange,
            16f.spToPx()
        )
        binding.tvAddWindowContent.text = sequence

        val window = window

        val layoutParams = window?.attributes

        // The width is four fifths of the screen, so 1080 px gives 864 px. The height wraps the
        // content and the dialog is centered.
        layoutParams?.width = (context.getScreenWidth().times(4)).div(5)

        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        layoutParams?.gravity = Gravity.CENTER

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvAddWindowConfirm.apply {
            setOnClickListener(ConfirmTipClickListener(this, 500, this@AddWindowTipDialog))
        }
        binding.tvAddWindowHighCommission.apply {
            setOnClickListener(HighCommissionClickListener(this, 500, this@AddWindowTipDialog))
        }
        binding.tvAddWindowTip.apply {
            setOnClickListener(TipToggleClickListener(this, 500, this@AddWindowTipDialog, binding))
        }
    }

    private class ConfirmTipClickListener(
        private val target: View, private val delayMillis: Long, private val dialog: AddWindowTipDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Disabling the view before dismissing keeps a second tap within delayMillis from
            // running the action again.
            target.isClickable = false
            dialog.dismiss()
            target.postDelayed(ClickableResetRunnable(target), delayMillis)
        }

        private class ClickableResetRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    private class HighCommissionClickListener(
        private val target: View, private val delayMillis: Long, private val dialog: AddWindowTipDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false

            // Starts the management screen from the dialog's context before the dialog is
            // dismissed.
            ActivityLauncher.launch(dialog.context, WindowManageActivity::class.java, true)
            dialog.dismiss()
            target.postDelayed(HighCommissionResetRunnable(target), delayMillis)
        }

        private class HighCommissionResetRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    private class TipToggleClickListener(
        private val target: View, private val delayMillis: Long, private val dialog: AddWindowTipDialog,
        private val binding: DialogAddWindowTipBinding
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false
            // The new state picks the icon: ic_selected when checked, ic_no_selected otherwise.
            dialog.isChecked = !dialog.isChecked
            if (dialog.isChecked) {
                binding.tvAddWindowTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_selected, 0, 0, 0
                )
            } else {
                binding.tvAddWindowTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_no_selected, 0, 0, 0
                )
            }
            // Saves the state under a key made of "AddWindowTipDialog" followed by
            // DateUtils.formatNow(), so each different formatNow() result gets its own entry.
            DataStoreHelper.saveSyncBooleanData("AddWindowTipDialog" + DateUtils.formatNow(), dialog.isChecked)
            target.postDelayed(TipToggleResetRunnable(target), delayMillis)
        }

        private class TipToggleResetRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }
}
