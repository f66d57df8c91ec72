package com.selvarel.chanxuan.qiepian

import android.Manifest
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Backend.signIn
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.Screens.waitFor
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.qiepian.adapter.QPAuthorAdapter
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialFilterProductAdapter
import com.selvarel.chanxuan.module.qiepian.adapter.QpProductAdapter
import com.selvarel.chanxuan.module.qiepian.adapter.WorkCategoryAdapter
import com.selvarel.chanxuan.module.qiepian.ui.activity.QpAuthAgreementActivity
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPAuthDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPAuthorDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPCalendarDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPMaterialDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPWorkDialog
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.view.dialog.filter.QPFilterDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialTimeAdapter
import com.selvarel.chanxuan.module.qiepian.ui.activity.MultiSegmentVideoActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthActivity
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthorFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPHomeFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPWorkFragment
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthProcessActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthVideoActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPMessageActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPVideoActivity
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthProcessFragment1
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthProcessFragment2
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthProcessFragment3
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpApplySuccessDialog
import com.selvarel.chanxuan.module.web.vm.WebViewModel
import com.selvarel.chanxuan.net.download.DownloadStore
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.app
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.clipAdapter
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.clipTitles
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.dialogTexts
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.material
import com.selvarel.chanxuan.Screens.rowsDrawn
import com.selvarel.chanxuan.Screens.weChatQueries
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.startIntent
import com.selvarel.chanxuan.Screens.tapText
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.materialList
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.openClipsTab
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.openHome
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.pause
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.received
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.started
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.toastText
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.visible
import com.selvarel.chanxuan.qiepian.QiepianTestSupport.work
import com.selvarel.stub.StubServer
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The clips tab (tab 2 of HomeActivity) against the stub server: the user's star authors and the
 * workbench of the chosen one, the clip materials by date, product and section with their paging,
 * preview and download, the message list, and the authorisation flow with its steps.
 */
@RunWith(RobolectricTestRunner::class)
class QiepianTest {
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

    private fun clipsTab(user: Long = 1001) = run {
        signIn(server, user, if (user == 1001L) "13800000001" else "13800000003")
        home = openHome()
        openClipsTab(home!!.get())
    }

    /** The clips tab's material page, chosen once the audits have loaded and the app has chosen the workbench. */
    private fun materialTab() = clipsTab().also { qp ->
        waitFor("the workbench chosen") { qp.binding!!.tabQp.selectedTabPosition == 1 }
        qp.binding!!.tabQp.getTabAt(2)!!.select()
    }

