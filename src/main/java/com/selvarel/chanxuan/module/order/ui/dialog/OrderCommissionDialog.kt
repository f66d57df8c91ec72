/*
 * Shows a non-cancelable bottom dialog with a title and a list of CosRatioDetail rows.
 * showCommissionInfo builds the title and hands the rows to the adapter. The title reaches the
 * view only in initView, so it must be called before the view is created. The adapter takes rows
 * at any time.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogOrderCommissionBinding
import com.selvarel.chanxuan.module.order.adapter.OrderCommissionAdapter
import com.selvarel.chanxuan.net.response.CosRatioDetail
import com.selvarel.chanxuan.utils.getScreenHeight

//佣金维度信息
internal class OrderCommissionDialog : BaseDialogFragment<DialogOrderCommissionBinding>(
    DialogOrderCommissionBinding::inflate
) {
    /**
     * Lazy, so showCommissionInfo can submit rows before the view exists; initView later attaches
     * this same instance.
     */
    private val adapter: OrderCommissionAdapter by lazy { OrderCommissionAdapter() }

    private var title = ""

    override fun initView() {
        binding?.run {
            tvOrderCommissionTitle?.text = title
            rvOrderCommission.layoutManager = LinearLayoutManager(requireContext())
            rvOrderCommission.adapter = adapter
        }
        // Back presses and outside taps do not dismiss; only the close icon does.
        isCancelable = false
        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.run {
                gravity = Gravity.BOTTOM
            }
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (getScreenHeight(context) * 3) / 5
            )
        }
    }

    /**
     * 标题为名称（过长时截断）加“的佣金信息”
     */
    fun showCommissionInfo(data: List<CosRatioDetail>, name: String) {
        var productName = name
        // Names of 9 or more characters keep their first 8, e.g. "ABCDEFGHI" becomes
        // "ABCDEFGH..."; an 8-character name is kept whole.
        if (productName.length >= 9) {
            productName = productName.substring(0, 8) + "..."
        }
        title = productName + "的佣金信息"
        adapter.submitList(data)
    }

    override fun initAction() {
        binding?.run {
            ivOrderCommissionClose?.setOnClickListener { dismiss() }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
    }
}
