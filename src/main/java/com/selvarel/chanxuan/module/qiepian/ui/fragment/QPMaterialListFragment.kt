/*
 * Shows one tab of clip material as a paged list grouped by date and creator, and handles
 * selecting, previewing and downloading its items. The tab's type and index come from newInstance
 * arguments. Index filters the shared event-bus messages so only the matching tab reacts. Type
 * picks which filters are visible, which empty view is used, and whether a tap previews a clip or
 * opens a direct link. Filter changes from the refresh event and the product and section dialogs
 * reload page 1 through resetPage and refreshMaterials. Batch downloads run downloadV2, then a
 * one-second status poll, then downloadConfirm, then requestDownloadUrl, and observeWork keeps
 * each row's download state in step with WorkManager.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpMaterialListBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialVideoListAdapter
import com.selvarel.chanxuan.module.qiepian.ui.activity.MultiSegmentVideoActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPVideoActivity
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPChooseProductDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPChooseSectionDialog
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.response.QPSearchProductResponse
import com.selvarel.chanxuan.net.response.QpMaterial
import com.selvarel.chanxuan.net.response.QpMaterialItem
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.requestPermissions
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions
import com.selvarel.chanxuan.net.download.DownloadStore
import java.util.UUID

class QPMaterialListFragment : BaseFragment<FragmentQpMaterialListBinding>() {

    /**
     * Creator id from the last accepted refresh event. The next event's id is compared with it to
     * decide whether the product filter is dropped.
     */
    private var authorId = ""
    private var type = ""
    private var typeString = ""
    /**
     * Set only for type "3", where it becomes "3". While it is empty, searchProducts skips the
     * product lookup and reloads the materials directly.
     */
    private var kolId = ""
    private var productId = ""
    private var productTitle = ""
    /**
     * Filled from the event's "audit_id" key and passed to findClipsByAuthorId as is.
     */
    private var authorAutoId = ""
    private var date = ""
    /**
     * Keyword typed into the product dialog. It is sent to allProductInfoList and echoed back to
     * the dialog with the results.
     */
    private var title = ""
    /**
     * Page number, starting at 1. Load-more raises it, resetPage sets it back to 1, and a failed
     * load-more lowers it again.
     */
    private var page = 1
    /**
     * Stays -1 until initView reads the argument. It is matched against fromIndex and against the
     * batch-download event so only this tab handles them.
     */
    private var index = -1
    /**
     * Items ticked for batch download in this tab. The list is emptied when the shared taskCount
     * drops to 0.
     */
    private val selectedItem = mutableListOf<QpMaterialItem>()

    /**
     * Scoped to the host activity, so taskCount, downloadCount, flag and searchProduct are shared
     * by every tab.
     */
    private val qpViewModel: QPViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by viewModels()


    /**
     * Built on first use. It routes row taps, selection toggles and cancel taps back into this
     * fragment.
     */
    private val adapter by lazy {
        QPMaterialVideoListAdapter().apply {
            itemClickListener = {
                onItemClick(it)
            }
            downloadSelectListener = { pos, item ->
                onItemSelect(this, pos, item)
            }
            cancelDownloadListener = { pos, item ->
                onCancelDownload(pos, item)
            }
        }
    }

    // 选择商品弹框
    val productDialog by lazy {
        QPChooseProductDialog(requireContext()).apply {
            onProductSelected = {
                onProductSelected(it)
            }
            onKeywordSearch = {
                onKeywordSearch(it)
            }
        }

    }

    // 所有切片标题弹框
    val sectionDialog by lazy {
        QPChooseSectionDialog(requireContext()).apply {
            onSectionSelected = {
                onSectionPicked(it)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpMaterialListBinding =
        FragmentQpMaterialListBinding::inflate

    override fun initListener() {
        binding?.apply {
            // 选择商品
            products.setOnClickListener { tv ->
                tv.isClickable = false
                productDialog.show()
                tv.postDelayed({ tv.isClickable = true }, 500)
            }

            // 选择切片
            section.setOnClickListener { tv ->
                tv.isClickable = false
                sectionDialog.show()
                tv.postDelayed({ tv.isClickable = true }, 500)
            }

            // 上拉加载
            refresh.setOnLoadMoreListener {
                // The page is raised before the request. If the request fails, onError in
                // refreshMaterials undoes the increment.
                page += 1
                refreshMaterials()
            }

            // 路由切换到type为7的素材页
            download.setOnClickListener { tv ->
                tv.isClickable = false
                // Both values are sent as strings because the bus is typed Map<String, String>.
                FlowEventBus.obtainEventBus<Map<String, String>>("qp_router").post(
                    lifecycleScope,
                    mapOf("index" to "2","type" to "7")
                )
                tv.postDelayed({ tv.isClickable = true }, 500)
            }
        }
    }

    override fun initData() {}

    override fun observeData() {
        qpViewModel.apply {
            // The section dialog's choices follow the shared category list whenever it changes.
            aiCategories.observe(this@QPMaterialListFragment) {
                sectionDialog.submitSections(it)
            }
            searchProduct.observe(this@QPMaterialListFragment) {
                // Pages of type 1, 2 and 7 hide the product picker, so a product chosen on another
                // page must not filter them.
                if (type != "1" && type != "2" && type != "7")
                    productId = it.product_id
            }
            flag.observe(this@QPMaterialListFragment) {
                // Leaving select mode clears the tick on every loaded item before the adapter's
                // mode switches.
                if (!it) {
                    adapter.items.forEach { material ->
                        material.list.forEach { item ->
                            item.isSelected = false
                        }
                    }
                }
                adapter.selectMode = it
            }
            taskCount.observe(this@QPMaterialListFragment) {
                // taskCount is shared, so it reaching 0 is taken to mean no tab holds a selection
                // any more.
                if (it == 0) {
                    selectedItem.clear()
                }
            }
        }
        //搜索商品
        FlowEventBus.obtainStickEventBus<Map<String, String>>("qp_material_refresh").register(this){
            val fromIndex = it["fromIndex"] as String?
            if ((fromIndex?:"0").toInt()!=index) return@register
            date = it["date"] as String? ?: ""
            productId = it["product_id"] as String? ?: ""
            productTitle = it["title"] as String? ?: ""
            authorAutoId = it["audit_id"] as String? ?: ""
            // With no product title in the event, switching to a different creator clears the
            // product filter and keyword. For the same creator, productId stays as the event sent
            // it. The check uses the previous authorId, which is replaced just after.
            if (productTitle.isEmpty()){
                if (authorId!=(it["id"] as String? ?: "")){
                    productId = ""
                    title=""
                    productTitle=""
                    binding?.products?.text="全部商品"
                }
            }else binding?.products?.text=productTitle
            authorId = it["id"] as String? ?: ""
            // This always ends in a page-1 reload, unless the fragment is detached or the product
            // request fails.
            searchProducts()
        }
        FlowEventBus.obtainEventBus<Map<String, String>>("qp_material_download").register(this) {
            // The loop looks for the loaded item whose task_id matches, stopping both loops at the
            // first hit. If no row matches, nothing is observed.
            val id = it["id"] as String? ?: ""
            var find = false
            var data: QpMaterialItem? = null
            for (material in adapter.items) {
                for (item in material.list) {
                    if (item.task_id == id) {
                        find = true
                        data = item
                        break
                    }
                }
                if (find) {
                    break
                }
            }
            data?.let { d ->
                observeWork(d)
            }
        }
        FlowEventBus.obtainEventBus<Int>("qp_material_batch_download").register(this){
            // Only the tab whose index was posted starts the batch download.
            if (index==it) requestStoragePermission()
        }
    }

    override fun initView() {
        binding?.apply {
            list.adapter = adapter
            type = arguments?.getString("type") ?: ""
            // getInt returns 0 when the key is absent, so an index is always set once arguments
            // exist.
            index = arguments?.getInt("index") ?: 0
            // This label goes into click reports and into the bundles passed to the player
            // activities.
            typeString = when (type) {
                "1" -> "手动切片"
                "2" -> "高光时刻"
                "3" -> getString(R.string.slice_material)
                else -> "直播录屏"
            }
            adapter.setMaterialType(type)
            // Any type not listed keeps the visibility set in the layout.
            when (type) {
                "1", "2" -> {
                    products.visibility = View.GONE
                    section.visibility = View.GONE
                }
                "3" -> {
                    kolId = "3"
                    products.visibility = View.VISIBLE
                    section.visibility = View.GONE
                }
                "7" -> {
                    products.visibility = View.GONE
                    section.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Type "3" has its own empty view. The list is cleared so stale rows don't return when it is
     * shown again.
     */
    private fun showEmptyState() {
        binding?.apply {
            when (type) {
                "3" -> emptyScroll2.visibility = View.VISIBLE
                else -> emptyScroll.visibility = View.VISIBLE
            }
        }
        binding?.apply {
            refresh.visibility = View.GONE
        }
        adapter.submitList(null)
    }

    private fun hideEmptyState() {
        binding?.apply {
            refresh.visibility = View.VISIBLE
        }
        binding?.apply {
            when (type) {
                "3" -> emptyScroll2.visibility = View.GONE
                else -> emptyScroll.visibility = View.GONE
            }
        }
    }

    /**
     * The cap is checked only when ticking. For example, with downloadCount 10 and taskCount
     * already 10, ticking another item shows the toast and changes nothing, while unticking always
     * goes through. A null downloadCount means no cap. The count is shared, so ticks in other tabs
     * count toward the same limit.
     */
    private fun onItemSelect(adapter: QPMaterialVideoListAdapter, pos: Int, data: QpMaterialItem) {
        val currentSelectedCount = qpViewModel.taskCount.value ?: 0
        val maxSelectCount = qpViewModel.downloadCount.value
        if (!data.isSelected && maxSelectCount != null && currentSelectedCount == maxSelectCount) {
            showCustomToast("最多只能选择${maxSelectCount}个")
            return
        }
        data.isSelected = !data.isSelected
        adapter.notifyItemChanged(pos)
        if (data.isSelected) {
            selectedItem.add(data)
            qpViewModel.taskCount.value = currentSelectedCount + 1
        } else {
            selectedItem.remove(data)
            qpViewModel.taskCount.value = currentSelectedCount - 1
        }
    }

    private fun onItemClick(item: QpMaterialItem) {
        // Type "7" items carry a direct url and open straight in the player. Other types first
        // fetch clip details from the server.
        if (type == "7") {
            downloadWithLink(item.url, item.title, item.cover, item.task_id, item.clip_size)
        } else {
            //预览，播放接口
            previewClip(item)
        }
        // The report is sent for both branches, with the item's product_id and this tab's label.
        val json = JsonObject()
        json.addProperty("素材ID", item.product_id)
        json.addProperty("素材类型", typeString)
        EventReport.newReportDB(
            this, accountViewModel,
            DBAttributes("DirectMaterial", "Click", "MaterialDetails", json.toString())
        )
    }

    // 获取切片详情并播放
    private fun previewClip(item: QpMaterialItem) {
        launchAndCollect({ qpViewModel.previewClip(item.task_id) }) {
            onSuccess = {
                if (!it.clip_videos.isNullOrEmpty()) {
                    val bundle = Bundle().apply {
                        putSerializable("data", it)
                        putString("title", item.title)
                        putString("cover", item.cover)
                        putLong("size", item.clip_size)
                        putString("id", item.task_id)
                        putString("type", typeString)
                    }
                    ActivityLauncher.launch(
                        requireContext(),
                        MultiSegmentVideoActivity::class.java,
                        true,
                        bundle
                    )
                }
            }
            onFailed = { code, errMsg, data ->
                showCustomToast(errMsg)
            }
        }
    }

    //搜索商品
    private fun onKeywordSearch(it: String) {
        // A new keyword reruns the product search, which in turn reloads page 1.
        title = it
        searchProducts()
    }

    // 选择商品
    private fun onProductSelected(it: QPSearchProductResponse) {
        // Writing the shared value also triggers the searchProduct observer in every tab,
        // including this one.
        qpViewModel.searchProduct.value = it
        productId = it.product_id
        // The "all products" entry has an empty product_id, so picking it clears the product
        // filter.
        binding?.products?.text = it.product_title.ifEmpty { getString(R.string.all_products) }
        resetPage()
    }

    // 选择切片类型
    private fun onSectionPicked(it: String) {
        binding?.section?.text = it.ifEmpty { getString(R.string.all_sections) }
        // The section name is read by refreshMaterials as one of the query filters.
        sectionName = it
        resetPage()
    }

    // 取消下载
    private fun onCancelDownload(pos: Int, item: QpMaterialItem) {
        // This does not touch the row itself. The row's state changes only through its work
        // observer.
        DownloadManager.cancelDownload(requireContext(), item.task_id)
    }

    fun searchProducts() {
        // The request callbacks touch the dialog and view, so a detached fragment returns without
        // doing anything.
        if (!isAdded) return
        if (kolId.isEmpty()) {
            resetPage()
            return
        }
        launchAndCollect({ qpViewModel.allProductInfoList(authorId, date, kolId, title) }) {
            onSuccess = { data ->
                var selected = false
                if (productTitle.isNotEmpty()) {
                    data.forEach { product ->
                        if (product.product_id == productId) {
                            product.isSelected = true
                            selected = true
                        }
                    }
                }
                if (selected) {
                    data.add(0, QPSearchProductResponse("", getString(R.string.all_products)))
                } else {
                    data.add(0, QPSearchProductResponse("", getString(R.string.all_products), "", true))
                }
                productDialog.showResults(title, data)
                resetPage()
            }
            onFailed = { code, errMsg, data ->
                showCustomToast(errMsg)
            }
            onEmpty = {
                productDialog.showResults(title, null)
                resetPage()
            }
            // Transport errors are ignored here, so no reload happens.
            onError = { }
        }
    }

    private var sectionName = ""

    private fun resetPage() {
        page = 1
        refreshMaterials()
    }

    /**
     * Each day's creator groups are flattened into rows of at most two items. Page 1 replaces the
     * list and later pages append to it.
     */
    fun refreshMaterials() {
        launchAndCollect({
            qpViewModel.findClipsByAuthorId(
                authorId, type, productId,
                date, sectionName,
                authorAutoId, page
            )
        }) {
            onSuccess = { list ->
                var total = 0
                val targetList = mutableListOf<QpMaterial>()
                list.forEach {
                    if (it.clip_resp_kol_groups.isNotEmpty()) {
                        // The first group carries the day's date so the day header can be drawn
                        // from it.
                        it.clip_resp_kol_groups[0].date = it.date
                        it.clip_resp_kol_groups.forEachIndexed { index, item ->
                            val chunkList = item.list.chunked(2)
                            chunkList.forEachIndexed { subIndex, chunkedList ->
                                val children=QpMaterial()
                                if (subIndex==0){
                                    if (index==0) children.date=it.date
                                    children.avatar=item.avatar
                                    children.kol_name=item.kol_name
                                    children.kol_type=item.kol_type
                                }
                                chunkedList.forEach {items->
                                    total++
                                    items.index=subIndex
                                    // Rows take back any saved download record. A record of type 2
                                    // resumes observing the running work. A finished download
                                    // shows state 3. Otherwise the stored type is shown.
                                    val model = DownloadStore.instance.getTask(items.task_id)
                                    if (model!=null){
                                        if (model.type==2){
                                            observeWork(items)
                                        }else if (model.isDownloaded)  {
                                            items.downloadState = 3
                                        }else items.downloadState = model.type
                                    }
                                }
                                children.list = chunkedList
                                targetList.add(children)
                            }
                        }
                    }
                }
                if (page == 1) {
                    if (targetList.isEmpty()) {
                        showEmptyState()
                    } else {
                        // The cap is the smaller of the page-1 item count and 10. For example, 7
                        // items give 7 and 25 give 10.
                        qpViewModel.downloadCount.value = if (total > 10) 10 else total
                        adapter.submitList(targetList)
                        hideEmptyState()
                        binding?.list?.scrollToPosition(0)
                    }
                } else {
                    // Appended rows do not change downloadCount.
                    adapter.addAll(targetList)
                }
            }
            onEmpty = {
                if (page == 1) {
                    showEmptyState()
                } else binding?.refresh?.finishLoadMoreWithNoMoreData()
            }
            onComplete = {
                if (page != 1) binding?.refresh?.finishLoadMore()
                (requireParentFragment() as QPMaterialFragment).onRefreshComplete()
            }
            onError = {
                // A failed load-more page is asked again next time; its footer is finished here,
                // because onComplete sees page 1 again after a failed page 2.
                if (page != 1) {
                    page--
                    binding?.refresh?.finishLoadMore(false)
                }
                showCustomToast("加载失败请重新刷新")
            }
        }
    }

    // 申请存储权限后批量下载
    fun requestStoragePermission() {
        // The storage permission is requested before the batch download. The selected items are
        // downloaded only after it is granted.
        requestPermissions(
            requireContext(),
            listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            "文件下载需向您申请存储权限",
            { downloadSelected() }
        ) { never, permissions ->
            if (never) {
                showToast("已拒绝授权，请手动授予存储权限")
                // After a permanent denial, the system settings page for these permissions is
                // opened.
                XXPermissions.startPermissionActivity(requireContext(), permissions)
            } else {
                showToast("获取存储权限失败")
            }
        }
    }

    private fun downloadSelected() {
        // Type "7" items already have a url, so they skip the server-side preparation steps.
        if (type == "7") {
            selectedItem.forEach {
                requestDownloadUrl(it.url, it)
            }
            return
        }
        selectedItem.forEach {
            fetchDownload(it)
        }
    }

    // 下载链接获取预览
    fun downloadWithLink(
        url: String,
        title: String,
        cover: String,
        task: String,
        clip_size: Long
    ) {
        val bundle = Bundle().apply {
            putString("url", url)
            putString("title", title)
            putString("cover", cover)
            putLong("size", clip_size)
            putString("type", typeString)
            putString("id", task)
        }
        ActivityLauncher.launch(
            requireContext(),
            QPVideoActivity::class.java,
            true,
            bundle
        )
    }

    // 开始下载
    fun fetchDownload(item: QpMaterialItem) {
        launchAndCollect({ qpViewModel.downloadV2(item.task_id) }) {
            onSuccess = {
                fetchDownloadStatus(item)
            }
            onFailed = { code, errMsg, data ->
                showToast(errMsg)
            }
        }
    }

    /**
     * For each task_list entry, status 2 moves on to downloadConfirm. Any other status asks again
     * after one second, with no limit on retries.
     */
    fun fetchDownloadStatus(item: QpMaterialItem) {
        launchAndCollect({ qpViewModel.downloadStatus(item.task_id) }) {
            onSuccess = {
                val taskList = it.get("task_list").asJsonArray
                taskList.forEach { task ->
                    val taskObj = task.asJsonObject
                    val status = taskObj.get("status").asInt
                    if (status == 2) {
                        downloadConfirm(item)
                    } else {
                        // 未就绪时1秒后重新查询状态
                        Handler().postDelayed(
                            {
                                fetchDownloadStatus(item)
                            }, 1000
                        )
                    }
                }
            }
            onFailed = { code, errMsg, data ->
                showToast(errMsg)
            }
        }
    }

    //获取下载的url
    fun downloadConfirm(item: QpMaterialItem) {
        launchAndCollect({ qpViewModel.downloadConfirm(item.task_id) }) {
            onSuccess = {
                requestDownloadUrl(it.get("url").asString, item)
            }
            onFailed = { code, errMsg, data ->
                showToast(errMsg)
            }
        }
    }

    fun requestDownloadUrl(url: String, item: QpMaterialItem) {
        // The name joins "cx_", a yyyyMMddHHmmss timestamp and a random UUID, so two downloads
        // started in the same second still get different files.
        val filename = "cx_${DateUtils.formatNow("yyyyMMddHHmmss")}${UUID.randomUUID()}.mp4"
        // task_id is passed as the key, and observeWork looks up the work under that same name.
        DownloadManager.enqueueDownload(requireContext(), url, filename, item.task_id)
        observeWork(item)
    }

    /**
     * Observers and their LiveData are kept per task_id so a later observeWork call can detach the
     * earlier pair.
     */
    private val workObservers = mutableMapOf<String, Observer<List<WorkInfo>>>()
    private val workLiveData = mutableMapOf<String, LiveData<List<WorkInfo>>>()

    // 按task_id监听下载任务的状态和进度
    private fun observeWork(item: QpMaterialItem) {
        // The old observer is detached first so one task never has two observers updating the same
        // row.
        removeWorkObserver(item.task_id)
        val workLiveData = WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData(
            item.task_id
        )
        val workObserver = Observer<List<WorkInfo>> {
            if (it.isNotEmpty()) {
                // Only the first WorkInfo for the name is read.
                val workInfo = it[0]
                if (workInfo.state.isFinished) {
                    when (workInfo.state) {
                        WorkInfo.State.FAILED -> {
                            showToast("下载失败，请重试")
                            setDownloadState(item, 1)
                        }
                        WorkInfo.State.CANCELLED -> {
                            showToast("已取消下载")
                            setDownloadState(item, 1)
                        }
                        WorkInfo.State.SUCCEEDED -> setDownloadState(item, 3)
                        else -> setDownloadState(item, 1)
                    }
                } else {
                    // Progress is read from the "PROGRESS" key and is 0 when the key is absent.
                    val progress = workInfo.progress.getInt("PROGRESS", 0)
                    item.downloadProgress = progress
                    setDownloadState(item, 2)
                }
            }
        }
        workObservers[item.task_id] = workObserver
        this@QPMaterialListFragment.workLiveData[item.task_id] = workLiveData
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        workLiveData.observe(viewLifecycleOwner, workObserver)
    }

    /**
     * This does nothing when no observer is recorded for the id.
     */
    private fun removeWorkObserver(id: String) {
        workObservers[id]?.let {
            workLiveData[id]?.removeObserver(it)
            workLiveData.remove(id)
            workObservers.remove(id)
        }
    }

    // 2: 下载中; 3: 下载完成或暂停; 其它为失败或取消
    private fun setDownloadState(item: QpMaterialItem, downloading: Int) {
        // An unchanged state is a no-op, with no store write and no redraw.
        if (item.downloadState != downloading) {
            val networkModel = DownloadStore.instance.getTask(item.task_id)
            // The stored isDownloaded flag keeps an already finished file showing as 3.
            var paused = networkModel?.isDownloaded ?: false
            val state = when (downloading) {
                2 -> 2
                3 -> {
                    paused = true
                    3
                }
                else -> if (paused) 3 else downloading
            }
            // The raw requested state is stored, not the mapped one. On reload, refreshMaterials
            // maps it again using the stored flag.
            DownloadStore.instance.saveTask(
                item.task_id,
                downloading,
                paused
            )
            item.downloadState = state
            // The row is found by object identity, and only that row is redrawn. If the item is no
            // longer listed, nothing is redrawn.
            adapter.items.indexOfFirst { m -> m.list.any { it === item } }
                .takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
        }
    }


    companion object ListFragmentCompanion {
        /**
         * The index passed here is the value that bus messages must carry for this tab to respond.
         */
        fun newInstance(clipType: String, index: Int) = QPMaterialListFragment().apply {
            arguments = bundleOf("type" to clipType, "index" to index)
        }
    }
}