    /** Works: the workbench lists the first author's products, pages them, and follows a change of author. */
    @Test
    fun theWorkbenchListsTheChosenAuthorsProductsAndPagesThem() {
        val qp = clipsTab()
        val work = work(qp)
        // The audits load, the workbench tab is chosen and the first author is shown.
        waitFor("the first page") { work.productAdapter.items.size == 10 }
        assertEquals("美妆明星A", work.binding!!.tvQpName.text.toString())
        // Latest explanation first: the server's twelve products of the author, ten a page.
        assertEquals(
            listOf("防晒喷雾", "卸妆水", "洗发水", "粉底液", "玻尿酸精华液", "保湿面霜", "眼霜", "护发精油", "氨基酸洁面乳", "口红礼盒"),
            work.productAdapter.items.map { it.product_name }
        )
        assertEquals("ca-501", received(server, "/v4/cooperationProduct/findPageByAuthorId").last().query["author_unique_id"])
        // Its rows are drawn; the author is live; the batch bar (全选) shows in batch mode only.
        val shown = { Screens.texts(work.requireView()) }
        waitFor("the rows and the live state") { rowsDrawn(work.binding!!.rvQpProduct) && "直播中" in shown() }
        assertTrue(shown().none { it.startsWith("全选") })
        work.binding!!.tvQpBatch.performClick()
        assertTrue("全选(0/10)" in shown())
        work.binding!!.tvWorkCancel.performClick()

        work.binding!!.refreshQpProduct.autoLoadMore()
        waitFor("page 2") { work.productAdapter.items.size == 12 }
        assertEquals(listOf("身体乳", "面膜十片装"), work.productAdapter.items.drop(10).map { it.product_name })

        // The unread warning of the author shows above the list.
        waitFor("the notice bar") { visible(work.binding!!.rlQpNotice) }
        assertEquals("请在5月15日前完成必做任务", work.binding!!.tvQpNotice.text.toString())

        // The quick filter 最新上架 keeps the author's new products.
        val latest = { work.binding!!.rvQpCategory.findViewHolderForAdapterPosition(0) as WorkCategoryAdapter.VH? }
        waitFor("the quick filters") { latest() != null }
        latest()!!.binding.tvWorkCategory.performClick()
        waitFor("the new products") { work.productAdapter.items.map { it.product_name }.toSet() == setOf("玻尿酸精华液", "氨基酸洁面乳", "防晒喷雾") }

        // Choosing the second author in the author dialog reloads the workbench for it, without the
        // quick filter (its chip is cleared too), and its warning comes up at the end of the check chain.
        work.authorDialog.adapter.onItemClick!!.invoke(1)
        waitFor("the second author's products") { work.productAdapter.items.map { it.product_name } == listOf("无线耳机") }
        assertFalse(work.categoryAdapter.items[0].checked)
        assertEquals("0", received(server, "/v4/cooperationProduct/findPageByAuthorId").last().query["is_latest"])
        assertEquals("数码明星B", work.binding!!.tvQpName.text.toString())
        waitFor("no live entry for an author without a live") { "直播中" !in shown() }
        waitFor("the warning dialog") { dialogTexts().any { it.contains("近7日切片成交不足") } }
    }

    /** Authors: the first tab is the author square page; an author chosen there opens the application for that author. */
    @Test
    fun theAuthorSquareOpensTheApplicationOfTheChosenAuthor() {
        val qp = clipsTab()
        val square = QiepianTestSupport.child<QPAuthorFragment>(qp).binding!!.webQpAuthor
        assertTrue(shadowOf(square).lastLoadedUrl.endsWith("/videoClipHome"))
        // The page's bridge, as the page calls it when an author's apply button is tapped.
        val bridge = shadowOf(square).getJavascriptInterface("messageHandlers") as WebViewModel
        val author = server.list("qp_public_authors").map { it as JsonObject }[1]
        bridge.setAction("""{"cmdid":"qiepian-FiveMin-Auth","sessionid":"1","params":$author}""")
        val auth = started(home!!.get(), QPAuthActivity::class.java).get()
        assertEquals("零食明星E", auth.binding.tvQpAuthorName.text.toString())
    }

    /**
     * Workbench: with a must-do task open, the check chain shows the task dialog. A rotation (the activity re-created)
     * brings it back with the author's convention; the chain, run again, puts its own dialog in its place, and
     * closing that one marks the tasks done.
     */
    @Test
    fun theMustDoDialogComesBackAfterARotation() {
        val audit = server.list("qp_audits").map { it as JsonObject }.first { it["id"].asString == "9001" }
        audit.getAsJsonObject("must_done").addProperty("post_exclusive_link", false)
        val tasks = { w: QPWorkFragment -> w.childFragmentManager.fragments.filterIsInstance<QPWorkDialog>() }
        val before = work(clipsTab())
        waitFor("the task dialog") { tasks(before).any { it.binding != null } }

        // While the test holds the server, the chain cannot run again: the dialog shown is the re-created one.
        val work = synchronized(server) {
            home!!.recreate()
            val work = work(home!!.get().supportFragmentManager.findFragmentByTag("material") as QPHomeFragment)
            val restored = tasks(work).single()
            waitFor("its convention") { restored.binding?.conventionText?.text.toString() == audit["convension"].asString }
            assertTrue(restored.dialog!!.isShowing)
            work
        }
        waitFor("the chain's task dialog alone") {
            tasks(work).filter { it.dialog?.isShowing == true }.singleOrNull()?.dismissListener != null
        }
        val dialog = tasks(work).single { it.dialog?.isShowing == true }
        assertTrue(shadowOf(dialog.binding!!.guideWeb).lastLoadedUrl.endsWith("/mustDo?tab=1&cooperation_author_auto_id=501"))
        dialog.binding!!.close.performClick()
        waitFor("the tasks marked done") { audit.getAsJsonObject("must_done")["post_exclusive_link"].asBoolean }
        assertTrue(tasks(work).none { it.dialog?.isShowing == true })
    }

