/*
 * Shows a non-cancelable dialog that lists accounts whose authorization has expired, as one link
 * in a DialogShowChain. showAuthAccounts fills the adapter and arms pendingShow. When intercept
 * runs later, it shows the dialog only if it is armed and was not shown recently. It then saves
 * today's date under the class name and stops advancing the chain.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.view.dialog.chain.DialogShowChain
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogAuthExpiredBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.adapter.AuthExpiredAdapter
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.view.dialog.BindingDialog
import app.text.SpanUtils
import java.util.Date

@SuppressLint("SetTextI18n")
class AuthExpiredDialog(context: Context) : BindingDialog<DialogAuthExpiredBinding>(context, DialogAuthExpiredBinding::inflate) {

    /**
     * Armed by showAuthAccounts for a non-empty list and cleared when intercept shows the dialog,
     * so each list shows at most once.
     */
    private var pendingShow = false
    val adapter by lazy {
        AuthExpiredAdapter().apply {
            onActionClick = {
                onManageAction?.invoke()
            }
        }
    }
    var onManageAction: (() -> Unit)? = null

    val authAccountCount: Int
        get() = adapter.itemCount

    init {
        setCancelable(false)
        binding.rvAuthExpired.adapter = adapter
        binding.ivAuthExpiredClose.setOnClickListener { this.dismiss() }
        binding.tvAuthExpiredManage.setOnSingleClickListener(500L) {
            routeUri(context, "cxapp://wxmini?path=/pagesA/douyin/index")
        }

    }
    override fun intercept(chain: DialogShowChain) {
        super.intercept(chain)
        val lastShowDate = DataStoreHelper.readStringData(AuthExpiredDialog::class.java.name)
        // 距上次展示不足 7 天时不再弹出
        val shownRecently = !(lastShowDate.isEmpty() || DateUtils.daysBetween(DateUtils.parseDate(lastShowDate), Date()) > 6)
        // Example: a date saved three days ago gives 3, which is not above 6, so the chain
        // proceeds. An empty stored value counts as not recent.
        if (pendingShow && !shownRecently) {
            pendingShow = false
            show()
            DataStoreHelper.saveSyncStringData(AuthExpiredDialog::class.java.name, DateUtils.formatNow())
            // Returning without chain.proceed keeps the rest of the chain from being advanced
            // here.
            return
        }
        chain.proceed()

    }

    /**
     * 关闭时隐藏管理按钮
     */
    override fun dismiss() {
        super.dismiss()
        // Each dismiss hides the manage button again, so showManageButton must be called before
        // every show that needs it.
        binding.tvAuthExpiredManage.visibility = View.GONE
    }
    fun showAuthAccounts(authAccountList: List<AuthAccountResponse>) {
        pendingShow = authAccountList.isNotEmpty()
        if (pendingShow) {
            adapter.submitList(authAccountList)
            // Colors the leading count. For 12 accounts the number has 2 digits, giving
            // IntRange(0, 2).
            binding.tvAuthExpiredContent.setText(
                SpanUtils.colorSpan(
                    "${authAccountList.size} 个抖音号授权过期，请尽快处理",
                    IntRange(0, authAccountList.size.toString().length),
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
            )
            return
        }
        // An empty list closes a dialog already on screen instead of updating it.
        if (isShowing) {
            dismiss()
        }
    }

    fun showManageButton() {
        binding.tvAuthExpiredManage.visibility = View.VISIBLE
    }
}
