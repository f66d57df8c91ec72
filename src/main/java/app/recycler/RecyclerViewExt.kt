/*
 * Small helpers used when building `RecyclerView` rows.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Does nothing unless the item uses `StaggeredGridLayoutManager` params. Otherwise the safe cast
 * yields null.
 */
fun RecyclerView.ViewHolder.makeFullSpan() {
    (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
        it.isFullSpan = true
    }
}

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View {
    // `attachToRoot = false` uses the parent only to create layout params and leaves attaching to
    // the `RecyclerView`.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
