/*
 * Shows a paged order list for one product and account, filtered by account, status, date range
 * and search keyword. Account, product, status and page go to viewModel.orderDetail as arguments.
 * The keyword and date range are set as fields on the shared OrderWindowViewModel, so they must be
 * assigned before refresh is called. Every filter change resets to page 1 through refresh, and the
 * trailing load adapter asks for later pages. The account dialog is filled from
 * viewModel.userAuthorList once the collected call succeeds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.selvarel.base.ui.BaseActivity
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityOrderDetailBinding
import com.selvarel.chanxuan.module.order.adapter.OrderDetailAdapter
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.view.dialog.SortTopDialog

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>(ActivityOrderDetailBinding::inflate) {

    private val viewModel: OrderWindowViewModel by viewModels()
    /**
     * Starts as the intent's "id" extra, or "" when absent. Replaced by the value of the account
     * picked in the dialog, where the "全部账号" entry has the value "".
     */
    private var id = "" //账号id
    /**
     * Comes only from the "product_id" extra and is cleared on the first edit of the search box,
     * so from then on the list is not narrowed by product.
     */
    private var productId = "" //产品id
    private var status = "" //状态
    private var keyword = "" //关键字搜索
    /**
     * Index into the date dialog's entries and into the cases of toggleDate, from 0 (today) to 7
     * (last month).
     */
    private var dateType = 0
    /**
     * The page last requested. refresh writes it, and onLoad increments it before asking for the
     * next page.
     */
    private var page = 1 //页码

    private var orderDetailHelper: QuickAdapterHelper? = null

    private val sortAccountDialog: SortTopDialog by lazy {
        SortTopDialog(this).apply {
            // Clicking an account shows its nickname in the bar, stores its id and reloads from
            // page 1.
            onItemSelected = { _, name, value ->
                this@OrderDetailActivity.binding.tvOrderDetailAccount.text = name
                id = value
                refresh()
            }
        }
    }

    private val sortStatusDialog: SortTopDialog by lazy {
        SortTopDialog(this).apply {
            onItemSelected = { _, name, value ->
                this@OrderDetailActivity.binding.tvOrderDetailStatus.text = name
                status = value
                refresh()
            }
        }
    }

    private val sortDateDialog: SortTopDialog by lazy {
        SortTopDialog(this).apply {
            // Only the position matters here, because every date entry has the same value "date".
            onItemSelected = { position, _, _ ->
                toggleDate(position)
            }
        }
    }

    private val orderDetailAdapter: OrderDetailAdapter by lazy { OrderDetailAdapter() }

    override fun initView() {
        id = intent.extras?.getString("id") ?: ""
        productId = intent.extras?.getString("product_id") ?: ""
        // getInt returns 0 when "type" is missing. A caller's -1 is also mapped to 0 below, so
        // both cases open on today.
        dateType = intent.extras?.getInt("type") ?: 0
        keyword = intent.extras?.getString("data") ?: ""
        viewModel.searchKeyword = keyword
        if (dateType == -1) {
            dateType = 0
        }

        binding.rvOrderDetailList.layoutManager = LinearLayoutManager(this)
        orderDetailAdapter.run {
            isEmptyViewEnable = true
            setEmptyViewLayout(this@OrderDetailActivity, R.layout.layout_empty)
            // Hidden until a first-page request comes back empty, so the empty layout does not
            // flash before data arrives.
            emptyView?.visibility = View.GONE
        }
        orderDetailHelper =
            QuickAdapterHelper.Builder(orderDetailAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Fired when the list nears its end while the trailing state is NotLoading(false).
                // For example, after page 2 the next request is refresh(3).
                override fun onLoad() {
                    page++
                    refresh(page)
                }

            }).build()

        binding.rvOrderDetailList.adapter = orderDetailHelper?.adapter

        binding.etOrderDetailSearch.setText(keyword)
        if (keyword.isNotEmpty()) {
            binding.ivOrderDetailSearchClean.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        launch {
            viewModel.getUserAuthorList()
        }
        initSortData()
        // Sets the date range and triggers the first refresh. initSortData runs first so the date
        // dialog's selectedPosition matches dateType.
        toggleDate(dateType)
    }

    override fun initAction() {
        binding.etOrderDetailSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searching from the keyboard sends the trimmed text. The search button at the end
                // of this method sends it untrimmed.
                viewModel.searchKeyword = binding.etOrderDetailSearch.text.toString().trim()
                refresh()
                true
            } else {
                false
            }
        }

        binding.etOrderDetailSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit clears productId, sets the keyword and reloads page 1. The clean icon is
            // INVISIBLE only for an empty, non-null text.
            override fun afterTextChanged(s: Editable?) {
                productId = ""
                binding.ivOrderDetailSearchClean.run {
                    visibility = if (s != null && s.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
                viewModel.searchKeyword = s.toString()
                refresh()

            }

        })

        binding.ivOrderDetailSearchClean.setOnClickListener {
            viewModel.searchKeyword = ""
            // Clearing the text also fires afterTextChanged above.
            binding.etOrderDetailSearch.setText("")
            refresh()
        }

        binding.tvOrderDetailAccount.setOnClickListener {
            sortAccountDialog.showAsDropDown(binding.tvOrderDetailAccount)
        }

        binding.tvOrderDetailStatus.setOnClickListener {
            sortStatusDialog.showAsDropDown(binding.tvOrderDetailStatus)
        }

        binding.tvOrderDetailTime.setOnClickListener {
            sortDateDialog.showAsDropDown(binding.tvOrderDetailTime)
        }
        binding.tvOrderDetailSearch.setOnClickListener {
            viewModel.searchKeyword = binding.etOrderDetailSearch.text.toString()
            refresh()
        }
    }

    override fun initObserver() {
        viewModel.userAuthorList.run {
            collectIn(this@OrderDetailActivity) {
                // Builds the account entries in insertion order with "全部账号" first, so the author
                // at list index i sits at dialog position i + 1. Example: if the passed id matches
                // the author at index 2, position 3 is preselected and that nickname is shown.
                onSuccess = { data ->
                    val list = mutableMapOf<String, String>()
                    list["全部账号"] = ""
                    data.forEachIndexed { index, authorItem ->
                        if (id == authorItem.id) {
                            sortAccountDialog.selectedPosition = index + 1
                            binding.tvOrderDetailAccount.text = authorItem.nickname
                        }
                        list[authorItem.nickname] = authorItem.id
                    }
                    sortAccountDialog.populate(list)
                }
                // No entries are added when the list is empty, so the account dialog is never
                // populated.
                onEmpty = {

                }
            }
        }
    }

    private fun initSortData() {
        // Labels map to the status codes sent as status. "全部状态" maps to "".
        sortStatusDialog.populate(
            mapOf(
                "全部状态" to "",
                "已支付" to "PAY_SUCC",
                "退货/退款" to "REFUND",
                "已结算" to "SETTLE",
                "确认收货" to "CONFIRM",
            )
        )

        // Entry order must match the cases in toggleDate, because the selected position is passed
        // there as the date type.
        sortDateDialog.run {
            selectedPosition = dateType
            populate(
                mapOf(
                    getString(R.string.today) to "date",
                    getString(R.string.yesterday) to "date",
                    getString(R.string.last_7_days) to "date",
                    getString(R.string.last_30_days) to "date",
                    getString(R.string.last_60_days) to "date",
                    getString(R.string.last_90_days) to "date",
                    getString(R.string.this_month) to "date",
                    getString(R.string.last_month) to "date",
                )
            )
        }
    }

    /**
     * Defaults to page 1, so every filter change starts over.
     */
    private fun refresh(page: Int = 1) {
        this.page = page
        launchAndCollect(
            {
                // The keyword and start and end dates are not arguments here. They are whatever
                // the view model holds at call time.
                viewModel.orderDetail(id, productId, status, page)
            }, {
                onSuccess = {
                    if (page == 1) {
                        orderDetailAdapter.emptyView?.visibility = View.GONE
                        orderDetailAdapter.submitList(it.list)
                    } else {
                        orderDetailAdapter.addAll(it.list)
                    }
                    if (page >= it.page_info!!.total_page) {
                        orderDetailHelper?.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        orderDetailHelper?.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
                // An empty first page clears the list and shows the empty layout. An empty later
                // page keeps the loaded items and only stops the trailing loader with None.
                onEmpty = {
                    if (page == 1) {
                        orderDetailAdapter.submitList(null)
                        orderDetailAdapter.emptyView?.visibility = View.VISIBLE
                    }
                    orderDetailHelper?.trailingLoadState = LoadState.None
                }
            }
        )
    }

    /**
     * Sets startTime and endTime on the view model for the chosen position, shows its label and
     * reloads page 1. A position outside 0 to 7 keeps the previous range but still refreshes.
     */
    private fun toggleDate(position: Int) {
        dateType = position
        when (position) {
            0 -> {
                //今天
                viewModel.startTime = TimeUtils.getDateBefore(0)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                binding.tvOrderDetailTime.text = getString(R.string.today)
            }

            1 -> {
                //昨天
                viewModel.startTime = TimeUtils.getDateBefore(1)
                viewModel.endTime = TimeUtils.getDateBefore(1)
                binding.tvOrderDetailTime.text = getString(R.string.yesterday)
            }

            2 -> {
                //7天
                viewModel.startTime = TimeUtils.getDateBefore(7)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                binding.tvOrderDetailTime.text = getString(R.string.last_7_days)
            }

            3 -> {
                //30天
                viewModel.startTime = TimeUtils.getDateBefore(30)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                binding.tvOrderDetailTime.text = getString(R.string.last_30_days)
            }

            4 -> {
                //60天
                viewModel.startTime = TimeUtils.getDateBefore(60)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                binding.tvOrderDetailTime.text = getString(R.string.last_60_days)
            }

            5 -> {
                //90天
                viewModel.startTime = TimeUtils.getDateBefore(90)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                binding.tvOrderDetailTime.text = getString(R.string.last_90_days)
            }

            6 -> {
                //本月
                viewModel.startTime = TimeUtils.preMonthInDay(0, false, "yyyy-MM-dd")
                viewModel.endTime = TimeUtils.getDateBefore(0)
                binding.tvOrderDetailTime.text = getString(R.string.this_month)
            }

            7 -> {
                //上月
                viewModel.startTime = TimeUtils.preMonthInDay(1, false, "yyyy-MM-dd")
                // Both ends come from preMonthInDay with offset 1 and the same format. They differ
                // only in the boolean flag.
                viewModel.endTime = TimeUtils.preMonthInDay(1, true, "yyyy-MM-dd")
                binding.tvOrderDetailTime.text = getString(R.string.last_month)
            }
        }
        refresh()
    }
}