    /** Messages: the badge shows unread messages and the message screen lists them with their counts. */
    @Test
    fun theMessageScreenShowsTheAuthorsNoticesAndWarningsWithTheirUnreadCounts() {
        val qp = clipsTab()
        waitFor("the unread badge") { visible(qp.binding!!.messageView) }
        qp.binding!!.message.performClick()
        val messages = started(home!!.get(), QPMessageActivity::class.java).get()
        waitFor("the messages") { messages.binding.tvQpNoticeContent.text.toString() == "5月12日直播切片素材已上新" }
        assertEquals("1", messages.binding.tvQpNoticeUnreadCount.text.toString())
        assertEquals("请在5月15日前完成必做任务", messages.binding.tvQpWarringContent.text.toString())
        assertEquals("1", messages.binding.tvQpWarringUnreadCount.text.toString())
        assertEquals("9001", received(server, "/v1/message/list").last().query["audit_id"])
    }

    /** Authors: the material tab shows the author's clip dates, filters by a date and pages the clips. */
    @Test
    fun theMaterialTabShowsTheClipsOfTheAuthorByDateAndPagesThem() {
        val qp = materialTab()
        val material = material(qp)
        val list = materialList(material, 0)
        // All dates: the latest ten clips of type 3.
        waitFor("the first page of clips") { clipTitles(list).size == 10 }
        val dates = material.binding!!.materialTime
        waitFor("the dates") { dates.adapter?.itemCount == 4 }
        val timeAdapter = dates.adapter as QPMaterialTimeAdapter
        assertEquals(listOf("全部/场次", "2024-05/12", "2024-05/11", "2024-05/10"), timeAdapter.items)

        list.binding!!.refresh.autoLoadMore()
        waitFor("page 2") { clipTitles(list).size == 12 }

        // A tap on the "2024-05/11" chip (its row reports the position) keeps the clips of that day.
        timeAdapter.selectListener!!.invoke(2)
        waitFor("the clips of 05-11") { clipTitles(list).size == 3 }
        assertEquals("2024-05-11", received(server, "/v3/clipKolLive/findClipsByAuthorId").last().query["date"])
        assertTrue(clipAdapter(list).items.all { it.list.all { clip -> clip.date.isEmpty() || clip.date == "2024-05-11" } })
        // The date chips and the clip rows are drawn, and a pull on the tab reloads the clips.
        waitFor("the chips and rows drawn") { rowsDrawn(dates, 4) && rowsDrawn(list.binding!!.list) }
        val asked = received(server, "/v3/clipKolLive/findClipsByAuthorId").size
        waitFor("the pull taken") { qp.binding!!.refreshHome.autoRefresh() }
        waitFor("the reload") { received(server, "/v3/clipKolLive/findClipsByAuthorId").size > asked }
    }

