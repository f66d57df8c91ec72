/*
 * Runs a three-step authorization flow in one container, switching between step fragments by
 * hiding and showing them instead of replacing them. On start it reads the audit id from the
 * intent and shows step 0. It then asks the view model for the user's records and jumps to a later
 * step based on the matching record's service_status. A separate query decides whether to open the
 * intro dialog. The title back button and the hardware back key both go through a confirmation
 * dialog, and page enter and leave events are reported on resume and pause.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityQpAuthProcessBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPAuthDialog
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthProcessFragment1
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthProcessFragment2
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthProcessFragment3
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.view.dialog.TipDialog

class QPAuthProcessActivity :
    BaseActivity<ActivityQpAuthProcessBinding>(ActivityQpAuthProcessBinding::inflate) {

    /**
     * Tags are indexed by step number, and showStep and createFragment both assume index i means
     * step i, so their order matters.
     */
    val fragmentTags = arrayOf("AuthProcess1", "AuthProcess2", "AuthProcess3")

    private val qpViewModel by viewModels<QPViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    var auditId = ""

    /**
     * Lazy, so one dialog is built and reused. Its play action opens the video screen with type 0,
     * while the title's right button uses type 1.
     */
    val authDialog by lazy {
        val dialog = QPAuthDialog(this)
        dialog.onPlayClick = {
            val bundle = Bundle()
            bundle.putInt("type",0)
            ActivityLauncher.launch(dialog.context, QPAuthVideoActivity::class.java, true,bundle)
        }
        dialog
    }

    override fun initObserver() {


    }

    /**
     * Indexes outside 0..2 fall back to the first step's fragment.
     */
    private fun createFragment(index: Int): Fragment {
        return when (index) {
            0 -> QPAuthProcessFragment1.newInstance()
            1 -> QPAuthProcessFragment2.newInstance()
            2 -> QPAuthProcessFragment3.newInstance()
            else -> QPAuthProcessFragment1.newInstance()
        }
    }

    /**
     * Each step fragment is added once under its tag and afterwards only hidden or shown, so its
     * state survives step switches. For example, showStep(2) on a fresh screen hides step 0's
     * fragment and adds a new one tagged "AuthProcess3". A step outside 0..2 matches no index, so
     * everything is hidden and nothing is shown. commitAllowingStateLoss lets this run from the
     * async result callbacks even after state has been saved.
     */
    fun showStep(step: Int) {
        supportFragmentManager.beginTransaction().apply {
            //先隐藏所有的
            for (i in fragmentTags.indices) {
                val tag = fragmentTags[i]
                supportFragmentManager.findFragmentByTag(tag)?.let {
                    hide(it)
                }
            }
            //再显示指定step的
            for (i in fragmentTags.indices) {
                val tag = fragmentTags[i]
                if (i == step) {
                    val fragment = supportFragmentManager.findFragmentByTag(tag)
                    // This step has not been visited yet, so its fragment does not exist.
                    if (fragment == null) {
                        //后添加
                        add(R.id.frame_auth_process, createFragment(step), tag)
                    } else {
                        show(fragment)
                    }
                }
            }
        }.commitAllowingStateLoss()
    }

    override fun initAction() {
        binding.run {
            titleQpAuth.setOnBackClickListener {
                showExitDialog()
            }

            titleQpAuth.setOnRightClickListener {
                val bundle = Bundle()
                bundle.putInt("type",1)
                ActivityLauncher.launch(this@QPAuthProcessActivity,QPAuthVideoActivity::class.java,true,bundle)

                EventReport.newReportDB(this@QPAuthProcessActivity,accountViewModel,
                    DBAttributes("License3Second","Click","LicenseGuide"))
            }
        }


    }

    override fun initData() {

        // A missing extra becomes "", so the id comparison in findByUserId always gets a non-null
        // string.
        auditId = intent.extras?.getString("id") ?: ""

        findByUserId()
        judgeFirstAudit()
    }

    override fun initView() {
        // Step 0 shows at once, and findByUserId may move to a later step when its result arrives.
        showStep(0)
    }

    fun findByUserId() {
        launchAndCollect({
            qpViewModel.findByUserId(2)
        }) {
            onSuccess = {
                it.list.forEach {

                    // Only a record whose id equals auditId moves the flow. Status 2 shows step 1,
                    // any status above 2 shows step 2, and lower statuses leave the current step
                    // in place.
                    if (it.id == auditId ) {
                        if (it.service_status == 2) showStep(1)
                        else if(it.service_status > 2)
                            showStep(2)
                    }
                }
            }
        }
    }

    fun judgeFirstAudit() {
        launchAndCollect({
            qpViewModel.judgeFirstAudit()
        }) {
            onSuccess = {
                if (it) authDialog.show()
            }

        }
    }

    /**
     * Back goes to the exit dialog, and returning true keeps the default back handling from
     * finishing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()

        EventReport.reportDB(this,accountViewModel,
            EventList("page_leave","License3Second"))
    }

    override fun onResume() {
        super.onResume()

        EventReport.reportDB(this,accountViewModel,
            EventList("page_enter","License3Second"))
    }

    /**
     * A new dialog is built on each call. The left button finishes the screen, and the right one
     * only dismisses the dialog.
     */
    fun showExitDialog() {


        val dialog = TipDialog(this)
        dialog.setContentText("确定离开？")
        dialog.setLeftText("离开")
        dialog.setRightText("继续授权")
        dialog.setLeftClickListener {
            finish()
        }

        dialog.setRightClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
