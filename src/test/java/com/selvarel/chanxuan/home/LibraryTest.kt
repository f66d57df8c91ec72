package com.selvarel.chanxuan.home

import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.Home2TestSupport.app
import com.selvarel.chanxuan.home.Home2TestSupport.clearStarts
import com.selvarel.chanxuan.Screens.rows
import com.selvarel.chanxuan.home.Home2TestSupport.signIn
import com.selvarel.chanxuan.home.Home2TestSupport.started
import com.selvarel.chanxuan.home.Home2TestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.activity.SelectProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.VerificationActivity
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductListFragment
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The product library (选品库), opened from the home tab's "选品库" entry: the server's goods in two
 * columns, their sort, the search's goods tab, and the verification the goods list asks for.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private lateinit var server: StubServer
    private var home: ActivityController<HomeActivity>? = null
    private var library: ActivityController<SelectProductActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        signIn(server)
    }

    @After
    fun tearDown() {
        library?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
    }

    @Test
    fun theLibraryListsTheGoodsInTwoColumnsAndSortsThemByPrice() {
        val screen = open()
        waitFor("the goods") { screen.productAdapter.items.size == 10 }
        assertEquals("3600001", screen.productAdapter.items[0].product_id)
        val shown = rows(screen.binding.rvSelectProductList)
        assertTrue(shown.size >= 2 && shown[0].top == shown[1].top && shown[0].left < shown[1].left)
        assertEquals(listOf("综合", "销量", "佣金率", "佣金", "价格", "筛选", "批量"), Screens.texts(screen.binding.llProductSort))

        screen.binding.tvProductPriceToHandSort.performClick()
        waitFor("by price") { screen.productAdapter.items.take(3).map { it.product_id } == listOf("3600009", "3600004", "3600012") }
        waitFor("the first row's price") { Screens.texts(screen.binding.rvSelectProductList.getChildAt(0)).contains("到手价 ¥129") }
    }

    @Test
    fun theSearchsGoodsTabListsTheGoodsOfTheWord() {
        val screen = open()
        clearStarts()
        screen.binding.tvSearchSelectProduct.performClick()
        val search = started(SearchActivity::class.java).get()
        search.binding.etSearch.setText("面膜")
        search.binding.tvSearch.performClick()

        lateinit var goods: SelectProductListFragment
        waitFor("the goods tab") {
            search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SelectProductListFragment>().firstOrNull()?.also { goods = it } != null
        }
        val list = goods.binding!!.rvSelectProductList
        waitFor("the goods of the word") { list.adapter?.itemCount == 1 }
        assertTrue(Screens.texts(rows(list)[0]).contains("补水保湿面膜 10片装"))
    }

    @Test
    fun pastTheSearchLimitTheGoodsListAsksForVerification() {
        server.data.addProperty("search_limit", 0)
        val screen = open()
        waitFor("the verification") { shadowOf(app).nextStartedActivity?.component?.className == VerificationActivity::class.java.name }
        waitFor("the empty list") { screen.productAdapter.stateView?.visibility == View.VISIBLE }
        assertTrue(screen.productAdapter.items.isEmpty())
    }

    /** The library as a tap on the home tab's "选品库" entry opens it. */
    private fun open(): SelectProductActivity {
        home = Home2TestSupport.openHome()
        val router = Home2TestSupport.selectProduct(home!!.get()).binding!!.rvSelectProductRouter
        clearStarts()
        rows(router)[1].performClick()
        library = started(SelectProductActivity::class.java)
        return library!!.get()
    }
}
