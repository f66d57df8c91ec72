/*
 * Drives ScannerActivity by passing a hand-built AnalyzeResult to its onScanResultCallback. Each
 * test then checks whether the screen stops analysing, which toast it shows, whether it finishes
 * and what it starts next. Every test runs signed in. A login payload with a key the server knows
 * leads to LoginConfirmActivity, and the server records that code as scanned. Text that isn't a
 * login payload, or a key the server rejects, leaves analysis running and the screen open.
 */
package com.selvarel.chanxuan.home

import android.graphics.Rect
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.signIn
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.ScannerActivity
import com.selvarel.chanxuan.module.login.ui.activity.LoginConfirmActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * The scan-to-login screen. The camera is a device stand-in: a scanned code reaches the screen
 * through the scanner's result callback, as the barcode analyzer delivers it, and flows through the
 * app's handling (the server's QR status, the login confirmation).
 */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private lateinit var server: StubServer
    /**
     * Null until open() runs; tearDown uses safe calls.
     */
    private var controller: ActivityController<ScannerActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        signIn(server)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun aScannedLoginCodeIsReportedAndOpensTheConfirmation() {
        val screen = open()
        // The screen is settled and checked as drawn before the result arrives, so the callback
        // acts on a laid-out screen.
        HomeScreensTestSupport.settle()
        Screens.assertDrawn(screen.window.decorView)
        // Cleared so nextStartedActivity below is the confirmation, not the scanner's own launch.
        clearStarts()
        screen.onScanResultCallback(scan("""{"action":"login","qrcode_key":"qr-key-1"}"""))
        // Analysis is already off when the callback returns, before any server reply has been
        // awaited.
        assertFalse(screen.cameraScan.isAnalyzeImage)

        // The screen finishes once the server accepts the code; the activity it starts carries the
        // key under "data".
        waitFor("the confirmation") { screen.isFinishing }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginConfirmActivity::class.java.name, next.component?.className)
        assertEquals("qr-key-1", next.extras?.getString("data"))
        // The server now holds the code as scanned (-2).
        assertEquals(-2, server.data.getAsJsonObject("qrcodes").get("qr-key-1").asInt)
    }

    @Test
    fun aCodeThatIsNoLoginCodeIsRefusedAndScanningGoesOn() {
        val screen = open()
        // A plain URL is not the JSON login payload; the toast is checked without waiting, so it
        // is shown during the callback itself.
        screen.onScanResultCallback(scan("https://shop.example/item/1"))
        assertEquals("请扫描示例相关平台二维码", ShadowToast.getTextOfLatestToast())
        // Analysis stays on so a later frame can still be read.
        assertTrue(screen.cameraScan.isAnalyzeImage)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anExpiredLoginCodeShowsTheServersMessage() {
        val screen = open()
        // qr-unknown is a key the server has no entry for, and its reply carries the expired-code
        // message.
        screen.onScanResultCallback(scan("""{"action":"login","qrcode_key":"qr-unknown"}"""))
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "二维码已失效" }
        // Analysis is back on after the server's refusal, and the screen stays open.
        assertTrue(screen.cameraScan.isAnalyzeImage)
        assertFalse(screen.isFinishing)
    }

    /** As the camera permission callback opens it once the camera is allowed. */
    private fun open(): ScannerActivity {
        clearStarts()
        // Launched from the host activity and picked up by started(), the same as in the other
        // tests.
        ActivityLauncher.launch(HomeScreensTestSupport.host(), ScannerActivity::class.java)
        controller = started(ScannerActivity::class.java)
        return controller!!.get()
    }

    /** One analysed frame with one code in its middle. */
    private fun scan(text: String) =
        AnalyzeResult(1080, 1920, listOf(Barcode(text, Rect(440, 860, 640, 1060))))
}
