/*
 * Shows the first step of an authorization flow: it loads the applicant's details for an audit id,
 * sends a verification code, records agreement to the terms, and submits the code or abandons the
 * application. initListener reads auditId from the host QPAuthProcessActivity and then fetches the
 * user info, and every later request carries that id. The agreed flag, shared by the checkbox and
 * the confirm dialog, decides whether submitting goes straight to the request or asks for consent
 * first. A successful submit tells the host to show step 1. Abandoning finishes the host and posts
 * true on the "web_refresh" event bus.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpAuthProcess1Binding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthProcessActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QpAuthAgreementActivity
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.countDownCoroutines
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog
import app.text.SpanUtils

/**
 * The fragment must be hosted by QPAuthProcessActivity, because it casts its activity to that type
 * to read auditId, finish the flow and change steps.
 */
class QPAuthProcessFragment1 : BaseFragment<FragmentQpAuthProcess1Binding>() {

    companion object {
        fun newInstance(): QPAuthProcessFragment1 = QPAuthProcessFragment1()
    }

    /**
     * Whether the user has accepted the agreement. The checkbox toggles it, and accepting in the
     * confirm dialog sets it.
     */
    private var agreed = false
    private val qpViewModel by viewModels<QPViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Starts empty and is filled from the host in initListener; each request body sends whatever
     * value it holds at the time.
     */
    private var auditId = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpAuthProcess1Binding
        get() = FragmentQpAuthProcess1Binding::inflate

