package com.selvarel.chanxuan.category

import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.HomeScreensTestSupport.settle
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.material.MaterialTestSupport.received
import com.selvarel.chanxuan.material.MaterialTestSupport.started
import com.selvarel.chanxuan.material.MaterialTestSupport.waitFor
import com.selvarel.chanxuan.module.category.adapter.SelectCategoryAdapter
import com.selvarel.chanxuan.module.category.ui.SelectCategoryActivity
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.stub.StubServer
import history.SearchHistoryManager
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Picking a category: the tree from the server, searching it, the search history, the choice handed back. */
@RunWith(RobolectricTestRunner::class)
class SelectCategoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        SearchHistoryManager.instance.clearHistory(1)
    }

    /** The way the preference dialogs of home open the screen. */
    private fun openSelectCategory(): SelectCategoryActivity {
        // A user taps the screen: the device is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ActivityLauncher.launch(home, SelectCategoryActivity::class.java)
        val screen = started(SelectCategoryActivity::class.java)
        waitFor("the category tree") { screen.categoryAdapter.items.isNotEmpty() }
        return screen
    }

    @Test
    fun searchingFindsCategoriesKeepsTheWordAndThePickIsHandedBack() {
        val screen = openSelectCategory()
        // The top level of the tree the server holds, asked with deep 2 (three levels) by the screen.
        assertEquals(listOf("美妆护肤", "食品饮料", "母婴用品"), screen.categoryAdapter.items.map { it.cat_name })
        Screens.rows(screen.binding.rvCategory, 3)
        settle()
        Screens.assertDrawn(screen.window.decorView)
        assertEquals("2", received(server, "/v1/common/category/list").last().param("deep"))

        // Typing searches; an empty word is refused.
        screen.binding.etCategorySearch.requestFocus()
        screen.binding.etCategorySearch.setText("面")
        waitFor("the search results") { screen.searchAdapter.items.isNotEmpty() }
        assertEquals(listOf("面部护肤", "面霜", "面膜"), screen.searchAdapter.items.map { it.label })
        screen.binding.etCategorySearch.setText(" ")
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast())

        // Picking the result "面霜" places it in the tree with its parents as the path.
        screen.binding.etCategorySearch.setText("面霜")
        waitFor("the search result 面霜") {
            screen.searchAdapter.items.map { it.label } == listOf("面霜") &&
                screen.binding.rvSearchCategory.findViewHolderForAdapterPosition(0) != null
        }
        screen.binding.rvSearchCategory.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("面霜", screen.binding.tvSelectedCategory.text.toString())
        assertEquals(View.VISIBLE, screen.binding.clSelectCategory.visibility)
        // The history keeps the word that found the pick, not each word typed on the way.
        assertEquals(listOf("面霜"), SearchHistoryManager.instance.getHistory(1).map { it.keyword })

        // The pick is marked among its siblings; confirming hands it back as ids and names and closes.
        assertEquals(listOf("面霜"), screen.categoryAdapter.items.filter { it.isSelected }.map { it.cat_name })
        var handedBack: Map<String, Any>? = null
        FlowEventBus.obtainEventBus<Map<String, Any>>("category_batch_save").register(screen) { handedBack = it }
        settle()
        Screens.assertDrawn(screen.window.decorView)
        touch(screen.window.decorView, "确定")
        waitFor("the choice") { handedBack != null }
        assertEquals("1-11-111", handedBack!!["category_id"])
        assertEquals("美妆护肤-面部护肤-面霜", handedBack!!["category_name"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theChoiceOfATopLevelCategoryLeadsBackToTheTopLevel() {
        val screen = openSelectCategory()
        Screens.rows(screen.binding.rvCategory, 3)
        settle()
        // A top-level pick, then a look one level down under 美妆护肤.
        touch(screen.window.decorView, "食品饮料")
        assertEquals("食品饮料", screen.binding.tvSelectedCategory.text.toString())
        touch((screen.binding.rvCategory.findViewHolderForAdapterPosition(0) as SelectCategoryAdapter.VH).binding.tvNextLevel)
        assertEquals(listOf("面部护肤", "彩妆"), screen.categoryAdapter.items.map { it.cat_name })

        // Tapping the choice shows the level it was made on: the top one, with the pick marked.
        touch(screen.binding.tvSelectedCategory)
        assertEquals(listOf("美妆护肤", "食品饮料", "母婴用品"), screen.categoryAdapter.items.map { it.cat_name })
        assertEquals(listOf("食品饮料"), screen.categoryAdapter.items.filter { it.isSelected }.map { it.cat_name })
    }

    @Test
    fun clearingTheHistoryEmptiesTheTable() {
        SearchHistoryManager.instance.saveHistory("口红", 1)
        val screen = openSelectCategory()
        screen.binding.etCategorySearch.requestFocus()
        assertEquals(listOf("口红"), screen.binding.wordViewHistory.sourceData)
        settle()
        Screens.assertDrawn(screen.window.decorView)
        touch(screen.window.decorView, "清空")
        assertTrue(SearchHistoryManager.instance.getHistory(1).isEmpty())
        assertEquals(View.GONE, screen.binding.tvHistoryTitle.visibility)
    }
}
