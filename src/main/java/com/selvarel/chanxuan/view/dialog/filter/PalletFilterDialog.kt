/*
 * Shows a bottom-sheet form for creating or editing a pallet, which is a named, saved set of
 * product filters. Callers pass in any existing values through setFilterData and setPalletName
 * before the dialog is shown. initData then builds the filter descriptors in buildFilterList.
 * bindFilterViews turns each descriptor into a layout, keeps it in optionViews, and records the
 * first layout of each section in layeredViews. The section list in layeredAdapter and the scroll
 * view follow each other: tapping a section scrolls to it, and scrolling highlights the section in
 * view. Confirm reads every layout into selectedParams and selectedItems and passes them to
 * onConfirm. In edit mode the reset button deletes the pallet instead.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogPalletFilterBinding
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showKeyboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toIntOrNegative
import com.selvarel.chanxuan.utils.toPlainString
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.filter.adapter.PalletLayeredFilterAdapter
import com.selvarel.network.ResultBuilder
import com.google.gson.JsonObject

class PalletFilterDialog : BaseDialogFragment<DialogPalletFilterBinding>(DialogPalletFilterBinding::inflate) {

    /**
     * Used here only to send the delete request in deletePallet.
     */
    private val productViewModel by viewModels<SelectProductViewModel>()

    /**
     * Keyed by filter key plus layeredTitle, for example "category" + "带货信息". Holds the first
     * layout registered for each section, so a section tap or a scroll position can be mapped to a
     * view.
     */
    private var layeredViews = mutableMapOf<String, ViewGroup>()

    /**
     * 过滤条件
     */
    private var filterValues: List<FilterValues> = mutableListOf()

    /**
     * Every layout created by bindFilterViews, in display order. resetFilters and collectFormData
     * walk this list, so a layout that is not added here is neither reset nor read.
     */
    private var optionViews = mutableListOf<ViewGroup>()

    /**
     * 保存选中的条件
     */
    private var selectedParams = mutableMapOf<String, Any>()

    /**
     * 已选择的分层条件
     */
    private var selectedItems = mutableListOf<FilterValues>()

    /**
     * 从外部传入的Map参数
     */
    private var filterData = mutableMapOf<String, Any>()

    /**
     * 已选择的类目信息
     */
    private val selectedCategories = mutableListOf<CategoryResponse>()

    /**
     * 所有类目数据，可提供选中
     */
    private val categoryOptions = mutableListOf<CategoryResponse>()

    /**
     * Filled from "category_id" by setFilterData, or rebuilt by onCategoriesSelected.
     * clearQueryState empties both this and categoryNames.
     */
    private var categoryIds = ""
    private var categoryNames = ""

    /**
     * Set by setFilterData or setPalletName and shown by initView. collectFormData overwrites it
     * with the current text of the name field.
     */
    private var palletName = ""

    /**
     * Created on first access, which happens in bindFilterViews or initView. The click hook is
     * attached at that moment.
     */
    val layeredAdapter by lazy { createLayeredAdapter() }

    private val categoryViewModel by viewModels<CategoryViewModel>()


    /**
     * Receives the dialog's own selectedParams map and selectedItems list, not copies. Both are
     * cleared again if collectFormData runs later.
     */
    var onConfirm: ((Map<String, Any>, List<FilterValues>) -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    private fun createLayeredAdapter(): PalletLayeredFilterAdapter {
        return PalletLayeredFilterAdapter().apply {
            // Fires when a section entry is tapped in the side list.
            clickListener = { position, data ->
                onLayeredFilterSelected(position, data)
            }
        }
    }

    /**
     * Set only after collectFormData succeeds, just before the dialog is dismissed.
     */
    private var confirmed = false

    /**
     * Chosen by setFilterData. When true, initView relabels the reset button as delete and
     * onDeleteClick asks to delete instead of clearing.
     */
    private var isEdit = false

    private fun onConfirmClick(view: View) {
        // Returns false, and the dialog stays open, when the name is empty or an input or category
        // layout reports invalid data.
        if (collectFormData()) {
            confirmed = true
            onConfirm?.invoke(selectedParams, selectedItems)
            dismiss()
        }
    }

    private fun onDeleteClick(view: View) {
        // The same button resets a new pallet but deletes one that is being edited.
        if (isEdit) {
            TipDialog(requireContext()).apply {
                setContentText("是否删除该货盘")
                setRightText("删除")
                setContentGravity(Gravity.CENTER)
                setRightClickListener {
                    // The id comes from the map given to setFilterData. The delete request is sent
                    // only after the user taps the right-hand button of the prompt.
                    val pid = filterData["id"].toPlainString()
                    deletePallet(pid)
                }
            }.show()
        } else {
            // Called with byUser left false, so the form is cleared without being read again.
            resetFilters()
        }
    }

    /**
     * 是否过滤滚动事件，避免点击分层条件触发滚动联动事件
     */
    private var ignoreScroll = false

    private fun onScrollChanged(
        binding: DialogPalletFilterBinding,
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Skips the one scroll event that follows a scroll started by onLayeredFilterSelected, so
        // the section the user tapped is not replaced by a computed one.
        if (ignoreScroll) {
            ignoreScroll = false
            return
        }
        // The height of the scroll view's content, compared below with the visible height to
        // detect the bottom.
        val totalHeight = binding.filterScrollView.getChildAt(0).measuredHeight
        val scrollHeight = binding.filterScrollView.height
        val list = collectLayeredPositions()
        // At the very bottom the last section is highlighted, even if its top never reaches
        // scrollY. With no registered positions, lastIndex is -1.
        if (scrollY + scrollHeight == totalHeight) {
            layeredAdapter.selectPosition(list.lastIndex)
        } else {
            // Finds the band with list[index] <= scrollY < list[index + 1]. For tops [0, 400, 900]
            // and scrollY 500: index 0 fails and selects 2, then index 1 matches, selects 1 and
            // returns. With a single position, nothing is selected here.
            if (list.size > 1) {
                list.forEachIndexed { index, i ->
                    if (index + 1 < list.size) {
                        if (scrollY < list[index + 1] && scrollY >= i) {
                            layeredAdapter.selectPosition(index)
                            return
                        } else {
                            // Marks the last section for now. A later band that matches overrides
                            // it, and when scrollY is past every band, this choice stands.
                            layeredAdapter.selectPosition(list.lastIndex)
                        }
                    }
                }
            }
        }
    }


    /**
     * Must be called before initView to appear in the name field. A later setFilterData call
     * replaces it with "pallet_name".
     */
    fun setPalletName(name: String) {
        palletName = name
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onNameEditClick(binding: DialogPalletFilterBinding, view: View) {
        binding.etPalletName.apply {
            clearFocus()
            // Clearing focus first makes this request a fresh gain of focus even when the field
            // already had focus. Then the whole name is selected and the keyboard opens on it.
            requestFocus()
            selectAll()
            requireContext().showKeyboard(this)
        }
    }

    /**
     * The contents are replaced in place, so categoryOptions stays the same list object.
     */
    private fun onCategoriesLoaded(categories: List<CategoryResponse>) {
        categoryOptions.clear()
        categoryOptions.addAll(categories)
    }

    private fun onLayeredFilterSelected(position: Int, data: FilterValues) {
        // 直接联动滚动到指定的view
        ignoreScroll = true
        layeredViews[data.key + data.layeredTitle]?.let { view ->
            binding?.filterScrollView?.let {
                // view.top is the layout's offset inside its parent, used here as the scroll
                // target.
                it.scrollTo(0, view.top)
            }
        }
    }

    /**
     * The parameter is the ResultBuilder handed over by launchAndCollect, despite its name. Both
     * outcomes are routed to this dialog.
     */
    private fun bindDeleteCallbacks(binding: ResultBuilder<String>) {
        binding.onSuccess = { response ->
            onDeleteSuccess(response)
        }
        binding.onFailed = { code, msg, response ->
            onDeleteError(code, msg, response)
        }
    }

    private fun onDeleteSuccess(response: String) {
        showToast("删除成功")
        onDelete?.invoke()
        dismiss()
    }

    /**
     * Only a toast is shown. The dialog stays open and onDelete is not called.
     */
    private fun onDeleteError(code: Int?, msg: String?, response: JsonObject?) {
        showToast(msg)
    }

    @SuppressLint("SetTextI18n")
    fun resetFilters(byUser: Boolean = false) {
        binding?.etPalletName?.setText("")
        selectedParams.clear()
        clearQueryState()
        for (view in optionViews) {
            when (view) {
                is FilterOptionLayout -> view.reset()
                is FilterInputOptionLayout -> view.clearChosen()
                is FilterEditLayout -> view.clearInput()
                is FilterCategoryLayout -> view.clearSelection()
            }
        }
        if (byUser) collectFormData()
    }

    /**
     * Clears the category text and the picker history, so the next category dialog starts with
     * nothing selected.
     */
    private fun clearQueryState() {
        categoryIds = ""
        categoryNames = ""
        selectedCategories.clear()
    }

    private fun onCategoryLayoutClick(view: FilterCategoryLayout) {
        // 弹出框
        showCategoryDialog(view)
    }


    /**
     * Copies the map given by the caller, so later changes to that map do not reach the dialog. A
     * missing key leaves its field empty.
     */
    fun setFilterData(filterData: Map<String, Any>, isEdit: Boolean = false): PalletFilterDialog = apply {
        // Clearing first means a second call replaces, rather than merges, the data from an
        // earlier call.
        this.filterData.clear()
        this.filterData.putAll(filterData)
        this.palletName = this.filterData["pallet_name"]?.toString() ?: ""
        // Read from the argument, which holds the same entries as the copy just made.
        // bindFilterViews later shows these strings in the category layout.
        this.categoryNames = filterData["category_name"]?.toString() ?: ""
        this.categoryIds = filterData["category_id"]?.toString() ?: ""
        // The dialog reads this in initView and onDeleteClick, so it must be set before the dialog
        // is shown.
        this.isEdit = isEdit
    }

    /**
     * 选中的类目
     */
    private fun onCategoriesSelected(view: FilterCategoryLayout, categoryList: List<CategoryResponse>) {
        // Encodes the picked categories into one string: commas separate entries at the same
        // level, and a dash starts a new level. For instance, [id 1 at level 0, id 5 at level 1,
        // id 6 at level 1, id 9 at level 2] gives "1-5,6-9", and the names follow the same
        // pattern.
        selectedCategories.clear()
        selectedCategories.addAll(categoryList)
        val ids = StringBuffer()
        val names = StringBuffer()
        // Tracks the level of the entry appended last. A level-0 entry always takes the first
        // branch and leaves this unchanged.
        var categoryLevel = 0
        categoryList.forEach {
            if (it.level == 0) {
                ids.append(it.id)
                names.append(it.cat_name)
            } else if (it.level == categoryLevel) {
                ids.append(",${it.id}")
                names.append(",${it.cat_name}")
            } else {
                categoryLevel = it.level
                ids.append("-${it.id}")
                names.append("-${it.cat_name}")
            }
        }
        categoryIds = ids.toString()
        categoryNames = names.toString()
        // Shows the new ids and names in the category layout. The same strings are kept in the
        // fields for a later rebuild.
        view.setText(categoryIds, categoryNames)
    }

    /**
     * 弹出类目选择框
     */
    fun showCategoryDialog(view: FilterCategoryLayout) {
        // The picker opens with the current selection as history and all categories loaded so far.
        // Its confirm callback feeds onCategoriesSelected with the layout that was tapped.
        SelectCategoryDialog().apply {
            confirmCallback = { categories -> onCategoriesSelected(view, categories) }
            addHistoryCategories(selectedCategories)
            setAllCategories(categoryOptions)
            // Shown on the child fragment manager, so the picker is tied to this dialog's
            // lifecycle.
            show(this@PalletFilterDialog.childFragmentManager, PalletFilterDialog::class.java.name)
        }
    }

    /**
     * 注册过滤条件布局，记录各分层的首个View
     */
    fun registerLayeredView(filter: FilterValues, layout: ViewGroup) {
        // Every layout is added, whatever its section. The jump targets in layeredViews are
        // filtered below.
        optionViews.add(layout)
        // 将分层条件中第一个layeredIndex对应的View记录下来，用于联动
        if (filter.layeredIndex == 0 && filter.layeredTitle.isNotEmpty()) {
            val key = filter.key + filter.layeredTitle
            // Only the first layout registered under a key is kept. A later layout with the same
            // key and title does not move the jump target.
            if (!layeredViews.containsKey(key)) layeredViews[key] = layout
        }
    }

    fun loadCategories() {
        launch {
            // The result arrives through categoryViewModel.categories, which initObserver passes
            // to onCategoriesLoaded. The argument 4 is passed as given.
            categoryViewModel.getCategoryList(4)
        }
    }

    /**
     * 收集各分层条件对应View的位置
     */
    fun collectLayeredPositions(): List<Int> {
        val positions = mutableListOf<Int>()
        // These are the section entries submitted in bindFilterViews, so the returned positions
        // follow the side-list order.
        val list = layeredAdapter.items
        list.forEach { data ->
            val view = layeredViews[data.key + data.layeredTitle]
            // A section with no registered view is skipped. When that happens, the indexes of the
            // returned list no longer line up with adapter positions.
            if (view != null) {
                positions.add(view.top)
            }
        }
        return positions
    }

    /**
     * Builds two lists: fs holds the first filter of each section for the side list, and
     * layeredFilterData holds every filter in display order. Within a section, the opener leaves
     * layeredIndex unset and the following filters set 1, 2 and so on. The optionType value picks
     * the layout in bindFilterViews: 1 for number input, 2 for free text, 4 for the category
     * picker, and the unset value for the rest.
     */
    fun buildFilterList() {
        val layeredFilterData = mutableListOf<FilterValues>()

        // Only filters added to this list become entries in the section list.
        val fs = mutableListOf<FilterValues>()

        val layeredTitle = "带货信息"
        // 商品类目 Filter
        val cat = mutableListOf<FilterValues>()
        // The single child carries the current category names as its label and the ids as its
        // value. It is built from whatever setFilterData or the picker left in these fields.
        cat.add(FilterValues("category", categoryNames, value = categoryIds).apply {
            this.layeredTitle = layeredTitle
        })
        val categoryFilter = FilterValues("category", "商品类目", cat).apply {
            this.optionType = 4
            this.layeredTitle = layeredTitle
            this.hasDividingLine = true
        }
        layeredFilterData.add(categoryFilter)
        fs.add(categoryFilter)

        // 活动价 Filter
        val activityPrices = mutableListOf<FilterValues>()
        // Values are ranges written "low-high". A trailing dash, as in "300-", means there is no
        // upper bound.
        activityPrices.add(FilterValues("activity_price", "0-10", value = "0-10").apply { this.layeredTitle = layeredTitle })
        activityPrices.add(FilterValues("activity_price", "10-30", value = "10-30").apply { this.layeredTitle = layeredTitle })
        activityPrices.add(FilterValues("activity_price", "30-50", value = "30-50").apply { this.layeredTitle = layeredTitle })
        activityPrices.add(FilterValues("activity_price", "50-100", value = "50-100").apply { this.layeredTitle = layeredTitle })
        activityPrices.add(FilterValues("activity_price", "100-300", value = "100-300").apply { this.layeredTitle = layeredTitle })
        activityPrices.add(FilterValues("activity_price", "300以上" ,value = "300-").apply { this.layeredTitle = layeredTitle })
        val price = FilterValues("activity_price", "价格", activityPrices).apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            // A non-zero index keeps this filter out of layeredViews, so only the section opener
            // "category" is a jump target for 带货信息.
            this.layeredIndex = 1
            this.hintUnit = "元"
        }
        layeredFilterData.add(price)

        // 佣金率
        val comRatios = mutableListOf<FilterValues>()
        comRatios.add(FilterValues("cos_ratio", "0-5%", value = "0-5").apply { this.layeredTitle = layeredTitle })
        comRatios.add(FilterValues("cos_ratio", "5-10%", value = "5-10").apply { this.layeredTitle = layeredTitle })
        comRatios.add(FilterValues("cos_ratio", "10-20%", value = "10-20").apply { this.layeredTitle = layeredTitle })
        comRatios.add(FilterValues("cos_ratio", "20-30%", value = "20-30").apply { this.layeredTitle = layeredTitle })
        comRatios.add(FilterValues("cos_ratio", "30-40%", value = "30-40").apply { this.layeredTitle = layeredTitle })
        comRatios.add(FilterValues("cos_ratio", "40-50%", value = "40-50").apply { this.layeredTitle = layeredTitle })
        val comRate = FilterValues("cos_ratio", "佣金率", comRatios).apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            this.layeredIndex = 2
            this.hintUnit = "%"
            // maxInputLength is passed through to FilterInputOptionLayout along with the rest of
            // this descriptor.
            this.maxInputLength = 2
        }
        layeredFilterData.add(comRate)

        // 佣金优势（多选）
        val commissionAdvantages = mutableListOf<FilterValues>()
        commissionAdvantages.add(FilterValues("cx_high_commission", "蝉选高佣", value = "1").apply {
            this.layeredTitle = layeredTitle
            // Only this option sets isHideChild. It is passed to the option layout with the rest
            // of its descriptor.
            isHideChild = false
        })
        commissionAdvantages.add(FilterValues("is_highest_commission", "最高佣", value = "1").apply { this.layeredTitle = layeredTitle })
        commissionAdvantages.add(FilterValues("is_commission_stable", "佣金稳定", value = "1").apply { this.layeredTitle = layeredTitle })
        commissionAdvantages.add(FilterValues("is_high_ratio_group", "高佣团", value = "1").apply { this.layeredTitle = layeredTitle })

        // These children set no layeredTitle. They are attached below as childItem of the
        // commission-advantage filter, and an empty value marks the "不限" choice.
        val activityChild = mutableListOf(
            FilterValues("promotion_end_time", "不限", value = ""),
            FilterValues("promotion_end_time", "≥7天", value = "7-"),
            FilterValues("promotion_end_time", "≥30天", value = "30-"),
            FilterValues("promotion_end_time", "≥60天", value = "60-"),
        )
        // Multi-select, so several commission flags can be on at once, each sent under its own key
        // with value "1".
        val others = FilterValues("other_ratio", "佣金优势（多选）", commissionAdvantages).apply {
            this.isMultipleSelect = true
            this.layeredTitle = layeredTitle
            this.layeredIndex = 3
            childName = "活动到期剩余时间"
            childItem = activityChild
        }
        layeredFilterData.add(others)

        // 佣金
        val commission = FilterValues("cos_fee", "佣金").apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            this.layeredIndex = 4
            this.hintUnit = "元"
        }
        layeredFilterData.add(commission)

        // 7日销量
        val salesVolume = mutableListOf(
            FilterValues("volume", "≥100", value = "100-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥300", value = "300-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥500", value = "500-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥1000", value = "1000-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥2000", value = "2000-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥3000", value = "3000-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥5000", value = "5000-").apply { this.layeredTitle = layeredTitle },
            FilterValues("volume", "≥1万", value = "10000-").apply { this.layeredTitle = layeredTitle },
        )
        val weeklySales = FilterValues("volume", "7日销量", salesVolume).apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            this.layeredIndex = 5
            this.maxInputLength = 8
        }
        layeredFilterData.add(weeklySales)

        // 7日关联达人
        val authors = FilterValues("author_count", "7日关联达人").apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            this.layeredIndex = 6
            this.maxInputLength = 8
        }
        layeredFilterData.add(authors)

        // 出单率
        val outOrderRate = FilterValues("day_order_rate", "出单率").apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            this.layeredIndex = 7
            this.hintUnit = "%"
            this.maxInputLength = 2
        }
        layeredFilterData.add(outOrderRate)

        // 7日浏览量
        val pvCount = FilterValues("pv_count", "7日浏览量").apply {
            this.optionType = 1
            this.layeredTitle = layeredTitle
            this.layeredIndex = 8
            this.maxInputLength = 8
        }
        layeredFilterData.add(pvCount)


        // 商品关键词
        val productInfoTitle = "商品信息"
        // Starts the 商品信息 section and is that section's side-list entry. Type 2 makes it a
        // free-text FilterEditLayout.
        val search = FilterValues("search_str", "商品关键词").apply {
            this.optionType = 2
            this.layeredTitle = productInfoTitle
            this.hasDividingLine = true
        }
        layeredFilterData.add(search)
        fs.add(search)

        // 品质优选
        val qualities = mutableListOf<FilterValues>()
        qualities.add(FilterValues("low_price", "低价好卖", value = "1").apply { this.layeredTitle = productInfoTitle })
        qualities.add(FilterValues("has_shop_brand_tag", "抖音旗舰", value = "1").apply { this.layeredTitle = productInfoTitle })
        qualities.add(FilterValues("has_douyin_goods_tag", "抖in好物", value = "1").apply { this.layeredTitle = productInfoTitle })
        qualities.add(FilterValues("reputation_select", "口碑优选", value = "1").apply { this.layeredTitle = productInfoTitle })
        qualities.add(FilterValues("has_subsidy_tag", "超值购", value = "1").apply { this.layeredTitle = productInfoTitle })
        val quality = FilterValues("quality", "品质优选", qualities).apply {
            this.isMultipleSelect = true
            this.layeredTitle = productInfoTitle
            this.layeredIndex = 1
        }
        layeredFilterData.add(quality)

        // 服务保障
        val services = mutableListOf<FilterValues>()
        services.add(FilterValues("post_free", "包邮", value = "1").apply { this.layeredTitle = productInfoTitle })
        services.add(FilterValues("insurance_freight", "运费险", value = "1").apply { this.layeredTitle = productInfoTitle })
        services.add(FilterValues("is_assured", "安心购", value = "1").apply { this.layeredTitle = productInfoTitle })
        services.add(FilterValues("has_sxt", "随心推资质", value = "1").apply { this.layeredTitle = productInfoTitle })
        val service = FilterValues("service", "服务保障", services).apply {
            this.isMultipleSelect = true
            this.layeredTitle = productInfoTitle
            this.layeredIndex = 2
        }
        layeredFilterData.add(service)


        // 商家体验分
        val shopExps = mutableListOf<FilterValues>()
        shopExps.add(FilterValues("shop_score", "5.0", value = "5.0").apply { this.layeredTitle = productInfoTitle })
        shopExps.add(FilterValues("shop_score", "4.9分以上", value = "4.9-").apply { this.layeredTitle = productInfoTitle })
        shopExps.add(FilterValues("shop_score", "4.8分以上", value = "4.8-").apply { this.layeredTitle = productInfoTitle })
        shopExps.add(FilterValues("shop_score", "4.7分以上", value = "4.7-").apply { this.layeredTitle = productInfoTitle })
        shopExps.add(FilterValues("shop_score", "4.6分以上", value = "4.6-").apply { this.layeredTitle = productInfoTitle })
        val shopExperience = FilterValues("shop_score", "商家体验分", shopExps).apply {
            this.layeredTitle = productInfoTitle
            this.layeredIndex = 3
        }
        layeredFilterData.add(shopExperience)

        // 商品模式
        val modes = mutableListOf<FilterValues>()
        modes.add(FilterValues("presell_type", "现货", value = "1").apply { this.layeredTitle = productInfoTitle })
        modes.add(FilterValues("presell_type", "预售", value = "2").apply { this.layeredTitle = productInfoTitle })
        // spanCount is 2 here, matching its two choices.
        val mode = FilterValues("presell_type", "商品模式", modes).apply {
            this.spanCount = 2
            this.layeredTitle = productInfoTitle
            this.layeredIndex = 4
        }
        layeredFilterData.add(mode)


        // 带货方式

        val sellTypeTitle = "带货方式"
        val sellTypes = mutableListOf<FilterValues>()
        sellTypes.add(FilterValues("has_live", "直播为主", value = "2").apply { this.layeredTitle = sellTypeTitle })
        sellTypes.add(FilterValues("has_video", "短视频为主", value = "2").apply { this.layeredTitle = sellTypeTitle })
        sellTypes.add(FilterValues("has_other", "商品卡为主", value = "2").apply { this.layeredTitle = sellTypeTitle })
        // Only this option in its group is marked multi-select. Each option sends its own key, all
        // with the value "2".
        sellTypes.add(FilterValues("shareable", "分享赚", value = "2").apply {
            this.isMultipleSelect = true
            this.layeredTitle = sellTypeTitle
        })
        // The group title is empty. The section is named through layeredTitle and its side-list
        // entry.
        val saleType = FilterValues("type", "", sellTypes).apply {
            this.layeredTitle = sellTypeTitle
            this.hasDividingLine = true
        }
        layeredFilterData.add(saleType)
        fs.add(saleType)

        // 创作服务
        val creationTitle = "创作服务"
        val creationServices = mutableListOf<FilterValues>()
        creationServices.add(FilterValues("has_flow_reward", "投流奖励", value = "1").apply { this.layeredTitle = creationTitle })
        creationServices.add(FilterValues("has_ispiration", "创作灵感", value = "2").apply { this.layeredTitle = creationTitle })
        creationServices.add(FilterValues("jx_material_status", "免费素材", value = "2").apply { this.layeredTitle = creationTitle })
        // Built with the positional constructor instead of named setters. The arguments are passed
        // as given.
        val creationService = FilterValues("creation", "", creationServices, "", false, 0, true).apply {
            this.layeredTitle = creationTitle
            this.hasDividingLine = true
        }
        layeredFilterData.add(creationService)
        fs.add(creationService)

        // 领样销量门槛
        val otherInfoTitle = "其他信息"
        val sampleReqs = mutableListOf<FilterValues>()
        sampleReqs.add(FilterValues("free_sample_condition", "500以下", value = "1").apply { this.layeredTitle = otherInfoTitle })
        sampleReqs.add(FilterValues("free_sample_condition", "1千以下", value = "2").apply { this.layeredTitle = otherInfoTitle })
        sampleReqs.add(FilterValues("free_sample_condition", "2千以下", value = "3").apply { this.layeredTitle = otherInfoTitle })
        sampleReqs.add(FilterValues("free_sample_condition", "5千以下", value = "4").apply { this.layeredTitle = otherInfoTitle })

        // Opens the 其他信息 section. Its values are level codes 1 to 4, not ranges.
        val sampleRequirement = FilterValues("free_sample_condition", "领样销量门槛", sampleReqs).apply {
            this.layeredTitle = otherInfoTitle
            this.hasDividingLine = true
        }
        layeredFilterData.add(sampleRequirement)
        fs.add(sampleRequirement)
        // 样品库存
        val sampleStocks = mutableListOf<FilterValues>()
        sampleStocks.add(FilterValues("stock_num", "500以上", value = "500-").apply { this.layeredTitle = otherInfoTitle })
        sampleStocks.add(FilterValues("stock_num", "1千以上", value = "1000-").apply { this.layeredTitle = otherInfoTitle })
        sampleStocks.add(FilterValues("stock_num", "2千以上", value = "2000-").apply { this.layeredTitle = otherInfoTitle })
        sampleStocks.add(FilterValues("stock_num", "5千以上", value = "5000-").apply { this.layeredTitle = otherInfoTitle })
        sampleStocks.add(FilterValues("stock_num", "1万以上", value = "10000-").apply { this.layeredTitle = otherInfoTitle })
        val sampleStock = FilterValues("stock_num", "样品库存", sampleStocks).apply {
            this.layeredTitle = otherInfoTitle
            this.layeredIndex = 1
        }
        layeredFilterData.add(sampleStock)


        // Hands both lists to bindFilterViews, which fills the side list and creates the layouts
        // in this order.
        bindFilterViews(fs, layeredFilterData)
    }


    fun deletePallet(pid: String) {
        // The first block sends the delete request with the pallet id under "pallet_id". The
        // second block hooks the success and failure callbacks to this dialog.
        launchAndCollect({
            val map = mapOf("pallet_id" to pid)
            productViewModel.preferenceDelete(map.toRequestBody())
        }) {
            bindDeleteCallbacks(this)
        }
    }


    fun collectFormData(): Boolean {
        palletName = binding?.etPalletName?.text.toString()
        if (palletName.isEmpty()) {
            showToast("请输入货盘名称")
            return false
        }
        // Rebuilt from scratch on each call, so removed choices do not linger between confirm
        // attempts.
        selectedParams.clear()
        selectedItems.clear()
        val pid = filterData["id"].toIntOrNegative()
        // An id of 0 or a negative result for a missing one is left out of the request, so the
        // server treats the pallet as new. Any positive id is sent.
        if (pid > 0) {
            selectedParams["id"] = pid
        }
        selectedParams["pallet_name"] = palletName
        // Walks the layouts in display order. When two layouts report the same key, the later
        // putAll wins.
        for (view in optionViews) {
            when (view) {
                is FilterOptionLayout -> {
                    selectedParams.putAll(view.chosenData)
                    selectedItems.addAll(view.getChosenItem())
                }
                is FilterInputOptionLayout -> {
                    // A null result means the input layout rejected its entry. Collection stops,
                    // and the keys gathered so far stay in selectedParams.
                    val chosenData = view.collectChosenData() ?: return false
                    selectedParams.putAll(chosenData)
                    selectedItems.addAll(view.collectChosenItems())
                }
                is FilterEditLayout -> {
                    selectedParams.putAll(view.getChosenData())
                    selectedItems.add(view.getChosenItem())
                }
                is FilterCategoryLayout -> {
                    // A null result from the category layout also aborts the whole collection with
                    // false.
                    selectedParams.putAll(view.getChosenData() ?: return false)
                    selectedItems.add(view.getChosenItem())
                }
            }
        }
        // Reached only when the name is set and every layout reported valid data.
        return true
    }

    /**
     * Applies checkbox states directly to selectedParams. A checked item writes its value. An
     * unchecked item removes its key only when the stored value is its own: if "300-" is stored
     * under volume, unchecking "100-" leaves it in place.
     */
    fun syncSelectedParams(data: List<FilterValues>) {
        data.forEach {
            if (it.checked) {
                selectedParams[it.key] = it.value
            } else if (selectedParams[it.key] == it.value) {
                selectedParams.remove(it.key)
            }
        }
    }

    override fun initAction() {
        binding?.apply {
            filterIvClose.setOnClickListener(::onCloseClick)
            ivPalletName.setOnClickListener {
                onNameEditClick(this, it)
            }
            // This button is labeled reset or delete by initView, and onDeleteClick picks the
            // action from isEdit.
            filterTvReset.setOnClickListener(::onDeleteClick)
            filterTvConfirm.setOnClickListener(::onConfirmClick)
            // Every scroll-position change goes through onScrollChanged to keep the section
            // highlight in step.
            filterScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    this,
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            })
        }
    }

    /**
     * 绑定筛选视图 - 根据 optionType 动态创建不同类型的视图
     */
    fun bindFilterViews(filterLayered: List<FilterValues>, filterValues: List<FilterValues>) {
        // The adapter gets only the section openers. filterValues keeps the full list.
        layeredAdapter.submitList(filterLayered)
        this.filterValues = filterValues

        // Layouts are created and appended in list order. An optionType other than 0, 1, 2 or 4
        // produces no layout and is neither reset nor collected.
        filterValues.forEach { filter ->
            when (filter.optionType) {
                0 -> {  // 默认类型：标签选择
                    val optionLayout = FilterOptionLayout(requireContext()).apply {
                        setData(filter)
                        // 设置 chosenData 为 filterData
                        setChosenData(filterData)
                        // Each generated view gets a unique id.
                        this.id = View.generateViewId()
                    }
                    registerLayeredView(filter, optionLayout)
                    // Full width and wrap-content height, stacked in filterLlOption in the order
                    // built above.
                    binding?.filterLlOption?.addView(optionLayout, LinearLayoutCompat.LayoutParams(-1, -2))
                }

                1 -> {  // 数字输入类型
                    val inputLayout = FilterInputOptionLayout(requireContext()).apply {
                        setData(filter)
                        // 设置 chosenData 为 filterData
                        setChosenData(filterData)
                        this.id = View.generateViewId()
                    }
                    registerLayeredView(filter, inputLayout)
                    binding?.filterLlOption?.addView(inputLayout, LinearLayoutCompat.LayoutParams(-1, -2))
                }

                2 -> {  // 单行输入类型
                    val editLayout = FilterEditLayout(requireContext()).apply {
                        setData(filter)
                        val hint = "填写后商品推荐更精准"
                        setHint(hint)
                        this.id = View.generateViewId()
                    }
                    registerLayeredView(filter, editLayout)
                    binding?.filterLlOption?.addView(editLayout, LinearLayoutCompat.LayoutParams(-1, -2))
                }

                4 -> {  // 类目选择类型
                    val layout = FilterCategoryLayout(requireContext()).apply {
                        setData(filter)
                        // Shows the ids and names kept from setFilterData, so an edited pallet
                        // opens with its categories filled in.
                        setText(categoryIds, categoryNames)
                        this.id = View.generateViewId()
                    }
                    registerLayeredView(filter, layout)
                    binding?.filterLlOption?.addView(layout, LinearLayoutCompat.LayoutParams(-1, -2))
                    // Both the view's own click and the layout's onClickListener open the picker
                    // for this layout.
                    layout.setOnClickListener { onCategoryLayoutClick(layout) }
                    layout.onClickListener = { onCategoryLayoutClick(layout) }
                }
            }
        }
    }


    override fun initData() {
        // Categories are requested before the form is built. They arrive through initObserver,
        // and the picker only offers what has loaded by the time it opens.
        loadCategories()
        // Uses categoryIds, categoryNames and filterData, so setFilterData must run before this.
        buildFilterList()
    }

    override fun initObserver() {
        // Observed with the fragment as lifecycle owner, so updates are delivered only while it is
        // active.
        categoryViewModel.categories.observe(this) { data ->
            onCategoriesLoaded(data)
        }
    }

    override fun initView() {
        // 根据是创建还是编辑设置不同的标题和按钮文本
        binding?.apply {
            // Edit mode relabels the reset button as delete and changes the title. A new pallet
            // keeps the button's default text.
            if (isEdit) {
                filterTvReset.setText(R.string.delete)
                tvFilterTitle.setText("编辑货盘")
            } else {
                tvFilterTitle.setText("添加货盘")
            }
            // Shows the name from setFilterData or setPalletName. collectFormData later reads this
            // field back.
            etPalletName.setText(palletName)
            rvLayeredFilter.adapter = layeredAdapter
        }
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            // Full width, docked at the bottom, with a height of four fifths of the screen; a
            // 2400-pixel screen gives 2400 * 4 / 5 = 1920.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, requireContext().getScreenHeight() * 4 / 5)
        }
    }

}
