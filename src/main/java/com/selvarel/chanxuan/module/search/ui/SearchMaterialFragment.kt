/*
 * Shows the material results for a search keyword as a paged list with three filter dropdowns. The
 * keyword arrives through the fragment arguments. Each of the three SortTopDialog instances writes
 * into one filter field and then calls onRefresh, which reloads the first page through
 * MaterialViewModel. The trailing load adapter calls onLoadMore for the pages after that, and both
 * paths decide whether more pages remain by comparing the response's total_page with the view
 * model's currentPage. Item taps need a logged-in session; they fetch the material detail, which
 * then leads to a toast, a subscribe dialog, the download page or the detail activity.
 */
package com.selvarel.chanxuan.module.search.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentMaterialSearchBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.material.adapter.MaterialAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.vm.MaterialViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.openPath
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.SortTopDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import app.api.ApiConfig

/**
 * 搜索页 - 素材 Tab
 *
 * 通过 [newInstance] 传入搜索关键词。
 */
class SearchMaterialFragment : BaseFragment<FragmentMaterialSearchBinding>() {

    /**
     * Scoped to this fragment; its currentPage is read after every load to tell whether the last
     * page has been reached.
     */
    private val viewModel by viewModels<MaterialViewModel>()
    private var concatAdapter: QuickAdapterHelper? = null

    /**
     * The defaults match the first entry of each populated map: "0" means all sources and all
     * types, and an empty sortField means the default order.
     */
    private var sourceFilter = "0"
    private var materialTypeFilter = "0"
    private var sortField = ""
    private var sortOrder = "desc"
    private var searchWord = ""

    private val adapter by lazy {
        MaterialAdapter().apply {
            // The two item listeners differ only in the isRouter flag passed to getDetail, which
            // picks the download page instead of the detail activity when no earlier branch
            // applies. Logged-out users go to login instead.
            actionListener = {
                if (UserSession.isLoggedIn) {
                    getDetail(it.tg_id, it.material_type, it.app_subscribe_status, false)
                } else {
                    ActivityLauncher.openOneKeyLogin()
                }
            }
            routerClickListener = {
                if (UserSession.isLoggedIn) {
                    getDetail(it.tg_id, it.material_type, it.app_subscribe_status, true)
                } else {
                    ActivityLauncher.openOneKeyLogin()
                }
            }
            productClickListener = {
                if (UserSession.isLoggedIn) {
                    // Builds a Product from the item's tracking fields so the web detail page
                    // receives it along with the goods-detail URL. That URL has product_id
                    // formatted into a path appended to ApiConfig.h5AppBaseUrl.
                    val p = Product(
                        it.product_id,
                        it.activity_id,
                        it.biz_tag_arr,
                        it.layerid_expid,
                        it.match_id
                    )
                    ActivityLauncher.openWebDetail(
                        requireContext(),
                        DetailsWebActivity::class.java,
                        ApiConfig.h5AppBaseUrl + String.format("/goods/detail?product_id=%s&from_index=1037", it.product_id),
                        null,
                        p
                    )
                } else {
                    ActivityLauncher.openOneKeyLogin()
                }
            }
        }
    }