    /**
     * Wires every button here; initView only sets the static tip text.
     */
    override fun initData() {
        binding?.let { vb ->
            vb.tvQpAuthInfoGetVerificationCode.setOnSingleClickListener {
                sendCode()
                EventReport.newReportDB(
                    this,
                    accountViewModel,
                    DBAttributes(
                        "LicenseData",
                        "Click",
                        "SendCode"
                    )
                )
            }
            // Flips agreed and swaps the icon in the same step so the image always matches the
            // flag; each tap inverts both.
            vb.ivQpAuthSelected.setOnClickListener {
                if (agreed) {
                    agreed = false
                    vb.ivQpAuthSelected.setImageResource(R.drawable.ic_no_selected)
                } else {
                    agreed = true
                    vb.ivQpAuthSelected.setImageResource(R.drawable.ic_selected)
                }
            }
            vb.tvQpAuthAgreement.setOnSingleClickListener {
                ActivityLauncher.launch(requireContext(), QpAuthAgreementActivity::class.java)
            }
            // Asks for confirmation before abandoning; cancelApply runs only from the left button.
            vb.tvQpAuthInfoCancel.setOnSingleClickListener {
                val content = SpanUtils.highlight(
                    "放弃后将清除相关信息！再次申请授权需重新提交资料及审核",
                    IntRange(4, 10),
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                TipDialog(requireContext()).apply {
                    this.setSubtitle("放弃授权？")
                    this.setContentText(content)
                    this.setLeftText("放弃授权")
                    this.setRightText("继续授权")
                    // The analytics report is sent whether or not the delete request later
                    // succeeds, since it does not wait for the result.
                    this.setLeftClickListener {
                        cancelApply()
                        EventReport.newReportDB(
                            this@QPAuthProcessFragment1,
                            accountViewModel,
                            DBAttributes(
                                "LicenseData",
                                "Click",
                                "GiveUpLicense"
                            )
                        )
                    }
                }.show()
            }
            // With agreed false, the consent dialog appears instead of submitting, and its right
            // button both accepts and submits in one step.
            vb.tvQpAuthInfoConfirm.setOnSingleClickListener {
                if (agreed) {
                    institutionApplyBind()
                } else {
                    val content = SpanUtils.highlight(
                        "提交资料需阅读并同意\n《切片用户授权协议》",
                        IntRange(10, 21),
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                    TipDialog(requireContext()).apply {
                        this.setContentText(content)
                        this.setRightText("同意并提交")
                        // Updates the flag and the checkbox icon before submitting, so a submit
                        // that fails validation still leaves the agreement ticked.
                        this.setRightClickListener {
                            agreed = true
                            this@QPAuthProcessFragment1.binding?.ivQpAuthSelected?.setImageResource(R.drawable.ic_selected)
                            institutionApplyBind()
                            EventReport.newReportDB(
                                this@QPAuthProcessFragment1,
                                accountViewModel,
                                DBAttributes(
                                    "LicenseData",
                                    "Click",
                                    "DataSubmit"
                                )
                            )
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * Has to run before any button sends a request, because those requests read auditId, which is
     * only copied from the host here.
     */
    override fun initListener() {
        auditId = (requireActivity() as QPAuthProcessActivity).auditId
        getUserInfo()
    }

    override fun observeData() {

    }

    override fun initView() {
        binding?.let { vb ->
            vb.tvQpAuthTip1.text = SpanUtils.highlight(
                "发送验证码后，请在2分钟内完成操作",
                IntRange(9, 12),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            vb.tvQpAuthTip2.text = SpanUtils.highlight(
                "授权成功后一个月内不可解绑",
                IntRange(9, 13),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getUserInfo() {
        // Fills the info rows from the response; rate is shown twice, once plainly as a percent
        // and once as a share of the item commission.
        launchAndCollect({
            qpViewModel.getUserInfo(auditId)
        }) {
            onSuccess = {
                binding?.let { vb ->
                    vb.tvQpAuthInfoName.text = it.cooperation_author_name
                    vb.tvQpAuthInfoNumber.text = it.author_name
                    vb.tvQpAuthInfoNumberDes.text = "(${it.author_unique_id})"
                    vb.tvQpAuthInfoCommission.text = "${it.rate}%"
                    vb.tvQpAuthInfoCommissionDes.text = "(商品佣金的${it.rate}%)"
                    // bind_period is in milliseconds, converted to whole days
                    vb.tvQpAuthInfoTerm.text =
                        DateUtils.formatDaysLater(
                            (it.bind_period.toLong() / DateUtils.MILLIS_PER_DAY).toInt(),
                            "yyyy-MM-dd HH:mm"
                        )
                    vb.tvQpAuthInfoPhone.text = it.dy_telephone
                }
            }
        }
    }

    /**
     * On success it toasts, finishes the host activity and then posts true to "web_refresh" so
     * listeners on that key can reload; on failure it only shows the server message.
     */
    fun cancelApply() {
        launchAndCollect({
            qpViewModel.deleteAudit(
                mapOf(
                    "audit_id" to auditId,
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                showCustomToast("放弃授权成功")
                (requireActivity() as QPAuthProcessActivity).finish()
                FlowEventBus.obtainEventBus<Boolean>("web_refresh").post(lifecycleScope, true)
            }
            onFailed = { _, msg, _ ->
                showCustomToast(msg)
            }
        }
    }

    /**
     * The code is validated locally before any request is made. Success moves the host flow to
     * step 1, and failure shows the server message.
     */
    fun institutionApplyBind() {
        // Stops only when checkCode returns exactly false. If binding is null the comparison is
        // false, so execution continues with an empty code.
        if (binding?.etQpAuthInfoVerificationCode?.checkCode(true,4) == false){
            return
        }
        // Falls back to an empty string when the view is gone, so the request still has a "code"
        // field.
        val code = binding?.etQpAuthInfoVerificationCode?.getText() ?: ""
        launchAndCollect({
            qpViewModel.institutionApplyBind(
                mapOf(
                    "audit_id" to auditId,
                    "code" to code,
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                (activity as QPAuthProcessActivity).showStep(1)
            }
            onFailed = { _, msg, _ ->
                showCustomToast(msg)
            }
        }
    }

    /**
     * The countdown starts only after the server accepts the send request, so a failed request
     * leaves the button enabled for an immediate retry.
     */
    @SuppressLint("SetTextI18n")
    fun sendCode() {
        launchAndCollect({
            qpViewModel.auditSendCode(
                mapOf(
                    "audit_id" to auditId,
                ).toRequestBody()
            )
        }) {
            // Runs a 60-step countdown in lifecycleScope. The button is disabled and greyed at the
            // start, shows the tick value with a resend suffix on each tick, and is re-enabled
            // with the primary color and the original label at the end.
            onSuccess = {
                countDownCoroutines(lifecycleScope, 60,
                    onTick = {
                        binding?.tvQpAuthInfoGetVerificationCode?.text = "${it}s后重发"
                    },
                    onStart = {
                        binding?.tvQpAuthInfoGetVerificationCode?.isEnabled = false
                        binding?.tvQpAuthInfoGetVerificationCode?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_c0c3c5
                            )
                        )
                    },
                    onFinish = {
                        binding?.tvQpAuthInfoGetVerificationCode?.isEnabled = true
                        binding?.tvQpAuthInfoGetVerificationCode?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                        binding?.tvQpAuthInfoGetVerificationCode?.text =
                            resources.getString(R.string.get_verification_code)
                    }
                )
            }
            // Only the message argument is used; the other two failure parameters are ignored.
            onFailed = { _, msg, _ ->
                showCustomToast(msg)
            }
        }
    }
}
