package com.selvarel.chanxuan.view

import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialFragment
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.view.ViewTestSupport.findText
import com.selvarel.chanxuan.view.ViewTestSupport.openMaterialsTab
import com.selvarel.chanxuan.view.ViewTestSupport.textView
import com.selvarel.chanxuan.view.dialog.filter.FilterDialog
import com.selvarel.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * FilterDialog on the materials tab: the chosen options are handed back and the list follows them;
 * reset clears every choice and the list shows everything again.
 */
@RunWith(RobolectricTestRunner::class)
class FilterDialogTest {

    private lateinit var server: StubServer
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
    }

    @Test
    fun theChosenOptionsFilterTheListAndResetClearsThem() {
        val (controller, fragment) = openMaterialsTab()
        home = controller
        // The tab's first load. The filtered and reset lists below both differ from it, so each
        // wait can pass only once a new list has arrived.
        assertEquals(listOf(501, 502, 505), ids(fragment))

        // Pictures, by commission rate from high to low.
        val dialog = openFilter(fragment)
        // The three groups of the tab, each with its options.
        listOf("商家类目", "食品饮料", "素材类型", "视频", "图片", "排序", "佣金率降序").forEach { textView(root(dialog), it) }
        tap(dialog, "图片")
        tap(dialog, "佣金率降序")
        dialog.binding.confirmButton.performClick()
        assertFalse(dialog.isShowing)
        // Only 503 and 501 are pictures, and 503 comes first by commission rate.
        waitFor("the filtered list") { ids(fragment) == listOf(503, 501) }
        val filtered = listRequests().last()
        // The request carries the choices: 图片 as material_type "3", and the sort as field
        // cos_ratio, type desc.
        assertEquals("3", filtered.param("material_type"))
        assertEquals("cos_ratio", filtered.param("sort_field"))
        assertEquals("desc", filtered.param("sort_type"))

        // Reset drops every choice: all original materials, in the server's order.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val again = openFilter(fragment)
        again.binding.resetButton.performClick()
        again.binding.confirmButton.performClick()
        waitFor("the whole list") { ids(fragment) == listOf(501, 502, 503, 505) }
        val all = listRequests().last()
        // orEmpty accepts a reset request that either leaves the parameter out or sends it empty.
        assertEquals("", all.param("material_type").orEmpty())
        assertEquals("", all.param("sort_field").orEmpty())
    }

    private fun openFilter(fragment: MaterialFragment): FilterDialog {
        fragment.binding!!.tvMaterialFilter.performClick()
        // The options show once the dialog's lists are laid out.
        waitFor("the filter dialog") { (Screens.dialog() as? FilterDialog)?.let { findText(root(it), "图片") } != null }
        return Screens.dialog() as FilterDialog
    }

    private fun root(dialog: FilterDialog): View = dialog.window!!.decorView

    /** A tap on the option of that name, as the user picks it. */
    private fun tap(dialog: FilterDialog, name: String) {
        (textView(root(dialog), name).parent as View).performClick()
        // Runs what the tap posted before the next option or button is touched.
        ShadowLooper.idleMainLooper()
    }

    /** The list requests (the materials host may put /zc before the path). */
    private fun listRequests() = server.received().filter { it.path.endsWith("/v1/material/list") }

    /**
     * The list's materials by tg_id, in the order the list shows them.
     */
    private fun ids(fragment: MaterialFragment) = fragment.materialAdapter.items.map { it.tg_id }
}