    /**
     * The dialogs are lazy, so requireContext() only runs on first use, which happens in
     * initListener or on a tap while the fragment is attached.
     */
    private val sourceSortDialog by lazy {
        SortTopDialog(requireContext()).apply {
            // Turns the arrow back down when the dialog closes, undoing the up arrow set by the
            // click handler in initData.
            onDismissListener = {
                this@SearchMaterialFragment.binding?.tvSourceSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            // Stores the selected value as the new filter and reloads from the first page so the
            // list reflects it.
            onItemSelected = { i, name, value ->
                this@SearchMaterialFragment.binding?.tvSourceSort?.text = name
                sourceFilter = value
                onRefresh()
            }
        }
    }

    private val materialTypeSortDialog by lazy {
        SortTopDialog(requireContext()).apply {
            onDismissListener = {
                this@SearchMaterialFragment.binding?.tvMaterialTypeSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            onItemSelected = { i, name, value ->
                this@SearchMaterialFragment.binding?.tvMaterialTypeSort?.text = name
                materialTypeFilter = value
                onRefresh()
            }
        }
    }

    private val materialSortDialog by lazy {
        SortTopDialog(requireContext()).apply {
            onDismissListener = {
                this@SearchMaterialFragment.binding?.tvMaterialSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            // Field values come in pairs, so the index decides the direction: 0 and odd indices
            // give "desc", even nonzero ones give "asc". For example, i = 1 gives
            // download_start_time desc, and i = 2 gives the same field asc.
            onItemSelected = { i, name, value ->
                this@SearchMaterialFragment.binding?.tvMaterialSort?.text = name
                sortOrder = if (i == 0 || i % 2 != 0) "desc" else "asc"
                sortField = value
                onRefresh()
            }
        }
    }

    companion object {
        /**
         * The key "searchWord" must match the one read in initListener.
         */
        fun newInstance(searchWord: String): SearchMaterialFragment {
            return SearchMaterialFragment().apply {
                arguments = Bundle().apply {
                    putString("searchWord", searchWord)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaterialSearchBinding =
        { inflater, parent, attachToParent ->
            FragmentMaterialSearchBinding.inflate(inflater, parent, attachToParent)
        }

    override fun initData() {
        binding?.apply {
            tvSourceSort.setOnClickListener(
                View.OnClickListener {
                    // Clicks are blocked for 500 ms after opening the dialog, so a quick double
                    // tap cannot show it twice.
                    tvSourceSort.isClickable = false
                    tvSourceSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up,
                        0
                    )
                    sourceSortDialog.showBelowTarget(tvSourceSort)
                    tvSourceSort.postDelayed(Runnable { tvSourceSort.isClickable = true }, 500)
                }
            )
            tvMaterialTypeSort.setOnClickListener {
                tvMaterialTypeSort.isClickable = false
                tvMaterialTypeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                materialTypeSortDialog.showBelowTarget(tvMaterialTypeSort)
                tvMaterialTypeSort.postDelayed(Runnable { tvMaterialTypeSort.isClickable = true }, 500)
            }
            tvMaterialSort.setOnClickListener {
                tvMaterialSort.isClickable = false
                tvMaterialSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                materialSortDialog.showBelowTarget(tvMaterialSort)
                tvMaterialSort.postDelayed(Runnable { tvMaterialSort.isClickable = true }, 500)
            }
        }
    }

    override fun initView() {
        binding?.apply {
            // An empty layout is registered as the adapter's state view; onRefresh hides it and
            // onEmpty shows it.
            rvMaterialList.layoutManager = LinearLayoutManager(requireContext())
            adapter.isStateViewEnable = true
            adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
            // Wraps the adapter with a trailing load-state footer whose onLoad requests the next
            // page.
            concatAdapter = QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        onLoadMore()
                    }
                    override fun onFailRetry() {}
                })
                .build()
            // The RecyclerView must get the helper's combined adapter, not the plain one, or the
            // trailing footer and its load callback would not be attached.
            rvMaterialList.adapter = concatAdapter?.adapter
        }
    }

    override fun initListener() {
        // Falls back to an empty keyword if the argument is missing. The dialogs are then filled
        // and the first page is requested.
        searchWord = arguments?.getString("searchWord") ?: ""
        sourceSortDialog.populate(
            mapOf(
                getString(R.string.all_source) to "0",
                getString(R.string.original) to "1",
                getString(R.string.business_made) to "2",
            )
        )
        materialTypeSortDialog.populate(
            mapOf(
                getString(R.string.all) to "0",
                getString(R.string.video) to "2",
                getString(R.string.picture) to "3",
            )
        )
        // mapOf keeps insertion order, so entry indices follow this list. The materialSortDialog
        // handler relies on those indices to derive sortOrder.
        materialSortDialog.populate(
            mapOf(
                "默认排序" to "",
                "上架时间从新到旧" to "download_start_time",
                "上架时间从旧到新" to "download_start_time",
                "下载人数从高到低" to "lingqu_author_count",
                "下载人数从低到高" to "lingqu_author_count",
                "佣金率从高到低" to "cos_ratio",
                "佣金率从低到高" to "cos_ratio",
            )
        )
        onRefresh()
    }

    override fun observeData() {}

    /**
     * 更新搜索关键词并刷新列表。
     * 仅在已有关键词时生效。
     */
    private fun updateSearchWord(word: String) {
        // Nothing happens while the current keyword is empty. A refresh runs even when the word is
        // unchanged.
        if (searchWord.isNotEmpty()) {
            if (word != searchWord) {
                searchWord = word
            }
            onRefresh()
        }
    }

    /**
     * 刷新素材列表。
     * 成功时更新列表并判断是否还有下一页；为空时显示空布局。
     */
    private fun onRefresh() {
        // Hides the empty view and clears the list before the request, so stale items and the
        // empty layout do not show while page one loads.
        adapter.stateView?.visibility = View.GONE
        adapter.submitList(null)
        // The empty second argument is sent the same way in onLoadMore.
        launchAndCollect({
            viewModel.refreshPage(
                sourceFilter,
                "",
                materialTypeFilter,
                sortField,
                sortOrder,
                searchWord
            )
        }) {
            // Item timers are cancelled before the list is replaced. If page_info is null, the
            // comparison is false, so loading more stays enabled.
            onSuccess = {
                adapter.cancelAllTimers()
                adapter.submitList(it.list)
                if (it.page_info?.total_page == viewModel.currentPage) {
                    // Marks the end of the data both on the trailing footer and on the refresh
                    // layout.
                    concatAdapter?.trailingLoadState = LoadState.NotLoading(true)
                    binding?.refreshMaterial?.finishLoadMoreWithNoMoreData()
                } else {
                    concatAdapter?.trailingLoadState = LoadState.NotLoading(false)
                }
            }
            // Shows the empty layout and removes the trailing footer state.
            onEmpty = {
                adapter.stateView?.visibility = View.VISIBLE
                adapter.submitList(null)
                concatAdapter?.trailingLoadState = LoadState.None
            }
        }
    }

    /** 加载更多数据，更新列表并判断是否还有下一页。 */
    private fun onLoadMore() {
        launchAndCollect({
            viewModel.loadPage(
                sourceFilter,
                "",
                materialTypeFilter,
                sortField,
                sortOrder,
                searchWord
            )
        }) {
            // Appends the new items to the existing list. On the last page, the adapters after the
            // list are cleared and the footer is set to the no-more state.
            onSuccess = {
                adapter.addAll(it.list)
                if (it.page_info?.total_page == viewModel.currentPage) {
                    concatAdapter?.clearAfterAdapters()
                    concatAdapter?.trailingLoadState = LoadState.NotLoading(true)
                    binding?.refreshMaterial?.finishLoadMoreWithNoMoreData()
                } else {
                    concatAdapter?.trailingLoadState = LoadState.NotLoading(false)
                }
            }
            // An empty next page is treated as the end of the data.
            onEmpty = {
                concatAdapter?.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    /** 请求素材详情，根据下架状态和权限决定提示、订阅或跳转。 */
    private fun getDetail(tg_id: Int, type: Int, status: Int, isRouter: Boolean) {
        // Branch order matters: a taken-down item wins over the permission check, and both win
        // over isRouter. Only when none of them applies does the detail activity open.
        launchAndCollect({ viewModel.getDetail(tg_id, type) }) {
            onSuccess = {
                when {
                    it.base_info.shelf_status == 1 -> {
                        showToast("该视频已下架")
                        // Reloads so the removed material drops out of the list.
                        onRefresh()
                    }
                    it.base_info.permission == 1 -> {
                        // status 1 is treated as already subscribed, so the confirm action sends
                        // 2; any other status sends 1.
                        val text = if (status == 1) "取消订阅" else "确定订阅"
                        TipDialog(requireContext()).apply {
                            setSubtitle("订阅通知")
                            setContentText("订阅后，视频开放下载后，您将在服务通知中收到开放下载的消息推送")
                            setLeftText(text)
                            setContentGravity(Gravity.CENTER)
                            setRightClickListener {
                                if (status == 1) {
                                    setSubscribe(tg_id, 2)
                                } else {
                                    setSubscribe(tg_id, 1)
                                }
                            }
                        }.show()
                    }
                    isRouter -> {
                        // Material id and type from the detail response are put into a URL, which
                        // is handed to openPath as the "url" parameter.
                        val url =
                            "https://h5.app.example/h5/kj/material-detail?material_tg_id=${it.base_info.material_tg_id}&material_type=${it.base_info.material_type}&is_navi=0"
                        requireContext().openPath(
                            "https://h5.app.example/h5/kj/download",
                            mapOf("url" to url)
                        )
                    }
                    else -> {
                        // Overwrites base_info.material_type with the type the item was tapped
                        // with, before the whole response is passed to MaterialDetailActivity as
                        // "data".
                        it.base_info.material_type = type
                        ActivityLauncher.launch(requireContext(), MaterialDetailActivity::class.java,true, Bundle().apply {
                            putSerializable("data", it)
                        })
                    }
                }
            }
        }
    }

    /** 提交订阅/取消订阅请求，成功后刷新列表。 */
    private fun setSubscribe(tg_id: Int, status: Int) {
        // tg_id and app_status are sent as a request body built from the map.
        val body = mapOf("tg_id" to tg_id, "app_status" to status).toRequestBody()
        launchAndCollect({ viewModel.subscribe(body) }) {
            // Shows the returned message, then reloads the list so items show the new subscription
            // state.
            onSuccess = {
                showToast(it)
                onRefresh()
            }
            onFailed = { code, msg, data ->
                showToast(msg)
            }
        }
    }
}
