/*
 * Shows a wallet screen with three amount cards, each pairing a withdrawable balance with a
 * to-be-recorded amount, plus a team settlement tip. initData starts three separate requests. The
 * wallet list fills cards 1 and 2 by position, the wallet info for "section_wallet" fills card 3,
 * and the team fetch decides whether the tip appears. Taps either open H5 pages in
 * CommonWebActivity, show a ConfirmDialog with fixed text, or post routing events to the home
 * screen and then finish this activity.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityWalletBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.OrderTeamResponse
import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import app.api.ApiConfig
import app.text.color
import app.text.Range

class WalletActivity : BaseActivity<ActivityWalletBinding>(ActivityWalletBinding::inflate) {
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    val orderWindowViewModel:OrderWindowViewModel by viewModels()


    override fun initView() {

    }

    /**
     * The controls follow the card number in their suffix: a withdraw button, an info icon and a
     * detail link. Card 3 has two info icons, one for the withdrawable amount and one for the
     * pending amount.
     */
    override fun initAction() {
        binding.tvMineWithdrawCash1.setOnClickListener {
            openWithdrawPage(it)
        }
        binding.ivMineAmountToBeRecordedDsc1.setOnClickListener { showAfterSaleTip(it) }
        binding.tvMineAmountDataDetail1.setOnClickListener { openHomeWalletOrders(it) }
        binding.tvMineWithdrawCash2.setOnClickListener { openPangolinWithdraw(it) }
        binding.ivMineAmountToBeRecordedDsc2.setOnClickListener { showSettlementRule(it) }
        binding.tvMineAmountDataDetail2.setOnClickListener { openHomeOrdersType1(it) }
        binding.tvMineAmountDataDetail3.setOnClickListener { openWalletList(it) }
        binding.tvMineWithdrawCash3.setOnClickListener { openWithdrawList(it) }
        binding.ivMineAmountAvailableWithdrawalDsc3.setOnClickListener { showSettlementTip(it) }
        binding.ivMineAmountToBeRecordedDsc3.setOnClickListener { showPendingSettlementTip(it) }
    }

    /**
     * Each success callback writes only its own views, so the order in which the three results
     * arrive does not change what is shown.
     */
    override fun initData() {
        getWalletList()
        getWalletInfo()
        getTeamInfo()
    }

    override fun initObserver() {
    }

    fun getWalletList() {
        // No error handler is set here, unlike getWalletInfo.
        launchAndCollect({ accountViewModel.walletList() }) {
            onSuccess = { list->
                updateWalletList(list)
            }
        }
    }

    fun getWalletInfo() {
        // Errors go to ignoreError, so a failed request leaves card 3 with whatever text it
        // already had.
        launchAndCollect({ accountViewModel.walletInfo("section_wallet") }) {
            onSuccess = {
                bindWalletResponse(it)
            }
            onError = { error-> ignoreError(error) }
        }
    }

    fun getTeamInfo(){
        // Only a successful fetch touches tvMineTip; on failure the tip keeps its current
        // visibility.
        launchAndCollect({orderWindowViewModel.fetchTeam()}){
            onSuccess = {
                updateTeamSettlement(it)
            }
        }
    }

    private fun openWalletList(view: View) {
        // UserSession.token is read when the link is tapped, so the URL carries the current
        // session token along with env=android.
        val url =
            "${ApiConfig.h5AppBaseUrl}/wx/qp-wallet/list?token=${UserSession.token}&env=android"
        ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
    }
    private fun openWithdrawList(view: View) {
        val url =
            "${ApiConfig.h5AppBaseUrl}/wx/qp-wallet/withdraw/list?token=${UserSession.token}&env=android"
        ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
    }
    private fun openHomeOrdersType1(view: View) {
        // Route code 3 goes to the home router, and the tab map goes on the sticky bus.
        // wallet_type "1" is the only difference from openHomeWalletOrders, which sends "0".
        // finish() then closes this screen.
        FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 3)
        FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab")
            .post(lifecycleScope, mapOf("index" to "1", "wallet_type" to "1"))
        finish()
    }
    private fun updateTeamSettlement(data:OrderTeamResponse){
        // Only settlement_status 1 shows the tip; any other value hides it with GONE.
        if(data.settlement_status==1){
            // 开启了结算展示tip
            binding.tvMineTip.visibility= View.VISIBLE
            // The Range arguments are positions inside these exact literals, so any change to the
            // wording must move the ranges with it, or the highlight lands on the wrong
            // characters.
            val text = if(data.if_admin){
                //管理员的文案
                "您的团队已开启团队钱包结算，所有团队成员的切片佣金将结算到您的团队钱包，若要关闭请到网站切片钱包设置".color(Range(21, 25), ContextCompat.getColor(this,R.color.colorPrimary))
                    .color(Range(31, 35), ContextCompat.getColor(this,R.color.colorPrimary))
                    .color(Range(44, 50), ContextCompat.getColor(this,R.color.colorPrimary))

            }else{
                // 成员的文案
                "您加入的团队开启团队钱包结算，您的切片佣金将结算到团队钱包，有疑问请联系团队管理员".color(Range(17, 21), ContextCompat.getColor(this,R.color.colorPrimary))
                    .color(Range(25, 29), ContextCompat.getColor(this,R.color.colorPrimary))
            }
            binding.tvMineTip.text=text
        }else{
            binding.tvMineTip.visibility= View.GONE
        }
    }

    private fun updateWalletList(list: List<WalletResponse>) {
        // Only positions 0 and 1 are used. Extra entries are ignored, and an empty list leaves
        // cards 1 and 2 unchanged.
        list.forEachIndexed { i, response ->
            when (i) {
                0 -> {
                    binding.tvMineAmountAvailableWithdrawal1.text = response.balance
                    binding.tvMineAmountToBeRecorded1.text = response.to_be_recorded
                }

                1 -> {
                    binding.tvMineAmountAvailableWithdrawal2.text = response.balance
                    binding.tvMineAmountToBeRecorded2.text = response.to_be_recorded
                }
            }
        }
    }

    private fun bindWalletResponse(response: WalletResponse) {
        // Card 3 is filled only from the single wallet info response, never from the list.
        binding.tvMineAmountAvailableWithdrawal3.text = response.balance
        binding.tvMineAmountToBeRecorded3.text = response.to_be_recorded
    }

    private fun ignoreError(error: Throwable) {
        // 接口报错时不做处理
    }

    private fun openWithdrawPage(view: View) {
        // %s is replaced by the wallet type argument. openPangolinWithdraw builds the same path
        // with "pangolin_wallet".
        val url =
            "${ApiConfig.h5AppBaseUrl}${String.format("/withdraw/index?walletType=%s", "")}"
        ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
    }

    /**
     * Each tip dialog is built fresh on every tap. The heading goes in setNoteText, the body in
     * setTitleText, and the button label in setConfirmText. The tapped view is not used.
     */
    private fun showSettlementTip(view: View) {
        val dialog = ConfirmDialog(this@WalletActivity)
        dialog.setNoteText("提示信息")
        dialog.setTitleText("切片授权抖音号的入账订单佣金按授权分成比例计算你可获得的佣金，当出现结算并退款的订单时，可能会出现负数")
        dialog.setConfirmText("我知道了")
        dialog.show()
    }

    private fun showPendingSettlementTip(view: View) {
        val dialog = ConfirmDialog(this@WalletActivity)
        dialog.setNoteText("提示信息")
        dialog.setTitleText("切片授权抖音号的未入账订单佣金（含已结算）按授权分成比例计算你可获得的佣金")
        dialog.setConfirmText("我知道了")
        dialog.show()
    }

    private fun showAfterSaleTip(view: View) {
        val dialog = ConfirmDialog(this@WalletActivity)
        dialog.setNoteText("提示")
        dialog.setTitleText("已结算的订单需过了商品的“售后有效期”，佣金才会入账到用户钱包的可提现金额，此处仅展示近90天的订单数据；规则参考 《商家售后服务期限》")
        dialog.setConfirmText("我知道了")
        dialog.show()
    }

    /**
     * Same flow as openHomeOrdersType1 but with wallet_type "0", reached from card 1's detail
     * link.
     */
    private fun openHomeWalletOrders(view: View) {
        FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 3)
        FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab").post(lifecycleScope, mapOf("index" to "1", "wallet_type" to "0"))
        finish()
    }

    /**
     * Reached from card 2's withdraw button; it opens the shared withdraw page for the
     * pangolin_wallet type.
     */
    private fun openPangolinWithdraw(view: View) {
        val url =
            "${ApiConfig.h5AppBaseUrl}${String.format("/withdraw/index?walletType=%s", "pangolin_wallet")}"
        ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
    }

    /**
     * Card 2's rule dialog, using the same ConfirmDialog sequence as the other tips.
     */
    private fun showSettlementRule(view: View) {
        val dialog = ConfirmDialog(this@WalletActivity)
        dialog.setNoteText("提示")
        dialog.setTitleText("每月25日入账上个自然月“已结算”的正常订单，被判断为违规的订单，抖音不给予结算。订单佣金入账到抖客钱包的可提现金额，平台收取订单结算佣金的2%作为服务费；")
        dialog.setConfirmText("我知道了")
        dialog.show()
    }

}
