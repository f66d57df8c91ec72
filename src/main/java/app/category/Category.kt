/*
 * Models a category tree in which each node has a three-way selection state: 0 unchecked, 1 fully
 * checked, 2 partially checked. toggle sets a node's state and pushes it down to every descendant.
 * updateState rebuilds ancestor states from the leaves upward, so it should be called on the root
 * after toggling. collectPaths then reads those states to gather the root-to-node path of each
 * fully checked branch.
 */
package app.category

import label.Labeled
import java.util.LinkedList

data class Category(
    private val id: Int,
    private val level: Int,
    private val parent_id: Int,
    private val label: String,
    private val sub: LinkedList<Category>
): Labeled {

    // 0: none, 1: fully checked, 2: partially checked
    private var state: Int = 0

    override fun getLabel(): String = label

    /**
     * Leaves keep their own state. A parent becomes partial if any child is partial or only some
     * children are full, and becomes full only when all children are.
     */
    fun updateState() {
        if (sub.isNotEmpty()) {
            var partial = 0
            var full = 0
            sub.forEach {
                it.updateState()

                when(it.state) {
                    1 -> full++
                    2 -> partial++
                }
            }

            // For example, children in states 1, 1, 0 give full = 2 of 3, so the state is 2.
            // Children 1, 1, 1 give 1, and 0, 0 give 0.
            state = if (partial > 0) 2
                else if (full == sub.size) 1
                else if (full > 0) 2
                else 0
        }
    }

    /**
     * Changes this item's selection state and applies it to all children.
     * @param explicitSelect forces full selection instead of cycling the state
     */
    fun toggle(explicitSelect: Boolean) {
        // If explicitly select, must select
        if (explicitSelect) state = 1
        else {
            // A partially checked node moves to full rather than to unchecked.
            when(state) {
                0 -> state = 1
                1 -> state = 0
                2 -> state = 1
            }
        }
        sub.forEach {
            it.setState(state)
        }
    }

    private fun setState(state: Int) {
        this.state = state
        sub.forEach { it.setState(state) }
    }

    fun getId() = id

    fun getLevel() = level

    fun getParentId() = parent_id

    fun getLabelText() = label

    fun getSub() = sub

    fun findById(id: Int): Category? {
        if (id == this.id) return this
        else if (sub.isEmpty()) return null

        for (item in sub) {
            val found = item.findById(id)
            if (found != null) return found
        }
        return null
    }

    /**
     * A partial node extends the path and recurses into its children. A full node records the path
     * that ends at itself without descending. Each step copies parentList, so sibling paths never
     * share a list.
     */
    fun collectPaths(allList: MutableList<List<Category>>, parentList: List<Category>) {
        when(state) {
            2 -> {
                val path = LinkedList<Category>(parentList)
                path.add(this)
                sub.forEach {
                    it.collectPaths(allList, path)
                }
            }
            1 -> {
                val path = LinkedList<Category>(parentList)
                path.add(this)
                allList.add(path)
            }
            else -> {}
        }
    }

    fun getState() = state

    fun reset() {
        state = 0
        sub.forEach { it.reset() }
    }

}
