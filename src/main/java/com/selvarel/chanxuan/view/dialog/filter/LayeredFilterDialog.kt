/*
 * A dialog, full width and four fifths of the screen tall, that lays out filter groups in a
 * scrolling column alongside a tab list of layered titles and keeps the two in step. setFilterData
 * creates one option view per filter and registers it as a scroll target. A tab click scrolls to
 * its registered view, and scrolling selects the tab whose view is at the current position.
 * chosenData and chosenItems hold the committed result: show pushes chosenData into the groups,
 * confirm gathers from all groups and reports it, and reset clears the groups. After selections,
 * show and reset, refreshAdapter passes the groups' current items to the tab adapter.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvarel.chanxuan.databinding.DialogLayeredFilterBinding
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.BindingDialog
import com.selvarel.chanxuan.view.dialog.filter.adapter.LayeredFilterAdapter

class LayeredFilterDialog(context: Context) :
    BindingDialog<DialogLayeredFilterBinding>(context, DialogLayeredFilterBinding::inflate) {

    private var originalFilters: List<FilterValues> = mutableListOf()
    // 筛选到里面选项控件的额控件实体类
    private val optionGroups = mutableListOf<ViewGroup>()
    private val layeredTitleViews = mutableMapOf<String, ViewGroup>() // 保存层级筛选的tab对应的view
    /**
     * A tab click sets this so the scroll callback caused by the programmatic scrollTo is skipped
     * once, instead of picking a tab from the scroll position.
     */
    private var ignoreScroll = false
    private var confirmed = false
    var onConfirmListener: ((Map<String, Any>, List<FilterValues>) -> Unit)? = null

    /**
     * A tab click scrolls the content to the top of the view registered for the tab's key plus
     * layered title. A tab with no registered view only sets ignoreScroll.
     */
    val layeredAdapter by lazy {
        LayeredFilterAdapter().also {
            it.clickListener = { index, item ->
                // 处理点击事件,应该是滚动到对应的ViewTag的位置
                ignoreScroll = true
                layeredTitleViews[item.key + item.layeredTitle]?.run {
                    binding.filterScrollView.scrollTo(0, top)
                }
            }
        }
    }
    /**
     * The committed selection as key to value. This same instance goes to onConfirmListener, so a
     * later collection changes what a listener kept.
     */
    private val chosenData = mutableMapOf<String, Any>()
    private val chosenItems = mutableListOf<FilterValues>()

    init {
        setupAdapter()
        bindListeners()
        window?.run {
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            // A 2000px screen, for example, gives a 1600px dialog, because the multiply happens
            // before the integer division.
            attributes?.height = context.getScreenHeight() * 4 / 5
        }
    }

    private fun setupAdapter() {
        binding.layeredFilterList.adapter = layeredAdapter
    }
    /**
     * This returns false as soon as an input layout reports null. chosenData and chosenItems are
     * then restored to their previous contents.
     */
    private fun collectChosenData(): Boolean {
        // toMap and toList copy the contents, because the live collections are cleared next.
        val previousData = chosenData.toMap()
        val previousItems = chosenItems.toList()
        chosenData.clear()
        chosenItems.clear()
        // Groups are read in the order they were registered, so when keys repeat, the later
        // group's value wins in chosenData.
        for (optionGroup in optionGroups) {
            when (optionGroup) {
                is FilterOptionLayout -> {
                    chosenData.putAll(optionGroup.chosenData)
                    chosenItems.addAll(optionGroup.getChosenItem())
                }
                is FilterInputOptionLayout -> {
                    val data = optionGroup.collectChosenData()
                    if (data == null) {
                        chosenData.clear()
                        chosenData.putAll(previousData)
                        chosenItems.clear()
                        chosenItems.addAll(previousItems)
                        return false
                    } else {
                        chosenData.putAll(data)
                        chosenItems.addAll(optionGroup.collectChosenItems())
                    }
                }
            }
        }
        return true
    }

    /**
     * Merges outside options into chosenData without touching chosenItems or the views; the groups
     * get the result the next time show runs. An unchecked option removes its key only when the
     * stored value equals its own, so a stored color=red stays when an unchecked color=blue
     * arrives.
     */
    fun applyChosenData(data: List<FilterValues>) {
        // 更新选择的数据
        data.forEach {
            if (it.checked) {
                chosenData[it.key] = it.value
            } else {
                // 剔除没有选中的数据
                if (chosenData[it.key] == it.value) {
                    chosenData.remove(it.key)
                }
            }
        }
    }

    /**
     * Only optionType 0 and 1 produce views; other types are skipped but stay in originalFilters.
     * Each call appends to the existing views and groups.
     */
    fun setFilterData(filterLayered: List<FilterValues>, filterValues: List<FilterValues>) {
        layeredAdapter.submitList(filterLayered)
        originalFilters = filterValues
        // 根据不同的OptionType添加不同的View
        filterValues.forEach {
            when(it.optionType) {
                0 -> {
                    val optionLayout = FilterOptionLayout(context).also { option ->
                        option.setData(it)
                        option.id = View.generateViewId()
                    }
                    registerGroup(it, optionLayout)
                    binding.filterOptionLayout.addView(optionLayout,
                        LinearLayoutCompat.LayoutParams(-1, -2))
                    // Any selection change in one group recomputes the tab adapter's state from
                    // all groups.
                    optionLayout.selectedListener = {
                        refreshAdapter()
                    }
                }
                1 -> {
                    val optionLayout = FilterInputOptionLayout(context).also { layout ->
                        layout.setData(it)
                        layout.id = View.generateViewId()
                    }
                    registerGroup(it, optionLayout)
                    binding.filterOptionLayout.addView(optionLayout, LinearLayoutCompat.LayoutParams(-1, -2))
                    optionLayout.updateListener = {
                        refreshAdapter()
                    }
                }
            }
        }
    }

    fun refreshAdapter() {
        // 刷新适配器的状态,筛选哪些条目是有数据的,哪些没有
        optionGroups.mapNotNull {
            when (it) {
                is FilterInputOptionLayout -> {
                    it.collectChosenItems(false)
                }
                is FilterOptionLayout -> {
                    it.getChosenItem()
                }
                else -> null
            }
        }.flatten().toMutableList().also {
            layeredAdapter.groupValues(it)
        }
    }

    private fun registerGroup(filterValues: FilterValues, optionLayout: ViewGroup) {
        optionGroups.add(optionLayout)
        // Only a titled filter at layer 0 becomes a scroll target, and the first view registered
        // for a given key plus title keeps that slot.
        if (filterValues.layeredIndex == 0 && filterValues.layeredTitle.isNotEmpty()) {
            // 添加到分组Titile列表中
            val key = filterValues.key + filterValues.layeredTitle
            // 防止重复添加到位置信息
            if (!layeredTitleViews.containsKey(key)) {
                layeredTitleViews[key] = optionLayout
            }
        }
    }

    private fun bindListeners() {
        binding.apply {
            filterCloseIcon.setOnClickListener {
                dismiss()
            }
            filterResetButton.setOnClickListener {
                resetGroups()
            }
            filterConfirmButton.setOnClickListener {
                // When collection fails the dialog stays open and the earlier committed result is
                // kept.
                if (collectChosenData()) {
                    confirmed = true
                    onConfirmListener?.invoke(chosenData, chosenItems)
                    dismiss()
                }
            }

            filterScrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                if (ignoreScroll) {
                    ignoreScroll = false
                    return@setOnScrollChangeListener
                }
                // deltaY is the distance left to the bottom. With content 3000, viewport 1200 and
                // scrollY 1800 it is 0, which selects the last tab.
                val contentHeight = filterScrollView.getChildAt(0).measuredHeight // 获取滚动内容的高度
                val deltaY = filterScrollView.run {
                    contentHeight - (height + scrollY)
                } // 滑动框架的高度-滑动的高度-垂直滑动的距离得到的是当前滑动距离的底部距离
                val indexedPositions = layeredTitlePositions
                when {
                    deltaY == 0 -> {
                        layeredAdapter.selectPosition(indexedPositions.lastIndex)
                    }
                    // With title tops [0, 300, 800] and scrollY 350, index 0 fails the range check
                    // and briefly selects the last tab, then index 1 matches 300 <= 350 < 800 and
                    // selects tab 1. Past the last top, every pass selects the last tab, and the
                    // loop returns once there is no next value.
                    indexedPositions.size > 1 -> {
                        // 获取当前滚动位置距离顶部距离的位置信息
                        indexedPositions.forEachIndexed { index, _ ->
                            val currentValue = indexedPositions.getOrNull(index) ?: 0
                            val nextValue = indexedPositions.getOrNull(index + 1) ?: return@setOnScrollChangeListener
                            if (scrollY < nextValue && currentValue <= scrollY) {
                                layeredAdapter.selectPosition(index)
                                return@setOnScrollChangeListener
                            } else {
                                layeredAdapter.selectPosition(indexedPositions.lastIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tops of the registered views in tab order, in pixels relative to their parent; a tab with no
     * registered view adds no entry.
     */
    private val layeredTitlePositions: MutableList<Int>
        get() {
            val positions = mutableListOf<Int>()
            layeredAdapter.items.forEach {
                layeredTitleViews[it.key + it.layeredTitle]?.run {
                    positions.add(top)
                }
            }
            return positions
        }

    /**
     * Each time the dialog appears, every group is given the committed chosenData, then the tab
     * state is refreshed from the groups.
     */
    override fun show() {
        super.show()
        optionGroups.forEach { optionGroup ->
            when (optionGroup) {
                is FilterInputOptionLayout -> {
                    optionGroup.setChosenData(this.chosenData)
                }
                is FilterOptionLayout -> {
                    optionGroup.setChosenData(this.chosenData)
                }
            }
        }
        refreshAdapter()
    }

    /**
     * Clears every group and refreshes the tabs. chosenData and chosenItems keep the last
     * committed values unless forceLeak is true. In that case they are rebuilt from the cleared
     * groups, or left unchanged if an input group returns null.
     */
    fun resetGroups(forceLeak: Boolean = false) {
        optionGroups.forEach {
            when(it) {
                is FilterInputOptionLayout -> {
                    it.clearChosen()
                }
                is FilterOptionLayout -> {
                    it.reset()
                }
            }
        }
        refreshAdapter()
        if (forceLeak) {
            collectChosenData()
        }
    }
}