    /** Clip materials: a product found by word and a section narrow the clips. */
    @Test
    fun aProductAndASectionNarrowTheClips() {
        val qp = materialTab()
        val list = materialList(material(qp), 0)
        waitFor("the clips") { clipTitles(list).size == 10 }

        val shown = clipAdapter(list).items
        list.productDialog.onKeywordSearch!!.invoke("洁面")
        val products = list.productDialog.binding.rvProductList.adapter as QPMaterialFilterProductAdapter
        waitFor("the products found") { products.items.map { it.product_title } == listOf("全部商品", "氨基酸洁面乳") }
        list.binding!!.products.performClick()
        waitFor("the product rows drawn") { rowsDrawn(list.productDialog.binding.rvProductList, 2) }
        // The search also reloads the clips; the product is picked once they show again, as a user would.
        waitFor("the clips reloaded") { clipAdapter(list).items !== shown }
        list.productDialog.onProductSelected!!.invoke(products.items[1])
        // Its six clips of type 3, grouped by day and streamer.
        waitFor("the product's clips") { clipTitles(list).sorted() == listOf("02", "04", "06", "08", "10", "12").map { "氨基酸洁面乳讲解$it" } }
        assertEquals("氨基酸洁面乳", list.binding!!.products.text.toString())

        list.sectionDialog.onSectionSelected!!.invoke("2")
        waitFor("the section's clips") { received(server, "/v3/clipKolLive/findClipsByAuthorId").last().query["clip_tag"] == "2" }
        waitFor("filtered") { clipTitles(list).size == 2 }

        // The author picker lists the two authors, and the first one's accounts (all, main, sub).
        material(qp).binding!!.nickname.performClick()
        val picker = Screens.dialog() as QPAuthorDialog
        waitFor("the author rows") { rowsDrawn(picker.binding.rvAccountAuthList, 2) }
        (picker.binding.rvAccountAuthList.findViewHolderForAdapterPosition(0) as QPAuthorAdapter.VH).binding.llAuthorChild.performClick()
        waitFor("the account rows") { rowsDrawn(picker.binding.rvAccountAuthList, 3) }
    }

    /** Workbench: a rotation while a product's 素材 shows brings it back with its author and that product's clips. */
    @Test
    fun aProductsMaterialsComeBackAfterARotation() {
        val before = work(clipsTab())
        waitFor("the first page") { before.productAdapter.items.size == 10 }
        before.binding!!.etQpSearch.setText("玻尿酸")
        waitFor("the product found") { before.productAdapter.items.map { it.product_id } == listOf("qp-p01") }
        waitFor("its row") { before.binding!!.rvQpProduct.findViewHolderForAdapterPosition(0) != null }
        (before.binding!!.rvQpProduct.findViewHolderForAdapterPosition(0) as QpProductAdapter.VH).binding.llProductDownload.performClick()
        val materials = { w: QPWorkFragment -> w.childFragmentManager.fragments.filterIsInstance<QPMaterialDialog>().singleOrNull() }
        waitFor("its clips drawn") { materials(before)?.binding?.let { rowsDrawn(it.materialList) } == true }
        val name = materials(before)!!.binding!!.nickname.text.toString()
        val clips = { received(server, "/v3/clipKolLive/findClipsByAuthorId").count { it.query["product_id"] == "qp-p01" } }
        val asked = clips()

        home!!.recreate()
        val work = work(home!!.get().supportFragmentManager.findFragmentByTag("material") as QPHomeFragment)
        waitFor("its clips again") { clips() > asked && materials(work)?.binding?.let { rowsDrawn(it.materialList) } == true }
        assertTrue(materials(work)!!.dialog!!.isShowing)
        assertTrue(name.isNotEmpty())
        assertEquals(name, materials(work)!!.binding!!.nickname.text.toString())
    }

