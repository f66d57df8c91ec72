/*
 * The tests start LaunchActivity the way the launcher does, and the stored is_first_launch flag
 * decides what follows. When it is false, an agreement dialog shows the server's protocol text, or
 * a built-in text when the server is down. Agreeing stores true and starts HomeActivity; declining
 * twice finishes the activity with nothing started and the flag unchanged. When it is true,
 * HomeActivity starts after a delay with no dialog. A cxapp link resolves through the manifest to
 * TranslucentActivity, which starts HomeActivity and then the link's screen.
 */
package com.selvarel.chanxuan.start

import android.content.Intent
import android.net.Uri
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.activity.TranslucentActivity
import com.selvarel.chanxuan.module.login.ui.activity.AboutActivity
import com.selvarel.chanxuan.module.login.ui.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app as Android starts it: App, then the launcher. Each step prints the activity that shows and
 * the texts of its window (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * setup runs create, start and resume, so the launch logic has run before the activity is
     * returned.
     */
    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    /** A first launch: the flag that agreeing stores is not there (DataStore outlives each test's app). */
    private fun firstLaunch(): LaunchActivity {
        DataStoreHelper.saveSyncBooleanData("is_first_launch", false)
        return launch()
    }

    /**
     * Null while no dialog is on top or the top dialog lacks this view; the tests poll on it.
     */
    private fun agreementText(): String? =
        Screens.dialog()?.findViewById<android.widget.TextView>(R.id.tv_agreement_content)?.text?.toString()

    @Test
    fun firstLaunchShowsTheServersProtocolAndAgreeingOpensHome() {
        val server = Backend.fresh()
        val activity = firstLaunch()
        // The agreement text arrives from the server asynchronously, so the test waits for the
        // dialog.
        Screens.waitUntil { agreementText() != null }
        println("launch -> " + Screens.describe(activity))
        val protocol = server.data.getAsJsonObject("protocol").get("content").asString
        // The dialog shows the server's content with every ProtocolA or ProtocolB marker removed:
        // "xProtocolAy" is shown as "xy".
        assertEquals(protocol.replace(Regex("Protocol[AB]"), ""), agreementText())

        Screens.dialog()!!.findViewById<android.view.View>(R.id.tv_agreement_agree).performClick()
        // nextStartedActivity takes the start off the queue, so it can be read only once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(DataStoreHelper.readBooleanData("is_first_launch"))

        // HomeActivity is built from the exact intent the agree tap started.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        println("agree -> " + Screens.describe(home))
        // Home reports that the app began; the server keeps the event.
        Screens.waitUntil { server.list("reports").any { "\"event_name\":\"app_begin\"" in it.toString() } }
    }

    @Test
    fun decliningTwiceClosesTheAppAndKeepsTheFlagUnset() {
        Backend.fresh()
        val activity = firstLaunch()
        Screens.waitUntil { agreementText() != null }
        // The first decline does not close the app; it opens a tip dialog, and only the decline on
        // that tip finishes the activity.
        Screens.dialog()!!.findViewById<android.view.View>(R.id.tv_agreement_disagree).performClick()
        val tip = Screens.dialog()!!
        assertTrue(Screens.texts(tip.window?.decorView).containsAll(listOf("温馨提示", "同意", "不同意")))
        tip.findViewById<android.view.View>(R.id.tv_agreement_tip_disagree).performClick()
        assertTrue(activity.isFinishing)
        // Nothing was started, and the flag stays false as firstLaunch stored it.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(DataStoreHelper.readBooleanData("is_first_launch"))
    }

    @Test
    fun cxappLinkOpensItsScreenOverHome() {
        Backend.fresh()
        // As Android starts the app for a link: the manifest picks the activity.
        val app = RuntimeEnvironment.getApplication()
        // The BROWSABLE category is the one a browser link carries; resolveActivity matches it
        // against the manifest's intent filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cxapp://aboutus")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(TranslucentActivity::class.java.name, target)
        // setClassName makes the link intent explicit for the resolved class, as the system
        // delivers it.
        val translucent = Robolectric.buildActivity(TranslucentActivity::class.java, link.setClassName(app, target)).setup().get()
        assertTrue(translucent.isFinishing)
        // Home first, then the link's screen over it (the shadow gives the latest start first).
        val started = generateSequence { shadowOf(translucent).nextStartedActivity }.toList().reversed()
        assertEquals(listOf(HomeActivity::class.java.name, AboutActivity::class.java.name), started.map { it.component?.className })
        val about = Robolectric.buildActivity(AboutActivity::class.java, started[1]).setup().get()
        println("link -> " + Screens.describe(about))
        assertTrue(Screens.texts(about.window.decorView).contains("关于我们"))
    }

    @Test
    fun withTheServerDownTheDefaultAgreementShows() {
        // With the stub down, the protocol request fails and the dialog falls back to its built-in
        // text.
        Backend.fresh().setDown(true)
        firstLaunch()
        Screens.waitUntil { agreementText() != null }
        assertTrue(agreementText()!!.startsWith("欢迎使用蝉选，我们根据法律法规及监管政策"))
    }

    @Test
    fun laterLaunchGoesHomeAfterItsDelayWithNoDialog() {
        Backend.fresh()
        // true marks an agreement already given, so no dialog is expected.
        DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
        val activity = launch()
        // Right after launch nothing has started yet; the start sits in a delayed main-looper
        // task, which the 2000 ms idle runs.
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        // peek leaves the start in the queue, so the next line can still take it.
        Screens.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(Screens.dialog())
    }
}
