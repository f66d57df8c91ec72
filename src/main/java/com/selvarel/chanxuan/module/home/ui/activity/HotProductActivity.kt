/*
 * Shows a paged, filterable product ranking and lets the user pick up to 100 products to
 * batch-copy their links or add them to a window, reporting page and click events along the way.
 * User actions all feed one mutable HotProductBean. The channel buttons set bring_type, the tabs
 * set rank_type, and the four filter chips set the category, price, commission and sales-type
 * fields. Each tab or filter choice resets page to "1" before getGoodsRankPage sends the bean
 * through HotProductViewModel. Responses come back as an encrypted string, which is decrypted and
 * parsed into a page of ProductResponse that either replaces the list (page 1) or is appended.
 * Selection lives in two places that must stay in step, the isSelected flag on each product and
 * the selectedProducts list, and updateSelectAllState recomputes the counter after every change.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiConfig
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityHotProductBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.adapter.HotCategoryAdapter
import com.selvarel.chanxuan.module.home.adapter.HotProductAdapter
import com.selvarel.chanxuan.module.home.vm.HotProductViewModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.HotProductBean
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.filter.ScopeFilterDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.chanxuan.view.popup.TextBubbleAttachPopup
import com.selvarel.network.entity.BasePageResponse
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs

/**
 * Activity hosting the ranking list, its filter chips and rank tabs, plus a sliding platform
 * router panel that a long pull on the refresh header reveals.
 */
@SuppressLint("DefaultLocale")
class HotProductActivity : BaseActivity<ActivityHotProductBinding>(ActivityHotProductBinding::inflate) {
    internal var isTabFlag = false


    /**
     * Titles for the five rank tabs; tab position p is sent as rank_type p + 1, so these map to
     * rank types 1 to 5.
     */
    private val rankTabTitles = listOf("新兴榜", "潜力榜", "热销榜", "好货榜", "历史榜")

    /**
     * Used when a non-zero channel is active, which limits the tabs to rank types 1 to 3.
     */
    private val shortRankTabTitles = listOf("新兴榜", "潜力榜", "热销榜")

    /**
     * Prefix for the rank title in switchRankType; selectChannelType sets it to match the chosen
     * channel.
     */
    private var channelLabel = "星品"

    // 0全部1视频2图文3直播
    private var rankType = 0
    /**
     * Name of the page last reported with page_enter; setCurrentPage compares against it so
     * repeated calls for the same rank send no events.
     */
    private var currentPageName = ""
    /**
     * Mirrors whether the select-all counter is full; the tvAll click reads it to choose between
     * selecting and unselecting everything.
     */
    internal var selectAll = false

    /**
     * Set true when the router panel is shown by the pull gesture or showHeaderAnimated, and false
     * when hideHeaderAnimated finishes.
     */
    internal var headerHidden = false


    private val hotProductViewModel: HotProductViewModel by viewModels()
    private val categoryViewModel: CategoryViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val selectProductViewModel: SelectProductViewModel by viewModels()

    /**
     * The single request object for the ranking query: page number, rank type, channel and all
     * filter fields. Handlers mutate it in place and then reload.
     */
    private val queryBean = HotProductBean()

    /**
     * Full category tree from CategoryViewModel, refilled by the observer in initObserver and
     * handed to the category dialog each time it opens.
     */
    private val categoryList = mutableListOf<CategoryResponse>()

    /**
     * Created on first access so the callbacks can route back into this activity; the adapter's
     * items are the same ProductResponse objects that selectedProducts holds.
     */
    internal val productAdapter by lazy { createProductAdapter() }
    /**
     * Built lazily and reused by both the tip icon and checkMaxSelection when the 100-item limit
     * is hit.
     */
    internal val tipPopup by lazy { createTipPopup() }

    /**
     * Wires row clicks to the detail page and the row checkbox to the selection toggle; the
     * adapter is passed along so the toggle can refresh just that row.
     */
    private fun createProductAdapter(): HotProductAdapter {
        return HotProductAdapter().apply {
            onProductClick = { onProductClick(it) }
            onSelectClick = { position, product -> onProductSelectToggle(this, position, product) }
        }
    }

    /**
     * Opens the product's web detail page with a JSON event payload, then reports a click event
     * chosen by channel (rankType) and rank (queryBean.rank_type). Combinations with no matching
     * branch, such as channel 1 with rank "4", report nothing.
     */
    private fun onProductClick(it: ProductResponse) {
        val position = 8
        val UrlName = "榜单-榜单页"
        val product_id = it.product_id
        val resource = 1038
        // Payload carried in the DBAttributes for the detail page; resource is also passed in the
        // URL as from_index.
        val jsonData = JsonObject().apply {
            addProperty("position", position)
            addProperty("UrlName", UrlName)
            addProperty("product_id", product_id)
            addProperty("resource", resource)
            add("product_info_list", EventReport.toProductResponseJson(it))
        }
        // Only these five fields of the row are forwarded to the detail launcher.
        val product = Product(
            it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id
        )

        ActivityLauncher.openWebDetail(
            this,
            DetailsWebActivity::class.java,
            "${ApiConfig.h5AppBaseUrl}/goods/detail?product_id=${it.product_id}&from_index=$resource",
            DBAttributes("DynamicBriefing", "Click", "", jsonData.toString()),
            product
        )

        // 日志上报
        when (rankType) {
            // The all-products channel is the only one with branches for ranks "0", "4" and "5";
            // rank "0" is reachable through the logged-out tab listener, which calls
            // switchRankType(0).
            0 -> {
                when (queryBean.rank_type) {
                    "0" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankChanActual", "Click", "GoodsDetail")
                    )

                    "1" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankChanYTD", "Click", "GoodsDetail")
                    )

                    "2" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankChanThree", "Click", "GoodsDetail")
                    )

                    "3" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankChanSeven", "Click", "GoodsDetail")
                    )

