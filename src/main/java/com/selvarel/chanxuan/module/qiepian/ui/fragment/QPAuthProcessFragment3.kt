/*
 * Shows the third step of an authorization guide as two tabs: a video tab with a cover image and a
 * play button, and a graphic tab that lists step cards in a RecyclerView. initData builds the
 * cards (title, styled description, drawable list) and hands them to the lazily created adapter,
 * while initView wires the tabs, the list and the video cover. Button clicks open an external URI,
 * launch QPAuthVideoActivity with type 3, or confirm the binding through QPViewModel, and most of
 * them also report an event. On a successful confirm it posts a router event carrying the audit id
 * and finishes the host, which must be a QPAuthProcessActivity.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpAuthProcess3Binding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.QpAuthImageAdapter
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthProcessActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthVideoActivity
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.google.android.material.tabs.TabLayout
import com.selvarel.chanxuan.utils.glide.loadVideoCover
import app.text.SpanUtils
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs

/**
 * 第三步
 */
class QPAuthProcessFragment3 : BaseFragment<FragmentQpAuthProcess3Binding>() {

    companion object {
        fun newInstance(): QPAuthProcessFragment3 {
            return QPAuthProcessFragment3()
        }
    }

    /**
     * The adapter is created on first access, whichever of initView or initData touches it first,
     * so both see the same instance.
     */
    private val imageAdapter by lazy { createImageAdapter() }

    private fun createImageAdapter(): QpAuthImageAdapter {
        return QpAuthImageAdapter()
    }

    /**
     * Both view models are scoped to this fragment; accountViewModel is used only as an argument
     * to EventReport.
     */
    private val qpViewModel by viewModels<QPViewModel>()
    private val accountViewModel: AccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpAuthProcess3Binding =
        FragmentQpAuthProcess3Binding::inflate

    /**
     * Nothing is observed here; the confirm result is collected inside checkBindPidByApp instead.
     */
    override fun observeData() {}

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        val list = mutableListOf<QpAuthImageAdapter.QpAuthImageBean>()

        // An ImageSpan draws the drawable inside its bounds, which start empty, so the bounds are
        // set to its intrinsic size before the span is built.
        var drawable = resources.getDrawable(R.drawable.ic_qp_auth_more)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The ranges given to SpanUtils are character positions in the literal text. Here 14..15
        // starts at the blank just before the closing bracket, which is where the icon goes. Any
        // change to the wording means recomputing every range in this method.
        val spannableStringBuilder = SpanUtils.setImageSpan(
            "重新进入抖音【首页左上角点击 】\n可看到【结算绑定申请】", 14..15, drawable
        )
        // The calls are chained: each setTextSpan takes the previous result, so the image span and
        // both text spans end up on the same text. The range 6..16 starts at the first 【.
        val getSpanTxt = SpanUtils.setTextSpan(
            spannableStringBuilder, 6..16, 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        )
        val spanText = SpanUtils.setTextSpan(
            getSpanTxt, 20..28, 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        )

        list.add(
            QpAuthImageAdapter.QpAuthImageBean(
                "结算绑定申请", spanText, listOf(
                    R.drawable.img_qp_auth7,
                    R.drawable.img_qp_auth8,
                )
            )
        )

        // For example, 2..7 starts right after the two leading characters, at 【.
        val spannableStringBuilder1 = SpanUtils.setTextSpan(
            "点击【待处理】进入下一步", 2..7, 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        )
        list.add(
            QpAuthImageAdapter.QpAuthImageBean(
                "确认小店分成比例", spannableStringBuilder1, listOf(
                    R.drawable.img_qp_auth9
                )
            )
        )

        val spannableStringBuilder2 = SpanUtils.setTextSpan(
            "勾选我已阅读，并点击【同意绑定】", 10..16, 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        )
        list.add(
            QpAuthImageAdapter.QpAuthImageBean(
                "账号绑定确认", spannableStringBuilder2, listOf(
                    R.drawable.img_qp_auth10
                )
            )
        )
        val spannableStringBuilder3 = SpanUtils.setTextSpan(
            "点击【同意】完成结算账号绑定", 2..6, 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        )
        list.add(
            QpAuthImageAdapter.QpAuthImageBean(
                "结算账号绑定确认", spannableStringBuilder3, listOf(
                    R.drawable.img_qp_auth11
                )
            )
        )

