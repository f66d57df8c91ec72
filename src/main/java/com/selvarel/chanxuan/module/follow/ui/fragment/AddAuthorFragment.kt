/*
 * Shows a paged list of authors for one category, filtered by a keyword that is shared through the
 * activity's AuthorViewModel. Users can follow or unfollow these authors, or the similar authors
 * nested under each one. A refresh replaces the adapter's list, while load-more appends pages and
 * ends the footer once the last page arrives. Adapter callbacks send clicks to subscribeAuthor or
 * deleteAuthor; each posts an author_follow_change event, adjusts the view model's follow count
 * and updates the touched row in place. Following a top-level author then fetches its similar
 * authors and attaches them to that row.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentAddAuthorBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.follow.adapter.AddAuthorAdapter
import com.selvarel.chanxuan.module.follow.ui.activity.FollowActivity
import com.selvarel.chanxuan.module.follow.ui.activity.FollowAuthorActivity
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class AddAuthorFragment() : BaseFragment<FragmentAddAuthorBinding>() {

    companion object {
        /**
         * Stores the category under the "category" key, which initListener reads back.
         */
        fun newInstance(category: String): AddAuthorFragment {
            val bundle = Bundle()
            bundle.putString("category", category)
            val fragment = AddAuthorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the follow count, keyword and page counter are shared with
     * the other fragments of that activity.
     */
    private val viewModel: AuthorViewModel by activityViewModels()

    private var category: String = ""
    private var keyword: String = ""

    /**
     * Built lazily, so the callbacks are wired once, on first use.
     */
    val adapter: AddAuthorAdapter by lazy { createAdapter() }

    private fun createAdapter(): AddAuthorAdapter {
        val adapter = AddAuthorAdapter()
        // listPosition indexes the outer list. similarId is empty when the click is on a top-level
        // author, and then itemPosition is not used.
        adapter.followCallback =
            { id: String, listPosition: Int, similarId: String, itemPosition: Int ->
                onFollowClick(id, listPosition, similarId, itemPosition)
            }
        adapter.unfollowCallback =
            { id: String, listPosition: Int, similarId: String, itemPosition: Int ->
                onDeleteClick(id, listPosition, similarId, itemPosition)
            }
        return adapter
    }

    private fun onFollowClick(
        id: String,
        listPosition: Int,
        similarId: String,
        itemPosition: Int,
    ) {
        // Throws if the count LiveData holds no value yet. With a pageSize of 10, counts 0 to 9
        // allow the follow, and a count of 10 opens the limit dialog instead.
        if (viewModel.pendingCountLiveData.value!! <
            FollowActivity.PageSizeConfig.pageSize
        ) {
            subscribeAuthor(
                id = id,
                listPosition = listPosition,
                similarId = similarId,
                itemPosition = itemPosition,
            )
        } else {
            TipDialog(requireContext()).apply {
                setContentText("关注人数已满额")
                setContentGravity(Gravity.CENTER)
                setLeftText("前往调整")
                setLeftTextColor(R.color.colorPrimary)
                setRightText("关闭")
                setRightTextColor(R.color.color_666666)
                // The left button opens the follow-management screen, where the user can free a
                // slot.
                setLeftClickListener {
                    ActivityLauncher.launch(requireContext(), FollowAuthorActivity::class.java,
                        true)
                }
                show()
            }
        }
    }

    private fun onDeleteClick(
        id: String,
        listPosition: Int,
        similarId: String,
        itemPosition: Int,
    ) {
        deleteAuthor(
            id = id,
            listPosition = listPosition,
            similarId = similarId,
            itemPosition = itemPosition,
        )
    }

    private fun onKeywordChanged(keyword: String) {
        this.keyword = keyword
        this.refreshData()
    }

    private fun loadMoreData() {
        // Each outcome settles the footer: it shows more rows, the end-of-data state or a plain
        // finish.
        launchAndCollect({ viewModel.loadNextPage(category, keyword) }) {
            onSuccess = { onLoadMoreSuccess(it) }
            onEmpty = { onLoadMoreEnd() }
            // On error the shared page counter steps back by one.
            onError = { viewModel.page-- }
            onComplete = { onLoadMoreFailed() }
        }
    }

    private fun onLoadMoreSuccess(it: BasePageResponse<AuthorListResponse>) {
        if (it.list.isEmpty()) {
            binding?.refreshAddAuthorList?.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addAll(it.list)
            // Example: with total_page 3 and viewModel.page 3, the rows are added and the footer
            // is marked as having no more data.
            if (it.page_info?.total_page == viewModel.page) {
                binding?.refreshAddAuthorList?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun onLoadMoreEnd() {
        binding?.refreshAddAuthorList?.finishLoadMoreWithNoMoreData()
    }

    private fun onLoadMoreFailed() {
        binding?.refreshAddAuthorList?.finishLoadMore()
    }

    private fun refreshData() {
        // Clears an earlier end-of-data flag, so load-more works again for the new keyword or
        // category.
        binding?.refreshAddAuthorList?.setNoMoreData(false)
        launchAndCollect({ viewModel.refreshAuthors(category, keyword) }) {
            onSuccess = { onRefreshSuccess(it) }
            // An empty result shows the empty-state layout and clears the list.
            onEmpty = { onRefreshFailed() }
        }
    }

    private fun onRefreshSuccess(it: BasePageResponse<AuthorListResponse>) {
        adapter.stateView?.setVisibility(View.GONE)
        adapter.submitList(it.list)
    }

    private fun onRefreshFailed() {
        adapter.stateView?.setVisibility(View.VISIBLE)
        adapter.submitList(null)
    }

    /**
     * 作者未关注时, 关注作者
     */
    fun subscribeAuthor(
        id: String,
        listPosition: Int,
        similarId: String,
        itemPosition: Int,
    ) {
        // A nested similar author is followed by its own id, and a top-level author by its row id.
        val params = mapOf(
            "author_id" to (if (similarId.isEmpty()) id else similarId)
        )
        val body: RequestBody = params.toRequestBody()
        launchAndCollect(
            { viewModel.uploadJson(body) }
        ) {
            onSuccess = { onSubscribeSuccess(similarId, id, listPosition, itemPosition, it) }
            onFailed = { _, msg, _ -> onSubscribeFailure(msg) }
        }
    }

    private fun onSubscribeSuccess(
        similarId: String,
        id: String,
        listPosition: Int,
        itemPosition: Int,
        it: JsonObject,
    ) {
        // 是否为相似作者, 关注列表数据
        if (similarId.isEmpty()) {
            // similarId为空时为列表作者, 直接关注,然后请求相似作者接口
            loadSimilarAuthor(
                id = id,
                listPosition = listPosition
            )
        } else {
            // similarId不为空时, 则为相似作者接口数据发生关注事件
            adapter.getItem(listPosition)?.similarAuthor?.get(itemPosition)?.is_subscribe = true
            // Following a similar author also marks the parent row as followed before the row is
            // redrawn.
            adapter.getItem(listPosition)?.is_subscribe = true
            adapter.notifyItemChanged(listPosition)
        }
        //  发送关注事件, 通知原列表刷新数据
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change")
            .post(lifecycleScope, true)
        // Keeps the view model's count in step with the limit check in onFollowClick.
        viewModel.increaseCount()
        showToast("关注成功")
        // Expects the success response to carry a score_tip object.
        ScoreDialogHelper.showScoreDialog(requireContext(), it["score_tip"].asJsonObject)
    }

    private fun onSubscribeFailure(msg: String?) {
        showToast("关注失败")
    }

    /**
     * 取消作者关注
     */
    fun deleteAuthor(
        id: String,
        listPosition: Int,
        similarId: String,
        itemPosition: Int,
    ) {
        // Uses the same id choice as subscribeAuthor: the similar author's id when present,
        // otherwise the row's id.
        val params = mapOf(
            "author_id" to (if (similarId.isNotEmpty()) similarId else id)
        )
        val body: RequestBody = params.toRequestBody()
        // The success value here is a String, which is passed on but not read.
        launchAndCollect(
            { viewModel.uploadFile(body) }
        ) {
            onSuccess = { onDeleteAuthorSuccess(similarId, listPosition, itemPosition, it) }
            onFailed = { _, msg, _ -> onDeleteAuthorFailure(msg) }
        }
    }

    private fun onDeleteAuthorSuccess(
        similarId: String,
        listPosition: Int,
        itemPosition: Int,
        it: String,
    ) {
        // 是否为相似作者, 关注列表数据
        if (similarId.isEmpty()) {
            // 此时similarId为空,直接删除父作者的相似作者列表,并移除父作者的关注状态
            adapter.getItem(listPosition)?.similarAuthor = null
            adapter.getItem(listPosition)?.is_subscribe = false
        } else {
            // 此时similarId不为空,取消父作者相似列表对应位置作者的关注状态
            adapter.getItem(listPosition)?.similarAuthor?.get(itemPosition)?.is_subscribe = false
        }
        // Redraws the row in both cases. For a top-level author the nested similar list was set to
        // null, so its nested rows vanish.
        adapter.notifyItemChanged(listPosition);

        // 发送取消关注事件, 通知原列表刷新数据
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change")
            .post(lifecycleScope, false)
        // Frees one slot under the limit checked in onFollowClick.
        viewModel.decreaseCount()
        showToast("取消关注成功")
    }

    private fun onDeleteAuthorFailure(msg: String?) {
        showToast("取消关注失败")
    }

    /**
     * 请求接口获取相似作者列表
     */
    fun loadSimilarAuthor(id: String, listPosition: Int) {
        // Runs only after a top-level follow has succeeded. Every outcome, including failure,
        // empty and error, still marks the row as followed; only success also attaches the similar
        // authors.
        launchAndCollect({ viewModel.searchAuthors(id) }) {
            onSuccess = { onSimilarAuthorSuccess(listPosition, it) }
            onFailed = { _, msg, _ ->
                onSimilarAuthorFailure(msg)
                onSimilarAuthorComplete(listPosition)
            }
            onEmpty = { onSimilarAuthorComplete(listPosition) }
            onError = { onSimilarAuthorComplete(listPosition) }
        }
    }

    private fun onSimilarAuthorSuccess(
        listPosition: Int,
        it: List<AuthorListResponse>,
    ) {
        adapter.getItem(listPosition)?.is_subscribe = true
        // The results are copied into a new mutable list stored on the row item.
        adapter.getItem(listPosition)?.similarAuthor = it.toMutableList()
        adapter.notifyItemChanged(listPosition)
    }

    private fun onSimilarAuthorFailure(msg: String?) {
        showToast(msg)
    }

    private fun onSimilarAuthorComplete(listPosition: Int) {
        adapter.getItem(listPosition)?.is_subscribe = true
        adapter.notifyItemChanged(listPosition)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAuthorBinding
        get() = FragmentAddAuthorBinding::inflate

    override fun initData() {
        binding?.refreshAddAuthorList?.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    override fun initListener() {
        // Reads the value set by newInstance; a missing argument gives an empty category.
        category = arguments?.getString("category") ?: ""
        // This category label is turned into an empty filter for the requests.
        if (category == "全部") {
            category = ""
        }
        // Loads the first page with the current keyword, which starts out empty.
        refreshData()
    }

    override fun observeData() {
        // Each keyword posted to the shared LiveData replaces the stored keyword and triggers a
        // full refresh.
        viewModel.keywordLiveData.observe(this) {
            onKeywordChanged(it)
        }
    }

    override fun initView() {
        binding?.apply {
            rvAddAuthorList.layoutManager =
                LinearLayoutManager(requireContext())
            rvAddAuthorList.adapter = adapter
            // The empty layout starts hidden. It is shown only by onRefreshFailed and hidden again
            // by onRefreshSuccess.
            adapter.isStateViewEnable = true
            adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
            adapter.stateView?.setVisibility(View.GONE)
        }
    }

}
