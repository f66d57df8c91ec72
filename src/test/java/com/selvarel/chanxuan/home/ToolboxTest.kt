package com.selvarel.chanxuan.home

import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.Screens.rows
import com.selvarel.chanxuan.home.HomeScreensTestSupport.signIn
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.follow.ui.activity.FollowActivity
import com.selvarel.chanxuan.module.home.adapter.ToolboxAdapter
import com.selvarel.chanxuan.module.home.ui.activity.ToolboxActivity
import com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity
import com.selvarel.chanxuan.utils.routeUri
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
 * The toolbox, opened by the app's "cxapp://tool" route: its tool groups, the recently used tools
 * the server keeps, and a tool opening its screen.
 */
@RunWith(RobolectricTestRunner::class)
class ToolboxTest {
    private lateinit var server: StubServer
    /**
     * Null unless a test starts the screen, so tearDown has nothing to end in the signed-out test.
     */
    private var controller: ActivityController<ToolboxActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // The safe calls make this a no-op when no screen was started.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun theToolboxListsItsToolsAndTheRecentOnesAndATapOpensTheTool() {
        signIn(server)
        // Clears earlier starts so that started() finds the activity this route opens.
        clearStarts()
        routeUri(HomeScreensTestSupport.host(), "cxapp://tool")
        controller = started(ToolboxActivity::class.java)
        val screen = controller!!.get()

        assertEquals(listOf("文案提取", "审词大师", "黄金3秒", "AI文案生成"), names(screen.binding.rvTools1.adapter))
        // The recent tools come from the server after the screen is up, so the test polls instead
        // of asserting at once.
        waitFor("the recent tools") { names(screen.binding.rvRecentTools.adapter) == listOf("查高佣") }
        assertEquals(View.VISIBLE, screen.binding.tvRecentTools.visibility)

        // Each group draws its tools under its title, one group below the other.
        val b = screen.binding
        val lists = listOf(b.rvRecentTools, b.rvTools1, b.rvTools2, b.rvTools3, b.rvTools4, b.rvTools5)
        // Rows per list in stacking order: one recent tool, then 4, 2, 3, 2 and 3 tools in the
        // five groups. The 4 matches the four names asserted for rvTools1.
        assertEquals(listOf(1, 4, 2, 3, 2, 3), lists.map { rows(it).size })
        // zipWithNext makes the five neighbouring pairs (recent and tools1, tools1 and tools2, and
        // so on). Each upper list must end at or above the top of the one below it.
        assertTrue(lists.zipWithNext().all { (upper, lower) -> upper.bottom <= lower.top })
        assertEquals(listOf("工具箱", "最近使用", "查高佣", "创作工具", "文案提取"), Screens.texts(b.root).take(5))
        assertTrue(Screens.texts(b.root).containsAll(listOf("视频工具", "选品工具", "数据分析", "账号工具")))

        // A tap on "盯对标" opens the followed authors and makes it the most recent tool.
        clearStarts()
        // The second row of the last group.
        rows(b.rvTools5)[1].performClick()
        assertEquals(FollowActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        waitFor("the new recent tools") { names(screen.binding.rvRecentTools.adapter) == listOf("盯对标", "查高佣") }
        // The server's recent_tools array under "1001" now starts with "9", so the tap was
        // recorded as the newest.
        assertEquals("9", server.data.getAsJsonObject("recent_tools").getAsJsonArray("1001")[0].asString)
    }

    @Test
    fun signedOutTheToolRouteOpensTheLogin() {
        // There is no signIn here, and setUp cleared the user, so the route asks for a login.
        clearStarts()
        routeUri(HomeScreensTestSupport.host(), "cxapp://tool")
        assertEquals(OneKeyLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun names(adapter: Any?) = (adapter as? ToolboxAdapter)?.items?.map { it["name"].toString() } ?: emptyList()
}