    /** Workbench: a product's 素材 lists its clips by date; 加橱窗 puts the clip product into the chosen account's window. */
    @Test
    fun aWorkbenchProductShowsItsMaterialsAndGoesIntoTheWindow() {
        val work = work(clipsTab())
        waitFor("the first page") { work.productAdapter.items.size == 10 }
        work.binding!!.etQpSearch.setText("玻尿酸")
        waitFor("the product found") { work.productAdapter.items.map { it.product_id } == listOf("qp-p01") }
        val row = { work.binding!!.rvQpProduct.findViewHolderForAdapterPosition(0) as QpProductAdapter.VH? }
        waitFor("its row") { row() != null }
        row()!!.binding.llProductDownload.performClick()
        val materials = { work.childFragmentManager.fragments.filterIsInstance<QPMaterialDialog>().firstOrNull()?.binding }
        waitFor("its clips and dates drawn") { materials()?.let { rowsDrawn(it.materialList) && rowsDrawn(it.materialTime, 2) } == true }
        work.childFragmentManager.fragments.filterIsInstance<QPMaterialDialog>().first().dismiss()

        pause()
        row()!!.binding.llProductAddWindow.performClick()
        val accounts = { work.childFragmentManager.fragments.filterIsInstance<AddWindowDialog>().lastOrNull()?.binding }
        waitFor("the accounts") { accounts()?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        accounts()!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        accounts()!!.confirmButton.performClick()
        waitFor("the window") {
            server.list("window_products").map { it as JsonObject }.any { it["product_id"].asString == "qp-p01" && it["title"].asString == "玻尿酸精华液" }
        }
    }

    /** Workbench: the must-do rows, video detection and order proceeds open their pages, as does contact us. */
    @Test
    fun theWorkbenchRowsAndContactOpenTheirPages() {
        val mini = weChatQueries()
        val qp = clipsTab()
        val work = work(qp)
        waitFor("the first page") { work.productAdapter.items.size == 10 }
        val b = work.binding!!
        val tabs = listOf(b.rlQpGuide1, b.rlQpGuide2, b.rlQpGuide3, b.rlQpGuide4).map {
            it.performClick()
            startIntent(home!!.get(), CommonWebActivity::class.java).getStringExtra("url")!!.substringAfter("/mustDo?")
        }
        assertEquals((1..4).map { "tab=$it&cooperation_author_auto_id=501" }, tabs)
        b.rlQpVideoDetection.performClick()
        waitFor("the detection mini program") { mini.any { it[2].startsWith("/pages_video_tools/duplication_detection/index?isLogin=1") } }
        assertTrue(qp.binding!!.contactUs.width > 0 && qp.binding!!.message.width > 0)
        qp.binding!!.contactUs.performClick()
        val feedback = startIntent(home!!.get(), DetailsWebActivity::class.java).getStringExtra("url")!!
        assertTrue(feedback, feedback.endsWith("/feedback/index?from=qiepian_work&is_navi=1&kolqr=kf501"))
        b.rlQpOrderProceeds.performClick()
        waitFor("the order tab") { home!!.get().supportFragmentManager.findFragmentByTag("order")?.isVisible == true }
    }

    /** Workbench filter: the explanation date calendar offers the author's dates and a tapped day becomes the filter. */
    @Test
    fun theExplanationDateCalendarOffersTheAuthorsDates() {
        val work = work(clipsTab())
        waitFor("the first page") { work.productAdapter.items.size == 10 }
        work.binding!!.tvQpFilter.performClick()
        val filter = { work.childFragmentManager.fragments.filterIsInstance<QPFilterDialog>().first() }
        waitFor("the filter") { work.childFragmentManager.fragments.any { it is QPFilterDialog && it.view != null } }
        tapText(filter().requireView(), "请选择讲解日期")
        val calendar = { filter().childFragmentManager.fragments.filterIsInstance<QPCalendarDialog>().firstOrNull()?.binding }
        waitFor("the calendar") { (calendar()?.calendarQp?.height ?: 0) > 0 }
        // May 2024 opens on a Wednesday: the 11th is the last cell of its second week.
        val month = ((calendar()!!.calendarQp.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, month.width * 13f / 14, month.height * 3f / 10, 0))
        }
        calendar()!!.tvQpCalendarConfirm.performClick()
        waitFor("the chosen date") { "2024-05-11" in Screens.texts(filter().requireView()) }
    }

