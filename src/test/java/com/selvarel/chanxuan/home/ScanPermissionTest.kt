/*
 * Exercises CameraScanClickListener on the product tab's scan button, inside a HomeActivity opened
 * while signed out. productTab() launches home, then waits for the fragment tagged "follow" and
 * for its binding. Each test builds the listener itself and calls onClick directly. Without the
 * camera permission, the explanation TipDialog comes first and confirming it ends in the refusal
 * toast. With the permission granted beforehand, the click starts ScannerActivity.
 */
package com.selvarel.chanxuan.home

import android.Manifest
import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.latestDialog
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.activity.ScannerActivity
import com.selvarel.chanxuan.module.home.ui.fragment.CameraScanClickListener
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The scan button of the product tab (CameraScanClickListener): the camera permission is explained
 * first, then asked; refused, the app says so; allowed, the scanner opens.
 */
@RunWith(RobolectricTestRunner::class)
class ScanPermissionTest {
    private lateinit var server: StubServer
    /**
     * Null until productTab() opens home; tearDown uses safe calls.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun theCameraRefusedShowsTheAppsMessage() {
        val fragment = productTab()
        // No permission is granted in this test, so after the tip the request is answered as
        // refused.
        scan(fragment)
        assertEquals("获取相机权限失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCameraAllowedOpensTheScanner() {
        // Granted before the tab opens, so the listener finds the camera already allowed and the
        // test never confirms a tip.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val fragment = productTab()
        // Clears the earlier HomeActivity start so nextStartedActivity returns what the click
        // opens.
        clearStarts()
        CameraScanClickListener(fragment.binding!!.ivSelectProductScan, 500, fragment)
            .onClick(fragment.binding!!.ivSelectProductScan)
        assertEquals(ScannerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The tap on the scan button: the explanation dialog, then the system's answer. */
    private fun scan(fragment: SelectProductFragment) {
        val button: View = fragment.binding!!.ivSelectProductScan
        CameraScanClickListener(button, 500, fragment).onClick(button)
        // The explanation is a TipDialog shown before the system request; its text is checked
        // exactly, so a change of wording fails here.
        val tip = latestDialog() as TipDialog
        assertEquals("扫码登录需向您申请相机权限", tip.binding.contentText.text.toString())
        // Confirming the tip is the step that moves on to the permission request.
        tip.binding.confirmText.performClick()
    }

    private fun productTab(): SelectProductFragment {
        clearStarts()
        ActivityLauncher.openHome(HomeScreensTestSupport.host())
        controller = started(HomeActivity::class.java)
        val home = controller!!.get()
        // The product tab is found by the tag "follow"; waitFor covers the fragment being added
        // after the activity starts.
        waitFor("tab 0") { home.supportFragmentManager.findFragmentByTag("follow") != null }
        val fragment = home.supportFragmentManager.findFragmentByTag("follow") as SelectProductFragment
        // binding is null until the fragment's view exists, and the listener needs its scan
        // button.
        waitFor("its view") { fragment.binding != null }
        return fragment
    }
}
