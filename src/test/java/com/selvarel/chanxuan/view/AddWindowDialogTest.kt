/*
 * Drives the product tab's add-to-window flow under Robolectric against a stub server. Each test
 * opens home, waits for the first product and fires its add-window callback, then picks accounts
 * in the dialog by nickname. The helpers share the server and home fields, set in setUp and
 * openDialogOnFirstProduct; tearDown winds down whatever activity was opened. Outcomes are checked
 * on both sides: in the dialogs' adapters and views, and in the server's recorded requests and
 * window_products records. The failure cases reach AddWindowFailedDialog by confirming a failing
 * account and polling the activity's fragment manager.
 */
package com.selvarel.chanxuan.view

import android.view.View
import com.google.gson.JsonObject
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.HomeScreensTestSupport
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.received
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.module.mine.adapter.AccountAuthListAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog3
import com.selvarel.chanxuan.view.dialog.window.AddWindowAuthorAdapter
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowFailedDialog
import com.selvarel.chanxuan.view.dialog.window.AvatarAdapter
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The window dialogs as the product tab opens them (加橱窗 on a product): the product goes into the
 * window of the accounts chosen; an account the server refuses brings up the failure dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AddWindowDialogTest {

    /**
     * Replaced before every test by setUp, so recorded requests and window records never carry
     * over from one test to the next.
     */
    private lateinit var server: StubServer
    /**
     * Stays null until openDialogOnFirstProduct runs; the safe calls in tearDown let a test that
     * fails earlier still finish cleanly.
     */
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        // Signs in against the server created just above, after the stored user has been cleared.
        HomeScreensTestSupport.signIn(server)
    }

    @After
    fun tearDown() {
        // Winds the activity down in lifecycle order: pause, then stop, then destroy.
        home?.pause()?.stop()?.destroy()
    }

    @Test
    fun theProductGoesIntoTheWindowOfTheChosenAccount() {
        val (fragment, product) = openDialogOnFirstProduct()
        val dialog = dialog(fragment)
        Screens.assertDrawn(dialog.requireDialog().window!!.decorView)

        // Nothing chosen: the dialog asks for an account and sends nothing.
        dialog.binding!!.confirmButton.performClick()
        assertEquals("请选择一位达人", ShadowToast.getTextOfLatestToast())
        assertTrue(received(server, ADD).isEmpty())

        choose(dialog, "小美好物")
        // Clears earlier starts so that the next started activity polled below can only be one
        // started by this confirm.
        clearStarts()
        dialog.binding!!.confirmButton.performClick()
        waitFor("the auto-commission screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AutoCommissionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A null dialog means the window dialog has been dismissed after a successful add.
        assertNull(dialog.dialog)
        // [1] means exactly one window record matched, holding only access id 1, the chosen
        // account.
        assertEquals(listOf(1), windowAccounts(product))
    }

    @Test
    fun anAccountNotYetAuthorisedFailsAndTheFailureDialogShowsIt() {
        val (fragment, product) = openDialogOnFirstProduct()
        val dialog = dialog(fragment)
        val failed = failed(fragment, "小美好物", "待授权号")
        val b = failed.binding!!
        Screens.rows(b.rvWindowAuthor)
        Screens.assertDrawn(failed.requireDialog().window!!.decorView)
        // The account that failed, with its reason and the way out; the one that went in above it.
        val authors = (b.rvWindowAuthor.adapter as AddWindowAuthorAdapter).items
        // Two accounts were confirmed, but only the refused one is listed, along with the error
        // code the server gave for it.
        assertEquals(listOf("待授权号" to 5111115), authors.map { it.author_name to it.error_code })
        assertEquals("抖音号未授权", authors[0].error_msg)
        assertEquals("立即授权", b.tvWindowAction.text.toString())
        assertEquals(View.VISIBLE, b.clWindowState1.visibility)
        // The avatar row shows the account that did go in, by its access id.
        assertEquals(listOf(1), (b.rvWindowAvatar.adapter as AvatarAdapter).items.map { it.access_id })
        assertNull(dialog.dialog)
        // The window holds the product for the authorised account only.
        assertEquals(listOf(1), windowAccounts(product))

        // 立即授权: the failure dialog closes and the Douyin authorisation starts over the screen.
        b.tvWindowAction.performClick()
        // Uses the activity's fragment manager rather than the fragment's child manager, because
        // both the authorisation dialog and the failure dialog are looked up there.
        val screen = fragment.requireActivity().supportFragmentManager
        waitFor("the authorisation") { screen.fragments.filterIsInstance<AccountAuthDialog>().any { it.isAdded } }
        assertTrue(screen.fragments.filterIsInstance<AddWindowFailedDialog>().isEmpty())
    }

    /** A rotation while the failure dialog shows: it comes back with the same failure, and 立即授权 still authorises. */
    @Test
    fun theFailureDialogComesBackAfterARotation() {
        val (fragment, _) = openDialogOnFirstProduct()
        failed(fragment, "小美好物", "待授权号")
        // After recreate, home.get() returns the new activity, so the fragment manager is fetched
        // again below.
        home!!.recreate()
        val screen = home!!.get().supportFragmentManager
        var failed: AddWindowFailedDialog? = null
        // Waits until exactly one failure dialog has been restored and its author list is filled.
        // singleOrNull keeps the wait going while there are zero or several.
        waitFor("the failure dialog again") {
            failed = screen.fragments.filterIsInstance<AddWindowFailedDialog>().singleOrNull()
            (failed?.binding?.rvWindowAuthor?.adapter as AddWindowAuthorAdapter?)?.items?.isNotEmpty() == true
        }
        val b = failed!!.binding!!
        assertTrue(failed!!.requireDialog().isShowing)
        val authors = (b.rvWindowAuthor.adapter as AddWindowAuthorAdapter).items
        assertEquals(listOf("待授权号" to 5111115), authors.map { it.author_name to it.error_code })
        assertEquals("立即授权", b.tvWindowAction.text.toString())
        assertEquals(listOf(1), (b.rvWindowAvatar.adapter as AvatarAdapter).items.map { it.access_id })

        b.tvWindowAction.performClick()
        waitFor("the authorisation") { screen.fragments.filterIsInstance<AccountAuthDialog>().any { it.isAdded } }
        assertTrue(screen.fragments.filterIsInstance<AddWindowFailedDialog>().isEmpty())
    }

    @Test
    fun twoAccountsFailAndContactUsShowsTheContactCode() {
        val (fragment, _) = openDialogOnFirstProduct()
        // With two failures the failure dialog offers only 联系我们: it shows the contact code to save.
        val failed = failed(fragment, "家居优选", "待授权号")
        // The touch helper works on laid-out views, so it waits for a non-zero decor height first.
        waitFor("the failure dialog laid out") { failed.requireDialog().window!!.decorView.height > 0 }
        touch(failed.requireDialog().window!!.decorView, "联系我们")
        // The cast throws if the latest dialog is not the contact code dialog.
        val contact = HomeScreensTestSupport.latestDialog() as ContactCodeDialog3
        waitFor("the contact code laid out") { contact.window!!.decorView.height > 0 }
        Screens.assertDrawn(contact.window!!.decorView)
        // The visible texts must appear in exactly this order.
        assertEquals(listOf("联系我们", "微信扫码添加", "保存"), Screens.texts(contact.window!!.decorView))
        assertTrue(contact.binding.codeImage.drawable != null && contact.binding.codeImage.height > 0)
    }

    /** The accounts [names] chosen and confirmed in the window dialog: the failure dialog it brings up. */
    private fun failed(fragment: SelectProductFragment, vararg names: String): AddWindowFailedDialog {
        val dialog = dialog(fragment)
        // Each name is chosen in turn, so several accounts are selected before the confirm.
        names.forEach { choose(dialog, it) }
        dialog.binding!!.confirmButton.performClick()
        var failed: AddWindowFailedDialog? = null
        // Polls until the first failure dialog is added and its binding exists, so callers can
        // read its views at once.
        waitFor("the failure dialog") {
            failed = fragment.requireActivity().supportFragmentManager.fragments
                .filterIsInstance<AddWindowFailedDialog>().firstOrNull()
            failed?.binding != null
        }
        return failed!!
    }

    /** Home's product tab with its first page; 加橱窗 on its first product, whose id is returned. */
    private fun openDialogOnFirstProduct(): Pair<SelectProductFragment, String> {
        home = ViewTestSupport.openHome()
        var fragment: SelectProductFragment? = null
        var first: ProductResponse? = null
        waitFor("the product tab") {
            // The product tab is found by the "follow" tag, and the wait lasts until its adapter
            // has at least one product.
            fragment = home!!.get().supportFragmentManager.findFragmentByTag("follow") as SelectProductFragment?
            first = fragment?.productAdapter?.items?.firstOrNull()
            first != null
        }
        // Invokes the adapter's add-window callback directly, with position 0, instead of tapping
        // a row.
        fragment!!.productAdapter.onAddWindowClick!!.invoke(first!!, 0)
        // Waits for the newest window dialog to show exactly three accounts. choose and failed
        // rely on this list being loaded.
        waitFor("the accounts") {
            val shown = fragment!!.childFragmentManager.fragments.filterIsInstance<AddWindowDialog>().lastOrNull()
            (shown?.binding?.recyclerView?.adapter as AccountAuthListAdapter?)?.items?.size == 3
        }
        return fragment!! to first!!.product_id
    }

    /**
     * last() throws if no window dialog is attached, so callers must have opened one first.
     */
    private fun dialog(fragment: SelectProductFragment): AddWindowDialog =
        fragment.childFragmentManager.fragments.filterIsInstance<AddWindowDialog>().last()

    private fun accounts(dialog: AddWindowDialog) = dialog.binding!!.recyclerView.adapter as AccountAuthListAdapter

    /** A tap on the account's row, as the list reports it. */
    private fun choose(dialog: AddWindowDialog, name: String) {
        val adapter = accounts(dialog)
        // If no nickname matches, position is -1 and the lookup below throws.
        val position = adapter.items.indexOfFirst { it.nickname == name }
        // Calls the adapter's own click listener with the row position, as a tap on that row
        // would.
        adapter.getOnItemClickListener()!!.onClick(adapter, dialog.binding!!.recyclerView, position)
        assertTrue(adapter.items[position].isSelected)
    }

    /** The accounts whose window holds the product, on the server. */
    private fun windowAccounts(product: String): List<Int> =
        server.list("window_products").map { it as JsonObject }
            .filter { it["user_id"].asInt == 1001 && it["product_id"].asString == product }
            .flatMap { p -> p.getAsJsonArray("access_ids").map { it.asInt } }

    private companion object {
        /**
         * Endpoint of the add request; the empty-selection check asserts that nothing was sent
         * here.
         */
        const val ADD = "/v1/store/addMoreStoreWithMoreAuthorV2"
    }
}
