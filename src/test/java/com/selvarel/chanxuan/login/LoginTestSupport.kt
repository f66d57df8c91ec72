package com.selvarel.chanxuan.login

import com.selvarel.chanxuan.Screens
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.login.ui.activity.LoginActivity
import com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity
import androidx.fragment.app.FragmentActivity
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaView
import com.selvarel.chanxuan.view.ViewTestSupport
import com.selvarel.stub.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Steps the login tests share: the app's way into the login screen, waiting on the network, the slider. */
object LoginTestSupport {
    /**
     * Controllers for the screens tests opened, in opening order; closeAll destroys them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** A screen that another app (WeChat, Douyin) starts with [intent]. */
    fun <T : Activity> openScreen(type: Class<T>, intent: Intent): T = open(type, intent)

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // setup() takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /**
     * Destroys the screens a test opened, as Android does once they are gone, so their event-bus
     * listeners (which live in a process-wide object) do not answer in the next test.
     */
    fun closeAll() {
        // Newest first, the way a back stack unwinds.
        for (c in opened.reversed()) {
            // A screen that has already finished may throw on a lifecycle step; that must not stop
            // the others from closing.
            runCatching { c.pause().stop().destroy() }
        }
        opened.clear()
        // Runs work the destroyed screens posted before the next test starts.
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper (and its clock) until [done] holds; network answers arrive on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) = Screens.waitFor(what, timeoutMs, done)

    /** The activity [from] started last, built from the intent it used. */
    fun <T : Activity> startedFrom(from: Activity, type: Class<T>): T {
        // Started activities are recorded in one queue for the whole app, oldest first.
        var intent: Intent? = shadowOf(from).nextStartedActivity
        // Intents for other screens are taken off the queue and discarded while searching.
        while (intent != null && intent.component?.className != type.name) {
            intent = shadowOf(from).nextStartedActivity
        }
        if (intent == null) throw AssertionError("${from.javaClass.simpleName} did not start ${type.simpleName}")
        return open(type, intent)
    }

    /** The activity the app started last (through any context), built from its intent. */
    fun <T : Activity> started(type: Class<T>): T {
        // Starts made through the application context are queued on the application, not on an
        // activity.
        val app = RuntimeEnvironment.getApplication() as App
        var intent: Intent? = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) {
            intent = shadowOf(app).nextStartedActivity
        }
        if (intent == null) throw AssertionError("${type.simpleName} was not started")
        return open(type, intent)
    }

    /**
     * The way the app asks for a login (ActivityLauncher.openOneKeyLogin): the one-key screen, whose
     * carrier service is not available here, hands over to the password/SMS login screen.
     */
    fun openLoginScreen(
        captchaReadByHome: Boolean = false,
        askForLogin: () -> Unit = { ActivityLauncher.openOneKeyLogin() },
    ): Pair<OneKeyLoginActivity, LoginActivity> {
        val app = RuntimeEnvironment.getApplication() as App
        // Once home has read the server's captcha settings, they are left as they are.
        if (!captchaReadByHome) {
            // The captcha settings of the data file's /v2/cas/config (home reads them): captcha on, the native slider.
            AppConfig.setCaptchaDisabled(false)
            AppConfig.setNativeCaptcha(true)
        }
        // Each call takes one start off the queue, so the loop needs no body; it empties the
        // queue.
        while (shadowOf(app).nextStartedActivity != null) {
            // Earlier screens' starts are not part of this way in.
        }
        askForLogin()
        val oneKeyIntent = shadowOf(app).nextStartedActivity
        // The first start after the ask must be the one-key screen.
        assertEquals(OneKeyLoginActivity::class.java.name, oneKeyIntent.component?.className)
        // Not added to opened: it is destroyed below.
        val controller = Robolectric.buildActivity(OneKeyLoginActivity::class.java, oneKeyIntent).setup()
        val oneKey = controller.get()
        // Lets the one-key screen find it has no carrier service and start the login screen.
        ShadowLooper.idleMainLooper()
        val login = startedFrom(oneKey, LoginActivity::class.java)
        // The finished one-key screen goes away, as Android destroys a finished activity (it would
        // otherwise still answer the WeChat callback).
        controller.pause().stop().destroy()
        return oneKey to login
    }

    /**
     * As a new user comes to it: the launcher opens home, 我的 offers 立即登录, and the one-key screen hands
     * over to the login screen. [captchaRead] holds once home has read the captcha settings the test gave the server.
     */
    fun openLoginFromLauncher(captchaRead: (() -> Boolean)? = null): LoginActivity {
        // Home is added to opened, so closeAll destroys it.
        val home = ViewTestSupport.openHome().also { opened.add(it) }.get()
        // Waiting before going to the login screen means it sees the server's settings.
        captchaRead?.let { waitFor("the captcha settings", done = it) }
        val root = home.window.decorView
        Screens.tapText(root, "我的")
        waitFor("the mine tab") { "立即登录" in Screens.texts(root) }
        return openLoginScreen(captchaReadByHome = captchaRead != null) { Screens.tapText(root, "立即登录") }.second
    }

    fun received(server: StubServer, path: String): List<StubServer.Request> =
        server.received().filter { it.path == path }

    /** Solves the slider captcha that [activity] shows, and waits for it to close. */
    fun solveCaptcha(server: StubServer, activity: FragmentActivity) {
        // Found by type: BaseDialogFragment.show removes before adding, which drops the tag in the fragment manager.
        fun shown() = activity.supportFragmentManager.fragments.filterIsInstance<SlidingCaptchaDialog>().firstOrNull()
        waitFor("the captcha dialog") { shown()?.binding != null }
        val dialog = shown()!!
        // The picture's answer has been read once the view asks for its images.
        waitFor("the captcha picture") { server.received().any { it.path.startsWith("/image/") } }
        Screens.assertDrawn(dialog.requireDialog().window!!.decorView)
        dragSlider(dialog.binding!!.slidingCaptchaView)
        // The captcha is solved once the dialog is being removed or is gone.
        waitFor("the captcha to pass") { dialog.isRemoving || !dialog.isAdded }
    }

    /** Drags the slider thumb to the right and lets go, as a user solves the captcha. */
    fun dragSlider(view: SlidingCaptchaView) {
        val t = SystemClock.uptimeMillis()
        // The bottom pixel row of the view; for a view not yet laid out (height 0) it is clamped
        // to 0 rather than -1. Example: height 40 gives y 39.
        val y = (view.height - 1).coerceAtLeast(0).toFloat()
        // A drag from x 5 to 120 over 300 ms; all events share one down time, as a single gesture
        // does.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 60f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 120f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 120f, y, 0))
    }

    /** The SMS code the server sent to [mobile] (what the user would read on the phone). */
    fun smsCode(server: StubServer, mobile: String): String? {
        // No sms_codes object means no code has been sent to anyone yet.
        val codes = server.data.getAsJsonObject("sms_codes") ?: return null
        return if (codes.has(mobile)) codes.get(mobile).asString else null
    }
}

/** Reads the stub server's users as the tests check them. */
object LoginRoutesData {
    fun user(server: StubServer, mobile: String): com.google.gson.JsonObject =
        server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("mobile").asString == mobile }
}
