/*
 * Keeps a tree of CategoryResponse nodes whose isSelected and isChildSelected flags record a
 * selection, and turns that tree into lists, display text and request parameters.
 * getCategoryList(page) loads the list through the repository, checkLevel stamps level and
 * parent_id down the tree, and the result is posted to categories. setSelected, incrementFuncPlus
 * and markSelectedByIds set isSelected on matching nodes and isChildSelected on their ancestors.
 * getCheckedId, collectSelectedResults, buildSelectedNames and buildSelectionParams then descend
 * only along isChildSelected branches. The parentId lookups depend on parent_id having been
 * stamped first.
 */
package com.selvarel.chanxuan.module.category.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.category.repository.CategoryRepository
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.FilterResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse

class CategoryViewModel : ViewModel() {
    private val repository by lazy { CategoryRepository() }

    /**
     * Scratch buffers shared by the two build methods, which both write selectNames; each method
     * clears its buffers only when level is 0, so callers start from the top level.
     */
    private var categoryNames = StringBuffer()
    private var categoryIds = StringBuffer()
    private var selectNames = StringBuffer()
    private var selectIds = StringBuffer()

    val categories = MutableLiveData<List<CategoryResponse>>()

    // 全部分类，markSelectedByIds 未传入列表时使用
    var allCategoryList: List<CategoryResponse> = ArrayList()
        private set

    /**
     * Stores the reference as given; markSelectedByIds walks this list when it gets no list of its
     * own.
     */
    fun setCategoryList(categoryList: List<CategoryResponse>) {
        allCategoryList = categoryList
    }

    /**
     * Resets both flags on every node at every depth.
     */
    fun clearSelected(data: List<CategoryResponse>) {
        for (category in data) {
            category.isSelected = false
            category.isChildSelected = false

            if (category.sub_categories.isNotEmpty()) {
                clearSelected(category.sub_categories)
            }
        }
    }

    /**
     * Children are handled first, so a node's isChildSelected reflects whether anything below it
     * was selected. The node matching id is selected, its siblings under parentId keep their state
     * unless isParentClear is set, and every other node is cleared. It returns true if any node at
     * this level is selected, has a selected child, or is a child of parentId.
     */
    fun setSelected(
        data: List<CategoryResponse>,
        id: String = "",
        parentId: String = "",
        isParentClear: Boolean = false
    ): Boolean {
        var isEnd = false
        for (i in data) {
            if (i.sub_categories.isNotEmpty()){
                i.isChildSelected = setSelected(i.sub_categories, id, parentId, isParentClear)
            }
            if (id == i.id) {
                i.isSelected = true
            } else if (parentId.isNotEmpty() && i.parent_id == parentId && !isParentClear){
                // 同级分类保持原有选中状态
            } else {
                i.isSelected = false
            }
            if (parentId.isNotEmpty() && i.parent_id == parentId) {
                isEnd = true
            } else if (i.isChildSelected || i.isSelected) {
                isEnd = true
            }
        }
        return isEnd
    }
    

    // 加载分类列表并设置层级
    suspend fun getCategoryList(page: Int) {
        val response = repository.getCategoryList(page)
        // A null data leaves categories unchanged.
        response.data?.let { data ->
            val categoryList = checkLevel(data)
            // LiveData.setValue must run on the main thread, so callers resume this suspend
            // function there.
            categories.value = categoryList
        }
    }

    /**
     * 方法：递归检查或设置分类响应对象及其子分类响应对象的层级关系
     * 参数：levelInt - 层级，默认为0；parentId - 父分类ID，默认为空字符串
     * 返回值：更新后的分类列表
     */
    private fun checkLevel(categoryList: List<CategoryResponse>, levelInt: Int = 0, parentId: String = ""): List<CategoryResponse> {
        val newList = mutableListOf<CategoryResponse>()
        categoryList.forEach { category ->
            category.level = levelInt
            category.parent_id = parentId
            if (category.sub_categories.isNotEmpty()) {
                // The same node objects are kept and mutated. With a root "3" at level 0, its
                // children get level 1 and parent_id "3".
                category.sub_categories = checkLevel(category.sub_categories, levelInt + 1, category.id)
            }
            newList.add(category)
        }
        return newList
    }

    // 筛选
    suspend fun getFilterList(): ApiResponse<BasePageResponse<FilterResponse>> {
        return repository.getSelectList()
    }

    // 筛选
    suspend fun getSelectFilterList(): ApiResponse<BasePageResponse<FilterResponse>> {
        return repository.getHotBanner()
    }


    // 分类
    suspend fun getCategoryList(): ApiResponse<List<CategoryResponse>> {
        // Unlike getCategoryList(page), this returns the response without passing it through
        // checkLevel.
        return repository.getCategoryList(1)
    }
    // 分类
    suspend fun getSearchCategoryList(parentId: String, page: Int = 2): ApiResponse<List<CategoryResponse>> {
        return repository.searchCategoryList(parentId, page)
    }

    /**
     * 在分类树中查找父级ID为 parentId 的那一层分类。
     * 只沿着 isChildSelected 的分支向下递归，找到后返回该层的全部分类，找不到返回空列表。
     */
    fun collectSelectedResults(
        parentId: String,
        categoryList: List<CategoryResponse>
    ): List<CategoryResponse> {
        val result = mutableListOf<CategoryResponse>()
        categoryList.forEach { category ->
            if (result.isEmpty()) {
                // 递归终点
                if (category.parent_id == parentId) {
                    result.addAll(categoryList)
                } else {
                    if (category.isChildSelected) {
                        result.addAll(collectSelectedResults(parentId, category.sub_categories))
                    }
                }
            }
        }
        return result
    }


