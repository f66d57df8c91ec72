package com.selvarel.chanxuan.view

import android.content.ContextWrapper
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.login.LoginTestSupport.received
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity
import com.selvarel.chanxuan.net.response.LoginResponse
import com.selvarel.chanxuan.view.ViewTestSupport.openHome
import com.selvarel.chanxuan.view.dialog.AccountErrorDialog
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * AccountErrorDialog: when the server no longer knows the session (the account signed in
 * elsewhere), App.showAccountError signs the user out and shows the server's message; the dialog's
 * only way out is its button, which opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountErrorDialogTest {

    private lateinit var server: StubServer
    /**
     * Stays null if a test fails before home opens, and tearDown then skips it.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // Ends home's lifecycle, so its work does not run on into the next test.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun aSessionEndedElsewhereSignsOutAndTheDialogLeadsToLogin() {
        // User 1001 as the login screen left it, but the server has ended that session.
        DataStoreHelper.saveSyncUserData(
            LoginResponse(1001, "带货小达人", "13800000001", "", "token-ended", 0, "", "", "13800000001", 1)
        )
        controller = openHome()
        val home = controller!!.get()

        // The push service hands over its device token; home reports it with the old session.
        FlowEventBus.obtainEventBus<String>("device_token").post(home.lifecycleScope, "device-1")
        // The device token report is what brings the dialog up, through the server's answer to the
        // ended session.
        waitFor("the account error dialog") { accountErrorDialog() != null }
        val dialog = accountErrorDialog()!!
        // The first token report still carried the ended session's token.
        assertEquals("token-ended", received(server, "/v1/user/device/tokenUpdate").first().token())

        assertEquals("请先登录", dialog.binding.tvAccountExceptContent.text.toString())
        Screens.assertDrawn(dialog.window!!.decorView)
        // The user is already signed out before the button is pressed.
        assertFalse(UserSession.isLoggedIn)

        // Back does not close it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        val app = RuntimeEnvironment.getApplication() as App
        // Empties the application's start queue, so the check below sees only what the button
        // starts.
        while (shadowOf(app).nextStartedActivity != null) {
            // Only what the button starts counts.
        }
        dialog.binding.tvAccountErrorConfirm.performClick()
        assertFalse(dialog.isShowing)
        // The login screen is started through the application, not through home.
        assertEquals(OneKeyLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aSessionEndedAgainOnTheNextHomeScreenShowsTheDialogOverThatScreen() {
        val ended = LoginResponse(1001, "带货小达人", "13800000001", "", "token-ended", 0, "", "", "13800000001", 1)
        // The session ends on a first home screen: its dialog leads to the login, and that home is closed.
        DataStoreHelper.saveSyncUserData(ended)
        val first = openHome()
        FlowEventBus.obtainEventBus<String>("device_token").post(first.get().lifecycleScope, "device-1")
        waitFor("the first account error dialog") { accountErrorDialog() != null }
        accountErrorDialog()!!.binding.tvAccountErrorConfirm.performClick()
        // The first home is destroyed, so the second dialog cannot attach to it.
        first.pause().stop().destroy()

        // Signed in again, the session ends on the next home screen too: the message shows over that screen.
        DataStoreHelper.saveSyncUserData(ended)
        controller = openHome()
        val home = controller!!.get()
        FlowEventBus.obtainEventBus<String>("device_token").post(home.lifecycleScope, "device-2")
        waitFor("the account error dialog") { accountErrorDialog() != null }
        val dialog = accountErrorDialog()!!
        // The dialog's context wraps the second home, not the destroyed first one.
        assertSame(home, (dialog.context as ContextWrapper).baseContext)
        assertEquals("请先登录", dialog.binding.tvAccountExceptContent.text.toString())
        assertFalse(UserSession.isLoggedIn)
    }

    /**
     * getShownDialogs keeps dialogs that were dismissed, so only one still showing counts.
     */
    private fun accountErrorDialog(): AccountErrorDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AccountErrorDialog>().firstOrNull { it.isShowing }
}