        val spannableStringBuilder4 = SpanUtils.setTextSpan(
            "出现此页面表示已完成切片授权\n请不要点击【解绑】", 20..24, 1, ContextCompat.getColor(requireContext(), R.color.color_333333)
        )
        list.add(
            QpAuthImageAdapter.QpAuthImageBean(
                "成功授权", spannableStringBuilder4, listOf(
                    R.drawable.img_qp_auth12
                )
            )
        )
        // The list is submitted once, and the order of the list is the order in which the cards
        // appear.
        imageAdapter.submitList(list)

    }

    override fun initListener() {
        binding?.tvQpAuthTiktok?.apply {
            setOnClickListener {
                // Disabling the view and re-enabling it 500 ms later drops repeated taps within
                // that window.
                isClickable = false
                ActivityLauncher.openExternalUrl("snssdk1128://home")
                EventReport.newReportDB(
                    this@QPAuthProcessFragment3, accountViewModel, DBAttributes("LicenseSettle","Click","TiktokSure ")
                )
                postDelayed({ isClickable = true }, 500)
            }
        }
        binding?.ivQpAuthPlay?.apply {
            setOnClickListener {
                isClickable = false
                ActivityLauncher.launch(
                    requireContext(), QPAuthVideoActivity::class.java, true, bundleOf("type" to 3)
                )
                postDelayed({ isClickable = true }, 500)
            }
        }
        binding?.tvQpAuthConfirm?.apply {
            setOnClickListener {
                isClickable = false
                // checkBindPidByApp returns at once; the outcome arrives later in its onSuccess or
                // onFailed callbacks.
                checkBindPidByApp()
                EventReport.newReportDB(
                    this@QPAuthProcessFragment3, accountViewModel, DBAttributes("LicenseSettle","Click","SureSettle ")
                )
                postDelayed({ isClickable = true }, 500)
            }
        }
    }

    override fun initView() {
        // The tabs and their listener are set up before the list adapter and the video cover are
        // attached.
        setupTabs()
        binding?.apply {
            rvQpAuthImage.layoutManager = LinearLayoutManager(requireContext())
            rvQpAuthImage.adapter = imageAdapter
            ivQpAuthVideo.loadVideoCover(
                "https://cdn.example/2024-05-09/jx/custom/第三步.mp4"
            )
        }
    }

    private fun setupTabs() {
        binding?.apply {
            val titles = listOf(getString(R.string.video), getString(R.string.graphic))
            this.tabQpAuthGuide.setupTabs(
                titles,
                TabTextStyle(
                    spToPx(13f),
                    spToPx(13f),
                    getColorCompat(requireContext(), R.color.color_333333),
                    getColorCompat(requireContext(), R.color.color_333333),
                    true
                )
            )
            tabQpAuthGuide.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // With two titles, position 0 is the video tab and any other position is the
                    // graphic list. The two views are toggled as a pair, so exactly one of them is
                    // visible after each selection.
                    if (tab.position == 0) {
                        binding?.apply {
                            scrollQpAuthVideo.visibility = View.VISIBLE
                            rvQpAuthImage.visibility = View.GONE
                        }
                        EventReport.newReportDB(
                            this@QPAuthProcessFragment3, accountViewModel, DBAttributes("LicenseSettle","Click","Video ")
                        )

                    } else {
                        binding?.apply {
                            scrollQpAuthVideo.visibility = View.GONE
                            rvQpAuthImage.visibility = View.VISIBLE
                        }
                        EventReport.newReportDB(
                            this@QPAuthProcessFragment3, accountViewModel, DBAttributes("LicenseSettle","Click","Text ")
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    fun checkBindPidByApp() {

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        // auditId is read at click time, not cached.
        val audit_id = (requireActivity() as QPAuthProcessActivity).auditId

        // The first block issues the request with the audit id as a request body. The trailing
        // block registers the success and failure handlers.
        launchAndCollect(
            {
                qpViewModel.checkBindPidByApp(
                    mapOf("audit_id" to audit_id).toRequestBody()
                )
            }
        ) {
            // For an audit id of 42, this posts {"index": "1", "audit_id": "42"} on the
            // "qp_router" bus and then closes the host activity.
            onSuccess = {
                FlowEventBus.obtainEventBus<Map<String, String>>("qp_router")
                    .post(lifecycleScope, mapOf("index" to "1", "audit_id" to audit_id))
                (requireActivity() as QPAuthProcessActivity).finish()
            }
            // On failure the server message is shown as a toast and the activity stays open, so
            // the user can tap confirm again.
            onFailed = { _, errMessage, _ ->
                showCustomToast(errMessage)
            }
        }

    }


}
