/*
 * Tests three of home's smaller screens (the auto commissions dialog, the account search dialog
 * and the activity centre) under Robolectric, each against the stub server with user 1001 signed
 * in. Each screen is opened through the app's own entry point: a start method, a route URI or
 * showing the dialog fragment. The test then collects the started activity with started() or reads
 * the dialog's views directly. Results arrive asynchronously, so each check polls with waitFor.
 * The outcome is then confirmed through dialog texts, toasts, started intents or the server's
 * stored data.
 */
package com.selvarel.chanxuan.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.module.home.ui.activity.CenterActivity
import com.selvarel.chanxuan.module.home.ui.activity.ToolboxActivity
import com.selvarel.chanxuan.module.home.ui.fragment.CenterFragment
import com.selvarel.chanxuan.utils.routeUri
import org.robolectric.Shadows.shadowOf
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.latestDialog
import com.selvarel.chanxuan.home.HomeScreensTestSupport.signIn
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.ui.dialog.AccountSearchDialog
import com.selvarel.chanxuan.net.response.AuthorSearchResponse
import com.selvarel.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Home's smaller screens: auto commissions, account search, the activity centre. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    /**
     * Replaced in every setUp, so data one test changes on the server, such as the window products
     * flagged at the end of the auto commissions test, is not read by the next.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.fresh()
        // User data is cleared before signIn, so every test starts from the same signed-in user
        // rather than from what an earlier test stored.
        DataStoreHelper.clearUser()
        signIn(server)
    }

    /** After adding to the window (type 0): first the benefits, the next time the window's products that can go to a higher commission. */
    @Test
    fun autoCommissionsOffersTheUpgradeOfTheWindowProducts() {
        // The key joins the user id, the formatted current time, the screen name and type 0.
        // Setting it false makes the first start show the benefits. The second start below uses
        // the same key with nothing reset in between, and shows the upgradable products instead.
        DataStoreHelper.saveSyncBooleanData("${UserSession.userId}${DateUtils.formatNow()}AutoCommissionsActivity0", false)
        // Drains earlier starts so that started() below reads this AutoCommissionsActivity intent
        // and not an older one.
        clearStarts()
        AutoCommissionsActivity.start(HomeScreensTestSupport.host(), 0)
        val first = started(AutoCommissionsActivity::class.java).get()
        waitFor("the benefits") { text(R.id.tv_title) == "添加橱窗成功" && text(R.id.tv_content).startsWith("开启 自动升级") }
        Screens.assertDrawn(first.window.decorView)
        // The benefits dialog's tip button closes the whole activity, not only the dialog.
        latestDialog()!!.findViewById<TextView>(R.id.tv_tip).performClick()
        assertTrue(first.isFinishing)

        AutoCommissionsActivity.start(HomeScreensTestSupport.host(), 0)
        val second = started(AutoCommissionsActivity::class.java).get()
        // text() always reads the latest showing dialog, so this waits for the second start's
        // dialog rather than the benefits one.
        waitFor("the products to upgrade") { text(R.id.tv_content) == "2 款橱窗商品可升级，预计赚 ¥20.8" }
        latestDialog()!!.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor("the change") { ShadowToast.getTextOfLatestToast() == "换高佣成功" }
        assertTrue(second.isFinishing)
        // The change is checked on the server's stored window_products: the ids of those now
        // flagged is_cx_activity, in stored order.
        val changed = server.list("window_products").map { it.asJsonObject }.filter { it["is_cx_activity"].asBoolean }
        assertEquals(listOf("3701", "3702", "3703"), changed.map { it["product_id"].asString })
    }

    /** The account search: a keyword lists the Douyin authors holding it; "next" needs one picked and hands it on. */
    @Test
    fun accountSearchFindsAndHandsOnThePickedAuthor() {
        // The dialog fragment only needs a host with a supportFragmentManager, so a bare
        // AppCompatActivity set up to resumed is enough.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: AuthorSearchResponse? = null
        val dialog = AccountSearchDialog().apply { selectListener = { picked = it } }
        dialog.show(host.supportFragmentManager, "search")
        // Runs the pending show transaction so that requireView() below has a view.
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.et_account_search).setText("厨房")
        // Typing alone starts the search, with no button pressed; the wait ends when the adapter
        // holds just the one matching author.
        waitFor("the authors found") { dialog.adapter.items.map { it.nickname } == listOf("厨房老王") }
        view.findViewById<TextView>(R.id.tv_account_search_next).performClick()
        // With no row picked, next only shows this toast and selectListener is not called, so
        // picked stays null.
        assertEquals("请选择一位达人", ShadowToast.getTextOfLatestToast())

        val list = view.findViewById<RecyclerView>(R.id.rv_account_search)
        // Tapping the first row picks it; settle lets the selection be laid out before the dialog
        // is checked as drawn.
        Screens.rows(list)[0].performClick()
        HomeScreensTestSupport.settle()
        Screens.assertDrawn(dialog.requireDialog().window!!.decorView)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // past the button's double-tap guard
        view.findViewById<TextView>(R.id.tv_account_search_next).performClick()
        assertEquals("a1002", picked?.author_id)
    }

    /** The centre ("cxapp://active") lists the running activities on its first-shown tab; tapping one opens its page. */
    @Test
    fun theCentreListsTheRunningActivitiesAndOneOpensItsPage() {
        clearStarts()
        // Goes through routeUri rather than starting CenterActivity directly, so the mapping from
        // the URI to CenterActivity is part of the test.
        routeUri(HomeScreensTestSupport.host(), "cxapp://active")
        val centre = started(CenterActivity::class.java).get()
        var running: CenterFragment? = null
        waitFor("the running activities") {
            // The lookup runs inside the wait because the fragments are added after the activity
            // starts. Of them, the one whose type argument is 2 must list the two running
            // activities.
            running = centre.supportFragmentManager.fragments.filterIsInstance<CenterFragment>().firstOrNull { it.arguments?.getInt("type") == 2 }
            running?.adapter?.items?.map { it.name } == listOf("双十二好物节", "年货节预热")
        }
        val list = running!!.requireView().findViewById<RecyclerView>(R.id.rv_center)
        // Screens.rows is asked for two rows first, so position 0 has a view holder for the click
        // below.
        Screens.rows(list, 2)
        Screens.assertDrawn(centre.window.decorView)
        // Cleared again so that the next started intent is the one the tap opens.
        clearStarts()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_center).performClick()
        // Tapping a row's image starts ToolboxActivity.
        assertEquals(ToolboxActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Yields an empty string when no dialog is showing or the dialog has no such view, so waitFor
     * conditions stay false until the dialog appears.
     */
    private fun text(id: Int) = latestDialog()?.findViewById<TextView>(id)?.text?.toString().orEmpty()
}
