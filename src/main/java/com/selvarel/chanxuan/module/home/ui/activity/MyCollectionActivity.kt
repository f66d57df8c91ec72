/*
 * Shows the user's favourited products as a paged, pull-to-refresh list filtered by a group tab, a
 * search string and a promotion status, and runs single or batch actions on them: cancel
 * favourite, copy links, add to showcase and edit groups. The filter state lives in groupId,
 * searchStr and promotionStatus. refresh() and the load-more listener pass these to
 * MyCollectionViewModel, whose refreshFlow and loadMoreFlow feed productAdapter in initObserver.
 * Selection is kept per row in isSelected plus the allSelected, selectedCount and totalCount
 * fields, which the all-select label mirrors. Batch actions go through batchInfo, which asks
 * SelectProductViewModel to resolve the chosen products and then hands off to batchCancelFav,
 * batchCopy or addToShowcase.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityMyCollectionBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.adapter.CollectionGroupAdapter
import com.selvarel.chanxuan.module.home.adapter.ProductCollectionAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.AssociateGroupDialog
import com.selvarel.chanxuan.module.home.ui.dialog.ManageGroupDialog
import com.selvarel.chanxuan.module.home.vm.MyCollectionViewModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.google.gson.JsonObject
import app.api.ApiConfig

class MyCollectionActivity :
    BaseActivity<ActivityMyCollectionBinding>(ActivityMyCollectionBinding::inflate) {
    /**
     * Built lazily and attached to the product list in initView. The callbacks get different
     * arguments, as the code using them shows: a whole FavProductResponse for content and
     * copy-link clicks, an adapter position for select clicks, and a product id string for
     * edit-group, cancel and add-window clicks.
     */
    val productAdapter: ProductCollectionAdapter by lazy {
        val adapter = ProductCollectionAdapter()
        adapter.onContentClick = {
            //跳转商品详情
            val product = Product().apply {
                product_id = it.product_id
                activity_id = it.activity_id
                biz_tag_arr = it.biz_tag_arr
                layerid_expid = it.layerid_expid
                match_id = it.match_id
            }
            val jsonObject = JsonObject().apply {
                addProperty("UrlName", "商品收藏")
                addProperty(
                    "resource", 1039
                )
                add("product_info_list", EventReport.toFavJsonArray(listOf(it)))
            }
            val url = String.format("/goods/detail?product_id=%s&from_index=1039", it.product_id)
            ActivityLauncher.openWebDetail(
                this,
                DetailsWebActivity::class.java,
                ApiConfig.h5AppBaseUrl + url,
                DBAttributes(
                    "MineCollect", "Click", "AddShowcase", jsonObject.toString()
                ),
                product
            )
        }
        // Toggles one row and keeps selectedCount in step: selecting adds 1 and deselecting
        // subtracts 1. The label and icon are then redrawn, and only that row is rebound. If
        // getItem yields null, nothing changes.
        adapter.onSelectClick = {
            val item = adapter.getItem(it)
            if (item != null) {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    selectedCount++
                } else {
                    selectedCount--
                }
                updateSelectAllState()
                adapter.notifyItemChanged(it)
            }
        }
        // Sends one entry through batchInfo with from=2, so the server resolves its url before
        // batchCopy runs.
        adapter.onCopyLinkClick = {
            //复制链接
            batchInfo(2, it)
        }
        adapter.onEditGroupsClick = {
            //编辑分组
            EventReport.newReportDB(
                this, accountViewModel, DBAttributes(
                    "MineCollect",
                    "Click",
                    "EditGroup"
                )
            )
            productGroup(it)
        }
        // The click is reported as soon as the confirm dialog is shown, not when the user
        // confirms. Only the left button triggers the cancel.
        adapter.onCancelClick = {
            //取消收藏
            val tipDialog = TipDialog(this)
            tipDialog.setSubtitle("确认取消收藏")
            tipDialog.setContentText("您确认要取消收藏吗")
            tipDialog.setContentGravity(Gravity.CENTER)
            tipDialog.setLeftClickListener {
                // Sends a one-entry fav_list holding just product_id. The batch path in batchInfo
                // also adds a url to each entry.
                batchCancelFav(listOf(mapOf("product_id" to it)))
            }
            tipDialog.show()
            EventReport.newReportDB(
                this, accountViewModel, DBAttributes(
                    "MineCollect",
                    "Click",
                    "CancelCollect"
                )
            )
        }
        // Wraps the id in a one-element list, or in an empty list when it is null.
        adapter.onAddWindowClick = {
            addToShowcase(listOfNotNull(it))
        }
        adapter
    }
    /**
     * Created once and reused by every addToShowcase call, which overwrites its products and
     * fromIndex each time.
     */
    private val addWindowBean: AddWindowBean by lazy {
        AddWindowBean(50)
    }
    /**
     * Updated only when the search button is tapped, not while typing. Clearing the input leaves
     * it unchanged until search is tapped again.
     */
    var searchStr: String = ""

    //是否是已下架
    var promotionStatus = 0

    //分组列表
    val groupAdapter: CollectionGroupAdapter by lazy {
        // Position 1 is the fixed 已下架 entry that getGroupList and showDefaultGroupsList insert, so
        // tapping it sets promotionStatus to 1. Every other position gives 0. groupId takes the
        // tapped group's id before refresh() reloads from page one.
        CollectionGroupAdapter().apply {
            onGroupClick = { pos, group ->
                promotionStatus = if (pos == 1) 1 else 0
                groupId = group.id
                this.setSelectedPosition(pos)
                //刷新请求
                refresh()
            }
        }
    }
    /**
     * onChangeCallback saves without reloading the groups. onSaveCallback saves and then reloads
     * them, because it passes isDelete=true. onCancelCallback only reloads the group list from the
     * server.
     */
    val manageGroupDialog: ManageGroupDialog by lazy {
        val dialog = ManageGroupDialog(this, accountViewModel)
        dialog.onChangeCallback = { postList ->
            saveGroup(postList)
        }
        dialog.onSaveCallback = { postList ->
            saveGroup(postList, true)
        }
        dialog.onCancelCallback = {
            getGroupList()
        }
        dialog
    }

    /**
     * True while the all-select toggle is on. It makes batchInfo send is_all=1, and it makes rows
     * from later pages arrive already selected.
     */
    var allSelected = false
    /**
     * Starts at 0 until a group tab is tapped. It is sent with list, batch and cancel requests.
     */
    var groupId = 0
    val collectionViewModel by viewModels<MyCollectionViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    private val selectProductViewModel by viewModels<SelectProductViewModel>()
    /**
     * When all-select is turned on, selectedCount jumps to totalCount. Otherwise it follows
     * single-row toggles. totalCount comes from page_info.total_count of the last successful
     * refresh.
     */
    var selectedCount = 0
    var totalCount = 0

    /**
     * Enables the adapter's state view with layout_empty as its content, so an emptied list shows
     * that layout.
     */
    override fun initView() {
        binding.productCollectionList.adapter = productAdapter
        binding.collectionGroupList.adapter = groupAdapter
        productAdapter.isStateViewEnable = true
        productAdapter.setStateViewLayout(this, R.layout.layout_empty)
    }

    /**
     * Each id becomes a WindowProduct for the dialog payload and a Product for the report. The
     * method then sets fromIndex, shows AddWindowDialog and reports the click. onResult is a
     * no-op, so nothing here reacts to the dialog's outcome.
     */
    fun addToShowcase(idList: List<String>) {
        val windowProducts = idList.map { WindowProduct(it) }
        val products = idList.map {
            Product(it)
        }
        addWindowBean.products = windowProducts as MutableList<WindowProduct>
        addWindowBean.fromIndex = "1129"
        AddWindowDialog.newInstance(addWindowBean, 0, "MineCollect", "商品收藏").apply {
            onResult = { }
        }.show(supportFragmentManager, MyCollectionActivity::class.java.name)

        //上报埋点
        val jsonObject = JsonObject().apply {
            addProperty("Url", "MineCollect")
            addProperty("UrlName", "商品收藏")
            addProperty(
                "resource", 1129
            )
            add("product_info_list", EventReport.toProductListJson(products))
        }
        EventReport.newReportDB(
            this, accountViewModel, DBAttributes(
                "MineCollect",
                "Click",
                "AddShowcase",
                jsonObject.toString()
            )
        )
    }

    /**
     * The first refresh runs with the initial filters: groupId 0, an empty search and
     * promotionStatus 0.
     */
    override fun initData() {
        //获取分组
        getGroupList()
        //刷新数据
        refresh()

    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        // A successful refresh replaces the list and resets the selection state and label. For
        // example, total_count 42 gives 全选(0/42), and a missing page_info gives 0.
        collectionViewModel.refreshFlow.collectIn(this) {
            onSuccess = {
                productAdapter.submitList(fillSalesChart(it.list))
                allSelected = false
                selectedCount = 0
                totalCount = it.page_info?.total_count ?: 0
                binding.collectionAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_no_selected, 0, 0, 0
                )
                binding.collectionAllText.text = "全选(0/$totalCount)"
            }
            // Clears the list and selectedCount and forces the label to 0/0. totalCount,
            // allSelected and the icon keep their previous values.
            onEmpty = {
                productAdapter.submitList(null)
                selectedCount = 0
                binding.collectionAllText.text = "全选(0/0)"
            }
            // Ends the pull-to-refresh animation once the refresh flow completes.
            onComplete = {
                binding.productCollectionRefresh.finishRefresh()
            }
        }
        // An empty page ends paging. Otherwise the new rows are pre-selected when all-select is
        // on, then appended. Paging also stops once the view model's pageIndex equals
        // page_info.total_page, for example when page 3 of 3 has just loaded.
        collectionViewModel.loadMoreFlow.collectIn(this) {
            onSuccess = {
                if (it.list.isEmpty()) {
                    binding.productCollectionRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    if (allSelected) {
                        //更新分页数据 已经是全选的时候 新增的数据全部设为选中
                        it.list.forEach { item -> item.isSelected = true }
                    }
                    productAdapter.addAll(fillSalesChart(it.list))
                    binding.productCollectionRefresh.finishLoadMore()
                    if (it.page_info?.total_page == collectionViewModel.pageIndex) {
                        binding.productCollectionRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // A load-more failure is treated as the end of data. The footer stays in that state
            // until refresh() calls setNoMoreData(false).
            onFailed = { _, _, _ ->
                //没有更多数据
                binding.productCollectionRefresh.finishLoadMoreWithNoMoreData()
            }
        }
        // Any Boolean posted on the fav_product_state bus reloads the list, whatever its value.
        FlowEventBus.obtainEventBus<Boolean>("fav_product_state").register(this) {
            refresh()
        }
    }

    /**
     * Changes each item in place and returns the same list. salesChartList is set to the sales
     * values of volumn_info.info30_list as Float; for example, sales 3 and 5 become [3.0, 5.0].
     */
    private fun fillSalesChart(list: List<FavProductResponse>): List<FavProductResponse> {
        return list.apply {
            forEach {
                val salesList = arrayListOf<Float>()
                it.volumn_info.info30_list.forEach { info -> salesList.add(info.sales.toFloat()) }
                it.salesChartList = salesList
            }
        }
    }

    override fun initAction() {
        //刷新分页
        binding.productCollectionRefresh.setOnRefreshListener {
            refresh()
        }
        //加载更多
        binding.productCollectionRefresh.setOnLoadMoreListener {
            // Load more reuses the current filters; the view model keeps track of the page number.
            launch {
                collectionViewModel.loadMoreProductList(
                    groupId, searchStr, promotionStatus
                )
            }
        }
        //进入批量管理
        binding.collectionBatchText.setOnClickListener {
            setEditMode(true)
        }
        //完成批量管理
        binding.exitBatchText.setOnClickListener {
            setEditMode(false)
        }
        //全选
        binding.collectionAllText.setOnClickListener {
            // Flips allSelected and updates every loaded row. The whole list is then rebound,
            // since any row may have changed.
            allSelected = !allSelected
            if (allSelected) {
                //全选
                selectAllItems()
            } else {
                //取消全选
                deselectAllItems()
            }
            productAdapter.notifyDataSetChanged()
        }
        //取消收藏
        binding.cancelCollectionText.setOnSingleClickListener {
            // The batch buttons pass no entry, so batchInfo works on the checked rows, or on the
            // whole filtered set when all-select is on.
            batchInfo(from = 1)
        }
        //复制链接
        binding.copyLinkText.setOnSingleClickListener {
            batchInfo(from = 2)
        }
        //加入橱窗
        binding.addWindowText.setOnSingleClickListener {
            batchInfo(from = 3)
        }
        //管理分组
        binding.manageGroupsText.setOnSingleClickListener {
            manageGroupDialog.show()
        }
        //搜索
        binding.collectionSearchText.setOnSingleClickListener {
            // The input text is captured only here, and refresh() then queries with it.
            searchStr = binding.collectionSearchInput.text.toString()
            refresh()
        }
        //返回
        binding.backButton.setOnSingleClickListener {
            finish()
        }
        // The clear button is visible only while the input holds text.
        binding.collectionSearchInput.addTextChangedListener {
            binding.searchCleanButton.isVisible = !it.isNullOrEmpty()
        }

        binding.searchCleanButton.setOnClickListener {
            // Emptying the input hides the clear button through the listener above. searchStr and
            // the list stay as they were.
            binding.collectionSearchInput.setText("")
        }
    }


    override fun onPause() {
        // Reports page_leave on every pause, which pairs with the page_enter report in onResume.
        super.onPause()
        //上报埋点
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_leave", "MineCollect")
        )
    }

    override fun onResume() {
        super.onResume()
        //上报埋点
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_enter", "MineCollect")
        )
    }

    /**
     * 刷新
     */
    fun refresh() {
        // Clears the no-more-data state left by load-more so paging works again. The request runs
        // in a coroutine, and its result arrives through refreshFlow.
        binding.productCollectionRefresh.setNoMoreData(false)
        launch {
            collectionViewModel.refreshProductList(
                groupId, searchStr, promotionStatus
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectAllItems() {
        productAdapter.items.forEach { it.isSelected = true }
        selectedCount = totalCount
        binding.collectionAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_selected, 0, 0, 0
        )
        binding.collectionAllText.text = "全选($selectedCount/$totalCount)"
    }

    @SuppressLint("SetTextI18n")
    private fun deselectAllItems() {
        productAdapter.items.forEach { it.isSelected = false }
        allSelected = false
        selectedCount = 0
        binding.collectionAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_no_selected, 0, 0, 0
        )
        binding.collectionAllText.text = "全选(0/$totalCount)"
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectAllState() {
        binding.collectionAllText.text = "全选($selectedCount/$totalCount)"
        if (totalCount == selectedCount) {
            binding.collectionAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_selected, 0, 0, 0
            )
        } else {
            binding.collectionAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_no_selected, 0, 0, 0
            )
        }
    }

    /**
     * Entering edit mode hides the batch and back buttons and shows the exit button and the batch
     * bar. INVISIBLE keeps their layout space. Leaving edit mode also clears every selection.
     */
    fun setEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            binding.collectionBatchText.visibility = View.INVISIBLE
            binding.backButton.visibility = View.INVISIBLE
            binding.exitBatchText.visibility = View.VISIBLE
            binding.collectionBatchBar.visibility = View.VISIBLE
            productAdapter.setEditMode(true)
        } else {
            binding.collectionBatchText.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE
            binding.exitBatchText.visibility = View.INVISIBLE
            binding.collectionBatchBar.visibility = View.INVISIBLE
            productAdapter.setEditMode(false)
            deselectAllItems()
        }
    }


    /**
     * With data null, checked loaded rows go into ids and unchecked ones into otherIds, and a
     * Batch event is reported for from 1, 2 or 3. With data set, only that product is used, and
     * from 3 reports nothing.
     */
    fun batchInfo(
        from: Int,//1取消收藏 2 复制链接 3橱窗
        data: FavProductResponse? = null,
    ) {
        val chooseList = arrayListOf<FavProductResponse>()
        val ids = arrayListOf<String>()
        val otherIds = arrayListOf<String>()
        val reportJsonObject = JsonObject().apply {
            addProperty("Url", "MineCollect")
            addProperty("UrlName", "我的收藏")
        }
        if (data == null) {
            // Only rows already loaded into the adapter are examined here.
            productAdapter.items.forEach {
                if (it.isSelected) {
                    chooseList.add(it)
                    ids.add(it.product_id)
                } else {
                    otherIds.add(it.product_id)
                }
            }
            reportJsonObject.add("product_info_list", EventReport.toFavJsonArray(chooseList))
            when (from) {
                1 -> {
                    EventReport.newReportDB(
                        this, accountViewModel, DBAttributes(
                            "MineCollect",
                            "Click",
                            "BatchCancelCollect",
                            reportJsonObject.toString()
                        )
                    )
                }

                2 -> {
                    reportJsonObject.addProperty(
                        "resource", 1236
                    )
                    EventReport.newReportDB(
                        this, accountViewModel, DBAttributes(
                            "MineCollect",
                            "Click",
                            "BatchCopyLink",
                            reportJsonObject.toString()
                        )
                    )
                }

                3 -> {
                    reportJsonObject.addProperty(
                        "resource", 1129
                    )
                    EventReport.newReportDB(
                        this, accountViewModel, DBAttributes(
                            "MineCollect",
                            "Click",
                            "BatchAddShowcase",
                            reportJsonObject.toString()
                        )
                    )
                }
            }
        } else {
            // For a single entry, the report lists that product alone and ids holds just its
            // product_id.
            reportJsonObject.add("product_info_list", EventReport.toFavJsonArray(listOf(data)))

            ids.add(data.product_id)
            when (from) {
                1 -> {
                    EventReport.newReportDB(
                        this, accountViewModel, DBAttributes(
                            "MineCollect",
                            "Click",
                            "CancelCollect",
                            reportJsonObject.toString()
                        )
                    )
                }

                2 -> {
                    reportJsonObject.addProperty(
                        "resource", 1236
                    )
                    EventReport.newReportDB(
                        this, accountViewModel, DBAttributes(
                            "MineCollect",
                            "Click",
                            "CopyLink",
                            reportJsonObject.toString()
                        )
                    )
                }
            }
        }
        // If no loaded row is checked, the method shows a toast and returns before any request is
        // sent.
        if (ids.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }
        // With allSelected the server is asked for the whole filtered set (is_all=1 with the same
        // group, status and search) minus the unchecked loaded rows. So pages not yet loaded are
        // included. Otherwise, and for a single product, only the listed ids are sent, e.g. 3
        // checked rows give product_ids of size 3.
        launchAndCollect({
            selectProductViewModel.batchInfo(
                mapOf(
                    "from" to from,
                    "group_id" to groupId,
                    "is_all" to if (allSelected && data == null) 1 else 0,
                    "promotion_status" to promotionStatus,
                    "search_str" to searchStr,
                    "exclude_product_ids" to if (allSelected && data == null) otherIds else emptyList<String>(),
                    "product_ids" to if (allSelected && data == null) emptyList<String>() else ids
                ).toRequestBody()
            )
        }) {
            // For from 1, each returned element's product_id and url become a fav_list entry. For
            // from 2, the urls go to batchCopy. For from 3, the product ids go to addToShowcase,
            // so the showcase dialog gets the server's list.
            onSuccess = {
                when (from) {
                    1 -> {
                        val favList = arrayListOf<Map<String, String>>()
                        it.list.forEach { item ->
                            val productId = item.asJsonObject.get("product_id").asString
                            val productUrl = item.asJsonObject.get("url").asString
                            favList.add(mapOf("product_id" to productId, "url" to productUrl))
                        }
                        batchCancelFav(favList)
                    }

                    2 -> {
                        val urls = arrayListOf<String>()
                        it.list.forEach { item ->
                            urls.add(item.asJsonObject.get("url").asString)
                        }
                        batchCopy(urls)
                    }

                    3 -> {
                        val productIds = arrayListOf<String>()
                        it.list.forEach { item ->
                            productIds.add(item.asJsonObject.get("product_id").asString)
                        }
                        addToShowcase(productIds)
                    }
                }
            }
            // Failures only show the server message; the selection stays as it was.
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 获取分组列表
     */
    fun getGroupList() {
        // ManageGroupDialog receives only the server's groups. The tab list gets two fixed entries
        // in front, so server groups A and B appear as 默认分组, 已下架, A, B, and their positions shift
        // by 2.
        launchAndCollect({ collectionViewModel.groupList() }) {
            onSuccess = {
                val groupList = arrayListOf<GroupResponse>()
                groupList.addAll(it.list)
                manageGroupDialog.setGroups(groupList)
                val mGroups = arrayListOf<GroupResponse>()
                mGroups.addAll(it.list)
                mGroups.add(0, GroupResponse("默认分组"))
                mGroups.add(1, GroupResponse("已下架"))
                groupAdapter.submitList(mGroups)
            }
            // An empty response still shows the two fixed tabs. ManageGroupDialog keeps whatever
            // groups it had.
            onEmpty = { showDefaultGroupsList() }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 保存分组
     * @param isDelete 为true时保存成功后重新获取分组列表
     */
    fun saveGroup(mData: List<Map<String, Any?>>, isDelete: Boolean = false) {
        // Posts the whole fav_group_list in one body. The group list is fetched again only when
        // isDelete is true, so after a change-callback save the tabs stay as they were.
        launchAndCollect({
            collectionViewModel.postCollection(
                mapOf("fav_group_list" to mData).toRequestBody()
            )
        }) {
            onSuccess = {
                showToast("保存成功")
                if (isDelete) {
                    getGroupList()
                }
            }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 查询商品所属分组
     */
    private fun productGroup(productId: String) {
        // The dialog list is the groups returned for this product, with a 默认分组 entry at index 0
        // that carries total_count. The group ids the user picks go to updateGroup.
        launchAndCollect({ collectionViewModel.groupListByName(productId) }) {
            onSuccess = {
                val groupList = arrayListOf<GroupResponse>()
                groupList.addAll(it.list)
                groupList.add(0, GroupResponse("默认分组", it.total_count))
                val dialog = AssociateGroupDialog(this@MyCollectionActivity, groupList)
                dialog.onSelected = { groupIds ->
                    updateGroup(productId, groupIds)
                }
                dialog.show()
            }
            // With no groups returned, the dialog offers only the default group.
            onEmpty = { showAssociateGroupDialog(productId) }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 批量取消收藏
     */
    fun batchCancelFav(ids: List<Map<String, String>>) {
        // The entries are sent with the current groupId. On success, refresh() reloads page one,
        // which also resets the selection.
        launchAndCollect({
            collectionViewModel.collectionJson(
                mapOf(
                    "fav_list" to ids, "group_id" to groupId
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                showToast("取消收藏成功")
                refresh()
            }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 更新分组
     */
    private fun updateGroup(productId: String, groupIds: List<Int>) {
        // Sends the product's full group_id_list in one request, then reloads the product list on
        // success.
        launchAndCollect({
            collectionViewModel.postText(
                mapOf(
                    "product_id" to productId,
                    "group_id_list" to groupIds,
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                showToast("更新分组成功")
                refresh()
            }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 批量复制
     */
    fun batchCopy(ids: List<String>) {
        // The parameter holds product urls, not ids. Each successful new_url gets a trailing
        // comma, and the last comma is cut, so u1 and u2 become "u1,u2". The count toast and the
        // jump to AutoCommissionsActivity happen only if the clipboard copy succeeds.
        launchAndCollect({
            selectProductViewModel.batchCopy(
                mapOf(
                    "add_source" to 54,
                    "product_urls" to ids
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                if (it.succ_list.isEmpty()) {
                    showToast("${it.fail_list.size}款商品复制链接失败")
                } else {
                    val strBuffer = StringBuffer()
                    for (succ in it.succ_list) {
                        strBuffer.append(succ.new_url + ",")
                    }
                    if (strBuffer.isNotEmpty()) {
                        val str = strBuffer.subSequence(0, strBuffer.length - 1).toString()
                        if (copyToClipboard(this@MyCollectionActivity, str)) {
                            if (it.fail_list.isEmpty()) {
                                showToast("${it.succ_list.size}款商品复制成功")
                            } else {
                                // A partial result shows both counts; for example, 2 failed and 3
                                // succeeded reports both numbers.
                                showToast("${it.fail_list.size}款商品复制链接失败，\n其余${it.succ_list.size}款复制成功")
                            }
                            //跳转自动转链页面
                            AutoCommissionsActivity.start(this@MyCollectionActivity, 1)
                        }
                    }
                }
            }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * 显示只含默认分组的关联分组弹窗
     */
    private fun showAssociateGroupDialog(productId: String) {
        // Fallback used when the product's group query returns empty. The user can still assign
        // the product to the default group.
        val groupList = arrayListOf(
            GroupResponse("默认分组")
        )
        AssociateGroupDialog(this@MyCollectionActivity, groupList).apply {
            onSelected = { groupIds ->
                updateGroup(productId, groupIds)
            }
        }.show()
    }

    /**
     * Puts the same two fixed tabs that getGroupList puts first, so position 1 stays 已下架 for
     * onGroupClick.
     */
    private fun showDefaultGroupsList() {
        groupAdapter.submitList(
            listOf(
                GroupResponse("默认分组"), GroupResponse("已下架")
            )
        )
    }
}
