/*
 * Lets the user pick categories from a multi-level tree, find one by keyword search, and send the
 * pick back over FlowEventBus. initData asks CategoryViewModel for the tree, and the categories
 * LiveData hands it to onCategoriesLoaded. That method stores the tree, shows the root level and
 * then restores an earlier pick from the intent extras. Taps change the isSelected flags on the
 * CategoryResponse objects in allCategoryList and also update this screen's own lists. The confirm
 * button reads those flags back through buildSelectionParams. Focus on the search box swaps the
 * category panel for the search-history panel, and both the history and the search results use
 * history type 1.
 */
package com.selvarel.chanxuan.module.category.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySelectCategoryBinding
import com.selvarel.chanxuan.module.category.adapter.SearchCategoryAdapter
import com.selvarel.chanxuan.module.category.adapter.SelectCategoryAdapter
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.PreferenceCategory
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.WordView
import com.selvarel.network.ResultBuilder
import history.SearchHistoryManager
import kotlinx.coroutines.Job

@SuppressLint("NotifyDataSetChanged")
class SelectCategoryActivity :
    BaseActivity<ActivitySelectCategoryBinding>(ActivitySelectCategoryBinding::inflate) {

    /**
     * The view models are kept as Lazy delegates and read through the by-properties further down,
     * so each is created on its first read.
     */
    private val categoryViewModelLazy: Lazy<CategoryViewModel> = viewModels()
    private val selectProductViewModelLazy: Lazy<SelectProductViewModel> = viewModels()

    /**
     * Holds the indicator path captured at the last tap that left picks in selectedCategories;
     * onConfirmCategoryClick uses it to return to that level.
     */
    private val levelCategories = mutableListOf<CategoryResponse>()
    /**
     * Holds the items picked on this screen or restored from the intent; only its emptiness is
     * read, at the end of a tap and in onConfirmCategoryClick.
     */
    private val selectedCategories = mutableListOf<CategoryResponse>()
    /**
     * Holds the names joined into tvSelectedCategory; they only build up across siblings, because
     * picking a child under another parent clears them first.
     */
    private val selectedNames = mutableListOf<String>()
    private var selectedParentId: String = ""
    /**
     * Set by restoreFromIntent when the stored id string holds "|". Any item tap clears it. While
     * it is set, saveSelection refuses to save and the summary click jumps to the root.
     */
    private var isSingleDirectionMode = false
    /**
     * -1 means no intent data was found, so confirm runs batchSave. 0 (only a "name" extra) or a
     * restored id sends confirm to saveSelection.
     */
    private var categoryId: Int = -1
    private var preferKey: String = ""
    private var searchJob: Job? = null

    /**
     * Both adapters are built lazily; initView is their first use and attaches them to the two
     * lists.
     */
    val categoryAdapter: SelectCategoryAdapter by lazy { createCategoryAdapter() }
    val searchAdapter: SearchCategoryAdapter by lazy { createSearchAdapter() }

    private val selectProductViewModel: SelectProductViewModel by selectProductViewModelLazy
    private val categoryViewModel: CategoryViewModel by categoryViewModelLazy

    override fun initView() {
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = categoryAdapter
        binding.rvSearchCategory.layoutManager = LinearLayoutManager(this)
        binding.rvSearchCategory.adapter = searchAdapter
        // The empty-state layout belongs to the search list and starts hidden; resetSearchResults
        // shows it when a search returns nothing.
        searchAdapter.isStateViewEnable = true
        searchAdapter.setStateViewLayout(this, R.layout.layout_empty)
        searchAdapter.stateView?.findViewById<TextView>(R.id.tv_empty)?.text = "暂无匹配类目"
        searchAdapter.stateView?.visibility = View.GONE
    }

    override fun initAction() {
        // A null category means the user went back to the root, so the full tree is shown;
        // otherwise the children of the level returned to are shown.
        binding.indicatorView.onLevelBackListener = { category ->

            if(category != null){
                categoryAdapter.submitList(category.sub_categories)
            }else{
                categoryAdapter.submitList(categoryViewModel.allCategoryList)
            }
            binding.rvCategory.scrollToPosition(0)

        }

        // Taps closer together than 500 ms are ignored. categoryId picks the save path: -1 posts a
        // batch save, and any other value posts a save keyed to the preference.
        binding.tvCategoryConfirm.setOnSingleClickListener(500){
            if(categoryId != -1){
                saveSelection()
            }else{
                batchSave()
            }
        }

        // On focus, showSearchPanel reloads history and shows its headers, which are then hidden
        // again if the word view has no data. On losing focus, the text is cleared, which makes
        // the watcher call showSearchPanel, and the category panel comes back.
        binding.etCategorySearch.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.tvCancelSearch.visibility = View.VISIBLE
                showSearchPanel()
                binding.clSelectCategory.visibility = View.GONE
                binding.clSearchHistory.visibility = View.VISIBLE
                if (!binding.wordViewHistory.sourceData.isNullOrEmpty()){
                    binding.tvHistoryTitle.visibility = View.VISIBLE
                    binding.tvHistoryClean.visibility = View.VISIBLE
                }else{
                    binding.tvHistoryTitle.visibility = View.GONE
                    binding.tvHistoryClean.visibility = View.GONE
                }
            } else {
                hideKeyboard(this, binding.etCategorySearch)
                binding.etCategorySearch.setText("")
                binding.tvCancelSearch.visibility = View.GONE
                binding.clSelectCategory.visibility = View.VISIBLE
                binding.clSearchHistory.visibility = View.GONE
            }
        }

        binding.etCategorySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text brings back the history. Other text is trimmed and searched, so text of
            // only spaces trims to "" and doSearch shows a toast instead.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    binding.ivSearchClean.visibility = View.INVISIBLE
                    showSearchPanel()
                } else {
                    binding.ivSearchClean.visibility = View.VISIBLE
                    s.toString().trim().let { searchKeyword ->
                        doSearch(searchKeyword)
                    }
                }
            }
        })
        binding.ivSearchClean.setOnClickListener {
            binding.etCategorySearch.setText("")
        }

        binding.tvHistoryClean.setOnClickListener {
           onClearHistoryClick()
        }

        // Filling the box from a history word fires the text watcher, which runs the search; the
        // cursor is moved to the end of the word.
        binding.wordViewHistory.selectListener = (object : WordView.OnWordSelectListener{
            override fun onSelect(title: String, position: Int) {
                binding.etCategorySearch.setText(title)
                binding.etCategorySearch.setSelection(title.length)
            }
        })

        binding.tvCancelSearch.setOnClickListener {
            clearSearchFocus()
        }

        // Tapping the summary text jumps the list and the indicator back to where the pick was
        // made.
        binding.tvSelectedCategory.setOnClickListener {
            onConfirmCategoryClick()
        }
    }

    /**
     * The tree is requested with argument 2; the reply comes through categoryViewModel.categories
     * to onCategoriesLoaded, not through this call.
     */
    override fun initData() {
        getCategoryList()
    }

    override fun initObserver() {
        categoryViewModel.categories.observe(this){ categories ->
            onCategoriesLoaded(categories)
        }
    }

    private fun createCategoryAdapter(): SelectCategoryAdapter {
        return SelectCategoryAdapter().apply {
            itemClickListener = { data, position ->
                onCategoryItemClick(this, data, position.toInt())
            }
            nextLevelClickListener = { data, position ->
                onCategoryChildClick(this, data, position.toInt())
            }
        }
    }

    /**
     * A top-level tap on a picked item clears every mark in single-direction mode, or unmarks only
     * that item otherwise. A top-level tap on an unpicked item clears every mark, then marks it
     * alone. Child taps leave the other marks alone, except for whatever setSelected does with the
     * id and parent id.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCategoryItemClick(
        adapter: SelectCategoryAdapter,
        data: CategoryResponse,
        position: Int
    ) {
        if (data.level == 0) {
            selectedNames.clear()
            selectedParentId = ""
            if (data.isSelected) {
                // 单向模式下清除全部选中状态
                if (isSingleDirectionMode) {
                    categoryViewModel.clearSelected(categoryViewModel.allCategoryList)
                    adapter.notifyDataSetChanged()
                }else{
                    data.isSelected = false
                    selectedCategories.remove(data)
                    adapter.notifyItemChanged(position)
                }
            } else {
                selectedNames.add(data.cat_name)
                categoryViewModel.clearSelected(categoryViewModel.allCategoryList)
                data.isSelected = true
                selectedCategories.add(data)
                adapter.notifyDataSetChanged()
            }
        } else {
            if (data.isSelected) {
                selectedNames.remove(data.cat_name)
                data.isSelected = false
                selectedCategories.remove(data)
                adapter.notifyItemChanged(position)
            } else {
                categoryViewModel.setSelected(categoryViewModel.allCategoryList, data.id, data.parent_id)
                // Names are reset when the parent changes: picking A1, then A2 under A, gives [A1,
                // A2]; picking B1 under B next gives [B1].
                if (selectedParentId != data.parent_id) {
                    selectedNames.clear()
                }
                selectedParentId = data.parent_id
                selectedNames.add(data.cat_name)
                selectedCategories.add(data)
                adapter.notifyDataSetChanged()
            }
        }
        isSingleDirectionMode = false
        // Each name is followed by "、", and the last character is then dropped: [A, B] gives
        // "A、B、", then "A、B". With no names the text is "-".
        val sb = StringBuffer()
        selectedNames.forEach { name ->
            sb.append("$name、")
        }
        binding.tvSelectedCategory.text = if(sb.isEmpty()) "-" else sb.substring(0, sb.lastIndex)
        // 记录当前的层级路径
        if (selectedCategories.isNotEmpty()){
            levelCategories.clear()
            levelCategories.addAll(binding.indicatorView.currentCategoryList)
        }
    }

    private fun onCategoryChildClick(
        adapter: SelectCategoryAdapter,
        currentData: CategoryResponse,
        position: Int
    ) {
        // Drilling down pushes the tapped item onto the indicator, which keeps the path that
        // onLevelBackListener and levelCategories rely on.
        binding.indicatorView.pushCategory(currentData)
        adapter.submitList(currentData.sub_categories)
    }

    /**
     * setCategoryList must run before restoreFromIntent, since the restore reads allCategoryList
     * to find and mark the stored ids.
     */
    private fun onCategoriesLoaded(categories: List<CategoryResponse>) {
        categoryViewModel.setCategoryList(categories)
        categoryAdapter.submitList(categories)
        binding.indicatorView.setLevel(mutableListOf())
        restoreFromIntent()
    }

    /**
     * Only the success and empty branches are set; a successful reply shows the rows along with
     * the keyword that found them.
     */
    private fun collectSearch(keyword: String, builder: ResultBuilder<List<CategoryResponse>>) {
        builder.onSuccess = { showSearchResults(keyword, it) }
        builder.onEmpty = { resetSearchResults() }
    }

    private fun showSearchResults(keyword: String, items: List<CategoryResponse>) {
        searchAdapter.stateView?.visibility = View.GONE
        searchAdapter.setKeyword(keyword)
        searchAdapter.submitList(items)
    }

    private fun resetSearchResults() {
        searchAdapter.submitList(null)
        searchAdapter.stateView?.visibility = View.VISIBLE
    }

    private fun createSearchAdapter(): SearchCategoryAdapter {
        return SearchCategoryAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onSearchItemClick(adapter, view, position)
            }
        }
    }

    private fun onSearchItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.getItem(position) as CategoryResponse?)?.let { category ->
            val originalList = categoryViewModel.allCategoryList
            categoryViewModel.clearSelected(originalList)
            val idPath = category.id_path.split(",").toMutableList()
            val lastId = idPath.last()
            val parentPath = idPath.subList(0, idPath.size - 1)
            val partitioned = categoryViewModel.incrementFuncPlus(lastId, parentPath, originalList)
            selectedParentId = category.parent_id
            selectedNames.clear()
            selectedNames.add(category.label)
            binding.tvSelectedCategory.text = category.label
            binding.indicatorView.setLevel(partitioned[0])
            categoryAdapter.submitList(partitioned[1])
            // The word that found the pick is saved to history (type 1, shared by load and clear
            // in this screen). Clearing focus runs the focus listener, which empties the text and
            // switches back to the category list.
            SearchHistoryManager.instance.saveHistory(binding.etCategorySearch.text.toString().trim(), 1)
            binding.etCategorySearch.clearFocus()
        }
    }

    /**
     * doSearch hides the history, then launches the request; the builder block wires its success
     * and empty replies to the search list.
     */
    private fun doSearch(keyword: String) {
        if (keyword.isEmpty()) {
            showToast("搜索词不能为空")
            return
        }
        showSearchLoading()
        // A search still running is cancelled, so its reply cannot land after this one's.
        searchJob?.cancel()
        searchJob = launchAndCollect(
            { categoryViewModel.getSearchCategoryList(keyword) }
        ) {
            collectSearch(keyword, this)
        }
    }

    private fun showSearchLoading() {
        binding.tvHistoryTitle.visibility = View.GONE
        binding.tvHistoryClean.visibility = View.GONE
        binding.wordViewHistory.visibility = View.GONE
        binding.rvSearchCategory.visibility = View.VISIBLE
    }

    /**
     * History type 1 is the same type that onSearchItemClick saves to and onClearHistoryClick
     * clears.
     */
    private fun loadHistory(){
         val history = SearchHistoryManager.instance.getHistory(1)
        binding.wordViewHistory.sourceData = history.map { it.keyword }.toMutableList()
    }

    private fun showSearchPanel() {
        loadHistory()
        binding.tvHistoryTitle.visibility = View.VISIBLE
        binding.tvHistoryClean.visibility = View.VISIBLE
        binding.wordViewHistory.visibility = View.VISIBLE
        binding.rvSearchCategory.visibility = View.GONE
    }

    /**
     * When there are no picks and the screen is not in single-direction mode, nothing happens. If
     * no level was recorded, lastOrNull is null and the root list is shown.
     */
    private fun onConfirmCategoryClick() {
        if (isSingleDirectionMode) {
            categoryAdapter.submitList(categoryViewModel.allCategoryList)
            binding.indicatorView.setLevel(mutableListOf())
        } else if (selectedCategories.isNotEmpty()) {
            categoryAdapter.submitList(levelCategories.lastOrNull()?.sub_categories ?: categoryViewModel.allCategoryList)
            binding.indicatorView.setLevel(levelCategories)
        }
    }

    /**
     * Nulling sourceData makes the focus listener hide the history headers the next time the box
     * gains focus.
     */
    private fun onClearHistoryClick() {
        SearchHistoryManager.instance.clearHistory(1)
        binding.wordViewHistory.sourceData = null
        binding.tvHistoryTitle.visibility = View.GONE
        binding.tvHistoryClean.visibility = View.GONE
    }

    private fun clearSearchFocus(){
        binding.etCategorySearch.clearFocus()
    }

    private fun getCategoryList() {
        launch { categoryViewModel.getCategoryList(2) }
    }

    /**
     * The "data" extra is a PreferenceCategory. Its category_id holds segments split by "、", and
     * each segment is an id path split by "-". The label shown is the part after the last "-" in
     * category_name.
     */
    private fun restoreFromIntent() {
        intent.extras?.let { extras ->
            extras.getSerializable("data")?.let { selectedData ->
                val selected = selectedData as PreferenceCategory
                preferKey = selected.preference_key
                categoryId = selected.id
                val originalList = categoryViewModel.allCategoryList
                // For "3-17-42、3-17-45", firstId is ["3","17","42"], so the level path comes from
                // the first segment only. The other segments add just their last id ("45") to the
                // marking step below.
                val levelPaths = selected.category_id.split("、")
                val selectedName = selected.category_name.split("-").last()
                val firstId = levelPaths[0].split("-").toMutableList()
                // Single-direction mode marks every id found across all "|" and "-" segments: the
                // deepest as selected, the ones above it as its path. It sets no level path, so
                // onConfirmCategoryClick returns to the root list for this mode.
                if (selected.category_id.contains("|")){
                    // 类目id含"|"时进入单向选择模式
                    binding.tvSelectedCategory.text = selectedName
                    // "1-2|1-5" flattens to ["1","2","1","5"]; repeated ids are passed on as they
                    // are.
                    val data = mutableListOf<String>()
                    levelPaths.forEach {
                        val paths = it.split("|")
                        paths.forEach { path ->
                            data.addAll(path.split("-"))
                        }
                    }
                    categoryViewModel.markSelectedByIds(data)
                    isSingleDirectionMode = true
                }else{
                    binding.tvSelectedCategory.text = selectedName
                    val partitioned = categoryViewModel.incrementFuncPlus(
                        firstId.last(),
                        firstId.subList(0, firstId.size - 1),
                        originalList
                    )
                    // The parent id is read from the first row of the sibling list, so a later
                    // child tap under the same parent keeps the restored name.
                    selectedParentId = partitioned[1][0].parent_id
                    selectedNames.clear()
                    selectedNames.add(selectedName)
                    levelCategories.addAll(partitioned[0])
                    selectedCategories.addAll(partitioned[1])
                    binding.indicatorView.setLevel(partitioned[0])
                    partitioned[1].forEach {
                        // Only siblings whose id matches the last id of a "、" segment are marked.
                        if (levelPaths.map { path -> path.split("-").last() }.contains(it.id)) {
                            it.isSelected = true;
                        }
                    }
                    categoryAdapter.submitList(partitioned[1])
                }
            } ?: run {
                extras.getString("name")?.let { preferName ->
                    categoryId = 0
                    preferKey = preferName
                }
            }
        }
    }

    /**
     * A null result from buildSelectionParams ends in a toast and the screen stays open. Otherwise
     * the map is copied so that id and preference_key can be added, then it is posted on
     * "category_save" and the screen closes.
     */
    private fun saveSelection() {
        if (isSingleDirectionMode) {
            showToast("偏好词只能关联1个带货方向")
            return
        }
        val body = categoryViewModel.buildSelectionParams(categoryViewModel.allCategoryList)?.toMutableMap()
        if (body == null) {
            showToast("至少选择一个类目")
            return
        }
        body["id"] = categoryId
        body["preference_key"] = preferKey
        FlowEventBus.obtainEventBus<Map<String, Any>>("category_save").post(lifecycleScope, body)
        finish()
    }

    /**
     * Posts the selection map as it stands on "category_batch_save", with no id or key, then
     * closes the screen; a null map ends in a toast instead.
     */
    private fun batchSave() {
        val body = categoryViewModel.buildSelectionParams(categoryViewModel.allCategoryList)
        if (body == null) {
            showToast("至少选择一个类目")
            return
        }
        FlowEventBus.obtainEventBus<Map<String, Any>>("category_batch_save").post(lifecycleScope, body)
        finish()
    }
}
