/*
 * Drives HotProductActivity under Robolectric against a freshly created server. Each test resets
 * the server and the stored user, signs in if it needs to, and opens the screen through open() the
 * way the product tab does. It then polls with waitFor until the adapter's product ids, read
 * through ids(), match the expected order. Other checks read the bound views, toasts, the
 * clipboard and the next started activity. The controller field keeps the launched activity so
 * tearDown can release it.
 */
package com.selvarel.chanxuan.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.signIn
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.adapter.HotProductAdapter
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.ui.activity.HotProductActivity
import com.selvarel.chanxuan.view.dialog.filter.ScopeFilterDialog
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The hot-product ranking ("爆品榜") as the product tab opens it: the ranked list of a period from
 * the encrypted rank endpoint, switching the period, batch selection and link copying, and the
 * signed-out login tip.
 */
@RunWith(RobolectricTestRunner::class)
class HotProductTest {
    /**
     * Recreated before every test, so requests and data changed by one test don't reach the next.
     */
    private lateinit var server: StubServer
    /**
     * Null until open() runs; tearDown uses safe calls, so a test that fails before opening the
     * screen doesn't throw again during cleanup.
     */
    private var controller: ActivityController<HotProductActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        // Clearing the stored user leaves each test signed out unless it calls signIn; the last
        // test relies on this to reach the login tip.
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // Takes the activity through the rest of its lifecycle so it is released before the next
        // test starts its own screen.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun theRankingShowsThePeriodsProductsBySalesAndSwitchesPeriods() {
        signIn(server)
        val screen = open()
        // The first tab is rank_type 1 (新兴榜), by sales.
        waitFor("the ranking") { ids(screen) == listOf("3600010", "3600001", "3600005", "3600007") }
        // The counter reads selected/total: none of the four loaded rows is ticked yet.
        assertEquals("全选(0/4)", screen.binding.tvAll.text.toString())
        assertTrue(Screens.texts(Screens.rows(screen.binding.rvHotProductList)[0]).containsAll(listOf("厨房多用途清洁剂", "¥25.80")))

        // The third tab is rank_type 3 (热销榜).
        screen.binding.tabHomeHotProduct.getTabAt(2)!!.select()
        // Selecting the tab sends a new request; the period's list has five products, and 3600010
        // and 3600001 move to other positions, so the order depends on the period.
        waitFor("the third ranking") { ids(screen) == listOf("3600004", "3600003", "3600010", "3600001", "3600002") }
    }

    @Test
    fun batchModeSelectsAllAndCopiesTheirLinks() {
        signIn(server)
        val screen = open()
        // Only the count is awaited here; the exact order is covered by the first test.
        waitFor("the ranking") { ids(screen).size == 4 }

        // The batch toggle shows the edit bar (rlEdit) that holds the select-all and copy actions.
        screen.binding.tvHotProductBatch.performClick()
        assertEquals(View.VISIBLE, screen.binding.rlEdit.visibility)
        screen.binding.tvAll.performClick()
        // Select-all ticks every loaded row, so the counter goes from 0/4 to 4/4.
        assertEquals("全选(4/4)", screen.binding.tvAll.text.toString())

        // Cleared just before copying, so nextStartedActivity below returns the screen the copy
        // opens and not one left from the launch.
        clearStarts()
        screen.binding.tvCopyLink.performClick()
        waitFor("the copied links") { ShadowToast.getTextOfLatestToast() == "4款商品复制成功" }
        // The clipboard's first item holds the four links joined by commas, in the ranking's
        // order.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(
            "https://v.douyin.example/cx/3600010?source=36,https://v.douyin.example/cx/3600001?source=36," +
                "https://v.douyin.example/cx/3600005?source=36,https://v.douyin.example/cx/3600007?source=36",
            clip.getItemAt(0).text.toString()
        )
        // Copying goes on to the auto-commission screen, as the app does after a copy.
        assertEquals(AutoCommissionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun copyingWithNothingSelectedAsksForAProduct() {
        signIn(server)
        val screen = open()
        waitFor("the ranking") { ids(screen).size == 4 }
        screen.binding.tvHotProductBatch.performClick()
        // Batch mode is on but nothing is ticked, so copying stops at a toast; the clipboard and
        // navigation are not checked here.
        screen.binding.tvCopyLink.performClick()
        assertEquals("请先选择至少1款商品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPriceRangeChosenOnTheScreenNarrowsTheRanking() {
        signIn(server)
        val screen = open()
        waitFor("the ranking") { ids(screen).size == 4 }

        // "价格" opens its ranges; "50-100元" and 确定, tapped where they are drawn, keep the ranked products of that price.
        touch(screen.binding.rvCategory, "价格")
        // The price ranges open as a ScopeFilterDialog, taken here as the latest dialog shown.
        val prices = ShadowDialog.getLatestDialog() as ScopeFilterDialog
        Screens.rows(prices.binding.rvFilter, 3)
        Screens.assertDrawn(prices.window!!.decorView)
        touch(prices.window!!.decorView, "50-100元")
        touch(prices.window!!.decorView, "确定")
        // The dialog is already closed right after 确定, before the narrowed list comes back.
        assertFalse(prices.isShowing)
        // Of the four ranked products, only 3600007 is in the 50-100 range.
        waitFor("the narrowed ranking") { ids(screen) == listOf("3600007") }
    }

    @Test
    fun signedOutTheRankingShowsTheLoginTip() {
        // No signIn here, and setUp cleared the user, so the screen takes the signed-out path.
        val screen = open()
        waitFor("the login tip") { screen.binding.rlLoginTip.visibility == View.VISIBLE }
        // Nothing is loaded into the list while the tip is shown.
        assertEquals(0, ids(screen).size)
    }

    /** As the product tab opens it (ActivityLauncher). */
    private fun open(): HotProductActivity {
        // Clears the recorded starts so the launch below is the one that started() picks up.
        clearStarts()
        // Launched from the host activity through ActivityLauncher, as the app does; started()
        // then gives the controller for the new screen.
        ActivityLauncher.launch(HomeScreensTestSupport.host(), HotProductActivity::class.java)
        controller = started(HotProductActivity::class.java)
        return controller!!.get()
    }

    /**
     * Compares the data order in the adapter rather than drawn rows; an empty list means no rows
     * were loaded.
     */
    private fun ids(screen: HotProductActivity) =
        (screen.binding.rvHotProductList.adapter as HotProductAdapter).items.map { it.product_id }
}