                    "4" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankChanContinue", "Click", "GoodsDetail")
                    )

                    "5" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankCXHistory", "Click", "GoodsDetail")
                    )
                }
            }

            // Video, image-text and live channels only offer tabs for ranks 1 to 3, so only those
            // are matched.
            1 -> {
                when (queryBean.rank_type) {
                    "1" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankVideoYTD", "Click", "GoodsDetail")
                    )

                    "2" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankVideoThree", "Click", "GoodsDetail")
                    )

                    "3" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankVideoSeven", "Click", "GoodsDetail")
                    )
                }
            }

            2 -> {
                when (queryBean.rank_type) {
                    "1" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankImageYTD", "Click", "GoodsDetail")
                    )

                    "2" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankImageThree", "Click", "GoodsDetail")
                    )

                    "3" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankImageSeven", "Click", "GoodsDetail")
                    )
                }
            }

            3 -> {
                when (queryBean.rank_type) {
                    "1" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankLiveYTD", "Click", "GoodsDetail")
                    )

                    "2" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankLiveThree", "Click", "GoodsDetail")
                    )

                    "3" -> EventReport.newReportDB(
                        this@HotProductActivity, accountViewModel, DBAttributes("RankLiveSeven", "Click", "GoodsDetail")
                    )
                }
            }
        }

    }

    /**
     * Toggles one row. Unselecting removes the product from selectedProducts directly; selecting
     * goes through checkMaxSelection so the 100-item limit is enforced in one place.
     */
    private fun onProductSelectToggle(adapter: HotProductAdapter, position: Int, it: ProductResponse) {
        if (it.isSelected) {
            // 如果已经选择，则取消选择
            it.isSelected = false
            selectedProducts.remove(it)
        } else {
            // May leave the product unselected if the limit is already reached; the row is still
            // refreshed so it matches its isSelected flag.
            checkMaxSelection(it)
        }
        updateSelectAllState()
        adapter.notifyItemChanged(position)
    }

    /**
     * Bubble anchored to ivTip that ignores outside touches and back presses and lets touches pass
     * through, so it stays until dismissed in code.
     */
    private fun createTipPopup(): BasePopupView {
        return XPopup.Builder(this).isDestroyOnDismiss(true).atView(binding.ivTip).isViewMode(true).hasShadowBg(false)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).isTouchThrough(true).isCenterHorizontal(true)
            .isRequestFocus(false)
            .asCustom(TextBubbleAttachPopup(this@HotProductActivity, "每次最多可选100个商品").setBubbleRadius(dpToPx(4f)))
    }

    /**
     * Called from the delayed callback that checkMaxSelection posts.
     */
    private fun dismissTipPopup() {
        tipPopup.dismiss()
    }

    /**
     * Categories last confirmed in the dialog; they are fed back as history the next time the
     * dialog opens.
     */
    private val selectedCategories = mutableListOf<CategoryResponse>()
    /**
     * Holds the first confirmed category.
     */
    private var selectedCategory: CategoryResponse? = null

    /**
     * Adapter for the four filter chips; its positions 0 to 3 match the indexes of filterLabels
     * and the branches of onCategoryItemClick.
     */
    private val categoryAdapter by lazy { createCategoryAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private fun createCategoryAdapter(): HotCategoryAdapter {
        return HotCategoryAdapter().apply {
            onCategoryClick = { onCategoryItemClick(it) }
        }
    }

    /**
     * Opens the dialog for the tapped chip: 0 is category, 1 price, 2 commission rate, 3 sales
     * type. The dismiss callbacks refresh the chip's row once its dialog closes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCategoryItemClick(it: Int) {
        when (it) {
            0 -> {
                // A new dialog is built for each tap, so the full list and the history are
                // supplied again every time.
                val dialog = SelectCategoryDialog(true)
                dialog.dismissCallback = { categoryAdapter.notifyItemChanged(0) }
                dialog.confirmCallback = { list -> onCategoryDialogResult(dialog, categoryAdapter, list) }
                dialog.setAllCategories(categoryList)
                dialog.addHistoryCategories(selectedCategories)
                dialog.show(supportFragmentManager, categoryAdapter.javaClass.name)
            }

            1 -> {
                priceFilterDialog.dismissListener = { categoryAdapter.notifyItemChanged(1) }
                priceFilterDialog.scopeListener = { index, s -> onPriceFilterSelected(categoryAdapter, index, s) }
                // Preselects the current range in the same "min-max" form the dialog returns, for
                // example "10-50", or "-" when no price filter is set.
                priceFilterDialog.selectValue("${queryBean.price_min}-${queryBean.price_max}")
                priceFilterDialog.showBelowTarget(binding.rvCategory)
            }

            2 -> {
                ratioFilterDialog.dismissListener = { categoryAdapter.notifyItemChanged(2) }
                ratioFilterDialog.scopeListener = { index, s -> onRatioFilterSelected(categoryAdapter, index, s) }
                ratioFilterDialog.selectValue("${queryBean.ratio_min}-${queryBean.ratio_max}")
                ratioFilterDialog.showBelowTarget(binding.rvCategory)
            }

            3 -> {
                typeFilterDialog.dismissListener = { categoryAdapter.notifyItemChanged(3) }
                typeFilterDialog.scopeListener = { index, s -> onTypeFilterSelected(categoryAdapter, index, s) }
                // 上次选了带货方式的话，需要保留之前的选择
                typeFilterDialog.selectValue(
                    if (queryBean.most_live_volume.isNotEmpty()) "1"
                    else if (queryBean.most_aweme_volume.isNotEmpty()) "2"
                    else if (queryBean.most_other_volume.isNotEmpty()) "3"
                    else ""
                )
                typeFilterDialog.showBelowTarget(binding.rvCategory)
            }
        }
    }

    /**
     * Only the first confirmed category drives the query. A top-level category (empty parent_id)
     * goes into cmm_cid alone; a sub-category sends its parent in cmm_cid and itself in
     * cmm_cid_snd.
     */
    private fun onCategoryDialogResult(dialog: SelectCategoryDialog, adapter: HotCategoryAdapter, it: List<CategoryResponse>) {
        selectedCategories.clear()
        selectedCategories.addAll(it)
        // An empty confirmation clears both category fields and restores the default chip label
        // from resources.
        if (it.isEmpty()) {
            queryBean.cmm_cid = ""
            queryBean.cmm_cid_snd = ""
            filterLabels[0] = dialog.getString(R.string.goods_category)
            adapter.setItemSelected(0, false)
        } else {
            val response = it.first()
            selectedCategory = response
            if (response.parent_id.isEmpty()) {
                queryBean.cmm_cid = response.id
                queryBean.cmm_cid_snd = ""
            } else {
                queryBean.cmm_cid = response.parent_id
                queryBean.cmm_cid_snd = response.id
            }
            filterLabels[0] = response.cat_name
            adapter.setItemSelected(0, true)
        }
        // Any category change restarts from page 1.
        resetPageAndLoad()
    }

    /**
     * Price range dialog; its preset values are set in initData.
     */
    private val priceFilterDialog by lazy { createPriceFilterDialog() }
    private fun createPriceFilterDialog(): ScopeFilterDialog {
        return ScopeFilterDialog(this).apply {
            setHintUnit("元")
            typeName = "价格"
        }
    }

    /**
     * Splits the "min-max" value into the price fields and builds the chip label. Example: "-10"
     * gives min "" and max "10", label "10元以下"; "300-" gives label "300元以上"; "10-50" gives
     * "10-50元".
     */
    private fun onPriceFilterSelected(adapter: HotCategoryAdapter, index: Int, value: String) {
        // If the value has no "-", both substring calls return the whole value, so "" leaves both
        // bounds empty and resets the label to its default.
        val minValueStr = "$value".substringBefore("-")
        val maxValueStr = "$value".substringAfter("-")
        val tempStr = if (minValueStr.isEmpty()) if (maxValueStr.isEmpty()) "价格"
        else "${maxValueStr}元以下" else if (maxValueStr.isEmpty()) "${minValueStr}元以上"
        else "${minValueStr}-${maxValueStr}元"
        filterLabels[1] = tempStr
        queryBean.price_min = "$minValueStr"
        queryBean.price_max = "$maxValueStr"
        // The chip counts as active only when its label differs from the default, meaning at least
        // one bound is set.
        adapter.setItemSelected(1, tempStr != "价格")
        resetPageAndLoad()
    }

    /**
     * Commission-rate dialog; its presets in initData use the same "min-max" form as the price
     * dialog.
     */
    private val ratioFilterDialog by lazy { createRatioFilterDialog() }
    private fun createRatioFilterDialog(): ScopeFilterDialog {
        return ScopeFilterDialog(this).apply {
            typeName = "佣金率"
            setHintUnit("%")
            setMaxInput(2)
        }
    }

    /**
     * Same parsing as the price handler. An open lower bound is shown as "0-max%", so "-10"
     * displays "0-10%", and "40-" shows "40%以上".
     */
    private fun onRatioFilterSelected(adapter: HotCategoryAdapter, index: Int, value: String) {
        val minValueStr = "$value".substringBefore("-")
        val maxValueStr = "$value".substringAfter("-")
        val tempStr = if (minValueStr.isEmpty()) if (maxValueStr.isEmpty()) "佣金率"
        else "0-${maxValueStr}%" else if (maxValueStr.isEmpty()) "${minValueStr}%以上"
        else "${minValueStr}-${maxValueStr}%"
        filterLabels[2] = tempStr
        queryBean.ratio_min = "$minValueStr"
        queryBean.ratio_max = "$maxValueStr"
        adapter.setItemSelected(2, tempStr != "佣金率")
        resetPageAndLoad()
    }

    /**
     * Sales-type dialog with presets only (the input is hidden); the values are "1", "2" and "3".
     */
    private val typeFilterDialog by lazy { createTypeFilterDialog() }
    private fun createTypeFilterDialog(): ScopeFilterDialog {
        return ScopeFilterDialog(this).apply {
            typeName = "带货方式"
            hideInput()
        }
    }

    /**
     * The three sales-type fields are mutually exclusive. All are cleared first, then at most one
     * is set from the chosen value, and any other value leaves all three empty with the default
     * label.
     */
    private fun onTypeFilterSelected(adapter: HotCategoryAdapter, index: Int, value: String) {
        queryBean.most_live_volume = ""
        queryBean.most_aweme_volume = ""
        queryBean.most_other_volume = ""
        val tempStr = when ("$value") {
            "1" -> {
                queryBean.most_live_volume = "51"
                "直播带货为主"
            }

            "2" -> {
                queryBean.most_aweme_volume = "51"
                "视频带货为主"
            }

            "3" -> {
                queryBean.most_other_volume = "51"
                "商品卡销售为主"
            }

            else -> "带货方式"
        }
        filterLabels[3] = tempStr
        adapter.setItemSelected(3, tempStr != "带货方式")
        resetPageAndLoad()
    }

    private val filterLabels = mutableListOf("商品类目", "价格", "佣金率", "带货方式")

    /**
     * Restyles the four channel buttons: every button is reset to the normal look, then the one
     * for type is highlighted. It also sets bring_type and channelLabel and rebuilds the tabs,
     * showing five titles for channel 0 and three otherwise. This method itself sends no request.
     */
    internal fun selectChannelType(type: Int) {
        rankType = type
        binding.tvHotProductAll.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.tvHotProductAll.setBackgroundResource(
            R.drawable.corner_5_white_50_border
        )
        binding.tvHotProductVideo.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.tvHotProductVideo.setBackgroundResource(
            R.drawable.corner_5_white_50_border
        )
        binding.tvHotProductVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_hot_product_video_normal, 0, 0, 0
        )
        binding.tvHotProductPicture.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.tvHotProductPicture.setBackgroundResource(
            R.drawable.corner_5_white_50_border
        )
        binding.tvHotProductPicture.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_hot_product_picture_normal, 0, 0, 0
        )
        binding.tvHotProductLive.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.tvHotProductLive.setBackgroundResource(
            R.drawable.corner_5_white_50_border
        )
        binding.tvHotProductLive.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_hot_product_live_normal, 0, 0, 0
        )
        // Types outside 0 to 3 leave every button unselected and bring_type unchanged.
        when (type) {
            0 -> {
                binding.tvHotProductAll.setTextColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.tvHotProductAll.setBackgroundResource(
                    R.drawable.corner_5_white_shape
                )
                queryBean.bring_type = "$type"
                channelLabel = "星品"
            }

            1 -> {
                binding.tvHotProductVideo.setTextColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.tvHotProductVideo.setBackgroundResource(
                    R.drawable.corner_5_white_shape
                )
                binding.tvHotProductVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_hot_product_video_select, 0, 0, 0
                )
                queryBean.bring_type = "$type"
                channelLabel = "视频"
            }

            2 -> {
                binding.tvHotProductPicture.setTextColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.tvHotProductPicture.setBackgroundResource(
                    R.drawable.corner_5_white_shape
                )
                binding.tvHotProductPicture.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_hot_product_picture_select, 0, 0, 0
                )
                queryBean.bring_type = "$type"
                channelLabel = "图文"
                // Clears the flag that initView reads to decide whether to show
                // ivHotProductPicture, so that view is shown only until the image-text channel is
                // first chosen.
                DataStoreHelper.saveSyncBooleanData("first_hot_picture", false)
            }

            3 -> {
                binding.tvHotProductLive.setTextColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.tvHotProductLive.setBackgroundResource(
                    R.drawable.corner_5_white_shape
                )
                binding.tvHotProductLive.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_hot_product_live_select, 0, 0, 0
                )
                queryBean.bring_type = "$type"
                channelLabel = "直播"
            }
        }
        // 1.创建一个 TabTextStyle 实例，设置样式属性
        // 2.调用 setupTabStyle 方法，传入 TabLayout 实例、标题列表（动态生成）和样式
        binding.tabHomeHotProduct.setupTabs(
            if (rankType == 0) rankTabTitles else shortRankTabTitles,
            TabTextStyle(
                spToPx(16f),
                spToPx(14f),
                getColorCompat(R.color.color_333333),
                getColorCompat(R.color.color_333333)
            )
        )

    }

    /**
     * Reused request for the add-to-window dialog; openAddWindow overwrites its product list on
     * each use.
     */
    private val addWindowBean by lazy { AddWindowBean(107) }

    /**
     * Attaches click handlers. Most use setOnSingleClickListener, while the back and batch buttons
     * use plain listeners.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initAction() {
        binding.ivHotProductBack.setOnClickListener { finish() }
        binding.tvHotProductAll.setOnSingleClickListener {
            selectChannelType(0)
        }
        binding.tvHotProductVideo.setOnSingleClickListener {
            selectChannelType(1)
        }
        binding.tvHotProductPicture.setOnSingleClickListener {
            selectChannelType(2)
        }
        binding.tvHotProductLive.setOnSingleClickListener {
            selectChannelType(3)
        }
        // The batch button switches batch mode (edit bar, label, rows); copying is tvCopyLink's job.
        binding.tvHotProductBatch.setOnClickListener(BatchModeClickListener(binding.tvHotProductBatch, 500, this, binding))
        binding.ivTip.setOnSingleClickListener {
            tipPopup.show()
        }
        // Uses the selectAll flag kept by updateSelectAllState to decide the direction.
        binding.tvAll.setOnSingleClickListener {
            if (selectAll) unselectAllProducts() else selectAllProducts()
        }
        binding.tvCopyLink.setOnSingleClickListener {
            batchCopy()
        }
        binding.tvAddWindow.setOnSingleClickListener {
            openAddWindow()
        }
        // 未登录，tabLayout禁止点击
        if (!UserSession.isLoggedIn) {
            // While logged out, tab taps are intercepted. Position 0 still loads a ranking, using
            // rank "0" on the all-products channel and rank "1" otherwise; any other position
            // opens one-key login.
            binding.tabHomeHotProduct.setDisableClick(true)
            binding.tabHomeHotProduct.setDisableClickPositionListener {
                if (it?.position == 0) {
                    switchRankType(if (rankType == 0) 0 else 1)
                    resetPageAndLoad()
                } else ActivityLauncher.openOneKeyLogin()
            }
        }
        // 下拉刷新
        binding.refreshHotProduct.setOnRefreshListener {
            // A pull past the header's switch point opens the router panel instead of reloading.
            // Refresh is disabled while the panel is open and re-enabled in hideHeaderAnimated.
            if (binding.refreshHeaderHotProduct.isSwitchReady) {
                binding.refreshHotProduct.finishRefresh()
                binding.refreshHotProduct.setEnableRefresh(false)
                binding.llPlatformRouter.translationY = 0f
                binding.llPlatformRouter.alpha = 1f
                binding.llPlatformRouter.visibility = View.VISIBLE
                binding.llPlatformRouter2.visibility = View.GONE
                binding.ivHotProductBack.visibility = View.GONE
                binding.tvHotProductMask.visibility = View.VISIBLE
                headerHidden = true
            } else {
                resetPageAndLoad()
            }
        }
        // 上拉加载更多
        binding.refreshHotProduct.setOnLoadMoreListener {
            // Page is kept as a string, so it is parsed, incremented and written back.
            // getGoodsRankPage undoes this step if the request fails.
            queryBean.page = (queryBean.page.toInt() + 1).toString()
            getGoodsRankPage()
        }
        // The first router entry just closes the panel; entries 2 to 4 route elsewhere and then
        // close it.
        binding.tvPlatformRouter1.setOnSingleClickListener {
            hideHeaderAnimated()
        }
        binding.tvPlatformRouter2.setOnSingleClickListener {
            jumpRankType(2)
        }
        binding.tvPlatformRouter3.setOnSingleClickListener {
            jumpRankType(3)
        }
        binding.tvPlatformRouter4.setOnSingleClickListener {
            jumpRankType(4)
        }
        binding.llPlatformRouter2.setOnSingleClickListener {
            showHeaderAnimated()
        }
        // Tapping the mask over the list also closes the panel.
        binding.tvHotProductMask.setOnSingleClickListener {
            hideHeaderAnimated()
        }
    }

    /**
     * Binds the filter chips, loads presets into the three range dialogs, starts the first list
     * load and requests the category tree. The tree arrives through the observer set in
     * initObserver.
     */
    override fun initData() {
        categoryAdapter.submitList(filterLabels)
        // Each entry maps a display label to the "min-max" value passed back through
        // scopeListener; an empty side means open-ended.
        priceFilterDialog.setScopeData(
            mapOf(
                "10元以下" to "-10", "10-50元" to "10-50", "50-100元" to "50-100",
                "100-300元" to "100-300", "300元以上" to "300-"
            )
        )
        ratioFilterDialog.setScopeData(
            mapOf(
                "0-10%" to "0-10", "10-20%" to "10-20", "20-30%" to "20-30",
                "30-40%" to "30-40", "40%以上" to "40-"
            )
        )
        typeFilterDialog.setScopeData(
            mapOf("直播带货为主" to "1", "视频带货为主" to "2", "商品卡销售为主" to "3")
        )
        binding.rvCategory.adapter = categoryAdapter
        resetPageAndLoad()
        launch {
            categoryViewModel.getCategoryList(1)
        }
    }

    /**
     * Selects items in list order until selectedProducts holds 100. The limit check runs before
     * each item, so once the limit is reached the toast appears and the loop stops. Example: with
     * 150 rows and none selected, rows 1 to 100 are taken and 101 onward stay unselected.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun selectAllProducts() {
        for (it in productAdapter.items) {
            if (selectedProducts.size >= maxSelectCount) {
                showToast("每次限选100个商品，已补充排名前列的商品")
                break
            }
            // 如果未被选中，则选中并添加到已选商品列表中
            if (!it.isSelected) {
                it.isSelected = true
                selectedProducts.add(it)
            }
        }
        // Redraws all rows because any number of flags may have changed.
        productAdapter.notifyDataSetChanged()
        updateSelectAllState()
    }

    /**
     * Only the flags of products in selectedProducts are reset, and this happens before the list
     * is cleared; clearing first would leave those rows still marked.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun unselectAllProducts() {
        for (it in selectedProducts) {
            it.isSelected = false
        }
        productAdapter.notifyDataSetChanged()
        selectedProducts.clear()
        updateSelectAllState()
    }

    /**
     * Limit on selection size, enforced by checkMaxSelection and selectAllProducts and shown in
     * the counter.
     */
    private val maxSelectCount = 100
    /**
     * Selected products in the order they were picked; batchCopy and openAddWindow both read from
     * it.
     */
    private val selectedProducts = mutableListOf<ProductResponse>()

    /**
     * The counter's denominator is the smaller of the row count and 100. Example: 150 rows with
     * 100 selected shows "(100/100)" and sets selectAll; 30 rows with 30 selected shows "(30/30)".
     * With zero rows and nothing selected, 0 equals 0, so selectAll becomes true.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelectAllState() {
        val size = selectedProducts.size
        if (productAdapter.itemCount > maxSelectCount) {
            binding.tvAll.text = "全选($size/$maxSelectCount)"
            selectAll = size == maxSelectCount
        } else {
            binding.tvAll.text = "全选($size/${productAdapter.itemCount})"
            selectAll = size == productAdapter.itemCount
        }
        if (selectAll) {
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_selected, 0, 0, 0)
        } else {
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_selected, 0, 0, 0)
        }
    }

    /**
     * Adds the product only while fewer than 100 are selected. Otherwise it shows the limit bubble
     * and posts a dismissal 5000 ms later on a Handler.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkMaxSelection(it: ProductResponse) {
        if (selectedProducts.size < maxSelectCount) {
            // 如果已选择数量小于最大限制，则进行选择
            if (!it.isSelected) {
                // 如果未被选中，则选中并添加到已选商品列表中
                it.isSelected = true
                selectedProducts.add(it)
            }
        } else {
            // 每次最多选择100个商品的提示
            tipPopup.show()
            Handler().postDelayed({ dismissTipPopup() }, 5000)

        }
    }

    /**
     * Sends the detail_url of each selected product to the batch copy endpoint, then copies the
     * returned links to the clipboard as one comma-separated string. It also reports how many
     * succeeded and failed.
     */
    internal fun batchCopy() {
        if (selectedProducts.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }

        // Order follows selectedProducts, that is, the order products were picked.
        val shortUrls = mutableListOf<String>()
        selectedProducts.forEach {
            shortUrls.add(it.detail_url)

        }
        launchAndCollect({
            selectProductViewModel.batchCopy(
                mapOf(
                    "add_source" to 36, "product_urls" to shortUrls
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                if (it.succ_list.isEmpty()) {
                    showToast("${it.fail_list.size}款商品复制链接失败")
                } else {
                    // Each link is appended with a trailing comma. subSequence(0, lastIndex) then
                    // drops the final comma, so links a and b become "a,b".
                    val sb = StringBuffer()
                    it.succ_list.forEach {
                        sb.append(it.new_url + ",")
                    }
                    // The toasts and the follow-up screen are reached only when copyToClipboard
                    // returns true.
                    if (sb.isNotEmpty() && copyToClipboard(this@HotProductActivity, sb.subSequence(0, sb.lastIndex).toString())) {
                        if (it.fail_list.isEmpty()) {
                            showToast("${it.succ_list.size}款商品复制成功")
                        } else {
                            showToast("${it.fail_list.size}款商品复制链接失败，\n其余${it.succ_list.size}款复制成功")
                        }
                        // Opens AutoCommissionsActivity with argument 1 after a successful copy.
                        AutoCommissionsActivity.start(this@HotProductActivity, 1)
                    }
                }
            }
            onFailed = { code, msg, errors ->
                showToast(msg)
            }
        }

    }

    /**
     * Copies the selected product IDs into the shared addWindowBean and shows the add-to-window
     * dialog with it; nothing happens when the selection is empty.
     */
    internal fun openAddWindow() {


        if (selectedProducts.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }
        val windowProductIds = selectedProducts.map {
            WindowProduct(it.product_id)
        }
        val products = selectedProducts.map {
            Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
        }
        addWindowBean.products = windowProductIds.toMutableList()
        val dialog = AddWindowDialog.newInstance(addWindowBean)
        dialog.onResult = { boolean ->
        }
        dialog.show(supportFragmentManager, HotProductActivity::class.java.name)
    }

    /**
     * Applies rank type to the query and headings without loading; callers follow it with
     * resetPageAndLoad. The sales-type filter is cleared and page set to "1" first. Types 1 to 5
     * each set the title, description and a page event keyed by channel. Any other value, such as
     * 0, changes only the query fields and salesPeriod.
     */
    private fun switchRankType(type: Int = 1) {
        resetBringTypeFilters()
        queryBean.rank_type = "$type"
        queryBean.page = "1"
        // The adapter receives the rank type as its sales period.
        productAdapter.salesPeriod = type
        when (type) {
            1 -> {
                binding.tvHotProductRank.text = "${channelLabel}·昨日新兴榜"
                binding.tvHotProductRankDsc.text = "昨日热销商品，有爆款潜质"
                // 事件打点
                when (queryBean.bring_type) {
                    "0" -> {
                        setCurrentPage("RankChanYTD")
                    }

                    "1" -> {
                        setCurrentPage("RankVideoYTD")
                    }

                    "2" -> {
                        setCurrentPage("RankImageYTD")
                    }

                    "3" -> {
                        setCurrentPage("RankLiveYTD")
                    }
                }
            }

            2 -> {
                binding.tvHotProductRank.text = "${channelLabel}·三日潜力榜"
                binding.tvHotProductRankDsc.text = "3日内热销商品，有爆款潜质"
                // 事件打点
                when (queryBean.bring_type) {
                    "0" -> {
                        setCurrentPage("RankChanThree")
                    }

                    "1" -> {
                        setCurrentPage("RankVideoThree")
                    }

                    "2" -> {
                        setCurrentPage("RankImageThree")
                    }

                    "3" -> {
                        setCurrentPage("RankLiveThree")
                    }
                }
            }

            3 -> {
                binding.tvHotProductRank.text = "${channelLabel}·七日热销榜"
                binding.tvHotProductRankDsc.text = "近7天热销商品，短期流行风向标"
                // 事件打点
                when (queryBean.bring_type) {
                    "0" -> {
                        setCurrentPage("RankChanSeven")
                    }

                    "1" -> {
                        setCurrentPage("RankVideoSeven")
                    }

                    "2" -> {
                        setCurrentPage("RankImageSeven")
                    }

                    "3" -> {
                        setCurrentPage("RankLiveSeven")

                    }
                }
            }

            // The long-term rank has only one event name, whatever the channel.
            4 -> {
                binding.tvHotProductRank.text = "${channelLabel}·持续好货榜"
                binding.tvHotProductRankDsc.text = "上架时间长商品，且持续高光销量"
                setCurrentPage("RankChanContinue")
            }

            // The title always uses the all-products prefix. The description spans the month
            // before and after the current one, wrapping around the year: in January it reads 12
            // to 2, and in December 11 to 1.
            5 -> {
                binding.tvHotProductRank.text = "星品·历史同期榜"
                val month = DateUtils.getCurrentMonth()
                val lastMonth = if (month == 1) 12 else month - 1
                val nextMonth = if (month == 12) 1 else month + 1
                binding.tvHotProductRankDsc.text = "去年${lastMonth}月-${nextMonth}月销量榜，预测今年爆款"
                setCurrentPage("RankCXHistory")
            }
        }
    }

    /**
     * Reports page_leave for the previous page, then page_enter for j1. The first call skips
     * page_leave because no page has been recorded yet, and a repeated name sends nothing.
     */
    private fun setCurrentPage(j1: String) {
        if (currentPageName != j1) {
            if (currentPageName.isNotEmpty()) {
                EventReport.reportDB(
                    this@HotProductActivity, accountViewModel, EventList("page_leave", currentPageName)
                )
            }
            currentPageName = j1
            EventReport.reportDB(
                this@HotProductActivity, accountViewModel, EventList("page_enter", j1)
            )
        }
    }

    /**
     * Resets the sales-type dialog, chip and query fields together so they cannot disagree;
     * switchRankType calls this on every rank change.
     */
    private fun resetBringTypeFilters() {
        //清空带货方式筛选
        typeFilterDialog.clearSelection()
        filterLabels[3] = "带货方式"
        categoryAdapter.setItemSelected(3, false)
        queryBean.most_live_volume = ""
        queryBean.most_aweme_volume = ""
        queryBean.most_other_volume = ""
    }

    /**
     * 隐藏头部（带动画）
     */
    internal fun hideHeaderAnimated() {
        // Slides the panel up by its own height while fading it out over 300 ms. Only when the
        // animation ends is it set to GONE, the compact entry and back button shown, the mask
        // hidden and pull-to-refresh re-enabled.
        binding.llPlatformRouter.animate().translationY(-binding.llPlatformRouter.height.toFloat()).alpha(0f).setDuration(300).withEndAction {
            binding.llPlatformRouter.visibility = View.GONE
            headerHidden = false
            binding.llPlatformRouter2.visibility = View.VISIBLE
            binding.ivHotProductBack.visibility = View.VISIBLE
            binding.tvHotProductMask.visibility = View.GONE

            binding.llPlatformRouter2.visibility = View.VISIBLE
            binding.refreshHotProduct.setEnableRefresh(true)
        }.start()
    }

    /**
     * 显示头部（带动画）
     */
    internal fun showHeaderAnimated() {
        // Reverses the hide animation. At the end the panel is visible, the compact entry and back
        // button are hidden, the mask is shown, and refresh is disabled so pulling can't fire
        // while the panel is open.
        binding.llPlatformRouter.animate().translationY(0f).alpha(1f).setDuration(300).withEndAction {
            binding.llPlatformRouter.visibility = View.VISIBLE
            headerHidden = true
            binding.llPlatformRouter2.visibility = View.GONE
            binding.ivHotProductBack.visibility = View.GONE
            binding.tvHotProductMask.visibility = View.VISIBLE
            binding.llPlatformRouter2.visibility = View.GONE
            binding.refreshHotProduct.setEnableRefresh(false)
        }.start()
    }

    /**
     * Keeps categoryList in step with the view model and listens for two app-wide events: a
     * refresh request that reloads the list and the categories, and login-state changes.
     */
    override fun initObserver() {
        categoryViewModel.categories.observe(this) { it: List<CategoryResponse> ->
            categoryList.clear()
            categoryList.addAll(it)
        }
        // The event's Boolean payload is ignored; any post triggers the reload.
        FlowEventBus.obtainEventBus<Boolean>("hot_product_finish_refresh").register(this) { _ ->
            launch {
                binding.refreshHotProduct.setEnableRefresh(false)
                resetPageAndLoad()
                categoryViewModel.getCategoryList(1)
            }
        }
        // 账号登录状态
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { isLogin ->
            binding.tabHomeHotProduct.setDisableClick(!isLogin)
            if (isLogin) {
                binding.rlLoginTip.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the product list, its hidden empty-state view and the one-time image-text marker. It
     * then builds the tabs and applies the default rank type, which is 1 because switchRankType's
     * parameter defaults to 1.
     */
    override fun initView() {
        //状态栏设置
        StatusBarUtils.applyStatusBarColor(this)
        binding.rvHotProductList.layoutManager = LinearLayoutManager(this)
        binding.rvHotProductList.adapter = productAdapter
        // The empty layout stays hidden until getGoodsRankPage reaches onEmpty on page 1.
        productAdapter.isStateViewEnable = true
        productAdapter.setStateViewLayout(this@HotProductActivity, R.layout.layout_empty)
        productAdapter.stateView?.visibility = View.GONE
        // 上次保存到本地的值
        val isFirst = DataStoreHelper.readBooleanData("first_hot_picture", true)
        if (isFirst) {
            binding.ivHotProductPicture.visibility = View.VISIBLE
        }
        // Limits how far the refresh header can be dragged; the pull listener in initAction relies
        // on this header's switch point.
        binding.refreshHotProduct.setHeaderMaxDragRate(1.0f)
        initTabLayout()
        // 查询默认数据
        switchRankType()

    }

    /**
     * Builds the tabs from the current channel and maps a selected tab at position p to rank type
     * p + 1, followed by a reload.
     */
    private fun initTabLayout() {
        // 1.创建一个 TabTextStyle 实例，设置样式属性
        // 2.调用 setupTabStyle 方法，传入 TabLayout 实例、标题列表（动态生成）和样式
        binding.tabHomeHotProduct.setupTabs(
            if (rankType == 0) rankTabTitles else shortRankTabTitles,
            TabTextStyle(
                spToPx(16f),
                spToPx(14f),
                getColorCompat(R.color.color_333333),
                getColorCompat(R.color.color_333333)
            )
        )

        // Returning false leaves long presses unhandled.
        binding.tabHomeHotProduct.setOnLongClickListener {
            false
        }
        // 切换下面的选项卡内容
        binding.tabHomeHotProduct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchRankType(tab.position + 1)
                resetPageAndLoad()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Routes entries 2 to 4 to their targets. The panel is closed afterwards for every type,
     * including ones with no route.
     */
    internal fun jumpRankType(type: Int) {
        when (type) {
            2 -> {
                routeUri(
                    this@HotProductActivity, "/mini-selection/pages_kuaishou/hotCake/index?isInApp=1&is_navi=0&isLogin=1"
                )
            }

            3 -> {
                routeUri(
                    this@HotProductActivity, "/mini-selection/pages_xhs/hotCake/index?isInApp=1&is_navi=0&isLogin=1"
                )
            }

            4 -> {
                routeUri(
                    this@HotProductActivity, "cxapp://wxmini?path=/pages/rank/index?id=YOUR_MINI_PROGRAM_ID"
                )
            }
        }
        hideHeaderAnimated()
    }

    /**
     * Single entry point for a fresh query: every filter, tab and refresh path goes through here
     * so the list restarts at page 1.
     */
    private fun resetPageAndLoad() {
        queryBean.page = "1"
        getGoodsRankPage()
    }

    /**
     * Loads the page named in queryBean.page. Page 1 clears the list and, on success, replaces it
     * and drops the selection. Later pages are appended, and loading stops once the response's
     * page equals total_page.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getGoodsRankPage() {
        showLoading()
        // Clearing up front keeps the old rows from showing while the first page is loading.
        if (queryBean.page == "1") {
            productAdapter.submitList(null)
        }
        // onComplete hides the loading indicator after each result.
        launchAndCollect({ hotProductViewModel.submitHotProduct(queryBean) }) {
            // The payload is an encrypted string. It is decrypted with aesDecrypt and parsed by
            // Gson, using a TypeToken because the generic page type is erased at runtime.
            onSuccess = {
                val listType = object : TypeToken<BasePageResponse<ProductResponse>>() {}.type
                val pageResponse: BasePageResponse<ProductResponse> = Gson().fromJson(it.aesDecrypt(), listType)
                binding.rlLoginTip.visibility = View.GONE
                productAdapter.stateView?.visibility = View.GONE
                val productResponseList = productPrepare(pageResponse.list)
                if (pageResponse.page_info?.page == 1) {
                    productAdapter.submitList(productResponseList)
                    binding.refreshHotProduct.finishRefresh()
                    // Selections from the previous list are dropped because those products are no
                    // longer shown.
                    selectedProducts.clear()
                } else {
                    productAdapter.addAll(productResponseList)
                    // Example: loading page 3 of 3 marks the footer as having no more data, so
                    // load-more stops firing.
                    if (pageResponse.page_info?.page == pageResponse.page_info?.total_page) {
                        binding.refreshHotProduct.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshHotProduct.finishLoadMore()
                    }
                }
                updateSelectAllState()
            }

            // An empty result on page 1 shows the empty-state view; on later pages it only ends
            // the load-more footer.
            onEmpty = {
                binding.rlLoginTip.visibility = View.GONE
                if (queryBean.page == "1") {
                    productAdapter.stateView?.visibility = View.VISIBLE
                    binding.refreshHotProduct.finishRefresh()
                } else {
                    binding.refreshHotProduct.finishLoadMoreWithNoMoreData()
                }
            }

            // A failed page beyond the first moves the page number back, so the next pull asks for
            // the same page again. Example: page "3" fails and is reset to "2", and the next
            // load-more requests "3".
            onFailed = { code, msg, errors ->
                if (queryBean.page == "1") {
                    binding.refreshHotProduct.finishRefresh()
                } else {
                    queryBean.page = (queryBean.page.toInt() - 1).toString()
                    binding.refreshHotProduct.finishLoadMore()
                }
                if (code == 40005) {
                    // For failure code 40005, load-more is finished and the login tip shown; any
                    // other code hides the tip.
                    binding.refreshHotProduct.finishLoadMore()
                    binding.rlLoginTip.visibility = View.VISIBLE
                } else {
                    binding.rlLoginTip.visibility = View.GONE
                }
            }
            onComplete = {

                dismissLoading()
            }
        }
    }

    /**
     * Fills salesChartList on each product from the sales values in its info30_list, converted to
     * Float. Products are changed in place and the same list is returned. A null info30_list gives
     * an empty chart list.
     */
    private fun productPrepare(list: List<ProductResponse>): List<ProductResponse> {
        for (product in list) {
            val salesList = ArrayList<Float>()
            product.info30_list?.forEach {
                salesList.add(it.sales.toFloat())
            }
            product.salesChartList = salesList
        }
        return list
    }
}
