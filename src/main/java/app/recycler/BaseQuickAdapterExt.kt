/*
 * Registers item and child click callbacks on a `BaseQuickAdapter` through
 * `ThrottledClickListener`. A click arriving within `intervalMillis` (default 500 ms) of the last
 * accepted one never reaches `block`. Each call builds its own listener, so its time window is
 * separate from other registrations. Both functions return the adapter so calls can be chained.
 */
package app.recycler

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setThrottledItemClick(
    @IdRes id: Int,
    intervalMillis: Long = 500,
    block: BaseQuickAdapter.OnItemChildClickListener<T>
): BaseQuickAdapter<T, VH> {
    // One listener serves every position for this view id. A tap on one row, then on another row
    // 200 ms later, drops the second tap.
    return addOnItemChildClickListener(id, object : ThrottledClickListener<T>(intervalMillis) {
        override fun onThrottledClick(
            adapter: BaseQuickAdapter<T, *>,
            view: View,
            position: Int
        ) {
            block.onItemClick(adapter, view, position)
        }
    })
}

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setThrottledOnItemClick(
    intervalMillis: Long = 500,
    block: BaseQuickAdapter.OnItemClickListener<T>
): BaseQuickAdapter<T, VH> {
    return setOnItemClickListener(object : ThrottledClickListener<T>(intervalMillis) {
        override fun onThrottledClick(
            adapter: BaseQuickAdapter<T, *>,
            view: View,
            position: Int
        ) {
            block.onClick(adapter, view, position)
        }
    })
}
