package com.selvarel.chanxuan.home

import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonArray
import com.selvarel.chanxuan.App
import com.selvarel.stub.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the tests of home's other screens share: signing in, the app's starts, waiting. */
object HomeScreensTestSupport {
    /**
     * The Robolectric application of the running test, cast to the app's own class.
     */
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Signed in as the data file's user 1001, as the login screen leaves it. */
    fun signIn(server: StubServer) = Backend.signIn(server)

    /** The favourites of user 1001 on the server, oldest first (as the product tab adds them). */
    fun favourites(server: StubServer, vararg ids: String) {
        server.`object`("favorites").add("1001", JsonArray().apply { ids.forEach { add(it) } })
    }

    /**
     * The screen the app starts the one under test from (a start needs an activity's context, as
     * the app's own callers give it).
     */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Forgets the starts of earlier screens, so the next one is the start under test. */
    fun clearStarts() {
        // Each read takes one recorded start off the queue, so the loop ends with the queue empty.
        while (shadowOf(app).nextStartedActivity != null) {
            // drained
        }
    }

    /** The screen the app started last, created and shown as Android would. */
    fun <T : Activity> started(cls: Class<T>): ActivityController<T> {
        // Takes this start off the queue: a second call reads the start after it, or null.
        val intent = shadowOf(app).nextStartedActivity
        // A start of another screen fails here with both class names, before any activity is
        // built.
        assertEquals(cls.name, intent?.component?.className)
        // setup() runs create, start and resume with the app's own intent, extras included.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) = Screens.waitFor(what, timeoutMs, done)

    fun received(server: StubServer, path: String) = server.received().filter { it.path == path }

    /**
     * A finger's tap on the middle of the word [text] as [root]'s window draws it (its last showing): the
     * view drawn on top at that point takes it, as on a device.
     */
    fun touch(root: View, text: String) {
        // Views not shown are skipped, so a hidden tab's copy of the same word never matches.
        fun find(v: View): List<TextView> = when {
            !v.isShown -> emptyList()
            v is TextView && v.text.toString() == text -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The search is depth first in child order, so the last match is the one drawn last, on
        // top.
        touch(find(root).lastOrNull() ?: throw AssertionError("no \"$text\" shown"))
    }

    /** A finger's tap on the middle of [view] as its window draws it (an icon): the view drawn on top there takes it. */
    fun touch(view: View) {
        // Window coordinates, so the tap lands where the view is drawn, whatever its parents'
        // offsets.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Example: a view at (100, 200) in its window, 80 by 40, is tapped at (140, 220).
            val event = MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            // Sent to the root, not to the view: the root's hit test picks the view on top, which
            // may be another one.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets the click handlers the UP posted run before the caller checks their effect.
        settle()
    }

    /** Runs the main looper past the next frame, so that what changed is laid out. */
    fun settle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /** HomeActivity as the app opens it (ActivityLauncher.openHome from a screen), recommendations on as installed. */
    fun openHome(): ActivityController<HomeActivity> {
        // Set before the start, so what an earlier run stored for this flag cannot hide the
        // recommendations.
        DataStoreHelper.saveSyncBooleanData("close_privacy_recommend", false)
        // Drops starts left by earlier steps, so started() reads the home screen's start.
        clearStarts()
        ActivityLauncher.openHome(host())
        return started(HomeActivity::class.java)
    }

    /** Tab 0's fragment once its categories and first page have arrived. */
    fun selectProduct(home: HomeActivity): SelectProductFragment {
        // The fragment is added after the activity's setup, so it is waited for by its tag.
        waitFor("tab 0") { home.supportFragmentManager.findFragmentByTag("follow") != null }
        val fragment = home.supportFragmentManager.findFragmentByTag("follow") as SelectProductFragment
        // More than one category, because category() only picks a position above 0.
        waitFor("the first page") { fragment.categoryAdapter.items.size > 1 && fragment.productAdapter.items.isNotEmpty() }
        return fragment
    }
}
