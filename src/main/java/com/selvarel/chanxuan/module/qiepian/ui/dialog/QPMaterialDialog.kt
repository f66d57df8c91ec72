/*
 * Shows a bottom-sheet list of downloadable video clips for one author, with a date filter, paging
 * and live download progress. Control runs from author to date config to clip pages. Choosing an
 * author, in initData or in the author picker, loads the date config. The config resets the
 * filters and loads page 1, and each page's clips take their download state from DownloadStore or
 * from a WorkManager observer. The fields page, selectedDate and authorId feed every clip query.
 * The time strip and the date drop-down hold the same dates, shifted by one, because the strip
 * starts with an "all" entry.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogQpMaterialBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialTimeAdapter
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialVideoListAdapter
import com.selvarel.chanxuan.module.qiepian.ui.activity.MultiSegmentVideoActivity
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.net.response.QpMaterial
import com.selvarel.chanxuan.net.response.QpMaterialConfigResponse
import com.selvarel.chanxuan.net.response.QpMaterialItem
import com.selvarel.chanxuan.net.response.QpMaterialResponse
import com.selvarel.chanxuan.net.response.SubKol
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.showToast
import com.google.gson.JsonObject
import com.selvarel.chanxuan.utils.glide.ImageLoader
import com.selvarel.chanxuan.net.download.DownloadStore

class QPMaterialDialog : BaseDialogFragment<DialogQpMaterialBinding>(DialogQpMaterialBinding::inflate) {

    companion object {
        /**
         * Builds the dialog with both values in its arguments bundle; auditData has to be
         * Serializable for bundleOf to store it.
         */
        fun newInstance(auditData: AuditResponse, productId: String) = QPMaterialDialog().apply {
            arguments = bundleOf("auditData" to auditData, "productId" to productId)
        }
    }

    // Kept in the arguments, so a dialog the system re-creates (rotation, process restore) has them.
    private val auditData by lazy { requireArguments().getSerializable("auditData") as AuditResponse }
    /**
     * Falls back to an empty string when the argument is missing, so the clip query always gets a
     * non-null product id.
     */
    private val productId get() = arguments?.getString("productId").orEmpty()
    private val qpViewModel: QPViewModel by viewModels()
    private val accountViewModel by viewModels<AccountViewModel>()
    private val timeAdapter by lazy { QPMaterialTimeAdapter() }
    private var selectedDate = ""
    private val dateList = mutableListOf<String>()
    private var authorAutoId = ""
    private var authorId = ""
    private var page = 1
    /**
     * Sent with every clip query and added to the preview bundle.
     */
    private var type = "3"
    /**
     * Keyed by task_id and kept in step with liveDataMap, so removeDownloadObserver can detach the
     * observer from the LiveData it was added to.
     */
    private val observerMap = mutableMapOf<String, Observer<List<WorkInfo>>>()
    private val liveDataMap = mutableMapOf<String, LiveData<List<WorkInfo>>>()

    private val videoAdapter by lazy {
        QPMaterialVideoListAdapter().apply {
            itemClickListener = {
                previewClip(it)

                val eventData = JsonObject()
                eventData.addProperty("素材ID",it.product_id)
                eventData.addProperty("素材类型",type)

            }
            // Cancels the work for the row's task_id; if that task is being observed, the
            // CANCELLED state then comes back through onWorkInfo.
            cancelDownloadListener = { _, item -> DownloadManager.cancelDownload(requireContext(), item.task_id) }
        }
    }
    private val authorDialog by lazy {
        QPAuthorDialog(requireContext()).apply {
            // Picking an author rebinds the header, which reloads the date config and then page 1
            // of clips.
            subKolCallback = { _, info -> bindAuthor(info) }
        }
    }
    private val dateDialog by lazy {
        QPDateDialog(requireContext()).apply {
            // it is an index into the drop-down's dates; the strip position is one higher because
            // strip position 0 is "all". Picking index 2 selects strip position 3 and dateList[2].
            onDateSelected = {
                timeAdapter.setSelectedPosition(it + 1)
                selectedDate = dateList[it]
                findClipsByAuthorId()
            }
        }
    }

    /**
     * Keeps the strip and the drop-down in step: strip position 3 selects drop-down index 2 and
     * dateList[2], and position 0 clears both the drop-down (-1) and the date filter.
     */
    private fun onTimeSelected(position: Int) {
        timeAdapter.setSelectedPosition(position)
        if (position > 0) {
            dateDialog.selectDate(position - 1)
            selectedDate = dateList[position - 1]
        } else {
            dateDialog.selectDate(-1)
            selectedDate = ""
        }
        findClipsByAuthorId()
    }

    /**
     * Finds the first loaded clip whose task_id matches the event's "id" and starts watching its
     * work; with no match, nothing happens.
     */
    private fun onDownloadEvent(value: Map<String, String>) {
        val id = value["id"] as String? ?: ""
        val type = value["type"] as String?
        for (material in videoAdapter.items) {
            for (videoInfo in material.list) {
                if (videoInfo.task_id == id) {
                    observeDownload(videoInfo)
                    return
                }
            }
        }
    }

    /**
     * Removes any earlier observer for the same task first, so each task has at most one. task_id
     * is used as the unique work name. The observer is bound to viewLifecycleOwner, so it stops
     * when the dialog's view is destroyed.
     */
    private fun observeDownload(videoInfo: QpMaterialItem) {
        removeDownloadObserver(videoInfo.task_id)
        val observer = WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData(videoInfo.task_id)
        val workInfoObserver = Observer<List<WorkInfo>> { workInfos ->
            onWorkInfo(videoInfo, workInfos)
        }
        observerMap[videoInfo.task_id] = workInfoObserver
        liveDataMap[videoInfo.task_id] = observer
        observer.observe(viewLifecycleOwner, workInfoObserver)
    }

    /**
     * Reads only the first WorkInfo of the unique work. Finished work maps to 3 on success, and to
     * 1 on failure or cancel with a toast. Running work stores its "PROGRESS" value, 0 if absent,
     * and shows state 2.
     */
    private fun onWorkInfo(videoInfo: QpMaterialItem, workInfos: List<WorkInfo>) {
        if (workInfos.isNotEmpty()) {
            val workInfo = workInfos[0]
            if (workInfo.state.isFinished) {
                val status = when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> 3
                    WorkInfo.State.FAILED -> {
                        showToast("下载失败，请重试")
                        1
                    }

                    WorkInfo.State.CANCELLED -> {
                        showToast("已取消下载")
                        1
                    }

                    else -> 1
                }
                updateDownloadState(videoInfo, status)
            } else {
                val progress = workInfo.progress.getInt("PROGRESS", 0)
                videoInfo.downloadProgress = progress
                updateDownloadState(videoInfo, 2)
            }
        }
    }


    /**
     * Fetches the clip's segments and opens the multi-segment player only when clip_videos has
     * entries; a null or empty result does nothing.
     */
    private fun previewClip(item: QpMaterialItem) {
        launchAndCollect(
            requestBlock = { qpViewModel.previewClip(item.task_id) }
        ) {
            onSuccess = onSuccess@{
                if (it.clip_videos.isNullOrEmpty()) return@onSuccess
                val bundle = Bundle()
                bundle.putSerializable("data", it)
                bundle.putString("title", item.title)
                bundle.putString("cover", item.cover)
                bundle.putLong("size", item.clip_size)
                bundle.putString("id", item.task_id)
                bundle.putString("type",type)
                ActivityLauncher.launch(
                    requireContext(),
                    MultiSegmentVideoActivity::class.java,
                    true,
                    bundle
                )
            }

            onFailed = { code, msg, data ->
                showCustomToast(msg)
            }
        }
    }

    /**
     * Detaches only when an observer is recorded for the task; otherwise both maps are left as
     * they are.
     */
    private fun removeDownloadObserver(taskId: String) {
        val observer = observerMap[taskId]
        if (observer != null) {
            liveDataMap[taskId]?.removeObserver(observer)
            liveDataMap.remove(taskId)
            observerMap.remove(taskId)
        }
    }

    /**
     * With no binding, nothing is set, not even authorId; otherwise the new authorId is in place
     * before the config request starts.
     */
    private fun bindAuthor(info: SubKol) {
        binding?.let {
            ImageLoader.loadImage(it.avatar, info.kol_avatar, true)
            it.nickname.text = info.kol_name
            authorId = info.kol_author_id
            getSelectColumn()
        }
    }

    /**
     * Clears the adapter so the rows of a previous author or date do not remain behind the empty
     * view.
     */
    private fun showEmptyState() {
        binding?.let {
            it.emptyScroll2.visibility = View.VISIBLE
            it.refreshMaterial.visibility = View.GONE
        }
        videoAdapter.submitList(null)
    }

    private fun showListState() {
        binding?.let {
            it.refreshMaterial.visibility = View.VISIBLE
            it.emptyScroll2.visibility = View.GONE
        }
    }

    // Download states: 1 = not downloaded, 2 = downloading, 3 = downloaded
    private fun updateDownloadState(videoInfo: QpMaterialItem, state: Int) {
        // Only acts when the state changes. A task already stored as downloaded stays shown as 3
        // even when the new state is 1. For example, a failed retry of a downloaded task saves
        // (id, 1, true) and displays 3. Reaching 3 marks the task as downloaded from then on. The
        // row at videoInfo.index is then redrawn.
        if (videoInfo.downloadState != state) {
            val videoService = DownloadStore.instance.getTask(videoInfo.task_id)
            var isVip = videoService?.isDownloaded ?: false
            val serviceState = when (state) {
                2 -> 2
                3 -> {
                    isVip = true
                    3
                }

                else -> if (isVip) 3 else state
            }
            DownloadStore.instance.saveTask(videoInfo.task_id, state, isVip)
            videoInfo.downloadState = serviceState
            videoAdapter.notifyItemChanged(videoInfo.index)
        }
    }

    /**
     * reload=true starts again at page 1 and re-enables load-more; reload=false asks for the next
     * page.
     */
    private fun findClipsByAuthorId(reload: Boolean = true) {
        if (reload) {
            page = 1
            binding?.refreshMaterial?.setNoMoreData(false)
        } else {
            page++
        }

        launchAndCollect(
            requestBlock = {
                qpViewModel.findClipsByAuthorId(
                    authorAutoId,
                    type,
                    productId,
                    selectedDate,
                    "",
                    authorId,
                    page
                )
            }
        ) {
            // onEmpty shows the empty view on page 1, and on later pages it marks the footer as
            // having no more data.
            onSuccess = { onClipsLoaded(it) }
            onEmpty = { onLoadFinished() }
            // Ends the load-more footer for pages after the first; page 1 has no footer to finish.
            onComplete = { onLoadMoreFinished() }
            onError = {
                // The failed page is asked again on the next load-more; its footer is finished
                // here, because onComplete sees page 1 again after a failed page 2.
                if (!reload) {
                    page--
                    binding?.refreshMaterial?.finishLoadMore(false)
                }
                showToast("加载失败，请重试")
            }
        }
    }

    override fun initAction() {
        binding?.let { binding ->
            binding.materialAdd.setOnClickListener {
                // Each button turns itself off for 500 ms so a double tap cannot open the
                // drop-down or send the event twice.
                it.isClickable = false
                // The drop-down opens under the time strip, offset by a sixth of the screen
                // height, for example 400 px on a 2400 px screen.
                dateDialog.showAsDropDown(binding.materialTime, requireContext().getScreenHeight() / 6)
                it.postDelayed({ it.isClickable = true }, 500L)
            }

            binding.nickname.setOnClickListener {
                it.isClickable = false
                // The author picker opens only when authorDialog.total is non-zero.
                if (authorDialog.total != 0) {
                    authorDialog.show()
                }
                it.postDelayed({ it.isClickable = true }, 500L)
            }

            binding.refreshMaterial.setOnLoadMoreListener { findClipsByAuthorId(false) }

            binding.download.setOnClickListener {
                it.isClickable = false
                // Posts an index/type map on the "qp_router" bus and then closes this dialog.
                FlowEventBus.obtainEventBus<Map<String, String>>("qp_router").post(
                    lifecycleScope,
                    mapOf("index" to "2", "type" to "7")
                )
                dismiss()
                it.postDelayed({ it.isClickable = true }, 500L)
            }
        }

        timeAdapter.selectListener = { onTimeSelected(it) }
    }

    override fun initData() {
        // This id is sent with every config and clip request, whichever sub author is selected.
        authorAutoId = auditData.cooperation_author_auto_id
        val list = mutableListOf<SubKol>()
        auditData.sub_kols?.let { subs ->
            subs.forEachIndexed { index, subKol ->
                if (index == 0) {
                    // Only the first sub author is built with the extra arguments 0 and true; the
                    // others use the short constructor.
                    list.add(
                        SubKol(
                            subKol.kol_author_id,
                            subKol.kol_avatar,
                            subKol.kol_name,
                            0,
                            true
                        )
                    )
                } else {
                    list.add(SubKol(subKol.kol_author_id, subKol.kol_avatar, subKol.kol_name))
                }
            }
        }
        // With no sub authors, the header shows the cooperation author and authorId stays empty
        // for the queries; otherwise the picker is filled and the first sub author is bound.
        if (list.isEmpty()) {
            binding?.let {
                ImageLoader.loadImage(
                    it.avatar,
                    auditData.cooperation_author_avatar, true
                )
                it.nickname.text = auditData.cooperation_author_name
                getSelectColumn()
            }
        } else {
            authorDialog.showSubKols(list)
            bindAuthor(list[0])
        }
    }

    override fun initObserver() {
        // Events on "qp_material_download" carry a task id in "id"; each one starts observing that
        // clip's download work.
        FlowEventBus.obtainEventBus<Map<String, String>>("qp_material_download").register(this) { value ->
            onDownloadEvent(value)
        }
    }

    override fun initView() {
        binding?.let {
            it.materialTime.adapter = timeAdapter
            it.materialList.adapter = videoAdapter
        }
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.corner_16_top_f5f5f5_shape)
            window.setWindowAnimations(R.style.bottomDialogAnim)
            window.attributes.gravity = Gravity.BOTTOM
            // Width -1 is MATCH_PARENT and height is five sixths of the screen, for example 2000
            // px on a 2400 px screen.
            window.setLayout(-1, window.context.getScreenHeight() * 5 / 6)
        }
    }

    private fun getSelectColumn() {
        launchAndCollect(
            requestBlock = { qpViewModel.getSelectColumn(authorAutoId) }
        ) {
            onSuccess = { onConfigLoaded(it) }
            onFailed = { code, msg, data -> showCustomToast(msg) }
        }
    }

    private fun onConfigLoaded(it: QpMaterialConfigResponse) {
        // Every config load resets the filter to "all" and then loads page 1, so an old date from
        // another author is never kept.
        binding?.let { binding ->
            dateList.clear()
            selectedDate = ""
            dateList.addAll(it.date)
            val list = mutableListOf(
                "全部/场次"
            )
            val list_ = mutableListOf<String>()
            dateList.forEach { date ->
                val formattedDate = "${date.substring(2,7)}/${date.substring(8)}"
                list.add(formattedDate)
                list_.add(formattedDate)
            }
            timeAdapter.setSelectedPosition(0)
            dateDialog.selectDate(-1)
            timeAdapter.submitList(list)
            // The drop-down button is hidden when the author has no dates; the strip then holds
            // only the "all" entry.
            if (list_.isEmpty()) {
                binding.materialAdd.visibility = View.GONE
            } else {
                binding.materialAdd.visibility = View.VISIBLE
                dateDialog.setDates(list_)
            }
            findClipsByAuthorId()
        }
    }

    private fun onClipsLoaded(list: List<QpMaterialResponse>) {
        // Clears the observer map so observers for the new rows are recorded afresh.
        observerMap.clear()
        val listData = mutableListOf<QpMaterial>()
        // Reloads the store before reading it, so stored download states match what is saved now.
        DownloadStore.instance.refresh()
        list.forEach {
            if (it.clip_resp_kol_groups.isNotEmpty()) {
                val kol = it.clip_resp_kol_groups[0]
                kol.date = it.date
                it.clip_resp_kol_groups.forEachIndexed { index, clip_resp_kol_group ->
                    // Each author's clips are shown in rows of two
                    clip_resp_kol_group.list.chunked(2).forEachIndexed { childIndex, materialItems ->
                        val item = QpMaterial()
                        if (childIndex == 0){
                            if (index == 0){
                                item.date = it.date
                            }
                            item.avatar = clip_resp_kol_group.avatar
                            item.kol_name = clip_resp_kol_group.kol_name
                            item.kol_type = clip_resp_kol_group.kol_type
                        }
                        materialItems.forEach { videoInfo ->
                            videoInfo.index = (if (page == 1) 0 else videoAdapter.items.size) + listData.size
                            val videoService =
                                DownloadStore.instance.getTask(videoInfo.task_id)
                            if (videoService != null) {
                                // A stored type of 2 means the task was still in progress, so its
                                // live state comes from WorkManager. Otherwise the state is 3 if
                                // the task is stored as downloaded, or the stored type if not.
                                if (videoService.type == 2) {
                                    observeDownload(videoInfo)
                                } else {
                                    videoInfo.downloadState =
                                        if (videoService.isDownloaded) {
                                            3
                                        } else {
                                            videoService.type
                                        }
                                }
                            }
                        }
                        item.list = materialItems
                        listData.add(item)
                    }

                }
            }
        }
        // Page 1 replaces the list and scrolls to the top; later pages are appended.
        if (page == 1) {
            if (listData.isEmpty()) {
                showEmptyState()
            } else {
                videoAdapter.submitList(listData)
                showListState()
                binding?.materialList?.scrollToPosition(0)
            }
        } else {
            videoAdapter.addAll(listData)
        }
    }

    private fun onLoadFinished() {
        if (page == 1) {
            showEmptyState()
        } else {
            binding?.refreshMaterial?.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onLoadMoreFinished() {
        if (page != 1) {
            binding?.refreshMaterial?.finishLoadMore()
        }
    }
}
