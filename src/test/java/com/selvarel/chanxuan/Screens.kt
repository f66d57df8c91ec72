package com.selvarel.chanxuan

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.viewholder.StateLayoutVH
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.view.SwipeMenuLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What a test sees of the running app: the texts on screen, and waiting for the app's work. */
object Screens {

    /** Runs the main looper until [done] holds, while background work (network, coroutines) goes on. */
    fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // done is checked after every idle, and the timeout only after it, so a condition met
            // at the deadline still returns.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Lets network and coroutine threads make progress between idles.
            Thread.sleep(20)
        }
    }

    /**
     * The app's event registry (FlowEventBus) as a new process starts it. Robolectric keeps one process
     * for all tests of a JVM, and screens that earlier tests left open still listen there; afterwards
     * only the current test's screens hear its events (login_state, device_token, home_router, ...).
     */
    fun freshEventBus() {
        for (name in listOf("eventBuses", "stickEventBuses")) {
            // Private fields reached by reflection; if FlowEventBus renames them, getDeclaredField
            // throws NoSuchFieldException.
            val registry = FlowEventBus::class.java.getDeclaredField(name).apply { isAccessible = true }
            (registry.get(FlowEventBus) as MutableMap<*, *>).clear()
        }
    }

    /** Runs the main looper (and its clock) until [done] holds; network answers arrive on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Each round moves the main looper's clock 50 ms, so delayed posts run; the timeout
            // counts real time.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // Runs what the last state change posted before the caller goes on.
        ShadowLooper.idleMainLooper()
    }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden view hides its whole subtree.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    /** A tap on the row or button under [root] that shows [text] (its last showing, below any title of that text). */
    fun tapText(root: View, text: String) {
        fun find(v: View): List<View> = when {
            v is TextView && v.text.toString() == text && v.isShown -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The last match is taken, so an earlier title with the same text is skipped.
        var v: View? = find(root).lastOrNull() ?: throw AssertionError("no \"$text\" shown")
        // Climbs to the nearest ancestor with a click listener; if none exists, v ends null and
        // the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity and the texts of its window, then those of a dialog over it. */
    fun describe(activity: Activity): String = buildString {
        append(activity.javaClass.simpleName).append(": ").append(texts(activity.window.decorView))
        dialog()?.let { append("\n  dialog: ").append(texts(it.window?.decorView)) }
    }

    /**
     * What [root] draws wrong, by the rules of ../shared/GUIDE.md "Layouts": words shown but not drawn (0 px, or
     * outside the window while not in a sideways-scrolling parent or a swipe menu's menu), two words drawn on one another, controls
     * (views with a click listener) of 0 px, lists that hold items but draw no rows. Refresh headers and
     * footers are left out. Empty when all is drawn.
     */
    fun drawFaults(root: View): List<String> {
        ShadowLooper.idleMainLooper() // a layout pass the screen has pending (views just shown) runs first
        fun within(v: View, test: (ViewGroup, View) -> Boolean): Boolean { // test(parent, its child that holds v)
            // c is always the child of p that contains v.
            var c = v; var p = v.parent
            while (p is ViewGroup) { if (test(p, c)) return true; c = p; p = p.parent }
            return false
        }
        fun refreshPart(v: View) = within(v) { p, _ -> p is RefreshComponent }
        fun sideways(v: View) = within(v) { p, c ->
            p is HorizontalScrollView || (p is RecyclerView && p.layoutManager?.canScrollHorizontally() == true) ||
                p.javaClass.name.contains("ViewPager") || p.javaClass.name.contains("Banner") || (p is SwipeMenuLayout && p.indexOfChild(c) > 0)
        }
        // A view with no id has no entry name, so its class name is used.
        fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        val texts = ArrayList<TextView>(); val lists = ArrayList<RecyclerView>(); val faults = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            // Click controls of 0 px count as faults, except in refresh headers and footers.
            if (v.hasOnClickListeners() && (v.width <= 0 || v.height <= 0) && !refreshPart(v)) faults += "control ${name(v)} is ${v.width}x${v.height}"
            if (v is TextView && v.text.isNotBlank() && !refreshPart(v)) texts += v
            if (v is RecyclerView) lists += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val drawn = ArrayList<Pair<TextView, Rect>>()
        for (t in texts) {
            val at = IntArray(2).also { t.getLocationInWindow(it) }
            // Only checked sideways, by window x against the root width: with root 1080 px wide,
            // text at x 1100 is outside.
            val outside = at[0] >= root.width || at[0] + t.width <= 0
            val r = Rect()
            if (t.width <= 0 || t.height <= 0 || (outside && !sideways(t))) faults += "'${t.text}' (${name(t)}) is not drawn"
            else if (t.getGlobalVisibleRect(r)) drawn += t to r
        }
        for (i in drawn.indices) for (j in i + 1 until drawn.size) {
            // Copied because intersect overwrites the rect it is called on.
            val r = Rect(drawn[i].second)
            if (r.intersect(drawn[j].second) && r.width() > 0 && r.height() > 0) faults += "'${drawn[i].first.text}' over '${drawn[j].first.text}'"
        }
        lists.filter { (it.adapter?.itemCount ?: 0) > 0 && !rowsDrawn(it) }.forEach { faults += "list ${name(it)} holds items but draws no rows" }
        return faults
    }

    /** Fails with what [root] draws wrong ([drawFaults]). */
    fun assertDrawn(root: View) {
        val faults = drawFaults(root)
        if (faults.isNotEmpty()) throw AssertionError("drawn wrong:\n  " + faults.joinToString("\n  "))
    }

    /**
     * The rows [list] has laid out, each of a size of its own (not the list's, unless the list wraps them or is a pager's, or
     * the row is the adapter's empty view and that draws) and none on another (but by the negative offsets of its decoration);
     * else none.
     */
    fun drawnRows(list: RecyclerView): List<View> {
        val sideways = list.layoutManager?.canScrollHorizontally() == true
        val size = { v: View -> if (sideways) v.width else v.height }
        val wraps = (if (sideways) list.layoutParams?.width else list.layoutParams?.height) == ViewGroup.LayoutParams.WRAP_CONTENT ||
            list.parent is ViewPager2 // a pager's pages take its whole size by design
        // An adapter empty view counts as drawn only when its first child shows and has height.
        val empty = { v: View -> list.getChildViewHolder(v) is StateLayoutVH && (v as ViewGroup).getChildAt(0)?.run { isShown && height > 0 } == true }
        // GONE and INVISIBLE rows are left out.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        // A row exactly as tall as its list (800 px in an 800 px list) counts as not drawn unless
        // wraps or empty allows it.
        val own = rows.all { it.width > 0 && it.height > 0 && (wraps || size(it) != size(list) || empty(it)) }
        val lm = list.layoutManager
        val bounds = { v: View -> Rect(v.left, v.top, v.right, v.bottom).apply { // less the overlap by design of negative decoration offsets
            // Only negative offsets count. A top offset of -4 moves top down 4 px, so overlap that
            // is intended is not reported.
            lm?.run { left -= minOf(0, getLeftDecorationWidth(v)); top -= minOf(0, getTopDecorationHeight(v))
                right += minOf(0, getRightDecorationWidth(v)); bottom += minOf(0, getBottomDecorationHeight(v)) } } }
        // Any overlap between two rows makes the result empty.
        val apart = rows.indices.all { i -> (i + 1 until rows.size).all { j -> !Rect.intersects(bounds(rows[i]), bounds(rows[j])) } }
        return if (own && apart) rows else emptyList()
    }

    /** At least [count] rows of [list] are drawn ([drawnRows]). */
    fun rowsDrawn(list: RecyclerView, count: Int = 1) = drawnRows(list).size >= count

    /** Waits until [list] draws at least [count] rows, and returns the rows it draws. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        // The count goes into the timeout message, e.g. "3 rows drawn".
        waitFor("${count} rows drawn") { rowsDrawn(list, count) }
        return drawnRows(list)
    }

    /** WeChat on the device: the arguments of each query the WeChat SDK sends it (a mini program: app id, user name, path, type). */
    fun weChatQueries(): List<List<String>> {
        val queries = mutableListOf<List<String>>()
        // Answers every query to that authority with an empty one-column cursor and records its
        // selection args.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("result")).also { queries += args!!.toList() }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, args: Array<String>?) = 0
        })
        // The list is still empty when returned; it fills as the SDK sends queries.
        return queries
    }
}
