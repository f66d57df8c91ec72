package com.selvarel.chanxuan.mine

import com.selvarel.chanxuan.Screens
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import org.robolectric.RuntimeEnvironment
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.mine.ui.fragment.MineFragment
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.stub.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps the mine tests share: a signed-in user, the way to the mine tab, the screens it opens. */
object MineTestSupport {

    /**
     * SettingsTest checks that logout removes this key from the stub's "sessions" object.
     */
    const val TOKEN = "token-1001"

    /** The stub backend with the data file's data, user 1001 signed in on it as the login screen leaves it. */
    fun signedIn(): StubServer {
        val server = Backend.fresh()
        Backend.signIn(server)
        return server
    }

    /** Nobody signed in (the app's own logout), the backend fresh. */
    fun signedOut(): StubServer {
        UserSession.logout()
        return Backend.fresh()
    }

    /** Runs the main looper (and its clock) until [done] holds; network answers arrive on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) = Screens.waitFor(what, timeoutMs, done)

    /** Home, then tab 4 the way other pages switch tabs ("home_router"); the mine tab is shown. */
    fun openMineTab(): Pair<HomeActivity, MineFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        FlowEventBus.obtainEventBus<Int>("home_router").post(home.lifecycleScope, 4)
        var fragment: MineFragment? = null
        // Both the binding and the resumed state are required: the fragment can sit in the manager
        // before its view exists or before it resumes.
        waitFor("the mine tab") {
            fragment = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            fragment?.binding != null && fragment!!.isResumed
        }
        // The !! relies on waitFor returning only once the check held.
        return home to fragment!!
    }

    /** The activity [from] started last of [type], built from the intent it used. */
    fun <T : Activity> startedFrom(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, startedIntent(from, type)).setup().get()

    /**
     * nextStartedActivity takes each intent off Robolectric's queue, so intents of other types
     * started earlier are dropped. A second call for the same type finds the next such intent or
     * fails.
     */
    fun <T : Activity> startedIntent(from: Activity, type: Class<T>): Intent {
        var intent: Intent? = shadowOf(from).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) {
            intent = shadowOf(from).nextStartedActivity
        }
        return intent ?: throw AssertionError("${from.javaClass.simpleName} did not start ${type.simpleName}")
    }

    /** The activity started last through the application context. */
    fun startedByApp(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Checks what the TipDialog on top draws (its question above 取消 | 确认), then taps its confirm word where it is drawn. */
    fun confirmTip() {
        val tip = dialog() as? TipDialog ?: throw AssertionError("no tip dialog shows")
        val decor = tip.window!!.decorView
        Screens.assertDrawn(decor)
        // Window coordinates, so all three boxes of the dialog compare on one grid.
        fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        val (question, cancel, confirm) = with(tip.binding) { listOf(contentText, cancelText, confirmText).map { it.box() } }
        // The question sits wholly above the buttons, both buttons share a row, and 取消 is left of
        // 确认.
        assertTrue("the question above 取消 | 确认", question.bottom <= cancel.top && cancel.top == confirm.top && cancel.right <= confirm.left)
        // Tapped by its drawn text rather than performClick, so a button that is hidden or covered
        // fails here.
        touch(decor, tip.binding.confirmText.text.toString())
    }

    /** The view binding of one of the app's dialogs (BaseDialog and BindingDialog both keep it as `binding`). */
    @Suppress("UNCHECKED_CAST")
    fun <T : androidx.viewbinding.ViewBinding> bindingOf(dialog: Dialog): T =
        dialog.javaClass.getMethod("getBinding").invoke(dialog) as T

    /** The holder of [position] once the list is laid out on a phone-sized screen. */
    fun <VH : androidx.recyclerview.widget.RecyclerView.ViewHolder> androidx.recyclerview.widget.RecyclerView.holder(position: Int): VH {
        // The first pass gives scrollToPosition a laid-out list to act on. The second binds the
        // rows around the new position.
        measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 2400)
        scrollToPosition(position)
        measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 2400)
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        @Suppress("UNCHECKED_CAST")
        return findViewHolderForAdapterPosition(position) as VH
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Exact path match, so query strings or other prefixes do not count.
     */
    fun received(server: StubServer, path: String): List<StubServer.Request> =
        server.received().filter { it.path == path }
}
