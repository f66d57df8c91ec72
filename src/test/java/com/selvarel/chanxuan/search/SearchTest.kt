/*
 * Each test runs the search screen against a fresh stub backend, with a signed-in user and an
 * empty search history, and opens it the way a user does: by tapping the search field of the
 * materials tab. The first test types a word and waits for the material results to have rows. It
 * then checks the request sent, the hidden history and the stored word. The second test seeds one
 * history word, checks that a blank word is refused with a toast, and clears the history.
 */
package com.selvarel.chanxuan.search

import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.material.MaterialTestSupport.received
import com.selvarel.chanxuan.material.MaterialTestSupport.started
import com.selvarel.chanxuan.material.MaterialTestSupport.waitFor
import com.selvarel.chanxuan.material.MaterialTestSupport.openMaterialsTab
import com.selvarel.chanxuan.material.MaterialTestSupport.signIn
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.module.search.ui.SearchMaterialFragment
import com.selvarel.stub.StubServer
import history.SearchHistoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Searching from the materials tab: the results, the kept words, the empty word refused, clearing. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * A new stub per test; received() filters the requests this instance got, so each test sees
     * only its own traffic.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server comes first because signIn talks to it; clearUser before signIn means no
        // earlier test's user is left.
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        signIn(server)
        // Emptying the history is what lets the first test expect a one-word history and the
        // second test expect exactly its seeded word.
        SearchHistoryManager.instance.clearHistory(SearchActivity.HISTORY_TYPE)
    }

    /**
     * started builds the SearchActivity from the intent the tap started, so the screen gets the
     * same extras as in the app.
     */
    private fun openSearchFromMaterials(): SearchActivity {
        val (home, fragment) = openMaterialsTab()
        fragment.binding!!.tvMaterialSearch.performClick()
        return started(SearchActivity::class.java)
    }

    @Test
    fun aWordSearchesTheMaterialsAndIsKept() {
        val search = openSearchFromMaterials()
        Screens.assertDrawn(search.window.decorView)
        search.binding.etSearch.setText("坚果")
        search.binding.tvSearch.performClick()

        // The materials tab of the results (the search was opened from the materials tab).
        lateinit var results: SearchMaterialFragment
        // The results fragment lives one level down, in a child fragment manager of the activity's
        // fragments, hence the flatMap. Polling stops only once its list has at least one item; a
        // missing binding or adapter counts as 0 items.
        waitFor("the material results") {
            search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SearchMaterialFragment>().firstOrNull()
                ?.takeIf { r -> r.binding?.rvMaterialList?.adapter?.itemCount ?: 0 > 0 }
                ?.also { results = it } != null
        }
        // The last material list request must carry the typed word as search_str.
        assertEquals("坚果", received(server, "/zc/v1/material/list").last().param("search_str"))
        assertEquals(View.GONE, search.binding.rlSearchHistory.visibility)
        // Exactly one kept word, since setUp emptied the history.
        assertEquals(listOf("坚果"), SearchHistoryManager.instance.getHistory(SearchActivity.HISTORY_TYPE).map { it.keyword })
        assertTrue(results.isAdded)
        // The results page as drawn.
        Screens.rows(results.binding!!.rvMaterialList)
        Screens.assertDrawn(search.window.decorView)
    }

    @Test
    fun anEmptyWordIsRefusedAndTheHistoryCanBeCleared() {
        SearchHistoryManager.instance.saveHistory("面霜", SearchActivity.HISTORY_TYPE)
        val search = openSearchFromMaterials()
        // The word saved before opening shows in the history view as the screen starts.
        assertEquals(listOf("面霜"), search.binding.wordViewHistory.sourceData)

        // A word of spaces only counts as empty: the toast shows and the results frame stays GONE.
        search.binding.etSearch.setText("   ")
        search.binding.tvSearch.performClick()
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, search.binding.frameContentSearch.visibility)

        // The clear tap empties the stored history and also hides the history title.
        search.binding.tvSearchClear.performClick()
        assertTrue(SearchHistoryManager.instance.getHistory(SearchActivity.HISTORY_TYPE).isEmpty())
        assertEquals(View.GONE, search.binding.tvSearchHistory.visibility)
    }
}