    /**
     * Clip materials: a clip opens in the player with its controls; a download can be cancelled from its bar, and a
     * download goes through the server's steps into the download table, after which the bar reads 已下载.
     */
    @Test
    fun aClipOpensInThePlayerAndItsDownloadIsRecorded() {
        QiepianTestSupport.startProviders()
        val qp = materialTab()
        val list = materialList(material(qp), 0)
        waitFor("the clips") { clipTitles(list).size == 10 }
        val clip = clipAdapter(list).items[0].list[0]

        clipAdapter(list).itemClickListener!!.invoke(clip)
        val player = started(home!!.get(), MultiSegmentVideoActivity::class.java).get()
        val screen = player.window.decorView
        assertEquals(clip.task_id, received(server, "/v1/clip/clip/preview").last().query["task_id"])
        assertTrue(player.binding.downloadText.text.toString().startsWith("下载 ("))
        // The controls show: the played and the whole time beside the seek bar.
        assertEquals(2, Screens.texts(screen).count { it.matches(Regex("\\d\\d:\\d\\d")) })
        // One back arrow, the title bar's: the player's own (nothing listens to it here) stays hidden.
        assertTrue(player.binding.videoTitleBar.findViewById<View>(R.id.iv_back).isShown && !player.binding.videoPlayer.backButton.isShown)
        Screens.assertDrawn(screen)

        // While the test holds the server (each request waits on it), the file's download stays in progress; the
        // address is taken in only then (Screens.waitFor would take it in at its end), so the download starts there.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        player.binding.downloadLayout.performClick()
        val confirm = "/v1/clip/clip/download-confirm"
        val end = System.currentTimeMillis() + 60_000
        while (received(server, confirm).isEmpty()) {
            check(System.currentTimeMillis() < end) { "no request of the file's address" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        synchronized(server) {
            waitFor("the progress bar") { visible(player.binding.downloadProgressLayout) }
            assertTrue(player.binding.downloadProgressText.text.startsWith("下载中 ("))
            Screens.assertDrawn(screen)
            player.binding.downloadCloseImage.performClick()
            waitFor("the cancelled download") { toastText() == "已取消下载" }
        }
        assertTrue(visible(player.binding.downloadLayout) && !visible(player.binding.downloadProgressLayout))
        Screens.assertDrawn(screen)

        pause()
        player.binding.downloadLayout.performClick()
        waitFor("the file's address") { received(server, confirm).size == 2 }
        assertEquals(clip.task_id, received(server, "/v1/clip/clip/download-v2").last().query["task_id"])
        waitFor("the recorded download", 30_000) { DownloadStore.instance.getTask(clip.task_id)?.isDownloaded == true }
        assertEquals(3, DownloadStore.instance.getTask(clip.task_id)!!.type)
        waitFor("the bar's 已下载") { "已下载" in Screens.texts(screen) }
        Screens.assertDrawn(screen)
    }

    /** Recordings: a recording opens in its player, its download bar drawn. */
    @Test
    fun aRecordingOpensInItsPlayer() {
        QiepianTestSupport.startProviders()
        val material = material(materialTab())
        material.binding!!.tabMaterial.getTabAt(1)!!.select()
        val list = materialList(material, 1)
        waitFor("the recordings") { clipTitles(list).isNotEmpty() }
        val recording = clipAdapter(list).items[0].list[0]
        clipAdapter(list).itemClickListener!!.invoke(recording)
        val player = started(home!!.get(), QPVideoActivity::class.java).get()
        assertEquals(recording.url, player.intent.getStringExtra("url"))
        assertTrue(player.binding.tvQpDownload.text.startsWith("下载"))
        // One back arrow, the title bar's: the player's own (nothing listens to it here) stays hidden.
        assertTrue(player.binding.titleQpVideo.findViewById<View>(R.id.iv_back).isShown && !player.binding.videoQp.backButton.isShown)
        Screens.assertDrawn(player.window.decorView)
    }

    /** Authorisation: the apply screen sends the chosen account, the screenshot and the contact; a second apply is refused. */
    @Test
    fun applyingForAStarAuthorSendsTheApplicationAndARepeatIsRefused() {
        val qp = clipsTab(1003)
        // No cooperation yet: the workbench tab offers the authorisation.
        waitFor("the audits asked for") { received(server, "/v1/audit/findByUserId").isNotEmpty() }
        qp.binding!!.tabQp.getTabAt(1)!!.select()
        waitFor("the apply panel") { visible(qp.binding!!.auth) }
        assertEquals("获得授权即可切片带货～", qp.binding!!.applyAuthContent.text.toString())
        val authData = QPHomeFragment::class.java.getDeclaredField("authData").apply { isAccessible = true }
        waitFor("the public author kept") { authData.get(qp) != null }
        qp.binding!!.applyAuth.performClick()
        val auth = started(home!!.get(), QPAuthActivity::class.java).get()
        assertEquals("家居明星D", auth.binding.tvQpAuthorName.text.toString())
        waitFor("the user's accounts") { auth.accountAuthAdapter.items.size == 2 }
        assertTrue(auth.accountAuthAdapter.items[0].isSelected)
        // Without saved contact details, the contact fields show and must be filled.
        waitFor("the contact fields") { visible(auth.binding.clQpAuthInfo) }
        Screens.assertDrawn(auth.window.decorView)

        auth.binding.etQpAuthInfoPhone1.setText("13800000003")
        auth.binding.tvQpAuthConfirm.performClick()
        assertEquals("请上传结算账号生效截图", toastText())

        val shot = File.createTempFile("settle", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        auth.uploadImage(shot)
        waitFor("the upload") { received(server, "/v1/audit/postImg").isNotEmpty() && toastText() == "上传成功" }

        auth.binding.etQpAuthInfoName.setText("李四")
        auth.binding.etQpAuthInfoWx.setText("lisi03")
        auth.binding.etQpAuthInfoPhone2.setText("13900000003")
        pause()
        auth.binding.tvQpAuthConfirm.performClick()
        waitFor("the success dialog") { Screens.dialog() is QpApplySuccessDialog }
        val sent = received(server, "/v3/audit/addOneByApp").last().json()!!
        assertEquals("ca-504", sent.get("cooperation_author_id").asString)
        assertEquals("dy-1003-a", sent.get("author_id").asString)
        assertEquals("13800000003", sent.get("dy_telephone").asString)
        assertEquals("李四", sent.get("contact").asString)
        val application = server.list("qp_audits").map { it as JsonObject }.last()
        assertEquals("ca-504", application.get("cooperation_author_id").asString)
        assertEquals(2, application.get("status").asInt)

        // The same account again: the server refuses it and the failure dialog says why.
        Screens.dialog()?.dismiss()
        pause()
        auth.binding.tvQpAuthConfirm.performClick()
        waitFor("the failure dialog") { dialogTexts().any { it.contains("已申请过") } }
    }

    /**
     * Authorisation guide: the first application's guide (type 0) holds the user until its video has played, but a
     * video that cannot play (the player ends in its error state, as with no network) lets back and 开始授权 leave it.
     */
    @Test
    fun theFirstGuideCanBeLeftWhenItsVideoCannotPlay() {
        signIn(server, 1003, "13800000003")
        ActivityLauncher.launch(app, QPAuthProcessActivity::class.java, true, bundleOf("id" to "9003"), true)
        val process = started(null, QPAuthProcessActivity::class.java).get()
        waitFor("the guide dialog") { Screens.dialog() is QPAuthDialog }
        (Screens.dialog() as QPAuthDialog).binding.ivQpAuthPlay.performClick()
        val intent = startIntent(process, QPAuthVideoActivity::class.java)
        assertEquals(0, intent.getIntExtra("type", -1))

        val byBack = Robolectric.buildActivity(QPAuthVideoActivity::class.java, intent).setup().get()
        assertFalse(visible(byBack.binding.ivQpVideoClose))
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            byBack.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        assertTrue("back leaves the guide", byBack.isFinishing)

        val byStart = Robolectric.buildActivity(QPAuthVideoActivity::class.java, intent).setup().get()
        byStart.binding.tvQpStartAuth.performClick()
        assertTrue("开始授权 leaves the guide", byStart.isFinishing)
    }

    /** Authorisation steps: the code, the account bind and the settlement bind turn the application into a cooperation. */
    @Test
    fun theAuthorisationStepsTurnTheApplicationIntoACooperation() {
        signIn(server)
        // As the apply screen opens it after an application that needs review.
        ActivityLauncher.launch(app, QPAuthProcessActivity::class.java, true, bundleOf("id" to "9003"), true)
        val process = started(null, QPAuthProcessActivity::class.java).get()
        val step1 = process.supportFragmentManager.findFragmentByTag("AuthProcess1") as QPAuthProcessFragment1
        waitFor("the application") { step1.binding?.tvQpAuthInfoName?.text.toString() == "服饰明星C" }
        assertEquals("15%", step1.binding!!.tvQpAuthInfoCommission.text.toString())
        // Each step as drawn.
        Screens.assertDrawn(process.window.decorView)
        step1.binding!!.tvQpAuthAgreement.performClick()
        val agreement = started(process, QpAuthAgreementActivity::class.java).get()
        assertTrue("授权协议" in Screens.texts(agreement.window.decorView))

        step1.binding!!.tvQpAuthInfoGetVerificationCode.performClick()
        waitFor("the code sent") { received(server, "/v1/audit-wechat/sendCode").isNotEmpty() }
        // A wrong code is refused.
        step1.binding!!.etQpAuthInfoVerificationCode.setText("0000")
        step1.binding!!.ivQpAuthSelected.performClick()
        step1.binding!!.tvQpAuthInfoConfirm.performClick()
        waitFor("the refusal") { toastText() == "验证码错误" }

        step1.binding!!.etQpAuthInfoVerificationCode.setText("1234")
        pause()
        step1.binding!!.tvQpAuthInfoConfirm.performClick()
        waitFor("step 2") { process.supportFragmentManager.findFragmentByTag("AuthProcess2")?.isVisible == true }
        val step2 = process.supportFragmentManager.findFragmentByTag("AuthProcess2") as QPAuthProcessFragment2
        Screens.assertDrawn(process.window.decorView)

        // The guide video of step 2 opens with its own button text.
        step2.binding!!.ivQpAuthPlay.performClick()
        val video = started(process, QPAuthVideoActivity::class.java).get()
        assertEquals("去抖音确认", video.binding.tvQpStartAuth.text.toString())
        video.binding.tvQpVideoDownload.performClick()
        waitFor("the guide video saved") { toastText() == "下载完成" }
        assertTrue(received(server, "/2024-05-09/jx/custom/%E7%AC%AC%E4%BA%8C%E6%AD%A5.mp4").isNotEmpty())

        step2.binding!!.tvQpAuthConfirm.performClick()
        waitFor("step 3") { process.supportFragmentManager.findFragmentByTag("AuthProcess3")?.isVisible == true }
        val step3 = process.supportFragmentManager.findFragmentByTag("AuthProcess3") as QPAuthProcessFragment3
        Screens.assertDrawn(process.window.decorView)
        step3.binding!!.tvQpAuthConfirm.performClick()
        waitFor("the end of the flow") { process.isFinishing }
        val audit = server.list("qp_audits").map { it as JsonObject }.first { it.get("id").asString == "9003" }
        assertEquals(1, audit.get("status").asInt)
        assertFalse(audit.get("service_status").asInt < 4)
    }
}
