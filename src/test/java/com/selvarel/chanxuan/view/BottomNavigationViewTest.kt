/*
 * Opens the home screen the way the launcher does, then checks its bottom bar. The test waits for
 * the bar to lay out its tabs and checks the five labels in order. It then taps tab 1 and back to
 * tab 0, checking which page and label show at each step. The first page is kept as a reference,
 * so returning to it must reuse the same instance and not create a new one. The controller field
 * is shared with tearDown, which closes the activity.
 */
package com.selvarel.chanxuan.view

import android.widget.TextView
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialFragment
import com.selvarel.chanxuan.view.ViewTestSupport.openHome
import com.selvarel.chanxuan.view.navigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The home screen's bottom bar: its five tabs, and a tap on one shows that tab's page. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationViewTest {

    /**
     * Nullable so that tearDown does nothing if openHome fails before the controller is assigned.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        // Each test starts from a fresh stub backend and no saved user, so state from earlier
        // tests does not carry over.
        Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // With a null controller the safe calls skip pause, stop and destroy entirely.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun tappingATabShowsItsPageAndMarksIt() {
        controller = openHome()
        val home = controller!!.get()
        val bar = home.findViewById<BottomNavigationView>(R.id.navigation_view_home)
        // The bar lays its tabs out once it knows its width.
        waitFor("the tabs") { bar.isInit }
        assertEquals(listOf("选品", "素材", "切片", "收益", "我的"), (0 until 5).map { label(bar, it).text.toString() })
        Screens.assertDrawn(bar)
        waitFor("tab 0") { home.supportFragmentManager.fragments.any { it is SelectProductFragment && it.isVisible } }
        // Held so the later assertSame can prove that tab 0 brings back this same fragment.
        val first = home.supportFragmentManager.fragments.first { it is SelectProductFragment }
        assertTrue(label(bar, 0).isSelected)

        // A tap on "素材" shows the materials page and hides the first one.
        bar.getItem(1).performClick()
        waitFor("the materials tab") { home.supportFragmentManager.fragments.any { it is MaterialFragment && it.isVisible } }
        assertEquals(1, bar.currentSelect)
        assertTrue(label(bar, 1).isSelected)
        assertFalse(label(bar, 0).isSelected)
        // isHidden means the fragment was hidden and kept, not removed, which is what lets it be
        // reused later.
        assertTrue(first.isHidden)

        // Back on "选品" the same page shows again.
        bar.getItem(0).performClick()
        waitFor("tab 0 again") { first.isVisible }
        assertSame(first, home.supportFragmentManager.fragments.first { it is SelectProductFragment })
        assertTrue(home.supportFragmentManager.fragments.first { it is MaterialFragment }.isHidden)
        assertEquals(0, bar.currentSelect)
        assertTrue(label(bar, 0).isSelected)
        assertFalse(label(bar, 1).isSelected)
    }

    /**
     * Each tab item holds its label under R.id.tv_label, and the selected state is checked on that
     * label.
     */
    private fun label(bar: BottomNavigationView, index: Int): TextView =
        bar.getItem(index).findViewById(R.id.tv_label)
}
