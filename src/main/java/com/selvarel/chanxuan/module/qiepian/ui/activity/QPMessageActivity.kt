package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityQpMessageBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.net.response.QPMessageResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener

/**
 * 切片消息
 */
class QPMessageActivity : BaseActivity<ActivityQpMessageBinding>(ActivityQpMessageBinding::inflate) {
    private val viewModel by viewModels<QPViewModel>()
    private var cooperationAuthorAutoId = ""
    private var auditId = ""

    override fun initData() {
        intent.extras?.getSerializable("audit")?.let {
            it as AuditResponse
            cooperationAuthorAutoId = it.cooperation_author_auto_id
            auditId = it.audit_id
        }
    }

    override fun initObserver() {

    }

    override fun initAction() {
        binding.clQpNotice.setOnSingleClickListener {
            // 系统通知
            ActivityLauncher.openWebDetail(this@QPMessageActivity,CommonWebActivity::class.java,
                ApiConfig.qiepianBaseUrl + String.format(
                    WebUrls.videoNoticeListUrl,
                    cooperationAuthorAutoId,
                    auditId
                ))
        }
        binding.clQpWarring.setOnSingleClickListener {
            // 风险提醒
            ActivityLauncher.openWebDetail(this@QPMessageActivity,CommonWebActivity::class.java,
                ApiConfig.qiepianBaseUrl + String.format(
                WebUrls.riskListUrl,
                cooperationAuthorAutoId,
                auditId
            ))
        }
    }

    override fun initView() {

    }

    fun getMessageList() {
        launchAndCollect({ viewModel.getMessageList(cooperationAuthorAutoId,auditId) }) {
            onSuccess = {
                showMessages(it)
            }
        }
    }

    fun showMessages(response: QPMessageResponse) {
        // 消息通知
        if (response.notify.unRead==0){
            binding.tvQpNoticeUnreadCount.visibility = View.GONE
        }else{
            binding.tvQpNoticeUnreadCount.visibility = View.VISIBLE
            binding.tvQpNoticeUnreadCount.text = response.notify.unRead.toString()
        }
        if (response.notify.list.isNotEmpty()) {
            binding.tvQpNoticeContent.text = response.notify.list.first().content
        }else{
            binding.tvQpNoticeContent.text = "暂无内容"
        }
        // 警告提醒
        if (response.warring.unRead==0){
            binding.tvQpWarringUnreadCount.visibility = View.GONE
        }else{
            binding.tvQpWarringUnreadCount.visibility = View.VISIBLE
            binding.tvQpWarringUnreadCount.text = response.warring.unRead.toString()
        }
        if (response.warring.list.isNotEmpty()) {
            binding.tvQpWarringContent.text = response.warring.list.first().content
        }else{
            binding.tvQpWarringContent.text = "暂无内容"
        }
    }

    override fun onResume() {
        super.onResume()
        getMessageList()
    }
}
