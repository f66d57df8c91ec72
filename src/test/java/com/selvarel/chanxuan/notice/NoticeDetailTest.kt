package com.selvarel.chanxuan.notice

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.material.MaterialTestSupport.received
import com.selvarel.chanxuan.material.MaterialTestSupport.started
import com.selvarel.chanxuan.material.MaterialTestSupport.waitFor
import com.selvarel.chanxuan.material.MaterialTestSupport.signIn
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.module.home.adapter.WindowManageAdapter
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountDialog
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.view.dialog.QrCodeDialog
import com.selvarel.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A notice's detail: its text and related products from the server, read state, its accounts, the copied summary. */
@RunWith(RobolectricTestRunner::class)
class NoticeDetailTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Order matters: the server is made fresh before signIn, since signIn is handed this
        // test's server, and the stored user is cleared first so that only this sign-in counts.
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        signIn(server)
    }

    /** The way the order screens open a notice: its id and title type in the extras, login required. */
    private fun openNotice(id: String): NoticeDetailActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        ActivityLauncher.launch(app, NoticeDetailActivity::class.java, true, Bundle().apply {
            putString("id", id)
            putInt("type", 0)
        }, true)
        return started(NoticeDetailActivity::class.java)
    }

    @Test
    fun noticeShowsItsProductsAndIsMarkedRead() {
        val screen = openNotice("10")
        waitFor("the notice") { screen.binding.titleText.text.toString() == "推广活动已续期" }
        assertEquals("关联商品（3）", screen.binding.countText.text.toString())
        assertEquals("2024-05-11 09:30:00", screen.binding.timeValueText.text.toString())
        // Type 9 offers more high-commission products rather than support.
        assertEquals("找更多高佣", screen.binding.optionText.text.toString())
        // Its msg_type 9 named beside 异常类型.
        assertEquals(listOf("异常类型", "推广活动已续期"), Screens.texts(screen.binding.typeNameText.parent as View))
        // Two accounts: the picker's label reads 全部抖音号 until one is chosen.
        assertEquals("全部抖音号", screen.binding.accountText.text.toString())
        Screens.rows(screen.binding.detailsList)
        Screens.assertDrawn(screen.window.decorView)
        // Reading the notice marks it read on the server.
        val notice = server.data.getAsJsonArray("notices").map { it.asJsonObject }.first { it["id"].asString == "10" }
        // Reading the notice changes the stub server's own data, so it is checked there and not on
        // screen.
        assertEquals(1, notice["is_read"].asInt)
        assertEquals("10", received(server, "/v1/product/monitor/detail").last().param("id"))

        // Two accounts: the picker lists them after 全部抖音号, and choosing 二号店 keeps its products.
        screen.binding.accountText.performClick()
        // Assigned again on every poll of the wait, so after the wait it holds the picker that had
        // its rows laid out.
        var picker: AccountDialog? = null
        waitFor("the account picker") {
            picker = screen.supportFragmentManager.fragments.filterIsInstance<AccountDialog>().firstOrNull()
            // Three rows laid out means 全部抖音号 plus the two accounts, so the rows can now be read
            // and clicked.
            picker?.binding?.rvAccount?.childCount == 3
        }
        val rows = picker!!.binding!!.rvAccount
        assertEquals(listOf("全部抖音号", "小店主", "二号店"), Screens.texts(rows))
        // Child 2 is the third row, 二号店, by the order asserted just above.
        rows.getChildAt(2).performClick()
        picker!!.binding!!.tvAccountConfirm.performClick()
        // The count dropping from 3 to 2 shows that the reload for the chosen account has
        // finished.
        waitFor("the account's products") { screen.binding.countText.text.toString() == "关联商品（2）" }
        assertEquals("二号店", screen.binding.accountText.text.toString())
        // last() is taken because the detail is asked for again on each account change. The newest
        // request is the one that must carry the chosen account.
        assertEquals("a-2", received(server, "/v1/product/monitor/detail").last().param("author_id"))
    }

    @Test
    fun aWindowProductsStatusOpensTheNoticeOfItsSnapshot() {
        val notices = server.data.getAsJsonArray("notices").map { it.asJsonObject }
        // The content is set before any screen opens, so the notice loaded later carries it in
        // detailValueText.
        notices.first { it["id"].asString == "11" }.addProperty("content", "保湿面霜 50g 的佣金由20%下调至15%，请及时处理。")
        val (_, mine) = openMineTab()
        mine.binding!!.cilMineWindowManagement.performClick()
        val window = started(WindowManageActivity::class.java)
        // Set inside the wait through also. It is read only after the wait has returned, so it is
        // never read unset.
        lateinit var row: WindowManageAdapter.VH
        waitFor("the first window product") {
            (window.binding.recyclerList.findViewHolderForAdapterPosition(0) as WindowManageAdapter.VH?)?.also { row = it } != null
        }
        // 保湿面霜 50g had its commission lowered: its status label opens that notice.
        assertEquals("商品调佣", row.binding.tvWindowManageStatus.text.toString())
        row.binding.tvWindowManageStatus.performClick()
        val screen = started(NoticeDetailActivity::class.java)
        waitFor("the notice") { screen.binding.titleText.text.toString() == "商品佣金下调" }
        assertEquals("关联商品（1）", screen.binding.countText.text.toString())
        assertTrue("保湿面霜 50g" in Screens.texts(screen.binding.detailsList))
        assertEquals("保湿面霜 50g 的佣金由20%下调至15%，请及时处理。", screen.binding.detailValueText.text.toString())
        // The notice is laid out: each word once and readable, copy, share and the option each a control with its word.
        Screens.rows(screen.binding.detailsList)
        Screens.assertDrawn(screen.window.decorView)
        assertEquals(listOf("复制", "分享", "联系客服"), Screens.texts(screen.binding.bottomBar))
        // 联系客服 shows the support's QR code, with its title and 保存.
        touch(screen.window.decorView, "联系客服")
        val qr = Screens.dialog() as QrCodeDialog
        Screens.assertDrawn(qr.window!!.decorView)
        assertEquals(listOf("联系小蝠同学", "保存"), Screens.texts(qr.window!!.decorView))
        assertTrue(qr.binding.qrCode.run { drawable != null && width > 0 })
        val request = received(server, "/v1/product/monitor/detail").last()
        // The status label opens the notice by its snapshot id with title_type 1, not by the
        // notice's own id.
        assertEquals("s-3701" to "1", request.param("id") to request.param("title_type"))
    }

    @Test
    fun copyPutsTheNoticeSummaryOnTheClipboard() {
        val screen = openNotice("9")
        waitFor("the notice") { screen.binding.titleText.text.toString() == "商品佣金下调" }
        screen.binding.copyText.performClick()
        val clipboard = ApplicationProvider.getApplicationContext<App>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // Type 1: the first product with the drop computed from its old and new rates (20 -> 15).
        assertTrue(text, text.startsWith("异常类型：商品佣金下调\n异常时间：2024-05-10 10:00:00\n\n异常商品ID:p-4001"))
        assertTrue(text, text.contains("下调5"))
        // The toast confirms the copy went through, and not only that the clipboard holds text.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
