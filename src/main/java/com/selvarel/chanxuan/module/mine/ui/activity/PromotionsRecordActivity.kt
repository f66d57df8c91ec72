/*
 * Shows a paged list of records for a chosen account. Loading starts with the author list: on
 * success it fills AccountDialog with a leading extra entry and requests page 1, and on empty it
 * shows only an empty state. Picking an account in the dialog stores its author_id, resets page to
 * 1 and reloads. Load-more advances page before requesting, and onLoadMoreFailed steps it back on
 * failure. Each result splits every record's products into groups before it is shown, and a footer
 * adapter replaces load-more once the last page arrives.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.chad.library.adapter4.QuickAdapterHelper
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityPromotionsRecordBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.adapter.FooterPromotionsAdapter
import com.selvarel.chanxuan.module.mine.adapter.PromotionsRecordAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountDialog
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.net.response.SplitProductList
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.utils.glide.loadImage

class PromotionsRecordActivity : BaseActivity<ActivityPromotionsRecordBinding>(ActivityPromotionsRecordBinding::inflate) {
    /**
     * Wraps recordAdapter so footer adapters can be added after it; its combined adapter is set on
     * the RecyclerView in initView.
     */
    var adapter: QuickAdapterHelper? = null
    private val viewModel: WindowManageViewModel by viewModels()
    private val recordAdapter: PromotionsRecordAdapter by lazy {
        PromotionsRecordAdapter()
    }
    /**
     * One-based page number sent with each request; set back to 1 whenever an account is selected.
     */
    private var page = 1
    /**
     * Stays empty until the dialog reports a selection, and is sent as author_id on every request.
     */
    private var authorId = ""

    private val accountDialog: AccountDialog by lazy {
        // On selection, the avatar falls back to a bundled drawable when empty, then the list
        // reloads from page 1 so getChangeList takes its replace branch.
        AccountDialog().also { dialog ->
            dialog.selectListener = {
                if (it.avatar.isEmpty()) binding.ivPromotionsRecordAccount.setImageResource(R.drawable.ic_tiktok)
                else binding.ivPromotionsRecordAccount.loadImage(it.avatar, true)
                binding.tvPromotionsRecordAccount.text = it.nickname
                authorId = it.author_id
                page = 1
                getChangeList()
            }
        }
    }

    override fun initAction() {
        // Pull-to-refresh only ends the indicator; it does not reload data.
        binding.refreshPromotionsRecord.setOnRefreshListener {
            binding.refreshPromotionsRecord.finishRefresh()
        }
        binding.refreshPromotionsRecord.setOnLoadMoreListener {
            // The page is advanced before the request; a failed request rolls it back.
            page += 1
            getChangeList()
        }
        binding.tvPromotionsRecordAccount.setOnClickListener(object : View.OnClickListener {
            val v = this@PromotionsRecordActivity.binding.tvPromotionsRecordAccount
            val binding = this@PromotionsRecordActivity.binding

            override fun onClick(view: View) {
                v.isClickable = false
                // The binding's class name is used as the fragment tag.
                accountDialog.show(supportFragmentManager, binding::class.java.name)
                // Re-enable the view after 500 ms to ignore repeated taps
                v.postDelayed(object : Runnable {
                    override fun run() {
                        v.isClickable = true
                    }
                }, 500)
            }
        })
        binding.rlPromotionsRecordTutorial.setOnClickListener(object : View.OnClickListener {
            private val context = this@PromotionsRecordActivity
            val v = binding.rlPromotionsRecordTutorial

            override fun onClick(view: View) {
                v.isClickable = false
                ActivityLauncher.launch(context, PromotionsTutorialActivity::class.java)
                // Re-enable the view after 500 ms to ignore repeated taps
                v.postDelayed(object : Runnable {
                    override fun run() {
                        v.isClickable = true
                    }
                }, 500)
            }
        })
    }

    override fun initData() {
        getAuthorList()
    }

    @SuppressLint("SetTextI18n")
    private fun getAuthorList(){
        // getChangeList runs only on success; the empty branch never requests records.
        launchAndCollect({ viewModel.getAuthorList() }) {
            onSuccess = {list->
                binding.clPromotionsRecord.isVisible = true
                binding.tvPromotionsRecordTutorial.text = "如何快速同步升佣后的链接\n到抖音直播中控台？"
                accountDialog.updateAuthors(listOf(AuthorListResponse("全部抖音号")) + list.list)
                getChangeList()
            }
            onEmpty = {
                binding.llPromotionsRecordEmpty.isVisible = true
                val lastDate = DateUtils.formatDaysAgo(2, "yyyy.MM.dd")
                val nowDate = DateUtils.formatNow("yyyy.MM.dd")
                binding.tvPromotionsRecordEmpty.text = "$lastDate-$nowDate（近3天）\n暂无升佣记录"
            }
        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        adapter = QuickAdapterHelper.Builder(recordAdapter).build()
        binding.rvPromotionsRecord.adapter = adapter?.adapter
    }

    private fun getChangeList() {
        // Page size is fixed at 10 and the map is serialized with toRequestBody.
        val requestBody = mapOf(
            "author_id" to authorId,
            "page" to page,
            "size" to 10
        ).toRequestBody()
        launchAndCollect({ viewModel.getChangeList(requestBody) }) {
            onSuccess = {
                // Split each record's products into groups of the response's page size
                it.list.forEach { changeList ->
                    val splitProductList = mutableListOf<SplitProductList>()
                    // it.size must be nonzero or the division throws. Example: 7 products with
                    // it.size 3 give count 2 and remainder 1, so the loop slices [0,3), [3,6) and
                    // [6,7); with 6 products the remainder is 0 and the last group is empty.
                    val count = changeList.product_list.size / it.size
                    val remainder = changeList.product_list.size % it.size
                    for (i in 0..count) {
                        val list = if (i != count) {
                            changeList.product_list.subList(it.size * i, it.size * (i + 1))
                        } else changeList.product_list.subList(it.size * i, it.size * i + remainder)
                        splitProductList.add(SplitProductList(list))
                    }
                    changeList.splitProductList = splitProductList
                }
                if (page == 1) {
                    // Page 1 replaces the list and re-enables load-more, which a previous
                    // account's last page may have turned off.
                    binding.footerPromotionsRecord.isVisible = true
                    recordAdapter.submitList(it.list)
                    binding.refreshPromotionsRecord.setEnableLoadMore(true)
                }
                else {
                    // Later pages append and close the load-more indicator as successful.
                    recordAdapter.addAll(it.list)
                    binding.refreshPromotionsRecord.finishLoadMore()
                }
                val pageInfo = it.page_info!!
                if (pageInfo.size * pageInfo.page >= pageInfo.total_count) {
                    // Reached when size times page covers total_count, e.g. 10 × 3 = 30 ≥ 25. The
                    // after-adapters are cleared first, so repeated last pages leave only one
                    // FooterPromotionsAdapter attached.
                    adapter?.clearAfterAdapters()
                    adapter?.addAfterAdapter(FooterPromotionsAdapter())
                    binding.footerPromotionsRecord.isVisible = false
                    binding.refreshPromotionsRecord.setEnableLoadMore(false)
                }
            }
            // Server failures and thrown errors share the same page rollback.
            onFailed = { _, _, _ -> onLoadMoreFailed() }
            onError = { onLoadMoreFailed() }
        }
    }

    /**
     * A failed next page releases the footer as failed and steps the page back, so the next pull
     * asks for the same page again; page 1 has no footer to release.
     */
    private fun onLoadMoreFailed() {
        if (page > 1) {
            page--
            binding.refreshPromotionsRecord.finishLoadMore(false)
        }
    }
}
