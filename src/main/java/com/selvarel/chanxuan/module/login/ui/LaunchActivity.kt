/*
 * Decides at startup whether to show the user agreement dialog or go straight to the home screen.
 * initData reads a stored boolean. When it is false, it fetches the protocol text, turns the
 * marker-delimited parts into colored clickable links and shows the agreement dialog. When it is
 * true, it waits 2000 ms and then opens HomeActivity. Agreeing in either dialog stores true and
 * moves on to home; declining the first dialog shows the tip dialog, and declining the tip dialog
 * closes the activity.
 */
package com.selvarel.chanxuan.module.login.ui

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityLaunchBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.dialog.UserAgreementDialog
import com.selvarel.chanxuan.module.login.ui.dialog.UserAgreementTipDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import common.delay
import common.launchActivity
import common.webBaseUrl

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>(ActivityLaunchBinding::inflate) {

    /**
     * Used only for its repository, which supplies the protocol text in initData.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * 隐私政策弹窗
     */
    private val userAgreementDialog: UserAgreementDialog by lazy {
        // Built on first access, which happens only when the stored flag is false.
        UserAgreementDialog(this).apply {
            onAgreeClick = {
                DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
                launchActivity(this@LaunchActivity, HomeActivity::class.java)
                finish()
            }
            // Declining does not close the app straight away; the user gets a second chance in the
            // tip dialog.
            onDisagreeClick = {
                userAgreementTipDialog.show()
            }
            // Receives the URL from whichever LinkSpan was tapped, so both links share this one
            // handler.
            onLinkClick = { url ->
                val bundle = bundleOf("url" to url)
                val intent = Intent()
                // Web pages open without requiring login; the login state is still read
                if (true or App.loginStateHelper.isLogin()) {
                    intent.setClass(this@LaunchActivity, CommonWebActivity::class.java)
                    // The URL reaches CommonWebActivity as the "url" extra.
                    bundle?.let { intent.putExtras(it) }
                } else {
                    intent.setClass(this@LaunchActivity, LoginActivity::class.java)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * 隐私政策提示弹窗
     */
    private val userAgreementTipDialog: UserAgreementTipDialog by lazy {
        // Lazily created and reached only through the first dialog's disagree action.
        UserAgreementTipDialog(this).apply {
            onAgreeClick = {
                DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
                launchActivity(this@LaunchActivity, HomeActivity::class.java)
                finish()
            }
            onDisagreeClick = {
                finish()
            }
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // A stored true means the user has already agreed, so the dialog is skipped.
        if (!DataStoreHelper.readBooleanData("is_first_launch")) {
            launchAndCollect(this@LaunchActivity, {
                viewModel.repository.getProtocol()
            }, {
                // The dialog is shown only on success; if the protocol fetch fails, nothing here
                // is shown.
                _onSuccess = {
                    userAgreementDialog.apply {
                        val content = it.content
                        // Strip the marker pairs; the text between each pair becomes a link
                        val start1 = content.indexOf("ProtocolA")
                        // Adding 9, the length of "ProtocolA", removes exactly one marker.
                        val end1 = start1 + 9
                        var userAgreement = content.removeRange(start1, end1).toString()
                        // The search runs on the shortened string, so the text between the two
                        // markers spans start1 to start2. For example, "Read
                        // ProtocolAUserProtocolA" gives start1=5, then "Read UserProtocolA" gives
                        // start2=9, and 5..9 covers "User".
                        val start2 = userAgreement.lastIndexOf("ProtocolA")
                        val end2 = start2 + 9
                        userAgreement = userAgreement.removeRange(start2, end2).toString()
                        // The ProtocolB positions come from the string after both ProtocolA
                        // markers are removed, which is the same text the spans are applied to.
                        val start3 = userAgreement.indexOf("ProtocolB")
                        val end3 = start3 + 9
                        userAgreement = userAgreement.removeRange(start3, end3).toString()
                        val start4 = userAgreement.lastIndexOf("ProtocolB")
                        val end4 = start4 + 9
                        userAgreement = userAgreement.removeRange(start4, end4).toString()
                        val spannableString = SpannableString(userAgreement)
                        val highLightColor = ContextCompat.getColor(context, R.color.blue_400)
                        // Each link range gets a click span carrying its own URL, plus a color
                        // span in the same range.
                        spannableString.setSpan(UserAgreementDialog.LinkSpan(webBaseUrl() + String.format("/agreement/user"), onLinkClick), start1, start2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(ForegroundColorSpan(highLightColor), start1, start2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(UserAgreementDialog.LinkSpan(webBaseUrl() + String.format("/agreement/privacy"), onLinkClick), start3, start4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(ForegroundColorSpan(highLightColor), start3, start4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        // LinkMovementMethod is required for the LinkSpan clicks to be delivered
                        // from the TextView.
                        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvContent.text = spannableString
                    }.show()
                }
            })
        } else {
            this@LaunchActivity.launch {
                // Returning users see the launch screen for 2000 ms before home opens.
                delay(2000)
                launchActivity(this@LaunchActivity, HomeActivity::class.java)
                finish()
            }
        }
    }

    override fun initAction() {
    }

    override fun initObserver() {
    }

}
