/*
 * A bottom dialog where the user picks categories from a tree, either by drilling down level by
 * level or by keyword search, and gets the checked ones back through confirmCallback. The caller
 * hands over the full tree with setAllCategories, and can add a previous path with
 * addHistoryCategories and a source type with setSourceType, before the dialog builds its views.
 * initObserver then gives that tree to the view model, shows its top level and restores the
 * previous path. Row clicks keep selectedItems, selectedNames and lastParentId in step with the
 * isSelected flags the view model sets on the tree. Focus on the search input swaps the category
 * list for a history and search panel.
 */
package com.selvarel.chanxuan.module.category.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogSelectCategoryBinding
import com.selvarel.chanxuan.module.category.adapter.SearchCategoryAdapter
import com.selvarel.chanxuan.module.category.adapter.SelectCategoryAdapter
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.WordView
import history.SearchHistoryManager
import kotlinx.coroutines.Job

/**
 * When keepSelection is false, picking a sub-level row asks setSelected to clear parent selection;
 * when true, it does not.
 */
class SelectCategoryDialog(
    private val keepSelection: Boolean = false
) : BaseDialogFragment<DialogSelectCategoryBinding>(DialogSelectCategoryBinding::inflate) {

    /**
     * Only the value 1 makes the search bar visible, and it is read in initView, so setSourceType
     * has to run before the views are built.
     */
    private var sourceType = 0
    private val categoryViewModel by viewModels<CategoryViewModel>()
    private val currentCategories = mutableListOf<CategoryResponse>()
    /**
     * Filled by addHistoryCategories and read once, in showSelectedPath, to restore an earlier
     * pick.
     */
    private val selectedPath = mutableListOf<CategoryResponse>()
    private val categoryAdapter by lazy { createCategoryAdapter() }
    private val searchAdapter by lazy { createSearchAdapter() }
    private val selectedItems = mutableListOf<CategoryResponse>()
    /**
     * Holds the labels joined into selectedCategoryText, all belonging to one parent at a time.
     */
    private val selectedNames = mutableListOf<String>()
    var dismissCallback: (() -> Unit)? = null
    var confirmCallback: ((List<CategoryResponse>) -> Unit)? = null
    /**
     * Parent of the last sub-level row picked; when a pick has a different parent, selectedNames
     * is emptied first.
     */
    private var lastParentId = ""
    /**
     * Kept so a new search can cancel the one still running.
     */
    private var searchJob: Job? = null

    private val allCategories = mutableListOf<CategoryResponse>()
    /**
     * Copies the list, so later changes to the caller's list do not reach the dialog; this must
     * happen before initObserver, which reads it.
     */
    fun setAllCategories(categories: List<CategoryResponse>) {
        this.allCategories.clear()
        this.allCategories.addAll(categories)

    }

    /**
     * Appends without removing duplicates; showSelectedPath later keeps only the entries whose
     * level rises.
     */
    fun addHistoryCategories(categories: List<CategoryResponse>) {
        this.selectedPath.addAll(categories)
    }

    private fun createSearchAdapter() = SearchCategoryAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as CategoryResponse?)?.let { selectedItem ->
                val categories = categoryViewModel.allCategoryList
                // All flags in the tree are cleared first, so the search pick becomes the only
                // selection.
                categoryViewModel.clearSelected(categories)
                // The last id of the path is the selected category, the ones before it are its ancestors
                val paths = selectedItem.id_path.split(",").toMutableList()
                // For an id_path of "3,17,42", the selected id is "42" and the ancestors passed on
                // are ["3","17"].
                val selectedCategory = paths.last()
                // The first element of the result goes to the level indicator and the second
                // becomes the list shown, as the binding block below uses them.
                val result =
                    categoryViewModel.incrementFuncPlus(
                        selectedCategory,
                        paths.subList(0, paths.size - 1),
                        categories
                    )
                lastParentId = selectedItem.parent_id
                selectedNames.clear()
                // A search pick replaces any earlier names, so the label shows only this category.
                selectedNames.add(selectedItem.label)
                // The word that found the pick is saved to history under type 1, the same key
                // that load and clear use. Clearing focus here triggers the focus listener, which
                // hides the search panel and shows the category list again.
                binding?.apply {
                    SearchHistoryManager.instance.saveHistory(categorySearchInput.text.toString().trim(), 1)
                    selectedCategoryText.text = selectedItem.label
                    indicatorView.setLevel(result[0])
                    categoryAdapter.submitList(result[1])
                    categorySearchInput.clearFocus()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createCategoryAdapter() = SelectCategoryAdapter().apply {
        // Top-level rows (level 0) and deeper rows follow different rules for names and for
        // clearing other selections.
        itemClickListener = { categoryResponse, position ->
            if (categoryResponse.level == 0) {
                // Any top-level click empties the names, so unselecting a top-level row leaves the
                // label as "-".
                selectedNames.clear()
                lastParentId = ""
                if (categoryResponse.isSelected) {
                    categoryResponse.isSelected = false
                    selectedItems.remove(categoryResponse)
                    notifyItemChanged(position)
                } else {
                    selectedNames.add(categoryResponse.cat_name)
                    val categories = categoryViewModel.allCategoryList
                    // Clearing the whole tree keeps one top-level row selected at a time;
                    // notifyDataSetChanged is needed because other rows' flags changed too.
                    categoryViewModel.clearSelected(categories)
                    categoryResponse.isSelected = true
                    selectedItems.add(categoryResponse)
                    notifyDataSetChanged()
                }
            } else {
                if (categoryResponse.isSelected) {
                    selectedNames.remove(categoryResponse.cat_name)
                    categoryResponse.isSelected = false
                    selectedItems.remove(categoryResponse)
                    notifyItemChanged(position)
                } else {
                    // The view model sets this row's flag on the full tree, clearing parent
                    // selection unless keepSelection is set.
                    categoryViewModel.setSelected(
                        categoryViewModel.allCategoryList,
                        categoryResponse.id,
                        categoryResponse.parent_id,
                        isParentClear = !keepSelection
                    )
                    // If A and then B are picked under the same parent, the names are [A, B];
                    // picking C under another parent empties them first and leaves [C].
                    if (lastParentId != categoryResponse.parent_id) {
                        selectedNames.clear()
                    }
                    lastParentId = categoryResponse.parent_id
                    selectedNames.add(categoryResponse.cat_name)
                    selectedItems.add(categoryResponse)
                    notifyDataSetChanged()
                }
            }
            val name = StringBuffer()
            for (selectedName in selectedNames) {
                name.append("$selectedName、")
            }
            binding?.apply {
                selectedCategoryText.text =
                    if (name.isEmpty()) "-" else name.substring(0, name.lastIndex)
                // The indicator's current path is copied only while something is selected.
                if (selectedItems.isNotEmpty()) {
                    currentCategories.clear()
                    currentCategories.addAll(indicatorView.currentCategoryList)
                }
            }
        }

        // Drilling down pushes the row onto the level indicator, then shows its children in place
        // of the current level.
        nextLevelClickListener = { categoryResponse, _ ->
            binding?.indicatorView?.pushCategory(categoryResponse)
            submitList(categoryResponse.sub_categories)
        }
    }

    /**
     * Sets up both lists, prepares the search list's empty view hidden until a search finds
     * nothing, and shapes the window as a bottom sheet.
     */
    override fun initView() {
        binding?.apply {
            categoryList.layoutManager = LinearLayoutManager(requireContext())
            categoryList.adapter = categoryAdapter
            if (sourceType == 1) {
                categorySearchLayout.visibility = View.VISIBLE
            }
            searchCategoryList.layoutManager = LinearLayoutManager(requireContext())
            searchCategoryList.adapter = searchAdapter
            searchAdapter.isStateViewEnable = true
            searchAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
            // The empty view reads "no matching category".
            searchAdapter.stateView?.findViewById<TextView>(R.id.tv_empty)?.text = "暂无匹配类目"
            searchAdapter.stateView?.visibility = View.GONE
        }
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            // The height is three quarters of the screen, so a 2400-pixel screen gives a
            // 1800-pixel dialog.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getScreenHeight() * 3 / 4
            )
        }
    }

    override fun initAction() {
        binding?.apply {
            categoryCloseIcon.setOnClickListener { dismiss() }
            // A null category means the indicator went back to the root, so the top level of the
            // tree is shown again.
            indicatorView.onLevelBackListener = { category ->
                if (category == null) {
                    categoryAdapter.submitList(categoryViewModel.allCategoryList)
                } else categoryAdapter.submitList(category.sub_categories)
                categoryList.scrollToPosition(0)
            }
            // Reset clears the flags on the tree and every local record of the selection, then
            // redraws the visible rows; repeat clicks within 500 ms are ignored.
            categoryResetText.setOnSingleClickListener({
                categoryViewModel.clearSelected(categoryViewModel.allCategoryList)
                selectedNames.clear()
                selectedItems.clear()
                lastParentId = ""
                binding?.selectedCategoryText?.text = "-"
                binding?.indicatorView?.setLevel(ArrayList())
                categoryAdapter.notifyDataSetChanged()
            }, 500)
            // The result is gathered from the checked flags in allCategories, not from
            // selectedItems.
            categoryConfirmText.setOnSingleClickListener({
                confirmCallback?.invoke(
                    categoryViewModel.getCheckedId(allCategories)
                )
                dismiss()
            }, 500)
            // Gaining focus hides the category list and shows the history panel; losing focus
            // empties the input, closes the keyboard and brings the list back.
            categorySearchInput.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        cancelSearchText.visibility = View.VISIBLE
                        showHistoryPanel()
                        selectCategoryLayout.visibility = View.GONE
                        searchHistoryLayout.visibility = View.VISIBLE
                        // showHistoryPanel has just made the history title and clear button
                        // visible, so they are hidden again here if there are no saved words.
                        if (historyWordView.sourceData?.isNotEmpty() == true) {
                            historyTitleText.visibility = View.VISIBLE
                            historyCleanText.visibility = View.VISIBLE
                        } else {
                            historyTitleText.visibility = View.GONE
                            historyCleanText.visibility = View.GONE
                        }
                    } else {
                        hideKeyboard(requireContext(), categorySearchInput)
                        // Emptying the text fires afterTextChanged, which runs showHistoryPanel
                        // with the layout already hidden.
                        categorySearchInput.setText("")
                        cancelSearchText.visibility = View.GONE
                        selectCategoryLayout.visibility = View.VISIBLE
                        searchHistoryLayout.visibility = View.GONE
                    }
                }
            categorySearchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text shows the history; any other text starts a search, and text that
                    // is only spaces trims to empty and gets the toast in doSearch.
                    if (s != null && s.isEmpty()) {
                        searchCleanIcon.visibility = View.INVISIBLE
                        showHistoryPanel()
                    } else {
                        searchCleanIcon.visibility = View.VISIBLE
                        doSearch(s.toString().trim())
                    }
                }

            })
            searchCleanIcon.setOnClickListener {
                categorySearchInput.setText("")
            }
            historyCleanText.setOnClickListener {
                // Type 1 is the same history key that saveHistory and getHistory use.
                SearchHistoryManager.instance.clearHistory(1)
                binding?.historyWordView?.sourceData = null
                historyTitleText.visibility = View.GONE
                historyCleanText.visibility = View.GONE
            }
            historyWordView.selectListener = (object : WordView.OnWordSelectListener {
                override fun onSelect(word: String, position: Int) {
                    // Setting the text fires afterTextChanged, which runs the search for the
                    // tapped word; the cursor is then moved to the end.
                    binding?.categorySearchInput?.setText(word)
                    binding?.categorySearchInput?.setSelection(word.length)
                }

            })
            cancelSearchText.setOnClickListener {
                // Dropping focus runs the focus listener, which leaves search and shows the
                // category list.
                categorySearchInput.clearFocus()
            }
        }

    }

    /**
     * The history is reloaded every time this panel opens, so words saved by a search pick appear.
     */
    private fun showHistoryPanel() {
        loadSearchHistory()
        binding?.apply {
            historyTitleText.visibility = View.VISIBLE
            historyCleanText.visibility = View.VISIBLE
            historyWordView.visibility = View.VISIBLE
            searchCategoryList.visibility = View.GONE
        }
    }

    /**
     * Only the keyword of each stored record is passed to the word view.
     */
    private fun loadSearchHistory() {
        val history = SearchHistoryManager.instance.getHistory(1)
        val records = ArrayList<String>(history.size)
        for (wordRecord in history) {
            records.add(wordRecord.keyword)
        }
        binding?.historyWordView?.sourceData = records
    }

    /**
     * An empty key shows the toast "search word cannot be empty" and leaves the panels as they
     * are.
     */
    private fun doSearch(key: String) {
        if (key.isEmpty()) {
            showToast("搜索词不能为空")
            return
        }
        showSearchPanel()
        // A search still running is cancelled, so its reply cannot land after this one's.
        searchJob?.cancel()
        // Both a success and an empty reply end in launchSearch; an empty reply is passed as null.
        searchJob = launchAndCollect({ categoryViewModel.getSearchCategoryList(key) }) {
            onSuccess = { list ->
                launchSearch(key, list)
            }
            onEmpty = { launchSearch(key, null) }
        }
    }

    /**
     * A null list clears the results and shows the no-match view; otherwise the keyword is set on
     * the adapter before the list is submitted.
     */
    private fun launchSearch(key: String, list: List<CategoryResponse>?) {
        if (list == null) {
            searchAdapter.submitList(null)
            searchAdapter.stateView?.visibility = View.VISIBLE
        } else {
            searchAdapter.stateView?.visibility = View.GONE
            searchAdapter.setKeyword(key)
            searchAdapter.submitList(list)
        }
    }

    /**
     * Shows the result list in place of the history.
     */
    private fun showSearchPanel() {
        binding?.apply {
            historyTitleText.visibility = View.GONE
            historyCleanText.visibility = View.GONE
            historyWordView.visibility = View.GONE
            searchCategoryList.visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }

    /**
     * The callback runs after the framework's own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * The view model gets the whole tree, the indicator starts empty at the root and the top level
     * is shown before any previous path is applied.
     */
    override fun initObserver() {
        categoryViewModel.setCategoryList(allCategories)
        binding?.indicatorView?.setLevel(ArrayList())
        categoryAdapter.submitList(allCategories)
        showSelectedPath(allCategories)
    }

    /**
     * From selectedPath it keeps each entry whose level is higher than the last one kept, so
     * levels 0, 2, 1 keep the first two; the last kept entry is the picked category and those
     * before it become the indicator path.
     */
    fun showSelectedPath(allCategories: MutableList<CategoryResponse>) {
        if (selectedPath.isNotEmpty()) {
            // Keep only categories that go one level deeper than the previous one
            val paths = mutableListOf<CategoryResponse>()
            var tmpLevel = -1
            for (category in selectedPath) {
                if (category.level > tmpLevel) {
                    paths.add(category)
                    tmpLevel = category.level
                }
            }
            // paths cannot be empty here, because the first entry always has a level above -1.
            val lastCategory = paths.last()
            binding?.indicatorView?.setLevel(paths.subList(0, paths.lastIndex))
            binding?.selectedCategoryText?.text = lastCategory.cat_name
            // An empty parent_id means a top-level category, so it is selected in the tree and the
            // top level is shown.
            if (lastCategory.parent_id.isEmpty()) {
                categoryViewModel.setSelected(
                    allCategories,
                    lastCategory.id,
                    lastCategory.parent_id,
                    true
                )
                categoryAdapter.submitList(allCategories)
            } else {
                // Otherwise the level under that parent is fetched, the entry with the same id is
                // marked selected, and that level is shown.
                val selected =
                    categoryViewModel.collectSelectedResults(lastCategory.parent_id, allCategories)
                selectedNames.clear()
                selectedNames.add(lastCategory.cat_name)
                for (category in selected) {
                    if (lastCategory.id == category.id) {
                        category.isSelected = true
                    }
                }
                categoryAdapter.submitList(selected)
            }
        } else {
            // Without a previous path, any flags left on the tree are cleared.
            categoryViewModel.clearSelected(allCategories)
        }
    }

    /**
     * Must be called before initView for the search bar to appear.
     */
    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }
}
