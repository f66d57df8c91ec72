package com.selvarel.chanxuan.material

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.material.MaterialTestSupport.firstVideo
import com.selvarel.chanxuan.material.MaterialTestSupport.received
import com.selvarel.chanxuan.material.MaterialTestSupport.started
import com.selvarel.chanxuan.material.MaterialTestSupport.waitFor
import com.selvarel.chanxuan.material.MaterialTestSupport.openMaterialsTab
import com.selvarel.chanxuan.material.MaterialTestSupport.signIn
import com.selvarel.chanxuan.module.material.adapter.InspirationAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.ui.activity.PlayActivity
import com.selvarel.chanxuan.module.material.ui.dialog.CopyrightUseDialog
import com.selvarel.chanxuan.module.material.ui.fragment.CreativeInspirationFragment
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialVideoFragment
import com.selvarel.chanxuan.module.material.ui.fragment.VideoMaterialFragment
import com.selvarel.chanxuan.module.material.ui.view.VideoPlayer
import com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.stub.StubServer
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The materials tab: the list and its filters, a material's detail, playing, copying inspiration, downloading, the tools. */
@RunWith(RobolectricTestRunner::class)
class MaterialTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        // The one-time guide over the detail screen has been seen.
        DataStoreHelper.saveSyncBooleanData("first_material_guide", false)
    }

    @Test
    fun materialsTabListsOriginalVideosAndTheTagsFilterThem() {
        val (_, fragment) = openMaterialsTab()
        // The first page: original (source 1) materials that hold videos, in the data file's order.
        assertEquals(listOf(501, 502, 505), fragment.materialAdapter.items.map { it.tg_id })
        val request = received(server, "/zc/v1/material/list").last()
        assertEquals("1", request.param("material_belong"))
        assertEquals("2", request.param("material_type"))

        // The picture tag turns the type to pictures: original materials that hold pictures.
        fragment.binding!!.tvMaterialPictureTag.performClick()
        waitFor("the picture materials") { fragment.materialAdapter.items.map { it.tg_id } == listOf(501, 503) }
        assertEquals("3", received(server, "/zc/v1/material/list").last().param("material_type"))
        // The rows draw each word once, readable, and every control of theirs has a size.
        Screens.rows(fragment.binding!!.rvMaterialList)
        Screens.assertDrawn(fragment.view!!)

        // The goods chips lie side by side across their row; 日用百货 keeps that category's materials.
        val chips = fragment.binding!!.rvMaterialTag
        assertTrue(chips.width > 0 && chips.childCount > 1)
        assertEquals(listOf("食品饮料", "日用百货"), Screens.texts(chips).take(2))
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the 日用百货 materials") { fragment.materialAdapter.items.map { it.tg_id } == listOf(503) }
        assertEquals("日用百货", received(server, "/zc/v1/material/list").last().param("category"))
        // 日用百货 holds no videos: the list draws its empty view.
        fragment.binding!!.tvMaterialVideoTag.performClick()
        waitFor("the empty list") { "暂无数据" in Screens.texts(fragment.binding!!.rvMaterialList) }
        Screens.assertDrawn(fragment.view!!)
        // Tapped again where it is drawn, 日用百货 clears: every video material again.
        Screens.tapText(chips, "日用百货")
        waitFor("every video material") { fragment.materialAdapter.items.map { it.tg_id } == listOf(501, 502, 505) }
    }

    @Test
    fun theListLoadsItsNextPageAndEndsWithTheContactFooter() {
        // Nine more original video materials: twelve, a page of ten and one of two.
        val materials = server.list("materials")
        repeat(9) { materials.add(materials[0].deepCopy().asJsonObject.apply { addProperty("tg_id", 601 + it) }) }
        val (_, fragment) = openMaterialsTab()
        val refresh = fragment.binding!!.refreshMaterial
        waitFor("the first page to settle") { refresh.state == RefreshState.None }
        assertEquals(10, fragment.materialAdapter.items.size)

        // Reaching the end of the list loads the next page through the refresh layout's footer.
        assertTrue(refresh.autoLoadMore())
        waitFor("the second page") { fragment.materialAdapter.items.size == 12 }
        assertEquals("2", received(server, "/zc/v1/material/list").last().param("page"))
        // The last page is in: the contact footer closes the list.
        val list = fragment.binding!!.rvMaterialList
        list.scrollToPosition(12)
        waitFor("the contact footer") { (list.findViewHolderForAdapterPosition(12)?.itemView?.height ?: 0) > 0 }
    }

    @Test
    fun aCardOpensTheMaterialsDetailWithItsVideos() {
        signIn(server)
        // 玻尿酸保湿面霜 sells at 25.90 yuan (the data's unit), 5.18 earned: the card and the detail read so.
        server.list("materials")[0].asJsonObject.getAsJsonObject("product_info").run {
            addProperty("activity_price", "25.90")
            addProperty("activity_cos_fee", "5.18")
        }
        val (_, fragment) = openMaterialsTab()
        // The first card's cover, as a user taps it.
        val card = Screens.rows(fragment.binding!!.rvMaterialList)[0]
        assertTrue(Screens.texts(card).containsAll(listOf("¥25.90", "赚 ¥5.18")))
        card.findViewById<View>(R.id.iv_material_video).performClick()
        val detail = started(MaterialDetailActivity::class.java)
        assertEquals("玻尿酸保湿面霜", detail.binding.materialDetailTitleText.text.toString())
        assertEquals("¥25.90", detail.binding.materialDetailPriceText.text.toString())
        // A material with videos and pictures gets three tabs.
        assertEquals(3, detail.binding.materialDetailTabs.tabCount)
        // The first tab lists the videos of the material's first tag (7001 and 7002 under tag 11).
        waitFor("the videos of the first tag") {
            detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MaterialVideoFragment>().any { it.adapter.items.map { v -> v.video_id } == listOf(7001, 7002) }
        }
        firstVideo(detail)
        Screens.assertDrawn(detail.window.decorView)

        // 获取更多视频 opens the contact dialog: its title, a QR code of a size to scan, the save button.
        Screens.tapText(detail.window.decorView, "获取更多视频")
        val contact = detail.contactDialog
        waitFor("the contact dialog laid out") { contact.window!!.decorView.height > 0 }
        Screens.assertDrawn(contact.window!!.decorView)
        assertTrue(Screens.texts(contact.window!!.decorView).containsAll(listOf("联系我们", "保存图片")))
        assertTrue(contact.binding.qrCode.height >= 100)
    }

    @Test
    fun aPullOnTheListReloadsIt() {
        val (_, fragment) = openMaterialsTab()
        val refresh = fragment.binding!!.refreshMaterial
        waitFor("the first page to settle") { refresh.state == RefreshState.None }
        // A new original video material is published; the user pulls the list down from its top.
        server.list("materials").add(server.list("materials")[0].deepCopy().asJsonObject.apply { addProperty("tg_id", 600) })
        val x = refresh.width / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, x, 10f + step * 30f, 0)
        refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0))
        for (step in 1..10) refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, step))
        refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10))
        waitFor("the reloaded list") { fragment.materialAdapter.items.any { it.tg_id == 600 } }
    }

    @Test
    fun tappingAVideoReportsTheViewAndOpensAPlayerThatCannotPlayHere() {
        signIn(server)
        val (_, fragment) = openMaterialsTab()
        fragment.requestDetail(501, 1, 0, false)
        val detail = started(MaterialDetailActivity::class.java)
        firstVideo(detail).binding.ivMaterialVideo.performClick()

        // The view (action 3) is reported and the server marks the video viewed.
        waitFor("the view report") {
            server.data.getAsJsonArray("material_videos")[0].asJsonObject["user_view_status"].asInt == 1
        }
        val play = started(PlayActivity::class.java)
        Screens.assertDrawn(play.window.decorView)
        val player = play.findViewById<VideoPlayer>(R.id.video_player)!!
        // The one back arrow is the player's own, which this screen shows.
        assertTrue(player.backButton.isShown)
        assertEquals("https://cdn.example/v/7001.mp4", player.url)
        // There is no video engine here: the player ends in its error state.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_ERROR, player.currentState)
    }

    @Test
    fun creativeInspirationLinesAreCopied() {
        signIn(server)
        val (_, fragment) = openMaterialsTab()
        fragment.requestDetail(501, 1, 0, false)
        val detail = started(MaterialDetailActivity::class.java)
        // The last tab is the creative inspiration of the material's product.
        detail.binding.materialDetailTabs.getTabAt(2)!!.select()
        lateinit var row: InspirationAdapter.VH
        lateinit var inspiration: CreativeInspirationFragment
        waitFor("the second inspiration line") {
            detail.supportFragmentManager.fragments.filterIsInstance<CreativeInspirationFragment>().firstOrNull()
                ?.also { inspiration = it }?.binding?.rvCreativeInspirationVideoSpokenLines?.findViewHolderForAdapterPosition(1)
                ?.also { row = it as InspirationAdapter.VH } != null
        }
        row.binding.tvCreativeInspirationCopy.performClick()

        val clipboard = ApplicationProvider.getApplicationContext<App>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("三天见效，水润到底", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertTrue(received(server, "/v1/material/inspiration").last().param("product_id") == "p-3001")
        // The product's selling points, asked for and answered encrypted, show under their heading.
        waitFor("the selling points") { "玻尿酸深层补水，24小时保湿不紧绷" in Screens.texts(inspiration.view) }
        assertTrue("商品卖点" in Screens.texts(inspiration.view))
        Screens.assertDrawn(detail.window.decorView)

        // A third video comes in. The pager drops the page the user leaves (here it keeps none aside)
        // and hands the same fragment back on return, which makes its view again and reloads.
        server.`object`("inspirations").getAsJsonArray("p-3001").add(
            server.`object`("inspirations").getAsJsonArray("p-3001")[1].deepCopy().asJsonObject.apply {
                addProperty("aweme_id", "7300000000003")
                addProperty("aweme_lines", "第三条口播")
            })
        (detail.binding.materialDetailPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        detail.binding.materialDetailTabs.getTabAt(0)!!.select()
        waitFor("the inspiration page dropped") { inspiration.view == null }
        // The video page, made again the same way, keeps one tab per tag.
        val videos = detail.supportFragmentManager.fragments.filterIsInstance<VideoMaterialFragment>().single()
        waitFor("the video page back") { videos.binding?.tabShootingMaterial?.tabCount ?: 0 > 0 }
        assertEquals(videos.data.tag_info.size, videos.binding!!.tabShootingMaterial.tabCount)
        detail.binding.materialDetailTabs.getTabAt(2)!!.select()
        waitFor("the reloaded lines") {
            (inspiration.binding?.rvCreativeInspirationVideoSpokenLines?.adapter as? InspirationAdapter)?.items.orEmpty().size >= 3
        }
        // Each video once: its line, and its cover opening that video in Douyin.
        assertEquals(listOf("一抹化开，整天不紧绷", "三天见效，水润到底", "第三条口播"),
            (inspiration.binding!!.rvCreativeInspirationVideoSpokenLines.adapter as InspirationAdapter).items)
        val covers = inspiration.binding!!.rvCreativeInspirationPopularProductVideos
        covers.scrollToPosition(covers.adapter!!.itemCount - 1)
        waitFor("the last cover") { covers.findViewHolderForAdapterPosition(covers.adapter!!.itemCount - 1) != null }
        covers.findViewHolderForAdapterPosition(covers.adapter!!.itemCount - 1)!!.itemView.performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<App>())
        assertEquals("snssdk1128://aweme/detail/7300000000003", generateSequence { started.nextStartedActivity }.last().dataString)
    }

    @Test
    fun theChosenVideoIsSavedToTheMoviesFolderAndItsProductAddedToTheWindow() {
        signIn(server)
        server.list("materials")[0].asJsonObject.getAsJsonObject("product_info").addProperty("activity_price", "25.90")
        // The storage permission is held, so the download starts without asking.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val (_, fragment) = openMaterialsTab()
        fragment.requestDetail(501, 1, 0, false)
        val detail = started(MaterialDetailActivity::class.java)
        // Downloads are open to users with an authorised account (user 1001 has some).
        val accounts = ViewModelProvider(detail)[AccountViewModel::class.java]
        waitFor("the authorised accounts") { accounts.authListFlow.value.data?.isNotEmpty() == true }
        firstVideo(detail).binding.ivMaterialVideoSelected.performClick()
        waitFor("the chosen video") { detail.selectedVideos.size == 1 }
        detail.binding.materialDetailDownloadLayout.performClick()

        // A first download shows the copyright notice; with "add to the window" ticked the accounts come up.
        val notice = ShadowDialog.getLatestDialog() as CopyrightUseDialog
        waitFor("the notice laid out") { notice.window!!.decorView.height > 0 }
        Screens.assertDrawn(notice.window!!.decorView)
        notice.binding.tvCopyrightUseConfirm.performClick()
        lateinit var account: View
        waitFor("the accounts") {
            detail.authListDialog.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView?.also { account = it } != null
        }
        // The authorised account 小美好物 gets the product in its window, and the download goes on.
        account.performClick()
        detail.authListDialog.binding!!.confirmButton.performClick()
        waitFor("the saved toast") { ShadowToast.showedToast("视频保存至本地相册") }
        waitFor("the add-to-window toast") { ShadowToast.showedToast("添加橱窗成功") }
        // The product enters the window at its price of 25.90 yuan (the window list answers it in cents).
        val added = server.list("window_products").map { it.asJsonObject }.single { it["product_id"].asString == "p-3001" }
        assertEquals("2590" to "25.90", added["price"].asString to added["price_value"].asString)
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles()!!.single()
        assertTrue(saved.name, saved.name.startsWith("cx_") && saved.name.endsWith(".mp4"))
        assertEquals("media /v/7001.mp4", saved.readText())
        // The download (action 1) is reported: the server marks the video downloaded.
        waitFor("the download report") {
            server.data.getAsJsonArray("material_videos")[0].asJsonObject["user_download_status"].asInt == 1
        }
    }

    @Test
    fun theToolCardsOpenTheirMiniProgramsOnceSignedIn() {
        // WeChat on the device: the SDK hands it a mini program as a query (app id, user name, path, type).
        val opened = Screens.weChatQueries()
        val (_, fragment) = openMaterialsTab()
        val tools = fragment.binding!!.run { listOf(clMaterialTool1, clMaterialTool2, clMaterialTool3) }
        // Signed out, a tool opens the login first.
        tools[0].performClick()
        assertEquals(OneKeyLoginActivity::class.java.name,
            shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity.component?.className)
        assertTrue(opened.isEmpty())

        signIn(server)
        tools.forEach { it.performClick() }
        assertEquals(
            listOf(
                "/package-tools/watermark/index?id=MINI_PROGRAM_ID_PLACEHOLDER_1&isLogin=1&cx_token=token-1001",
                "/package-tools/copywriting/index?id=MINI_PROGRAM_ID_PLACEHOLDER_2&isLogin=1&cx_token=token-1001",
                "/package-tools/wordReview/index?id=MINI_PROGRAM_ID_PLACEHOLDER_2&isLogin=1&cx_token=token-1001",
            ),
            opened.map { it[2] }
        )
        assertTrue(opened.all { it[1] == "YOUR_MINI_PROGRAM_ID" })
    }
}
