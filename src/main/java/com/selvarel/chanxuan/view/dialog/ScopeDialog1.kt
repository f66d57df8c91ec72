/*
 * A points-reward dialog that shows a title, a message and a point value, with two buttons that
 * both close it. The second button first routes to a fixed URI and then closes the dialog. The
 * window takes four fifths of the screen width, is centred, and cannot be cancelled. Every
 * dismissal, whether from a button or from calling code, runs super.dismiss() first and then the
 * optional onDismiss callback.
 */
package com.selvarel.chanxuan.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogScope1Binding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.base.ui.BaseDialog

class ScopeDialog1(context: Context) :
    BaseDialog<DialogScope1Binding>(context, R.style.commonDialog, DialogScope1Binding::inflate) {
    /**
     * Set by the caller. It fires after each dismiss(), including dismissals that calling code
     * triggers directly.
     */
    var onDismiss: (() -> Unit)? = null

    init {
        binding.apply {
            tvScopeSee.setOnClickListener {
                // The button is disabled, then re-enabled 500 ms later, so rapid repeated taps
                // cannot trigger dismiss again before the dialog closes.
                tvScopeSee.isClickable = false
                dismiss()
                tvScopeSee.postDelayed({ tvScopeSee.isClickable = true }, 500L)
            }

            tvScopeMore.setOnClickListener {
                tvScopeMore.isClickable = false
                // The route call runs before dismiss(), so onDismiss fires only after the route
                // call returns.
                routeUri(context, "cxapp://wxmini?path=/pages_points/points-center", true)
                dismiss()
                tvScopeMore.postDelayed({ tvScopeMore.isClickable = true }, 500L)
            }
        }

        // Back presses and outside touches do not close the dialog; only the buttons or code can.
        setCancelable(false)

        val attributes = window?.attributes
        // Multiplying before dividing keeps integer precision, e.g. a 1080 px screen gives 1080 *
        // 4 / 5 = 864 px.
        attributes?.width = getScreenWidth(context) * 4 / 5
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    fun bindData(title:String,content:String,value: Int) {
        binding.apply {
            tvScopeTitle.text = title
            tvScopeContent.text = content
            tvScopeValue.text = "蝉选积分 +${value}"
        }
    }

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }
}
