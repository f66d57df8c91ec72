/*
 * Shows the showcase products of one authorized account in a paged list, with account switching,
 * search, sorting and batch link change, pin-to-top and delete. The auth list is loaded first; its
 * first account's access_id is copied into both windowBean (list query) and addWindowBean (batch
 * request) before refresh() loads page one. loadMore() appends further pages through a separate
 * flow. Batch actions send addWindowBean, whose products come from buildSelectedProducts(); on
 * success they call autoRefresh on the swipe layout. Three named event-bus channels also trigger a
 * toast and reload.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityWindowManageBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.adapter.WindowManageAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.home.ui.dialog.AccountAuthListDialog
import com.selvarel.chanxuan.module.home.ui.dialog.WindowSortDialog
import com.selvarel.chanxuan.module.home.vm.AccountAuthViewModel
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.login.ui.LoginActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.Product
import com.selvarel.chanxuan.net.bean.WindowBean
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import listener.EditorActionListener
import listener.SearchClearListener
import listener.ViewClickListener
import login.LoginState
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.glide.loadImage
import com.selvarel.chanxuan.utils.showToast

class WindowManageActivity :
    BaseActivity<ActivityWindowManageBinding>(ActivityWindowManageBinding::inflate) {
    val windowViewModel: WindowManageViewModel by viewModels()

    val accountAuthViewModel: AccountAuthViewModel by viewModels()

    /**
     * Rebuilt in place by buildSelectedProducts and then assigned to addWindowBean.products, so
     * both always point at the same list instance.
     */
    var selectedProducts = arrayListOf<Product>()

    /**
     * 橱窗商品列表查询条件
     */
    val windowBean by lazy {
        // Created once and changed in place by account switching, searching and the sort dialog,
        // so every later list or load-more request carries the latest filters.
        WindowBean()
    }

    /**
     * 换链接，商品置顶，删除商品的请求bean
     */
    val addWindowBean by lazy {
        AddWindowBean()
    }

    /**
     * 是否全部选中
     */
    var allSelected = false

    override fun initAction() {
        with(binding) {
            // One listener type is reused for several views, told apart only by the integer passed
            // in (0 to 5 here).
            transition.setOnClickListener(WindowClickListener(this@WindowManageActivity, 0))

            tvAuthAccountName.setOnClickListener(ViewClickListener(this@WindowManageActivity, this, 1))

            chooseType.setOnClickListener(ViewClickListener(this, this@WindowManageActivity))

            allCheckLayout.setOnClickListener(WindowClickListener(this@WindowManageActivity, 1))
            dynamicProduct.setOnClickListener(WindowClickListener(this@WindowManageActivity, 2))

            changeLink.setOnClickListener(WindowClickListener(this@WindowManageActivity, 3))
            topProduct.setOnClickListener(WindowClickListener(this@WindowManageActivity, 4))
            etWindowManageSearch.setOnEditorActionListener(EditorActionListener(this@WindowManageActivity))
            etWindowManageSearch.addTextChangedListener(SearchTextWatcher(this))
            clean.setOnClickListener(SearchClearListener(this, 1))
            deleteProduct.setOnClickListener(WindowClickListener(this@WindowManageActivity, 5))
            // The same listener type serves both pull-to-refresh and load-more.
            rlRefresh.run {
                // 设置刷新回调
                setOnRefreshListener(RefreshListener(this@WindowManageActivity))
                // 设置加载回调
                setOnLoadMoreListener(RefreshListener(this@WindowManageActivity))
            }
            accountAuth.setOnClickListener(ViewClickListener(this@WindowManageActivity, this, 0))
        }
    }

    override fun initData() {
        launch {
            // Runs first because every list and batch request needs an access_id from this
            // response.
            accountAuthViewModel.getAuthList()
        }
    }

    override fun initObserver() {
        accountAuthViewModel.authListFlow.collectIn(this) {
            // The first account in the response becomes active, and its access_id goes into both
            // beans before refresh so the list and later batch actions target the same account.
            onSuccess = { response ->
                authAccounts = response.list
                binding.loading.isVisible = false
                binding.rlRefresh.isVisible = true
                bindAccountHeader(authAccounts[0])
                windowBean.access_id = authAccounts[0].access_id
                addWindowBean.access_id = authAccounts[0].access_id
                refresh()
            }
            // With no authorized account the list stays hidden behind the loading view, and no
            // window request is made.
            onEmpty = {
                binding.rlRefresh.isVisible = false
                binding.loading.isVisible = true
            }
        }

        windowViewModel.windowListFlow.collectIn(this) {
            // A first-page result replaces the adapter contents rather than appending to them.
            onSuccess = { response ->
                windowAdapter.submitList(response.list)
            }
            onEmpty = {
                windowAdapter.submitList(null)
            }
            // Runs whatever the outcome, so the refresh spinner always stops.
            onComplete = {
                binding.rlRefresh.finishRefresh()
            }
        }
        windowViewModel.moreWindowListFlow.collectIn(this) {
            // An empty page ends paging. A non-empty page is appended, and the all-select icon is
            // cleared because the new rows were not part of any earlier select-all. Paging also
            // ends once the view model's page equals total_page: with total_page 3, loading page 3
            // stops further loads.
            onSuccess = { response ->

                if (response.list.isEmpty()) {
                    binding.rlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    windowAdapter.a(response.list)
                    allSelected = false
                    binding.allCheckLayout.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_checkbox_un_select, 0
                    )
                    response.page_info?.let { pageInfo ->
                        if (pageInfo.total_page == windowViewModel.page) {
                            binding.rlRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
            onEmpty = {
                binding.rlRefresh.finishLoadMoreWithNoMoreData()
            }
            onComplete = {
                binding.rlRefresh.finishLoadMore()
            }
        }
        // Each named event shows its own toast and reloads page one with the search, selection and
        // batch bar reset.
        FlowEventBus.obtainEventBus("window_product_change_link").register(this) {
            showToast("换链接成功")
            refresh()
        }
        FlowEventBus.obtainEventBus("window_product_top").register(this) {
            showToast("置顶成功")
            refresh()
        }
        FlowEventBus.obtainEventBus("window_product_delete").register(this) {
            showToast("删除成功")
            refresh()
        }
    }

    /**
     * 橱窗货品适配器
     */
    val windowAdapter by lazy {
        WindowManageAdapter().apply {
            // Only items flagged is_jx_product open the analysis page; every other tap only shows
            // a toast.
            onItemClick = {
                if (it.is_jx_product) {
                    // The stored run environment picks the web host. An unset value counts as
                    // "release", and any value not listed falls to the test host.
                    val host = when (DataStoreHelper.readStringData("run_environment_key", "release")) {
                        "release" -> "https://h5.release.example"
                        "stage" -> "https://h5.stage.example"
                        "debug" -> "https://h5.test.example"
                        else -> "https://h5.test.example"
                    }
                    // The path uses the access_id of the account currently in windowBean and the
                    // clicked item's product_id_str.
                    val url = host + String.format(
                        "/goods/analyse?access_id=%s&product_id=%s",
                        windowBean.access_id,
                        it.product_id_str
                    )
                    val context: Context = this@WindowManageActivity
                    val bundle = bundleOf("url" to url)
                    val intent = Intent()
                    App.instance
                    if (LoginState.isLogin() or true) {
                        intent.setClass(context, DetailsWebActivity::class.java)
                        intent.putExtras(bundle)
                    } else {
                        intent.setClass(context, LoginActivity::class.java)
                    }
                    // Starts whichever activity the branch above set; only the web-page branch
                    // attaches the url bundle.
                    context.startActivity(intent)
                } else {
                    showToast("该商品不是星品精选商品")
                }
            }
            // Flips the tapped row, then scans every element of `a`. The local flag stays true
            // only if none is unselected; for example, three rows with one unselected show the
            // unselected icon. Only the tapped row is redrawn.
            onCheckClick = {
                getItem(it)?.let { item ->
                    item.isSelected = !item.isSelected
                    val iterator = a.iterator()
                    var allSelected = true
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (!next.isSelected) {
                            allSelected = false
                        }
                    }
                    if (allSelected) {
                        binding.allCheckLayout.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_checkbox_select, 0
                        )
                    } else {
                        binding.allCheckLayout.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_checkbox_un_select, 0
                        )
                    }
                    notifyItemChanged(it)
                }
            }
        }
    }

    override fun initRecyclerView() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@WindowManageActivity)
            adapter = windowAdapter
        }
        windowAdapter.k()
        windowAdapter.l(this@WindowManageActivity)
        // Both lookups use safe calls, so if either one is null the empty-state text is left
        // unchanged.
        windowAdapter.h?.findViewById<TextView>(R.id.tv_empty_text)?.text = "暂无橱窗商品"
    }

    private fun bindAccountHeader(account: AuthAccountResponse) {
        binding.ivWindowManageAvatar.loadImage(account.info.avatar_medium, true)
        binding.tvAuthAccountName.text = account.info.nickname
    }

    /**
     * 重置所有选中
     */
    fun resetSelection() {
        allSelected = false
        binding.allCheckLayout.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_checkbox_un_select, 0
        )
        windowAdapter.a.forEach {
            it.isSelected = false
        }
    }

    /**
     * Puts the screen back in browse mode before a reload.
     */
    fun resetSearch() {
        resetSelection()
        binding.etWindowManageSearch.clearFocus()
        hideKeyboard(binding.etWindowManageSearch)
        // Copies the trimmed search text into the query, so the request that follows in refresh
        // uses whatever is typed at that moment.
        windowBean.search_str = binding.etWindowManageSearch.text.toString().trim()
        // Only the sort label, colour and icon go back to their defaults; sort_column and
        // is_replaceable in windowBean are not changed here.
        binding.chooseType.text = resources.getString(R.string.shelves_time)
        binding.chooseType.setTextColor(resources.getColor(R.color.c_e6e6e6))
        binding.chooseType.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_recently_updated, 0, 0, 0
        )
        // Hides the row checkboxes and the batch bar, so batch mode has to be entered again after
        // each reload.
        windowAdapter.showCheckBox = false
        windowAdapter.notifyDataSetChanged()
        binding.rlBatchOperate.isGone = true
    }

    fun refresh() {
        launch {
            // Must run before the request so windowBean already holds the new search_str.
            resetSearch()
            windowViewModel.getWindowList(windowBean)
        }
    }

    /**
     * 根据选中的商品构建请求bean
     */
    fun buildSelectedProducts() {
        // Clearing first stops items from an earlier call from being sent twice; products always
        // reflect only the latest call.
        selectedProducts.clear()
        windowAdapter.a.forEach {
            if (it.isSelected) {
                selectedProducts.add(
                    Product(
                        it.product_id_str,
                        it.jx_activity_url,
                        it.cos_ratio,
                        it.activity_cos_ratio,
                        it.price,
                        (it.activity_cos_ratio - it.cos_ratio) * it.price,
                        it.promotion_id_str
                    )
                )
            }
        }
        addWindowBean.products = selectedProducts
    }

    /**
     * Replaced on each auth-list success; the account dialog looks up access ids in it.
     */
    var authAccounts: List<AuthAccountResponse> = ArrayList()

    val sortDialog by lazy {
        WindowSortDialog(this).apply {
            // The chosen value becomes sort_column. When checked, is_replaceable is set to 2,
            // otherwise DEFAULT_VALUE (0). Then a refresh is started.
            listener = { _, value, isChecked ->
                windowBean.sort_column = value
                if (isChecked) {
                    windowBean.is_replaceable = 2
                } else {
                    windowBean.is_replaceable = DEFAULT_VALUE
                }
                this@WindowManageActivity.binding.rlRefresh.autoRefresh()
            }
        }
    }

    val accountAuthListDialog by lazy {
        AccountAuthListDialog().apply {
            // An access id with no match changes nothing. Each matching entry rebinds the header
            // and starts its own refresh.
            onAccountSelected = { accessId ->
                authAccounts.forEach {
                    if (it.access_id == accessId) {
                        bindAccountHeader(it)
                        windowBean.access_id = accessId
                        addWindowBean.access_id = accessId
                        refresh()
                    }
                }
            }
        }
    }

    val accountAuthDialog by lazy {
        AccountAuthDialog().apply {
            // After a new authorization the auth list is fetched again, and its observer resets
            // the active account to the first entry.
            onAuthSuccess = {
                this@WindowManageActivity.launch {
                    accountAuthViewModel.getAuthList()
                }
            }
        }
    }

    /**
     * 换链接
     */
    fun changeLink() {
        // Sends addWindowBean as it is, so its products hold whatever buildSelectedProducts last
        // put there.
        launchAndCollect({ windowViewModel.repository.changeLink(addWindowBean) }) {
            onSuccess = {
                showToast("换链接成功")
                binding.rlRefresh.autoRefresh()
            }
            onError = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * 删除橱窗商品
     */
    fun deleteWindowGoods() {
        launchAndCollect({ windowViewModel.repository.deleteWindowGoods(addWindowBean) }) {
            onSuccess = {
                showToast("删除成功")
                binding.rlRefresh.autoRefresh()
            }
            onError = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * 置顶橱窗商品
     */
    fun setWindowGoodsTop() {
        launchAndCollect({ windowViewModel.repository.setWindowGoodsTop(addWindowBean) }) {
            // Success is handled through onEmpty here; no onSuccess branch is set, so a non-empty
            // response shows no toast and does not refresh.
            onEmpty = {
                showToast("置顶成功")
                binding.rlRefresh.autoRefresh()
            }
            onError = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * 加载更多橱窗商品
     */
    fun loadMore() {
        // Uses the same windowBean as refresh; the results arrive on moreWindowListFlow, not
        // windowListFlow.
        launch {
            windowViewModel.loadMoreWindowList(windowBean)
        }
    }

    class SearchTextWatcher(private val binding: ActivityWindowManageBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The clear button is made invisible, so it keeps its layout space, only when the text
            // is empty; a null Editable leaves it as it was.
            binding.clean.isInvisible = s?.isEmpty() == true
        }

    }

    companion object {
        /**
         * 默认值
         */
        private const val DEFAULT_VALUE = 0

    }
}