    /**
     * Returns two lists. Index 0 holds the path nodes matched against the head of parentIdList,
     * which are marked isChildSelected. Index 1 holds the nodes whose parent_id is the last id.
     * For ["1","7"], root "1" matches and is removed, leaving ["7"]. Inside it, "7" matches and
     * stays because it is the only id left. The children of "7" then fill index 1.
     */
    fun incrementFuncPlus(
        id: String,
        parentIdList: MutableList<String>,
        allCategoryList: List<CategoryResponse>
    ): List<List<CategoryResponse>> {
        val result = mutableListOf<List<CategoryResponse>>()

        val tempList = mutableListOf<CategoryResponse>()
        val tempList2 = mutableListOf<CategoryResponse>()

        allCategoryList.forEach { category ->
            if (category.id == id) {
                category.isSelected = true
            }
            // With an empty parentIdList, the whole given level goes to index 1.
            if (parentIdList.isNotEmpty()) {
                if (category.parent_id == parentIdList.last()) {
                    tempList2.add(category)
                }
                if (category.id == parentIdList.first()) {
                    if (parentIdList.size > 1){
                        parentIdList.remove(category.id)
                    }
                    category.isChildSelected = true
                    tempList.add(category)
                }
                // Once the target level has been collected, later nodes are not descended.
                if (tempList2.isEmpty()) {
                    if (category.sub_categories.isNotEmpty()) {
                        val subResult = incrementFuncPlus(id, parentIdList, category.sub_categories)
                        tempList.addAll(subResult[0])
                        tempList2.addAll(subResult[1])
                    }
                }
            } else {
                tempList2.add(category)
            }
        }
        result.add(tempList)
        result.add(tempList2)
        return result
    }
    /**
     * Pre-order flat list of selected and path nodes. Children are added only under path nodes.
     */
    fun getCheckedId(data: List<CategoryResponse>): List<CategoryResponse> {
        val result = mutableListOf<CategoryResponse>()
        data.forEach { category ->
            if (category.isSelected || category.isChildSelected) {
                result.add(category)
                if (category.isChildSelected && category.sub_categories.isNotEmpty()) {
                    result.addAll(getCheckedId(category.sub_categories))
                }
            }
        }
        return result
    }

    /**
     * A selected node contributes its own name and its subtree is not visited. For A selected,
     * plus path B with selected child C, the result is "A、C". When nothing is selected it returns
     * "-".
     */
    fun buildSelectedNames(data: List<CategoryResponse>, level: Int = 0): String {
        if (level == 0) {
            selectNames.setLength(0)
        }

        data.forEach { category ->
            if (category.isSelected) {
                selectNames.append(category.cat_name + "、")
            } else if (category.isChildSelected) {
                // Path nodes are descended one level deeper, so the selected names beneath them
                // are appended to the same buffer.
                buildSelectedNames(category.sub_categories, level + 1)
            }
        }
        // 筛选结果
        return selectNames.let {
            // Drops the trailing "、" separator.
            if (it.isEmpty()) "-" else it.substring(0, it.lastIndex)
        }
    }

    /**
     * Path names and ids are joined with "-" as a prefix, and the selected ones with "、". For path
     * Women with Dress and Skirt selected, category_name is "Women-Dress、Skirt". The maps built by
     * the nested calls are discarded, and it returns null when no node is selected.
     */
    fun buildSelectionParams(data: List<CategoryResponse>, level: Int = 0): Map<String, Any>? {
        if (level == 0) {
            categoryNames.setLength(0)
            categoryIds.setLength(0)
            selectNames.setLength(0)
            selectIds.setLength(0)
        }

        data.forEach { category ->
            if (category.isChildSelected) {
                categoryNames.append(category.cat_name + "-")
                categoryIds.append(category.id + "-")
                buildSelectionParams(category.sub_categories, level + 1)
            }
            if (category.isSelected) {
                selectNames.append(category.cat_name + "、")
                selectIds.append(category.id + "、")
            }
        }
        // 筛选id参数
        return if (selectIds.isNotEmpty()) {
            mapOf(
                "category_name" to "$categoryNames${selectNames.substring(0, selectNames.lastIndex)}",
                "category_id" to "$categoryIds${selectIds.substring(0, selectIds.lastIndex)}"
            )
        } else {
            null
        }
    }

    /**
     * Works bottom-up. A listed id that also has listed descendants is marked only as a path, not
     * as selected. It returns true when any node at this level ends up selected or on a path.
     */
    fun markSelectedByIds(idList: List<String>, list: List<CategoryResponse>? = null): Boolean {
        var result = false
        for (category in list ?: allCategoryList) {
            // A leaf's isChildSelected is not recomputed here and keeps its earlier value.
            if (category.sub_categories.isNotEmpty()) {
                category.isChildSelected = markSelectedByIds(idList, category.sub_categories)
            }
            if (idList.contains(category.id)) {
                if (category.isChildSelected) {
                    category.isSelected = false
                    result = true
                    continue
                }
                category.isSelected = true
                result = true
            } else if (category.isChildSelected) {
                result = true
            }
        }
        return result
    }



}
