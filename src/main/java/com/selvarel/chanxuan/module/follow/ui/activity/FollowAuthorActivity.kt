/*
 * Shows the user's followed authors and a list of recommended authors, and has an edit mode where
 * followed authors can be dragged into a new order or selected. refreshAll loads the follow list
 * into both the normal adapter and the edit adapter, and loads recommendations separately. Follow,
 * unfollow, sort and sales-alert actions each send a request through a view model. On success they
 * reload the lists, and most of them post on the "author_follow_change" bus. That bus only sets
 * needRefresh, and onResume reloads when the flag is set. Edit mode is entered and left by
 * swapping the visibility of two view groups: Complete saves the order and Cancel reloads from the
 * server.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityFollowAuthorBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.follow.adapter.FollowAuthorAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowAuthorEditAdapter
import com.selvarel.chanxuan.module.follow.adapter.RecommendAuthorAdapter
import com.selvarel.chanxuan.module.follow.ui.dialog.FollowProductSettingDialog
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.module.follow.vm.FollowViewModel
import com.selvarel.chanxuan.net.bean.AuthorSortBean
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import app.log.Logger
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe

class FollowAuthorActivity : BaseActivity<ActivityFollowAuthorBinding>(ActivityFollowAuthorBinding::inflate) {

    // ---------- ViewModel ----------
    private val authorViewModel by viewModels<AuthorViewModel>()
    private val followViewModel by viewModels<FollowViewModel>()

    /**
     * Count of followed authors from the last successful list load, reset to 0 when the list comes
     * back empty; passed to AddAuthorActivity as "total".
     */
    var authorTotal = 0
    /**
     * Written only by selectAllAuthors and deselectAllAuthors; refreshSelectAllIcon uses a local
     * of the same name and leaves this field unchanged.
     */
    var allSelected = false

    override fun initAction() {
        binding.ivRecommendAuthor.setOnClickListener {
            // Closing the banner only hides these views; refreshAll still loads recommendations
            // into the hidden list.
            binding.viewRecommendAuthor.visibility = View.GONE
            binding.llRecommendAuthor.visibility = View.GONE
        }

        binding.tvFollowAuthorAdd.setOnClickListener {
            openAddAuthor()
        }

        binding.tvFollowAuthorEditAdd.setOnClickListener {
            openAddAuthor()
        }

        binding.tvFollowAuthorEdit.setOnClickListener {
            // INVISIBLE keeps the header row's space while the edit toolbar and the draggable list
            // take over.
            binding.rlFollowAuthorEdit.visibility = View.INVISIBLE
            binding.clFollowAuthor.visibility = View.GONE
            binding.rlFollowAuthorEdit2.visibility = View.VISIBLE
            binding.rvFollowAuthorList2.visibility = View.VISIBLE
            binding.tvFollowAuthorTip.text = "长按拖动可调整达人位置"
        }

        binding.tvFollowAuthorComplete.setOnClickListener {
            // Leaving edit mode this way saves the current drag order through updateAuthorSort.
            binding.rlFollowAuthorEdit.visibility = View.VISIBLE
            binding.clFollowAuthor.visibility = View.VISIBLE
            binding.rlFollowAuthorEdit2.visibility = View.INVISIBLE
            binding.rvFollowAuthorList2.visibility = View.GONE
            binding.tvFollowAuthorTip.text = "盯爆品通知"

            updateAuthorSort()
        }

        // Cancel leaves edit mode without sending the order; the listener ignores repeat taps for
        // 500 ms.
        binding.tvFollowAuthorCancel.setOnClickListener(
            SingleClickListener(binding.tvFollowAuthorCancel, 500L, this)
        )

        binding.tvFollowAuthorAll.setOnClickListener {
            // Chooses the action from the stored flag, not from the current item states.
            if (!allSelected) {
                selectAllAuthors()
            } else {
                deselectAllAuthors()
            }
        }
    }

    override fun initData() {
        refreshAll()
    }

    override fun initObserver() {
        // Only marks the data stale; the reload happens in onResume, so changes made on other
        // screens show when the user returns.
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change").register(this) {
            needRefresh = true
        }
    }

    override fun initView() {
        binding.rvFollowAuthorList.layoutManager = LinearLayoutManager(this)
        binding.rvFollowAuthorList.adapter = followAuthorAdapter

        binding.rvRecommendAuthor.layoutManager = LinearLayoutManager(this)
        binding.rvRecommendAuthor.adapter = recommendAdapter

        binding.rvFollowAuthorList2.layoutManager = LinearLayoutManager(this)
        binding.rvFollowAuthorList2.adapter = editAdapter

        // setDataCallback(editAdapter) makes the library move items inside editAdapter.items,
        // which is the list updateAuthorSort later reads.
        dragAndSwipe.attachToRecyclerView(binding.rvFollowAuthorList2).setDataCallback(editAdapter).setItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
                Logger.log("onItemDragStart -> pos $pos")
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                Logger.log("onItemDragMoving -> from $from; to $to")
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // Rebinds every row once the drop finishes.
                editAdapter.notifyDataSetChanged()
                Logger.log("onItemDragEnd -> pos $pos")
            }
        })

        editAdapter.setOnItemLongClickListener { _, _, position ->
            dragAndSwipe.startDrag(position)
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when an action or bus event marked the data stale.
        if (needRefresh) {
            refreshAll()
        }
    }


    /**
     * Created when the activity instance is built, before initView attaches it to the edit list.
     */
    private val dragAndSwipe = QuickDragAndSwipe().setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)

    fun openAddAuthor() {
        val bundle = Bundle()
        // Passes the follow count from the last load so the next screen knows how many authors are
        // already followed.
        bundle.putInt("total", authorTotal)
        ActivityLauncher.launch(this, AddAuthorActivity::class.java, true, bundle)
    }

    // ---------- 已关注达人适配器 ----------
    private val followAuthorAdapter: FollowAuthorAdapter by lazy {
        FollowAuthorAdapter().apply {
            onUnfollow = { authorId, position ->
                showUnfollowConfirm(authorId, position)
            }
            onFollow = { authorId, position ->
                subscribeAuthor(authorId, position)
            }
            // Names longer than 7 characters are cut to the first 6 plus "...": an 8-character
            // name shows 6 characters and the dots, while a 7-character name stays whole.
            onItemClick = { authorId, position, name ->
                settingDialog.initArgs(
                    authorId,
                    position,
                    if (name.length > 7) "${name.substring(0, 6)}..." else name
                )
                settingDialog.show(supportFragmentManager, this::class.java.name)
            }
        }
    }

    // ---------- 编辑模式适配器 ----------
    internal val editAdapter: FollowAuthorEditAdapter by lazy {
        FollowAuthorEditAdapter().apply {
            // Toggles one item's selection, then updates the select-all icon and rebinds just that
            // row.
            onSelect = onSelect@{ position ->
                val bean = getItem(position) ?: return@onSelect
                bean.isSelected = !bean.isSelected
                refreshSelectAllIcon()
                notifyItemChanged(position)
            }
        }
    }

    // ---------- 推荐达人适配器 ----------
    private val recommendAdapter: RecommendAuthorAdapter by lazy {
        RecommendAuthorAdapter().apply {
            // Called without a position, so subscribeAuthor falls back to a full reload.
            clickListener = { authorId ->
                subscribeAuthor(authorId)
            }
        }
    }

    // ---------- 弹窗 ----------
    private val settingDialog: FollowProductSettingDialog by lazy {
        FollowProductSettingDialog().apply {
            // The second value onConfirm delivers is sent as sales_num, not used as a row index.
            onConfirm = { authorId, position ->
                postBlastSetting(authorId, position)
            }
        }
    }

    /**
     * Sends author_id and sales_num to followViewModel.followAuthor, shows the returned tip, and
     * reloads both lists.
     */
    private fun postBlastSetting(userId: String, salesNumber: Int) {
        val params = buildMap {
            put("author_id", userId)
            put("sales_num", salesNumber)
        }
        launchAndCollect({ followViewModel.followAuthor(params.toRequestBody()) }) {
            onSuccess = { signTip ->
                showToast(signTip)
                refreshAll()
            }
        }
    }

    // ---------- 操作 ----------
    internal fun deleteAuthor(authorId: String) {
        val params = buildMap { put("author_id", authorId) }
        // On success, reloads the lists, clears every selection, and posts the change event so
        // other screens refresh.
        launchAndCollect({ authorViewModel.uploadFile(params.toRequestBody()) }) {
            onSuccess = {
                showToast("取消关注成功")
                refreshAll()
                deselectAllAuthors()
                FlowEventBus.obtainEventBus<Boolean>("author_follow_change").post(lifecycleScope, true)
            }
        }
    }

    private fun showUnfollowConfirm(authorId: String, position: Int) {
        // Only the right button of the dialog triggers the unfollow request.
        val d = TipDialog(this)
        d.setContentText("确认不再关注TA？")
        d.setContentGravity(Gravity.CENTER)
        d.setRightClickListener { deleteAuthor(authorId) }
        d.show()
    }

    /**
     * A position of -1 means the caller has no row to patch, so the whole screen reloads;
     * otherwise only that row's is_subscribe is set and rebound.
     */
    fun subscribeAuthor(authorId: String, position: Int = -1) {
        val params = buildMap { put("author_id", authorId) }
        launchAndCollect({ authorViewModel.uploadJson(params.toRequestBody()) }) {
            onSuccess = { result ->
                showToast("关注成功")

                if (position == -1) {
                    refreshAll()
                } else {
                    followAuthorAdapter.getItem(position)?.let {
                        it.is_subscribe = true
                    }
                    followAuthorAdapter.notifyItemChanged(position)
                }
                FlowEventBus.obtainEventBus<Boolean>("author_follow_change").post(lifecycleScope, true)

                val scoreTip = result["score_tip"].asJsonObject
                ScoreDialogHelper.showScoreDialog(this@FollowAuthorActivity, scoreTip)
            }

            onFailed = { code, msg, data ->
                showToast(msg)
            }
        }
    }

    /**
     * Sends the edit list's current order as weights that count down: with 3 items, rows 0, 1 and
     * 2 get 2, 1 and 0, so the top row carries the largest value.
     */
    fun updateAuthorSort() {
        val data = mutableListOf<AuthorSortBean>()
        editAdapter.items.let {
            for (i in it.indices) {
                data.add(AuthorSortBean(it[i].id, it.size - i - 1))
            }
        }
        val params = buildMap {
            // Gson turns the bean list into a JsonArray so that it is nested as an array under
            // "sort_list" in the body.
            put("sort_list", Gson().toJsonTree(data, object : TypeToken<List<AuthorSortBean>>() {}.type).asJsonArray)
        }
        launchAndCollect({ authorViewModel.postRequestBody(params.toRequestBody()) }) {
            onSuccess = {
                refreshAll()
                deselectAllAuthors()
                FlowEventBus.obtainEventBus<Boolean>("author_follow_change").post(lifecycleScope, true)
            }
        }
    }

    fun selectAllAuthors() {
        // Sets the flag, switches the icon, marks every item and rebinds the whole list.
        allSelected = true
        binding.tvFollowAuthorAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_selected,
            0,
            0,
            0
        )
        editAdapter.items.forEach { it.isSelected = true }
        editAdapter.notifyDataSetChanged()
    }

    fun deselectAllAuthors() {
        // Mirror of selectAllAuthors; it is also called after unfollow and sort succeed, to reset
        // edit-mode state.
        allSelected = false
        binding.tvFollowAuthorAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_no_selected,
            0,
            0,
            0
        )
        editAdapter.items.forEach { it.isSelected = false }
        editAdapter.notifyDataSetChanged()
    }

    fun refreshSelectAllIcon() {
        // On an empty list all() returns true, so the icon shows the selected state.
        val allSelected = editAdapter.items.all { r -> r.isSelected }
        if (allSelected) {
            binding.tvFollowAuthorAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_selected,
                0,
                0,
                0
            )
        } else {
            binding.tvFollowAuthorAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_no_selected,
                0,
                0,
                0
            )
        }
    }

    /**
     * Set by the change bus and cleared at the start of refreshAll.
     */
    private var needRefresh = false

    // ---------- 数据 ----------
    private fun loadRecommendAuthors() {
        launchAndCollect({ authorViewModel.loadAuthors() }) {
            onSuccess = { list ->
                recommendAdapter.submitList(list)
            }
        }
    }

    private fun loadAuthorList() {
        // Gives the same list to both adapters, so edit mode always starts from the server's
        // order.
        launchAndCollect({ followViewModel.getFollowList() }) {
            onSuccess = { resp ->
                val data = resp.list
                followAuthorAdapter.submitList(data)
                editAdapter.submitList(data)
                authorTotal = data.size
                FollowActivity.PageSizeConfig.pageSize = resp.subscribe_limit
            }
            // Clears both adapters and the count; pageSize keeps its previous value.
            onEmpty = {
                followAuthorAdapter.submitList(null)
                editAdapter.submitList(null)
                authorTotal = 0
            }
        }
    }

    fun refreshAll() {
        // Cleared before the loads start; both requests finish asynchronously and in no fixed
        // order.
        needRefresh = false
        loadAuthorList()
        loadRecommendAuthors()
    }

    /**
     * 防抖点击监听器
     */
    internal class SingleClickListener(
        private val target: View,
        private val delayMs: Long,
        private val activity: FollowAuthorActivity
    ) : View.OnClickListener {

        /**
         * Removes itself, then reattaches after delayMs, so taps inside that window do nothing.
         */
        override fun onClick(view: View) {
            target.setOnClickListener(null)
            target.postDelayed({ target.setOnClickListener(this) }, delayMs)
            with(activity) {
                binding.rlFollowAuthorEdit.visibility = View.VISIBLE
                binding.clFollowAuthor.visibility = View.VISIBLE
                binding.rlFollowAuthorEdit2.visibility = View.INVISIBLE
                binding.rvFollowAuthorList2.visibility = View.GONE
                binding.tvFollowAuthorTip.text = "盯爆品通知"
                // Reloads only the follow list, which throws away any local reordering;
                // recommendations and needRefresh are untouched.
                loadAuthorList()
            }
        }
    }
}
