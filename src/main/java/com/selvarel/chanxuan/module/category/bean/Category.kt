/*
 * Keeps a category tree that a picker shows by label, with a tri-state selection mark on each
 * node. changeSelectionState pushes a node's new mark down to all its descendants.
 * calculateSelectionState, called from the top, then rebuilds the ancestors' marks from their
 * children. getSelectedCategory reads the resulting selection as paths from the root to each
 * selected node.
 */
package com.selvarel.chanxuan.module.category.bean

import com.contrarywind.interfaces.IPickerViewData
import java.util.LinkedList

data class Category(
    val id: Int,
    val level: Int,
    val parent_id: Int,
    val label: String,
    val sub: LinkedList<Category>
) : IPickerViewData {

    var stateMultipleSelection = 0//0为未选中 1为已选中 2为半选
        private set

    /**
     * Forcing always selects. Otherwise a half-selected node becomes selected rather than cleared,
     * and a selected node becomes unselected.
     */
    fun changeSelectionState(forceSelect: Boolean) {
        if (forceSelect) {
            stateMultipleSelection = 1
        } else {
            when (stateMultipleSelection) {
                0, 2 -> {
                    //未选中、半选本人和所有子节点都为不选中和已选中
                    stateMultipleSelection = 1
                }
                1 -> {
                    //已选中本人和所有子节点都为不选中和已选中
                    stateMultipleSelection = 0
                }
            }
        }
        sub.forEach {
            it.changeSelectionStateInternal(stateMultipleSelection)
        }
    }

    private fun changeSelectionStateInternal(state: Int) {
        stateMultipleSelection = state
        sub.forEach {
            it.changeSelectionStateInternal(state)
        }
    }

    /**
     * Works bottom-up, so leaves keep the mark set by taps. For example, three children with two
     * selected and one unselected give 2, all three selected give 1, and any half-selected child
     * gives 2.
     */
    fun calculateSelectionState() {
        if (sub.isEmpty()) {
            //找到最后一个等级，就再也不用找了，选中还是不选中由用户点的而且逻辑
            return
        }
        var selectionCount = 0
        var halfSelectionCount = 0
        sub.forEach {
            it.calculateSelectionState()
            when (it.stateMultipleSelection) {
                1 -> {
                    selectionCount++
                }
                2 -> {
                    halfSelectionCount++
                }
            }
        }
        stateMultipleSelection = if (halfSelectionCount > 0) {
            2
        } else if (selectionCount == sub.size) {
            1
        } else if (selectionCount > 0) {
            2
        } else {
            0
        }
    }

    fun reset() {
        stateMultipleSelection = 0
        sub.forEach {
            it.reset()
        }
    }

    /**
     * Emits one path for each fully selected node, copying parentList so that sibling paths share
     * no list. The children of a selected node are not visited, and unselected nodes add nothing.
     */
    fun getSelectedCategory(
        allList: MutableList<MutableList<Category>>,
        parentList: MutableList<Category>
    ) {
        when (stateMultipleSelection) {
            1 -> {
                val list = LinkedList<Category>(parentList)
                list.add(this)
                allList.add(list)
            }
            2 -> {
                val list = LinkedList<Category>(parentList)
                list.add(this)
                sub.forEach {
                    it.getSelectedCategory(allList, list)
                }
            }
        }
    }

    /**
     * Searches depth-first in child order and returns the first node whose id matches, or null.
     */
    fun findTargetCategory(id: Int): Category? {
        if (id == this.id) {
            return this
        } else if (sub.isEmpty()) {
            return null
        } else {
            sub.forEach {
                it.findTargetCategory(id)?.let {
                    return it
                }
            }
            return null
        }
    }

    override fun getPickerViewText(): String {
        return label
    }
}
