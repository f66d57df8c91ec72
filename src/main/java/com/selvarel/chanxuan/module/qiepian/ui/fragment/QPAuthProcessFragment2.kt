/*
 * Drives one step of an account-binding flow. It shows a guide that switches between a video pane
 * and an illustrated list of steps, offers a deep link to an external app, and confirms the
 * binding. Confirming sends the host activity's auditId to QPViewModel.checkInstitution through
 * launchAndCollect. On success the host QPAuthProcessActivity is told to show step 2, and on
 * failure the server message is shown as a toast. Taps and tab switches are reported through
 * EventReport using the AccountViewModel. The fragment has to be hosted by QPAuthProcessActivity,
 * because it casts requireActivity() to that type.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpAuthProcess2Binding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.QpAuthImageAdapter
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthProcessActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthVideoActivity
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.ResultBuilder
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import app.text.withColor
import app.text.withImage
import com.selvarel.chanxuan.utils.glide.load
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs
import app.text.Range

class QPAuthProcessFragment2 : BaseFragment<FragmentQpAuthProcess2Binding>() {

    val imageAdapter: QpAuthImageAdapter by lazy { QpAuthImageAdapter() }
    /**
     * viewModels() scopes both view models to this fragment, so they are separate instances from
     * any the host activity or sibling fragments hold.
     */
    private val qpViewModel: QPViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpAuthProcess2Binding =
        FragmentQpAuthProcess2Binding::inflate

    override fun initData() {
        //open tiktok
        binding?.tvQpAuthTiktok?.setOnSingleClickListener(500){
            ActivityLauncher.openExternalUrl("snssdk1128://home")
            EventReport.newReportDB(this@QPAuthProcessFragment2, accountViewModel, DBAttributes("LicenseBind", "Click", "TiktokSure"))
        }
        //open Video
        binding?.ivQpAuthPlay?.setOnSingleClickListener(500){
            ActivityLauncher.launch(requireContext(), QPAuthVideoActivity::class.java, true, Bundle().apply { putInt("type", 2) })
        }
        //confirm
        binding?.tvQpAuthConfirm?.setOnSingleClickListener(500){
            // ConfirmBinding is reported as soon as the request is started, before any result
            // arrives, so it counts attempts rather than successful bindings.
            checkInstitution()
            EventReport.newReportDB(this@QPAuthProcessFragment2, accountViewModel, DBAttributes("LicenseBind", "Click", "ConfirmBinding"))
        }
    }

    override fun initListener() {
        // The guide list needs resources and requireContext(), so it can only be built once the
        // fragment is attached.
        setupImageList()
    }

    override fun observeData() {
    }

    override fun initView() {
        setupTabs()
        binding?.rvQpAuthImage?.layoutManager =
            LinearLayoutManager(requireContext())
        // The lazily created adapter is the same instance that setupImageList later submits its
        // data to.
        binding?.rvQpAuthImage?.adapter = imageAdapter
        binding?.ivQpAuthVideo?.load("https://cdn-static.media.example/2024-05-09/jx/custom/第二步.mp4")
    }

    private fun setupTabs() {
        binding?.tabQpAuthGuide?.setupTabs(listOf(
            getString(R.string.video),
            getString(R.string.graphic)
        ), style = TabTextStyle(
            nTextSize = 13f.spToPx(),
            sTextSize = 13f.spToPx(),
            nTextColor = requireContext().getColorCompat(R.color.color_333333),
            sTextColor = requireContext().getColorCompat(R.color.color_333333),
            hasDivider = true
        ))
        binding?.tabQpAuthGuide?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the video tab. Every other position, which here is only the
                // graphic tab, shows the image list and hides the video scroll view.
                if(tab.position == 0){
                    binding?.scrollQpAuthVideo?.visibility = View.VISIBLE
                    binding?.rvQpAuthImage?.visibility = View.GONE
                    EventReport.newReportDB(this@QPAuthProcessFragment2, accountViewModel, DBAttributes("LicenseBind", "Click", "Video"))
                }else{
                    binding?.scrollQpAuthVideo?.visibility = View.GONE
                    binding?.rvQpAuthImage?.visibility = View.VISIBLE
                    EventReport.newReportDB(this@QPAuthProcessFragment2, accountViewModel, DBAttributes("LicenseBind", "Click", "Text"))
                }
            }

            // Reselecting is ignored, so tapping the active tab neither switches panes nor reports
            // another event.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
    }
    fun checkInstitution(){
        // The cast throws ClassCastException under any other host activity. auditId is read at
        // click time, so the activity must have set it before the user confirms.
        val institutionId = (requireActivity() as QPAuthProcessActivity).auditId
        launchAndCollect({
            qpViewModel.checkInstitution(mapOf("audit_id" to institutionId).toRequestBody())
        },{
            // The second lambda receives the ResultBuilder as its receiver, and both callbacks are
            // attached to it here.
            bindResultCallbacks(this)
        })
    }
    private fun bindResultCallbacks(builder: ResultBuilder<String>) {
        // The success payload string is not inspected, so every success moves the host to step 2.
        builder.onSuccess = {
            goToNextStep(it)
        }
        // Only the server message reaches the toast, and the third callback argument is discarded.
        builder.onFailed = { code, msg, _ ->
            showErrorToast(code, msg, null)
        }
    }
    private fun goToNextStep(it: String) {
        (requireActivity() as QPAuthProcessActivity).showStep(2)
    }
    private fun showErrorToast(it: Int?, msg: String?, errorJson: JsonObject?) {
        showCustomToast(msg)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setupImageList(){
        val dataList = mutableListOf<QpAuthImageAdapter.QpAuthImageBean>()
        // The drawable is given its intrinsic size as bounds before it is embedded in text,
        // because a newly loaded drawable starts with empty bounds.
        val drawable: Drawable = resources.getDrawable(R.drawable.ic_qp_auth_more)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The ranges are character offsets into this exact literal. The space at 11 holds the
        // icon, 3..12 is 【首页左上角点击 】 and 17..31 is 【商品橱窗通知：账号绑定申请】. Editing the text therefore
        // means recounting every range.
        val spannableString: CharSequence = "在抖音【首页左上角点击 】\n可看到【商品橱窗通知：账号绑定申请】".withImage(
            Range(11, 12), drawable
        ).withColor(Range(3, 13), 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        ).withColor(Range(17, 32), 1, ContextCompat.getColor(requireContext(), R.color.color_333333))
        dataList.add(QpAuthImageAdapter.QpAuthImageBean(
            "打开抖音，进行账号绑定申请确认",spannableString, listOf(
            R.drawable.img_qp_auth1,
            R.drawable.img_qp_auth2
        ))
        )
        // Range(10, 16) covers 【同意绑定】, which runs from offset 10 to offset 15.
        dataList.add(QpAuthImageAdapter.QpAuthImageBean("账号绑定确认",
            "勾选我已阅读，并点击【同意绑定】".withColor(
                Range(10, 16), 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
            ), listOf(
                R.drawable.img_qp_auth3
            )
        ))
        // Range(2, 6) covers 【同意】, which runs from offset 2 to offset 5.
        dataList.add(QpAuthImageAdapter.QpAuthImageBean("同意账号绑定申请",
            "点击【同意】，完成账号绑定".withColor(
                Range(2, 6), 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
            ), listOf(
                R.drawable.img_qp_auth4
            )
        ))
        // Offsets are counted across the embedded newline, so Range(18, 22) covers 【解绑】 on the
        // second line.
        dataList.add(QpAuthImageAdapter.QpAuthImageBean("成功绑定",
            "出现此页面表示已完成绑定\n请不要点击【解绑】按钮，并等待下一步\n小店比例确认".withColor(
                Range(18, 22), 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
            ), listOf(
                R.drawable.img_qp_auth5,
                R.drawable.img_qp_auth6
            )
        ))
        // The adapter's contents are replaced with the four steps, in the order they are
        // displayed.
        imageAdapter.submitList(dataList)
    }
    companion object{
        fun newInstance() = QPAuthProcessFragment2()
    }
}
