/*
 * Forwards a click to `onThrottledClick` only after at least `intervalMillis` has passed since the
 * last forwarded click. Item clicks and child clicks share one `lastClickTime`, so either kind
 * resets the window for both.
 */
package app.recycler

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

abstract class ThrottledClickListener<T : Any>(
    private val intervalMillis: Long
) : BaseQuickAdapter.OnItemClickListener<T>, BaseQuickAdapter.OnItemChildClickListener<T> {

    /**
     * Starts at 0, so the first click passes for any interval shorter than the current epoch time.
     * With 500 ms, clicks at 1000, 1300 and 1500 are accepted, dropped and accepted. Dropped
     * clicks do not move the window.
     */
    private var lastClickTime = 0L

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime
        // A negative delta means the clock went back; the click is accepted then
        if (delta >= intervalMillis || delta < 0) {
            lastClickTime = now
            onThrottledClick(adapter, view, position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime
        if (delta >= intervalMillis || delta < 0) {
            lastClickTime = now
            onThrottledClick(adapter, view, position)
        }
    }

    abstract fun onThrottledClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
}
