/*
 * Shows one product at the top and a paged, sortable list of similar products below it. From the
 * list the user can favourite items, open a product's web detail page, or send one product to an
 * add-window dialog. The header comes from a Product passed in the intent, or from two detail
 * requests when only a product_id is passed. refreshData restarts at page 1 with the current
 * sortField and sortOrder, and loadMoreData asks for the next page of the same query, so sort
 * clicks, paging and refresh all share page, sortField and sortOrder. Analytics go through
 * EventReport, using resource codes that initView picks from the caller type.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySimilarCommissionBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.follow.adapter.SimilarCommissionListAdapter
import com.selvarel.chanxuan.module.follow.vm.ReportDetailModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.chanxuan.utils.formatDoubleCount
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.api.ApiConfig
import com.selvarel.chanxuan.utils.glide.loadImage

/**
 * The lint suppression covers the String.format call in the detail URL, which runs without an
 * explicit locale.
 */
@SuppressLint("DefaultLocale")
class SimilarCommissionActivity :
    BaseActivity<ActivitySimilarCommissionBinding>(ActivitySimilarCommissionBinding::inflate) {

    private val reportViewModel: ReportDetailModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val selectProductViewModel: SelectProductViewModel by viewModels()

    /**
     * Index of the last chosen sort tab, 0 to 4 as wired in initAction; requests read sortField
     * and sortOrder, not this value.
     */
    var sortIndex = 0
    var productId: String = ""
    var page: Int = 1
    /**
     * Field name sent with every list request; it starts as the one tab 0 selects.
     */
    var sortField: String = "similarity_score"
    /**
     * Sent as from_index in the detail URL; initView overwrites it from the intent extra of the
     * same name and keeps 1061 when that extra is absent.
     */
    var fromIndex: Int = 1061
    /**
     * Both codes stay -1 unless the caller type matches one of the two names checked in initView.
     */
    var resourceCode: Int = -1
    var resourceCodeAlt: Int = -1
    var sourceType: String = ""
    /**
     * Holds only the product whose detail button was tapped last; showAddWindow turns it into the
     * window request.
     */
    var products: MutableList<Product> = mutableListOf()
    /**
     * A single order shared by all tabs, so moving to another column flips whatever the previous
     * column left. For example, sales shown as desc followed by a commission tap gives commission
     * asc.
     */
    var sortOrder: String = "asc"

    private val adapter: SimilarCommissionListAdapter by lazy { createAdapter() }
    /**
     * One bean is reused for every dialog; showAddWindow overwrites its products and fromIndex
     * each time.
     */
    private val addWindowBean: AddWindowBean by lazy { createAddWindowBean() }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // A full Product under "data" takes priority; without it only the id is read and
        // loadProductDetail fetches the header.
        val serializable = intent.extras?.getSerializable("data")
        if (serializable == null) {
            productId = intent.extras?.getString("product_id") ?: ""
            loadProductDetail()
        } else {
            val product = serializable as Product
            binding.apply {
                productId = product.product_id
                ivSimilarCommission.loadImage(product.cover, 10f)
                tvSimilarCommissionTitle.text = product.title
                // The price is written only when prices are not sensitive. Otherwise the layout's own
                // text stays.
                if (!AppConfig.isSensitivePrice()) {
                    tvSimilarCommissionPrice.text = "¥" + product.price.formatDoubleCount()
                }
                tvSimilarCommissionCommissionRate.text = "公开佣金 ${product.cos_ratio}%"
                tvSimilarCommissionCommission.text = "赚¥${product.cos_fee}"
                tvSimilarCommissionSales.text = "30天销量 ${product.day30_volume_value}"
                // The chart is fed from the passed product's salesChartList 100 ms later, through
                // a Handler posted on the main thread.
                Handler().postDelayed({
                    lcvSimilarCommissionSales.setData(product.salesChartList)
                }, 100)
            }
        }
        // Runs in both branches after productId is set, because the list request is keyed by it.
        refreshData()
    }

    override fun initAction() {
        // Only load-more is hooked here; the list reloads from page 1 when a sort tab is tapped.
        binding.refreshSimilarCommissionList.setOnLoadMoreListener { loadMoreData() }
        binding.tvProductComprehensiveSort.setOnClickListener { applySortSelection(0) }
        binding.tvProductSalesVolumeSort.setOnClickListener { applySortSelection(1) }
        binding.tvProductCommissionRateSort.setOnClickListener { applySortSelection(2) }
        binding.tvProductCommissionSort.setOnClickListener { applySortSelection(3) }
        binding.tvProductPriceToHandSort.setOnClickListener { applySortSelection(4) }
    }

    override fun initObserver() {}

    override fun initView() {
        // A missing extras bundle and a missing key both fall back to 1061.
        fromIndex = intent.extras?.getInt("fromIndex", 1061) ?: 1061
        sourceType = intent.extras?.getString("type") ?: ""

        if (sourceType == "WindowManageActivity") {
            resourceCode = 1150
            resourceCodeAlt = 1151
        } else if (sourceType == "FollowReportFragment") {
            resourceCode = 1124
            resourceCodeAlt = 1133
        }

        binding.rvSimilarCommissionList.layoutManager = LinearLayoutManager(this)
        binding.rvSimilarCommissionList.adapter = adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.layout_empty)
        // The empty view stays hidden until refreshData's onEmpty shows it.
        adapter.stateView?.visibility = View.GONE
    }

    /**
     * Sets all five tabs back to grey with the neutral icon, then highlights the chosen tab,
     * updates sortField and sortOrder, and reloads from page 1.
     */
    private fun applySortSelection(index: Int) {
        binding.apply {
            tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            tvProductCommissionSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.color_666666))
            tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)

            sortIndex = index
            when (sortIndex) {
                // This tab sets no icon and always forces asc, so the next column tap after it
                // starts at desc.
                0 -> {
                    sortOrder = "asc"
                    tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "similarity_score"
                }
                1 -> {
                    // Each tap on the same column toggles the order and swaps the arrow: asc goes
                    // to desc with the down icon, and desc goes to asc with the up icon.
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "day30_volume"
                }
                2 -> {
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "cos_ratio"
                }
                3 -> {
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductCommissionSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "cos_fee"
                }
                4 -> {
                    if (sortOrder == "asc") {
                        sortOrder = "desc"
                        tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this@SimilarCommissionActivity, R.color.colorPrimary))
                    sortField = "price"
                }
            }
            refreshData()
        }
    }

    /**
     * Builds the window request from the products list, which onDetailClick fills with exactly one
     * item, shows the dialog, then logs the click.
     */
    private fun showAddWindow() {
        val windowProducts = ArrayList<WindowProduct>()
        products.forEach { windowProducts.add(WindowProduct(it.product_id)) }
        addWindowBean.apply {
            this.products = windowProducts
            // Written as a fixed string, independent of this activity's fromIndex field.
            this.fromIndex = "1150"
        }
        val fragment = AddWindowDialog.newInstance(addWindowBean, 0, "相似高佣页", "相似高佣页-商品卡片")
        fragment.show(supportFragmentManager, SimilarCommissionActivity::class.java.name)
        // The event is logged right after the dialog is shown, with resource 1150 and the same
        // product list.
        EventReport.newReportDB(
            this, accountViewModel, DBAttributes(
                "PalletTalent", "Click", "GoodsDetail",
                JsonObject().apply {
                    addProperty("resource", 1150)
                    addProperty("Url", "相似高佣页")
                    addProperty("UrlName", "相似高佣页-商品卡片")
                    add("product_info_list", EventReport.toProductListJson(products))
                }.toString()
            )
        )
    }

    /**
     * Calls reportViewModel.addFav and, only on success, marks the row as favourite and redraws
     * it.
     */
    private fun addFav(productId: String, position: Int) = launchAndCollect(
        { reportViewModel.addFav(productId) }
    ) {
        // Position is the one captured when the row was tapped; if no item sits there any more,
        // getItem returns null and the flag is not set.
        onSuccess = {
            adapter.getItem(position)?.is_fav = true
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Mirror of addFav: clears the flag only after the delete request succeeds.
     */
    private fun delFav(productId: String, position: Int) = launchAndCollect(
        { reportViewModel.delFav(productId) }
    ) {
        onSuccess = {
            adapter.getItem(position)?.is_fav = false
            adapter.notifyItemChanged(position)
        }
    }

    private fun createAdapter() = SimilarCommissionListAdapter().apply {
        onItemClick = {
            val jsonObject = JsonObject()
            jsonObject.addProperty("UrlName", "相似高佣页-商品卡片")
            jsonObject.add("product_info_list", EventReport.toProductJson(it))
            val product = Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
            // The click is reported with the first resource code, the opened page gets the second one
            jsonObject.addProperty("resource", resourceCode)
            EventReport.newReportDB(
                this@SimilarCommissionActivity, accountViewModel,
                DBAttributes("", "Click", "GoodsDetail", jsonObject.toString())
            )
            jsonObject.addProperty("resource", resourceCodeAlt)
            ActivityLauncher.openWebDetail(
                this@SimilarCommissionActivity,
                DetailsWebActivity::class.java,
                ApiConfig.h5AppBaseUrl + "/goods/detail?product_id=%s&from_index=%d".format(it.product_id, fromIndex),
                DBAttributes("", "Click", "GoodsDetail", jsonObject.toString()),
                product
            )
        }
        // Removing a favourite asks for confirmation first, while adding one goes straight to the
        // request.
        onFavClick = { id, isFav, position ->
            if (isFav) {
                TipDialog(this@SimilarCommissionActivity).apply {
                    setContentText("是否取消收藏")
                    setContentGravity(Gravity.CENTER)
                    // Only the left button triggers the delete; any other choice just closes the
                    // dialog.
                    setLeftClickListener { delFav(id, position) }
                }.show()
            } else {
                addFav(id, position)
            }
        }
        // Replaces the shared products list with the tapped item before opening the add-window
        // dialog.
        onDetailClick = {
            products.clear()
            products.add(it)
            showAddWindow()
        }
    }

    private fun createAddWindowBean() = AddWindowBean()

    /**
     * Starts two independent requests. One fills the header text and image, the other fills the
     * sales chart. Neither waits for the other.
     */
    private fun loadProductDetail() {
        launchAndCollect(
            { selectProductViewModel.getDetail(productId) }
        ) {
            onSuccess = {
                binding.apply {
                    it.asJsonObject.also {
                        ivSimilarCommission.loadImage(it["cover"].asString, 10f)
                        tvSimilarCommissionTitle.text = it["title"].asString
                        tvSimilarCommissionCommissionRate.text = "公开佣金 ${it["cos_ratio"].asInt}%"
                        // This path reads no commission amount, so that view is hidden; the price
                        // text is also left as the layout set it.
                        tvSimilarCommissionCommission.visibility = View.GONE
                        tvSimilarCommissionSales.text = "30天销量 ${it["day30_volume_value"].asString}"
                    }
                }
            }
        }
        // The summary arrives encrypted: aesDecrypt turns it into JSON text, Gson parses it, and
        // each daily_data entry adds its sales_num as a float, in array order.
        launchAndCollect(
            { selectProductViewModel.getPromoteSummary(productId, 3) }
        ) {
            onSuccess = {
                val salesList = ArrayList<Float>()
                val json = aesDecrypt(it)
                val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                val dailyData = jsonObject.getAsJsonArray("daily_data")
                for (element in dailyData) {
                    val sales = element.asJsonObject["sales_num"].asFloat
                    salesList.add(sales)
                }
                Handler().post {
                    binding.lcvSimilarCommissionSales.setData(salesList)
                }
            }
            // Errors are dropped, so a failed summary leaves the chart without data.
            onError = {}
        }
    }

    // Builds each product's sales chart data from its 30-day info list
    private fun fillSalesChart(list: List<Product>) = list.apply {
        // Changes the products in place and returns the same list, so callers can chain it. For
        // example, an info30_list with sales 3 and 5 gives salesChartList [3.0, 5.0].
        forEach { info ->
            info.salesChartList = ArrayList<Float>().apply {
                info.info30_list.forEach { add(it.sales) }
            }
        }
    }

    private fun loadMoreData() {
        // The page number goes up before the request, so the request and the total_page check
        // below both use the new value.
        page++
        launchAndCollect(
            { reportViewModel.similarProducts(productId, sortField, sortOrder, page, 10) }
        ) {
            onSuccess = {
                val data = fillSalesChart(it.list.filterNotNull())
                // An empty page also ends paging, not only onEmpty.
                if (data.isEmpty()) {
                    binding.refreshSimilarCommissionList.finishLoadMoreWithNoMoreData()
                } else {
                    fillSalesChart(data)
                    adapter.addAll(data)
                    // Loading stops once the server's total_page equals this screen's page;
                    // before that the footer is released for the next page.
                    if (it.page_info?.total_page == page) {
                        binding.refreshSimilarCommissionList.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshSimilarCommissionList.finishLoadMore()
                    }
                }
            }
            // Covers a response the collector reports as empty, as opposed to a successful page
            // with no items.
            onEmpty = {
                binding.refreshSimilarCommissionList.finishLoadMoreWithNoMoreData()
            }
            // Rolls the counter back so a retry asks for the same page again. If page 2 fails,
            // page returns to 1 and the next load-more requests page 2 again.
            onError = {
                page--
                binding.refreshSimilarCommissionList.finishLoadMore()
            }
        }
    }

    /**
     * Resets paging to page 1 and replaces the whole list; sort taps and the first screen load
     * both call it.
     */
    private fun refreshData() {
        page = 1
        // Re-enables load-more, which an earlier last page or empty page may have turned off.
        binding.refreshSimilarCommissionList.setNoMoreData(false)
        launchAndCollect(
            { reportViewModel.similarProducts(productId, sortField, sortOrder, page, 10) }
        ) {
            onSuccess = {
                val list = fillSalesChart(it.list.filterNotNull())
                adapter.stateView?.visibility = View.GONE
                adapter.submitList(list)
            }
            // Shows the empty layout and clears every row when the first page has nothing.
            onEmpty = {
                adapter.stateView?.visibility = View.VISIBLE
                adapter.submitList(null)
            }
        }
    }
}
