package com.selvarel.chanxuan.follow

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.adapter.AddAuthorAdapter
import com.selvarel.chanxuan.module.follow.adapter.AuthorAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowAuthorAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowAuthorEditAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowDynamicAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowReportAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowReportDetailAdapter
import com.selvarel.chanxuan.module.follow.adapter.ReportVideoAdapter
import com.selvarel.chanxuan.module.follow.adapter.SimilarCommissionListAdapter
import com.selvarel.chanxuan.module.follow.ui.activity.AddAuthorActivity
import com.selvarel.chanxuan.module.follow.ui.activity.FollowActivity
import com.selvarel.chanxuan.module.follow.ui.activity.FollowAuthorActivity
import com.selvarel.chanxuan.module.follow.ui.activity.FollowReportActivity
import com.selvarel.chanxuan.module.follow.ui.activity.ReportVideoActivity
import com.selvarel.chanxuan.module.follow.ui.activity.SimilarCommissionActivity
import com.selvarel.chanxuan.module.follow.ui.fragment.AddAuthorFragment
import com.selvarel.chanxuan.module.follow.ui.fragment.FollowReportFragment
import com.selvarel.chanxuan.module.home.ui.activity.ToolboxActivity
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.stub.StubServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * The follow part (盯对标) as the app joins it: FollowActivity opened by the app's route "DingHome"
 * (home's tool zone and toolbox launch the same screen), the add-author screen from its "关注更多" entry,
 * the follow management screen, an author's reports, a report's videos and similar commissions,
 * against the stub server's data (stubs/data.json, follow_* sections).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the report page's list under its header has room for its rows.
@Config(qualifiers = "w360dp-h1600dp")
class FollowTest {
    private lateinit var server: StubServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        // followingIsStoppedAtTheLimit lowers this to 2, so every test starts again from 30.
        FollowActivity.PageSizeConfig.pageSize = 30
        // The data's users have no sensitive prices: the home screen turns the prices on.
        AppConfig.sensitivePrice = false
    }

    @After
    fun tearDown() {
        // Newest screens are destroyed first. runCatching keeps one failing teardown from skipping
        // the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // setUp sets this to false for each test; after the test it goes back to true.
        AppConfig.sensitivePrice = true
    }

    // ---------- jobs ----------

    @Test
    fun followedAuthorsAndTheirHotProductsShow() {
        signIn()
        val follow = openFollow()
        // The user's list in the saved order (larger sort first), then the "关注更多" entry.
        assertEquals(listOf("美妆小鱼", "厨房老王", ""), authorNames(follow))
        // The last item is the "关注更多" entry, with an empty name.
        assertTrue(authors(follow).items.last().lastPosition)
        // Hot products of the two authors, days oldest first, each day by sales; 爆品 from 100 a day.
        assertEquals(
            listOf("保湿喷雾 150ml", "玻尿酸补水面膜 5片", "水光精华液 30ml", "不粘炒锅 32cm",
                "手工拉面 2kg", "水光精华液 30ml", "氨基酸洁面乳 120g"),
            feed(follow).items.map { it.title }
        )
        val first = feed(follow).items.first()
        // The first product of each day carries the day: an older one by its date.
        assertEquals(daysAgo(2, "yyyy-MM-dd"), first.updateTime)
        // Yesterday's first product is labelled "昨日" instead of a date.
        assertEquals("昨日", feed(follow).items[1].updateTime)
        assertEquals("130", first.sales_count_value)
        // The covers the list lacks are fetched by product id as the rows show, and filled in.
        layout(follow.binding.rvFollowDynamic)
        waitFor("covers") { feed(follow).items.all { it.product_cover.isNotEmpty() } }
        assertEquals("https://img.shop.example/p/4100005.jpg", first.product_cover)
        assertEquals(View.GONE, follow.binding.rlFollowNoLogin.visibility)
        // Prices in yuan; high-commission products carry the app's label, the others the public one.
        val rows = follow.binding.rvFollowDynamic
        assertEquals("¥39", rowText(rows, 0, com.selvarel.chanxuan.R.id.tv_follow_price))
        assertEquals("蝉选高佣28%", rowText(rows, 0, com.selvarel.chanxuan.R.id.tv_follow_make))
        assertEquals("公开佣金15%", rowText(rows, 4, com.selvarel.chanxuan.R.id.tv_follow_make))
        // Pulling up brings the older days: 美妆小鱼's cleanser of four days ago.
        loadMore(follow.binding.refreshFollow)
        // Seven rows plus the one older product.
        waitFor("the older hot products") { feed(follow).items.size == 8 }
        assertEquals("氨基酸洁面乳 120g", rowText(rows, 7, com.selvarel.chanxuan.R.id.tv_follow_title))
        assertEquals(daysAgo(4, "yyyy-MM-dd"), feed(follow).items[7].updateTime)
        // layout above sized the list alone; the screen is laid out again at its own size before
        // the drawn check.
        redraw(follow)
        Screens.assertDrawn(follow.window.decorView)
    }

    @Test
    fun aRefreshWithNoHotProductsLeftShowsNoneOfTheOldOnes() {
        signIn()
        val follow = openFollow()
        // Both thresholds raised (on another phone): no product of the two authors sells that much a day.
        server.`object`("subscriptions").getAsJsonArray("1001").forEach { (it as JsonObject).addProperty("sales_num", 100000) }
        // The count before the refresh lets the wait below tell a new request from the first load.
        val asked = received("/v2/subscribeAuthor/authorHotProduct").size
        waitFor("the list at rest") { follow.binding.refreshFollow.state == RefreshState.None }
        // autoRefresh returns false and does nothing unless the layout is at rest, hence the wait
        // above.
        assertTrue(follow.binding.refreshFollow.autoRefresh())
        waitFor("the feed loaded again") {
            received("/v2/subscribeAuthor/authorHotProduct").size > asked && follow.binding.refreshFollow.state == RefreshState.None
        }
        assertEquals(emptyList<String>(), feed(follow).items.map { it.title })
        // The empty-state view is shown instead of the old rows.
        assertEquals(View.VISIBLE, feed(follow).stateView?.visibility)
    }

    @Test
    fun theToolboxEntryOpensTheFollowScreen() {
        signIn()
        val toolbox = openScreen(ToolboxActivity::class.java) { routeUri(it, "cxapp://tool") }
        val tools = toolbox.binding.rvTools5
        assertEquals("盯对标", rowText(tools, 1, com.selvarel.chanxuan.R.id.tv_toolbox))
        clickInRow(tools, 1, com.selvarel.chanxuan.R.id.cl_select_product_router)
        val follow = started(toolbox, FollowActivity::class.java)
        waitFor("the author list") { authorNames(follow) == listOf("美妆小鱼", "厨房老王", "") }
    }

    @Test
    fun signingOutShowsTheDefaultAuthorsAndTheirFeed() {
        signIn()
        val follow = openFollow()
        // What the setting screen's sign-out does: the session goes and the state is posted.
        UserSession.logout()
        FlowEventBus.obtainEventBus<Boolean>("login_state").post(CoroutineScope(Dispatchers.Main), false)
        waitFor("the default list") { authorNames(follow).contains("时尚阿May") }
        assertEquals(listOf("美妆小鱼", "厨房老王", "时尚阿May", ""), authorNames(follow))
        assertEquals(View.VISIBLE, follow.binding.rlFollowNoLogin.visibility)
        waitFor("the default feed") { feed(follow).items.any { it.title == "法式连衣裙" } }
        assertTrue(feed(follow).items.none { it.author_id == "a1006" })
    }

    @Test
    fun searchingAndFollowingAnAuthorIsKeptAndShownAgain() {
        signIn()
        val follow = openFollow()
        val add = openAddAuthor(follow)
        // Two followed out of the server's limit of 10.
        assertEquals("已关注 2/10", add.binding.tvAddAuthorTop.text.toString())

        add.binding.etAddAuthorSearch.setText("宝妈")
        add.binding.tvAddAuthorSearch.performClick()
        val page = addAuthorPage(add, 0)
        waitFor("the search result") { page.adapter.items.map { it.nickname } == listOf("宝妈好物") }
        clickInRow(page.view!!.findViewById(com.selvarel.chanxuan.R.id.rv_add_author_list), 0,
            com.selvarel.chanxuan.R.id.tv_add_author_follow)
        waitFor("the follow") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        // After a follow the row turns to "已关注" and offers the similar authors.
        waitFor("the similar authors") { page.adapter.items[0].similarAuthor?.isNotEmpty() == true }
        assertTrue(page.adapter.items[0].is_subscribe)
        assertEquals(listOf("美妆小鱼", "家居研究所"), page.adapter.items[0].similarAuthor!!.map { it.nickname })
        assertEquals("已关注 3/10", add.binding.tvAddAuthorTop.text.toString())

        // Back on the follow screen the list is loaded again from the server: the new author first.
        controllers.remove(controllers.last().also { it.pause().stop().destroy() })
        controllers.last().resume()
        waitFor("the new list") { authorNames(follow).firstOrNull() == "宝妈好物" }
        assertEquals(listOf("宝妈好物", "美妆小鱼", "厨房老王", ""), authorNames(follow))
        assertTrue(subscribedIds().contains("a1006"))
    }

    @Test
    fun theAuthorsLoadTenAPageAndTheCategoryPickerShowsOneCategory() {
        signIn()
        val add = openAddAuthor(openFollow())
        // 全部: ten authors by 30-day sales, then pulling up brings the eleventh.
        val all = addAuthorPage(add, 0)
        // Pages hold ten authors.
        waitFor("ten authors") { all.adapter.items.size == 10 }
        loadMore(all.view!!.findViewById(com.selvarel.chanxuan.R.id.refresh_add_author_list))
        waitFor("the eleventh author") { all.adapter.items.size == 11 }
        assertEquals("花园日记", rowText(all.view!!.findViewById(com.selvarel.chanxuan.R.id.rv_add_author_list), 10, com.selvarel.chanxuan.R.id.tv_add_author_name))

        add.binding.ivAddAuthorFilter.performClick()
        val dialog = Screens.dialog()!!
        val chips = dialog.findViewById<RecyclerView>(com.selvarel.chanxuan.R.id.rv_author_category)
        layout(chips)
        // A category's index in CATEGORIES is both its chip's position and its pager page.
        val beauty = AddAuthorActivity.CATEGORIES.indexOf("美妆")
        chips.scrollToPosition(beauty)
        // The chip is laid out again after the scroll, so its holder exists before the click.
        layout(chips)
        chips.findViewHolderForAdapterPosition(beauty)!!.itemView.performClick()
        assertEquals(beauty, add.binding.vpAddAuthor.currentItem)
        val page = addAuthorPage(add, beauty)
        waitFor("the 美妆 authors") { page.adapter.items.isNotEmpty() }
        assertEquals(listOf("美妆小鱼"), page.adapter.items.map { it.nickname })
        // The picked category is sent to the server as star_category.
        assertEquals("美妆", server.received().last { it.path == "/v1/subscribeAuthor/searchAuthor" }.param("star_category"))
    }

    @Test
    fun unfollowingFromTheAuthorSettingsRemovesTheAuthor() {
        signIn()
        val follow = openFollow()
        selectAuthor(follow, 1) // 厨房老王
        follow.binding.tvFollowSetting.performClick()
        ShadowLooper.idleMainLooper()
        val settings = Screens.dialog()!!
        assertTrue(Screens.texts(settings.window?.decorView).any { it.contains("厨房老王") })
        settings.findViewById<View>(com.selvarel.chanxuan.R.id.ll_follow_author_cancel).performClick()
        ShadowLooper.idleMainLooper()
        val confirm = Screens.dialog()!!
        assertTrue(Screens.texts(confirm.window?.decorView).containsAll(listOf("确认不再关注TA？", "取消", "确认")))
        confirm.findViewById<View>(com.selvarel.chanxuan.R.id.tv_alert_confirm).performClick()
        // The list is loaded again after the unfollow. Only the entry row stays after 美妆小鱼.
        waitFor("the list without 厨房老王") { authorNames(follow) == listOf("美妆小鱼", "") }
        assertEquals(listOf("a1001"), subscribedIds())
    }

    @Test
    // The screen of a small phone, where the recommendations below the followed authors leave them little room.
    @Config(qualifiers = "w320dp-h470dp")
    fun reorderingInTheManagementScreenIsSavedAndShownAgain() {
        signIn()
        // As the mine tab's "关注的达人" entry opens it.
        val manage = openScreen(FollowAuthorActivity::class.java) {
            ActivityLauncher.launch(it, FollowAuthorActivity::class.java, true)
        }
        val listed = manage.binding.rvFollowAuthorList.adapter as FollowAuthorAdapter
        waitFor("the followed authors") { listed.items.size == 2 }
        redraw(manage)
        Screens.assertDrawn(manage.window.decorView)
        assertEquals(listOf("美妆小鱼", "厨房老王"), listed.items.map { it.author_name })

        manage.binding.tvFollowAuthorEdit.performClick()
        // A drag of the first row below the second, as the drag helper reports it.
        val edit = manage.binding.rvFollowAuthorList2.adapter as FollowAuthorEditAdapter
        // dataMove(0, 1) stands in for the drag helper's move callback.
        edit.dataMove(0, 1)
        manage.binding.tvFollowAuthorComplete.performClick()
        waitFor("the saved order") { listed.items.map { it.author_name } == listOf("厨房老王", "美妆小鱼") }

        val follow = openFollow()
        assertEquals(listOf("厨房老王", "美妆小鱼", ""), authorNames(follow))
    }

    @Test
    fun theHotProductThresholdIsSavedAndShownAgain() {
        signIn()
        val follow = openFollow()
        selectAuthor(follow, 0) // 美妆小鱼
        val dialog = openProductSetting(follow)
        val amount = dialog.findViewById<TextView>(com.selvarel.chanxuan.R.id.et_amount)
        assertEquals("100", amount.text.toString())
        // − before the amount and + after it, the dialog drawn whole; three steps of 50 up, one down.
        assertEquals(listOf("−", "100", "+"), Screens.texts(dialog.findViewById(com.selvarel.chanxuan.R.id.arv_follow_product_setting)))
        Screens.assertDrawn(dialog.window!!.decorView)
        // 100 + 3 × 50 − 50 = 200.
        repeat(3) { Screens.tapText(dialog.window!!.decorView, "+") }
        Screens.tapText(dialog.window!!.decorView, "−")
        assertEquals("200", amount.text.toString())
        dialog.findViewById<View>(com.selvarel.chanxuan.R.id.tv_follow_product_setting_confirm).performClick()
        waitFor("the setting") { ShadowToast.getTextOfLatestToast() == "设置成功" }

        // The feed is loaded again: 美妆小鱼's products under 200 a day are no hot products now.
        waitFor("the new feed") { feed(follow).items.none { it.title == "保湿喷雾 150ml" } }
        assertEquals(
            listOf("玻尿酸补水面膜 5片", "不粘炒锅 32cm", "手工拉面 2kg", "水光精华液 30ml"),
            feed(follow).items.map { it.title }
        )
        // And the dialog shows the saved value next time.
        waitFor("the list with the new threshold") { authors(follow).items.firstOrNull()?.sales_num == 200 }
        selectAuthor(follow, 0)
        val again = openProductSetting(follow)
        assertEquals("200", again.findViewById<TextView>(com.selvarel.chanxuan.R.id.et_amount).text.toString())
    }

    @Test
    fun anAuthorsReportByDateListsItsProductsAndVideos() {
        signIn()
        val follow = openFollow()
        selectAuthor(follow, 0) // 美妆小鱼
        val reports = follow.binding.rvFollowReport.adapter as FollowReportAdapter
        waitFor("the daily reports") { reports.items.isNotEmpty() }
        // One report a day with sales in the last 7 days, oldest first.
        assertEquals(listOf(6L, 4L, 3L, 2L, 1L, 0L).map { daysAgo(it, "yyyy-MM-dd") }, reports.items.map { it.start_date })
        assertEquals("5.56w", reports.items.last().amount_text)
        redraw(follow)
        Screens.assertDrawn(follow.window.decorView)

        // The whole card of today's report opens the report screen.
        layout(follow.binding.rvFollowReport)
        // Reports run oldest first, so the last card is today's.
        clickInRow(follow.binding.rvFollowReport, reports.items.size - 1, com.selvarel.chanxuan.R.id.cl_follow_all)
        val report = started(follow, FollowReportActivity::class.java)
        waitFor("the report head") { report.binding.tvFollowReportName.text.toString() == "美妆小鱼" }
        assertEquals("5.56w", report.binding.tvFollowReportSalesVolume.text.toString())
        assertEquals("今日动态", report.binding.tvFollowReportCalendar.text.toString())
        // Type 3 is pager page 2 (reportPage selects type − 1).
        val all = reportPage(report, 3)
        // The live running now is picked first: the products sold in it, by sales.
        waitFor("the live's products") { all.productAdapter.items.size == 2 }
        assertEquals(listOf("水光精华液 30ml", "氨基酸洁面乳 120g"), all.productAdapter.items.map { it.title })
        redraw(report)
        Screens.assertDrawn(report.window.decorView)
        assertEquals("r9001", server.received().last { it.path.endsWith("authorDynamicReportDetail") }.param("live_id"))
        // "全部直播" drops the live: every product of the day.
        all.requireView().findViewById<View>(com.selvarel.chanxuan.R.id.tv_follow_report_live).performClick()
        waitFor("today's products") { all.productAdapter.items.size == 3 }
        assertEquals(listOf("水光精华液 30ml", "氨基酸洁面乳 120g", "持妆粉底液 30ml"), all.productAdapter.items.map { it.title })

        // Yesterday through the calendar dialog.
        report.binding.tvFollowReportCalendar.performClick()
        ShadowLooper.idleMainLooper()
        // The calendar is a dialog fragment, found by its class name.
        val calendar = report.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ReportCalendarDialog" }
        calendar.requireView().findViewById<View>(com.selvarel.chanxuan.R.id.tv_report_calendar_yesterday).performClick()
        calendar.requireView().findViewById<View>(com.selvarel.chanxuan.R.id.tv_report_calendar_confirm).performClick()
        waitFor("yesterday's products") { all.productAdapter.items.map { it.title } == listOf("水光精华液 30ml", "玻尿酸补水面膜 5片") }
        waitFor("the new head") { report.binding.tvFollowReportCalendar.text.toString() == "昨日动态" }
        // The mask's row shows 带货视频x2 beside its figures, its 收藏 and 加橱窗 on the line below.
        redraw(report)
        Screens.assertDrawn(report.window.decorView)
        assertEquals(daysAgo(1, "yyyy-MM-dd"), server.received().last { it.path.endsWith("authorDynamicReportDetail") }.param("start_date"))

        // The mask's two videos open on the report's video page.
        val mask = all.productAdapter.items.indexOfFirst { it.product_id == "4100004" }
        layout(all.requireView().findViewById(com.selvarel.chanxuan.R.id.rv_follow_report_list))
        clickInRow(all.requireView().findViewById(com.selvarel.chanxuan.R.id.rv_follow_report_list), mask,
            com.selvarel.chanxuan.R.id.tv_follow_report_sales_video_count)
        val videos = started(report, ReportVideoActivity::class.java)
        val list = videos.binding.rvReportVideoList.adapter as ReportVideoAdapter
        assertEquals(listOf("一周面膜挑战", "敷完面膜的皮肤"), list.items.map { it.aweme_title })
        // Sorting by volume, largest first.
        videos.binding.tvReportSort2.performClick()
        // Volumes largest first.
        assertEquals(listOf(240, 90), list.items.map { it.volume })
        assertEquals("¥49.9", videos.binding.tvReportVideoPrice.text.toString())
        assertEquals("4,491", rowText(videos.binding.rvReportVideoList, 1, com.selvarel.chanxuan.R.id.tv_follow_report_sales_volume))
        redraw(videos)
        Screens.assertDrawn(videos.window.decorView)
    }

    @Test
    fun anAuthorWithoutSalesShowsNoneOfTheLastAuthorsReports() {
        signIn()
        // The user follows 数码小哥 too, who has sold nothing in the last days.
        server.`object`("subscriptions").getAsJsonArray("1001").add(JsonObject().apply {
            // A sort of 0 puts 数码小哥 after the two others, as larger sorts come first.
            addProperty("id", 3); addProperty("author_id", "a1004"); addProperty("sales_num", 100); addProperty("sort", 0)
        })
        val follow = openFollow()
        assertEquals(listOf("美妆小鱼", "厨房老王", "数码小哥", ""), authorNames(follow))
        selectAuthor(follow, 0) // 美妆小鱼
        val reports = follow.binding.rvFollowReport.adapter as FollowReportAdapter
        waitFor("the daily reports") { reports.items.isNotEmpty() }
        selectAuthor(follow, 2) // 数码小哥
        // Switching to an author without sales leaves none of the previous author's reports in the
        // list.
        assertEquals(emptyList<String>(), reports.items.map { it.start_date })
        assertEquals(View.VISIBLE, reports.stateView?.visibility)
    }

    @Test
    fun aReportsProductsLoadTheirNextPage() {
        val report = openReport(3)
        val all = reportPage(report, 3)
        // Report products load ten a page.
        waitFor("the first ten products") { all.productAdapter.items.size == 10 }
        loadMore(all.requireView().findViewById(com.selvarel.chanxuan.R.id.refresh_follow_report_list))
        waitFor("the eleventh product") { all.productAdapter.items.size == 11 }
        assertEquals("手工拉面 2kg", rowText(all.requireView().findViewById(com.selvarel.chanxuan.R.id.rv_follow_report_list), 10, com.selvarel.chanxuan.R.id.tv_follow_report_title))
    }

    @Test
    fun similarCommissionsListAndCollect() {
        val report = openReport(0)
        val all = reportPage(report, 3)
        waitFor("the live's products") { all.productAdapter.items.isNotEmpty() }
        all.requireView().findViewById<View>(com.selvarel.chanxuan.R.id.tv_follow_report_live).performClick()
        waitFor("today's products") { all.productAdapter.items.size == 3 }
        // Twenty-one more high-commission skin care products: 25 similar ones, three pages of ten.
        val serum = server.list("follow_products").map { it as JsonObject }.first { it["product_id"].asString == "4100001" }
        (1..21).forEach { n ->
            server.list("follow_products").add(serum.deepCopy().apply {
                addProperty("product_id", "4109%03d".format(n)); addProperty("title", "精华 $n"); addProperty("cos_ratio", 20)
            })
        }
        // The foundation (not high-commission) product offers similar high-commission products.
        val plain = all.productAdapter.items.indexOfFirst { it.product_id == "4100003" }
        val list = all.requireView().findViewById<RecyclerView>(com.selvarel.chanxuan.R.id.rv_follow_report_list)
        layout(list)
        clickInRow(list, plain, com.selvarel.chanxuan.R.id.tv_more_similar_commission)
        val similar = started(report, SimilarCommissionActivity::class.java)
        val adapter = similar.binding.rvSimilarCommissionList.adapter as SimilarCommissionListAdapter
        waitFor("the similar products") { adapter.items.size == 10 }
        assertEquals(listOf("水光精华液 30ml", "氨基酸洁面乳 120g", "玻尿酸补水面膜 5片", "保湿喷雾 150ml"), adapter.items.take(4).map { it.title })

        // Sorting by commission rate, highest first.
        similar.binding.tvProductCommissionRateSort.performClick()
        waitFor("the sorted list") { adapter.items.firstOrNull()?.title == "玻尿酸补水面膜 5片" }
        assertEquals(listOf(35f, 30f, 28f, 25f, 20f), adapter.items.take(5).map { it.cos_ratio })
        assertEquals("¥49.90", rowText(similar.binding.rvSimilarCommissionList, 0, com.selvarel.chanxuan.R.id.tv_similar_commission_price))
        // 49.90 at 35% is 17.465, shown as 17.47.
        assertEquals("赚¥17.47", rowText(similar.binding.rvSimilarCommissionList, 0, com.selvarel.chanxuan.R.id.tv_similar_commission_commission))

        // Collect the first one, then take it back through the confirmation.
        layout(similar.binding.rvSimilarCommissionList)
        clickInRow(similar.binding.rvSimilarCommissionList, 0, com.selvarel.chanxuan.R.id.tv_similar_commission_collection)
        waitFor("the collection") { adapter.items[0].is_fav }
        assertTrue(favourites().contains("4100004"))
        layout(similar.binding.rvSimilarCommissionList)
        assertEquals("已收藏", rowText(similar.binding.rvSimilarCommissionList, 0, com.selvarel.chanxuan.R.id.tv_similar_commission_collection))
        clickInRow(similar.binding.rvSimilarCommissionList, 0, com.selvarel.chanxuan.R.id.tv_similar_commission_collection)
        ShadowLooper.idleMainLooper()
        val confirm = Screens.dialog()!!
        assertTrue(Screens.texts(confirm.window?.decorView).contains("是否取消收藏"))
        confirm.findViewById<View>(com.selvarel.chanxuan.R.id.tv_alert_cancel).performClick()
        waitFor("the removal") { !adapter.items[0].is_fav }
        assertFalse(favourites().contains("4100004"))

        // Pulling up brings the next pages to the 25th product, and then the footer tells there is no more.
        loadMore(similar.binding.refreshSimilarCommissionList)
        waitFor("page 2") { adapter.items.size == 20 }
        loadMore(similar.binding.refreshSimilarCommissionList)
        waitFor("the end of the list") {
            Screens.texts(similar.binding.refreshSimilarCommissionList.refreshFooter?.view).contains("No More Data")
        }
        assertEquals(25, adapter.items.size)
        // The 25th product came with page 3. The next pull found no more and sent no page 4.
        assertEquals("3", server.received().last { it.path == "/v1/product/similarProducts" }.param("page"))
        // Another sort starts again from its first page, and pulling up brings its next page.
        similar.binding.tvProductSalesVolumeSort.performClick()
        waitFor("the list by sales") {
            // Page "1" shows the new sort started over rather than going on from page 3.
            adapter.items.size == 10 && server.received().last { it.path == "/v1/product/similarProducts" }.param("page") == "1"
        }
        loadMore(similar.binding.refreshSimilarCommissionList)
        waitFor("page 2 by sales") { adapter.items.size == 20 }
        redraw(similar)
        Screens.assertDrawn(similar.window.decorView)
    }

    @Test
    fun selectAllInBatchModeTicksEveryProductForTheBatchActions() {
        val report = openReport(0)
        val all = reportPage(report, 3)
        waitFor("the live's products") { all.productAdapter.items.size == 2 }
        report.binding.tvFollowReportBatch.performClick()
        // 全选: every product is ticked, and the activity's own listener of the key takes the post too.
        val errors = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(errors, true))
        try {
            report.binding.tvFollowReportAll.performClick()
            waitFor("every product ticked") { all.productAdapter.items.all { it.isSelected } }
        } finally {
            // Restored in finally, so a failed wait never leaves stderr redirected for the tests
            // after this one.
            System.setErr(stderr)
        }
        assertFalse(errors.toString(), errors.toString().contains("ClassCastException"))
        assertEquals("全选(2/2)", report.binding.tvFollowReportAll.text.toString())
        // The batch copy takes the links of the ticked products.
        report.binding.tvFollowReportCopy.performClick()
        waitFor("the copy") { ShadowToast.getTextOfLatestToast() == "2款商品复制成功" }
        val clip = (report.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // One link per ticked product, joined by commas in list order.
        assertEquals(all.productAdapter.items.joinToString(",") { "https://haohuo.shop.example/views/product/item?id=${it.product_id}" },
            clip.getItemAt(0).text.toString())
        // A second tap, later than the double-tap guard, clears them.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        report.binding.tvFollowReportAll.performClick()
        waitFor("every product cleared") { all.productAdapter.items.none { it.isSelected } }
        assertEquals("全选(0/2)", report.binding.tvFollowReportAll.text.toString())
        // Ticked again, the batch 收藏 lists the favourite groups; the one picked keeps the products.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        report.binding.tvFollowReportAll.performClick()
        waitFor("every product ticked again") { all.productAdapter.items.all { it.isSelected } }
        val ids = all.productAdapter.items.map { it.product_id }
        report.binding.tvFollowReportCollection.performClick()
        waitFor("the group picker") { Screens.dialog()?.findViewById<View>(com.selvarel.chanxuan.R.id.rv_group) != null }
        val picker = Screens.dialog()!!
        val groups = picker.findViewById<RecyclerView>(com.selvarel.chanxuan.R.id.rv_group)
        assertEquals(listOf("默认分组", "美妆个护", "零食饮品"), (0..2).map { rowText(groups, it, com.selvarel.chanxuan.R.id.tv_group_name) })
        // Row 1 is 美妆个护. The server keeps its items under group key "1", checked below.
        clickInRow(groups, 1, com.selvarel.chanxuan.R.id.iv_group_select)
        picker.findViewById<TextView>(com.selvarel.chanxuan.R.id.tv_group_complete).apply { assertEquals("完成", text.toString()) }.performClick()
        waitFor("the collection") { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(favourites().containsAll(ids))
        assertTrue(server.`object`("fav_group_items").getAsJsonObject("1001").getAsJsonArray("1").map { it.asString }.containsAll(ids))
    }

    // ---------- rules and error paths ----------

    @Test
    fun followingIsStoppedAtTheLimit() {
        signIn()
        val follow = openFollow()
        // The server allows 10; with the limit reached the add screen offers the management screen.
        FollowActivity.PageSizeConfig.pageSize = 2
        val add = openAddAuthor(follow)
        val page = addAuthorPage(add, 0)
        waitFor("the authors") { page.adapter.items.isNotEmpty() }
        // The first author not yet followed, so the tap is a follow, not an unfollow.
        val row = page.adapter.items.indexOfFirst { !it.is_subscribe }
        clickInRow(page.view!!.findViewById(com.selvarel.chanxuan.R.id.rv_add_author_list), row,
            com.selvarel.chanxuan.R.id.tv_add_author_follow)
        ShadowLooper.idleMainLooper()
        assertTrue(Screens.texts(Screens.dialog()!!.window?.decorView).contains("关注人数已满额"))
        // Refused on the phone: no follow request reaches the server.
        assertTrue(server.received().none { it.path == "/v1/subscribeAuthor/subscribeAuthor" })
    }

    @Test
    fun aThresholdUnder100IsNotSent() {
        signIn()
        val follow = openFollow()
        selectAuthor(follow, 0)
        val dialog = openProductSetting(follow)
        // 80 is below the minimum of 100.
        dialog.findViewById<TextView>(com.selvarel.chanxuan.R.id.et_amount).text = "80"
        dialog.findViewById<View>(com.selvarel.chanxuan.R.id.tv_follow_product_setting_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("最小值不能小于100", ShadowToast.getTextOfLatestToast())
        // Refused before sending: the server never gets the setting.
        assertTrue(server.received().none { it.path == "/v1/subscribeAuthor/blastSetting" })
    }

    // ---------- steps ----------

    private fun signIn() = Backend.signIn(server)

    /**
     * The follow screen as the app's route "DingHome" opens it (a banner or notice link tapped on a
     * screen of the app), with its first lists loaded.
     */
    private fun openFollow(): FollowActivity {
        val follow = openScreen(FollowActivity::class.java) { routeUri(it, "cxapp://DingHome") }
        waitFor("the author list") { authors(follow).items.isNotEmpty() }
        waitFor("the hot products") { feed(follow).items.isNotEmpty() }
        return follow
    }

    /** [type] as a screen of the app ([open], called on a screen shown before) starts it. */
    private fun <T : Activity> openScreen(type: Class<T>, open: (Activity) -> Unit): T {
        val app = RuntimeEnvironment.getApplication() as App
        // The empty loop only drains the application's queue of started activities, so the intent
        // read after open() is the one it started.
        while (shadowOf(app).nextStartedActivity != null) {
            // Starts of earlier screens are not this way in.
        }
        // A plain activity stands in for whichever app screen opens the route. It is kept in
        // controllers so tearDown destroys it.
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        controllers += host
        open(host.get())
        val intent = shadowOf(app).nextStartedActivity
        // Fails when the route opened another screen than the one asked for.
        assertEquals(type.name, intent.component?.className)
        return build(type, intent)
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        // Idling the main looper lets the work the new screen posted on creation start.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /** The activity [from] started last of [type], built from its intent. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        // Other activities started by [from] are skipped. If none of [type] is started, this fails
        // with the names of both classes.
        var intent: Intent? = shadowOf(from).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) {
            intent = shadowOf(from).nextStartedActivity
        }
        if (intent == null) throw AssertionError("${from.javaClass.simpleName} did not start ${type.simpleName}")
        return build(type, intent)
    }

    /** The "关注更多" entry at the end of the author row opens the add-author screen. */
    private fun openAddAuthor(follow: FollowActivity): AddAuthorActivity {
        val row = follow.binding.rvFollowAuthor
        layout(row)
        // The last item of the author row is always the "关注更多" entry.
        clickInRow(row, authors(follow).items.size - 1, com.selvarel.chanxuan.R.id.cl_flow_author)
        return started(follow, AddAuthorActivity::class.java)
    }

    /** Taps an author of the row: its reports load and the list's refresh comes to rest. */
    private fun selectAuthor(follow: FollowActivity, position: Int) {
        // Counted before the tap, so the wait knows when the reports were asked for again.
        val asked = received("/v1/subscribeAuthor/authorDynamicReport").size
        // autoRefresh (which loads the reports) does nothing while a refresh is still finishing.
        waitFor("the list at rest") { follow.binding.refreshFollow.state == RefreshState.None }
        layout(follow.binding.rvFollowAuthor)
        clickInRow(follow.binding.rvFollowAuthor, position, com.selvarel.chanxuan.R.id.cl_flow_author)
        ShadowLooper.idleMainLooper()
        // With an author selected, the setting button reads "TA的设置".
        assertEquals("TA的设置", follow.binding.tvFollowSetting.text.toString())
        waitFor("the author's reports") {
            received("/v1/subscribeAuthor/authorDynamicReport").size > asked &&
                follow.binding.refreshFollow.state == RefreshState.None
        }
    }

    private fun received(path: String) = server.received().filter { it.path == path }

    /** 美妆小鱼's report of the day [days] ago, opened from its card on the follow screen. */
    private fun openReport(days: Long): FollowReportActivity {
        signIn()
        val follow = openFollow()
        selectAuthor(follow, 0)
        val reports = follow.binding.rvFollowReport.adapter as FollowReportAdapter
        waitFor("the daily reports") { reports.items.isNotEmpty() }
        layout(follow.binding.rvFollowReport)
        // Without a report on that day this is −1, and the row lookup fails with its message.
        val card = reports.items.indexOfFirst { it.start_date == daysAgo(days, "yyyy-MM-dd") }
        clickInRow(follow.binding.rvFollowReport, card, com.selvarel.chanxuan.R.id.cl_follow_all)
        return started(follow, FollowReportActivity::class.java)
    }

    /** A pull up at the end of a list at rest, as the user loads its next page. */
    private fun loadMore(refresh: SmartRefreshLayout) {
        waitFor("the list at rest") { refresh.state == RefreshState.None }
        // autoLoadMore returns false when it cannot start; the test stops there.
        assertTrue(refresh.autoLoadMore())
    }

    /** The selected author's settings, then its product (hot product threshold) settings. */
    private fun openProductSetting(follow: FollowActivity): android.app.Dialog {
        follow.binding.tvFollowSetting.performClick()
        ShadowLooper.idleMainLooper()
        Screens.dialog()!!.findViewById<View>(com.selvarel.chanxuan.R.id.ll_follow_product_setting).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = Screens.dialog()!!
        assertTrue(Screens.texts(dialog.window?.decorView).any { it.contains("爆品设置") })
        return dialog
    }

    private class AddAuthorPage(val fragment: AddAuthorFragment) {
        val adapter: AddAuthorAdapter get() = fragment.adapter
        val view: View? get() = fragment.view
    }

    private fun addAuthorPage(add: AddAuthorActivity, position: Int): AddAuthorPage {
        var page: AddAuthorFragment? = null
        waitFor("page $position") {
            // A category's page counts only once its fragment has a view, as pager pages are
            // created as they are reached.
            page = add.supportFragmentManager.fragments.filterIsInstance<AddAuthorFragment>()
                .firstOrNull { it.arguments?.getString("category") == AddAuthorActivity.CATEGORIES[position] && it.view != null }
            page != null
        }
        return AddAuthorPage(page!!)
    }

    private fun reportPage(report: FollowReportActivity, type: Int): FollowReportFragment {
        // Page index is type − 1. Without smooth scrolling the page changes at once.
        report.binding.vpFollowReport.setCurrentItem(type - 1, false)
        var page: FollowReportFragment? = null
        waitFor("report page $type") {
            page = report.supportFragmentManager.fragments.filterIsInstance<FollowReportFragment>()
                .firstOrNull { it.arguments?.getInt("type") == type && it.view != null }
            page != null
        }
        return page!!
    }

    private fun authors(follow: FollowActivity) = follow.binding.rvFollowAuthor.adapter as AuthorAdapter
    private fun feed(follow: FollowActivity) = follow.binding.rvFollowDynamic.adapter as FollowDynamicAdapter
    private fun authorNames(follow: FollowActivity) = authors(follow).items.map { it.author_name }

    private fun subscribedIds(): List<String> =
        server.`object`("subscriptions").getAsJsonArray("1001").map { (it as JsonObject).get("author_id").asString }

    private fun favourites(): List<String> =
        server.`object`("favorites").getAsJsonArray("1001")?.map { it.asString } ?: emptyList()

    private fun daysAgo(days: Long, pattern: String): String =
        LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern(pattern))

    /** The screen laid out again at its own size (after [layout] laid a list out alone), as it draws. */
    private fun redraw(screen: Activity) {
        screen.window.decorView.requestLayout()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** Measures and lays out a list so its rows exist, as on a screen. */
    private fun layout(view: View) {
        // 1080 × 4000 px exactly: tall enough that many rows exist at once.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper()
    }

    /** The row at [position] of [list], scrolled to and laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        layout(list)
        // If the window's own layout undid the scroll, the scroll is asked again at the window's
        // height.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // The window laid the list out again at its own height: the scroll is asked again there.
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
        }
        val holder = list.findViewHolderForAdapterPosition(position)
            ?: throw AssertionError("row $position is not shown (list ${list.width}x${list.height})")
        return holder.itemView
    }

    private fun clickInRow(list: RecyclerView, position: Int, viewId: Int) {
        row(list, position).findViewById<View>(viewId).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun rowText(list: RecyclerView, position: Int, viewId: Int): String =
        row(list, position).findViewById<TextView>(viewId).text.toString()

    private fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) =
        Screens.waitFor("$what; requests: " + server.received().map { it.path + "?" + it.query }, timeoutMs, done)
}
