/*
 * Stores a new column list on the activity, then clears its current data; it is passed to
 * TableColumnDialog as its callback.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import com.selvarel.chanxuan.net.bean.TableColumn

class ColumnsUpdateCallback(
    private val activity: OrderAnalyseActivity
) : (List<TableColumn>) -> Unit {
    override fun invoke(newColumns: List<TableColumn>) {
        activity.tableColumns = newColumns
        activity.cleanCurrentData()
    }
}
