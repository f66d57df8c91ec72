package com.selvarel.chanxuan

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvarel.chanxuan.base.utils.FlowEventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What a test sees of the running app: the texts on screen, and waiting for the app's work. */
object Screens {

    /** Runs the main looper until [done] holds, while background work (network, coroutines) goes on. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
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
            val registry = FlowEventBus::class.java.getDeclaredField(name).apply { isAccessible = true }
            (registry.get(FlowEventBus) as MutableMap<*, *>).clear()
        }
    }

    /** Runs the main looper (and its clock) until [done] holds; network answers arrive on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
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
        var v: View? = find(root).lastOrNull() ?: throw AssertionError("no \"$text\" shown")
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
}
