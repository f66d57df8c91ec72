package com.selvarel.chanxuan.mine

import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.mine.MineTestSupport.confirmTip
import com.selvarel.chanxuan.mine.MineTestSupport.holder
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.mine.MineTestSupport.received
import com.selvarel.chanxuan.mine.MineTestSupport.signedIn
import com.selvarel.chanxuan.mine.MineTestSupport.startedFrom
import com.selvarel.chanxuan.mine.MineTestSupport.startedIntent
import com.selvarel.chanxuan.mine.MineTestSupport.waitFor
import com.selvarel.chanxuan.module.home.adapter.WindowManageAdapter
import com.selvarel.chanxuan.module.mine.adapter.PromotionsRecordAdapter
import com.selvarel.chanxuan.module.mine.adapter.PromotionsRecordListAdapter
import com.selvarel.chanxuan.module.mine.ui.activity.PromotionsRecordActivity
import com.selvarel.chanxuan.module.mine.ui.activity.PromotionsTutorialActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountDialog
import com.selvarel.chanxuan.view.FixedWidthTextTabView
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The window (橱窗) products: the replaceable ones, a change to the high-commission link, delete, the change record. */
@RunWith(RobolectricTestRunner::class)
class WindowTest {

    private fun openWindow(): WindowManageActivity {
        val (home, mine) = openMineTab()
        mine.binding!!.cilMineWindowManagement.performClick()
        return startedFrom(home, WindowManageActivity::class.java)
    }

    /** The list's refresh has run to its end (as a user sees the list stop moving before tapping). */
    private fun WindowManageActivity.settled() =
        waitFor("the list to settle") { binding.refreshList.state == RefreshState.None }

    private fun WindowManageActivity.tabText(index: Int): String =
        (binding.tabs.getTabAt(index)!!.customView as FixedWidthTextTabView).dynamicSizeTextView.text.toString()

    @Test
    fun replaceableProductsChangeToTheHighCommissionLink() {
        val server = signedIn()
        val window = openWindow()
        val adapter = window.binding.recyclerList.adapter as WindowManageAdapter
        // The user has one authorised account, so the screen shows its products; it opens on the
        // "replaceable" tab: those not yet on the high-commission link that would earn more.
        waitFor("the replaceable products") { adapter.items.size == 2 }
        assertEquals(listOf("3701", "3702"), adapter.items.map { it.product_id })
        assertEquals("全部(3)", window.tabText(0))
        assertEquals("可换高佣(2)", window.tabText(1))
        assertEquals("全选(2/2)", window.binding.allText.text.toString())
        assertEquals("预估多赚 ￥20.80", window.binding.moreIncomeText.text.toString())
        window.settled()
        Screens.rows(window.binding.recyclerList)
        Screens.assertDrawn(window.binding.root)
        // The row shows the data's price (cents, 8900) and ratios (percent) as they are.
        val row = window.binding.recyclerList.holder<WindowManageAdapter.VH>(0).binding
        assertEquals("¥89", row.tvWindowManagePrice.text.toString())
        assertEquals("当前佣金 10%", row.tvWindowManageCommission.text.toString())
        assertEquals("蝉选高佣 25%", row.tvWindowManageExclusiveCommission.text.toString())

        // One product changes to its high-commission link: it leaves the tab and goes to the change record.
        row.tvWindowManageHighCommission.performClick()
        waitFor("the list without it") { adapter.items.map { it.product_id } == listOf("3702") }
        val stored = server.list("window_products").map { it.asJsonObject }.first { it["product_id"].asString == "3701" }
        assertTrue(stored["is_cx_activity"].asBoolean)
        assertEquals(25, stored["cos_ratio"].asInt)
        assertEquals("可换高佣(1)", window.tabText(1))
        assertEquals(13, server.list("change_records").size())
    }

    @Test
    fun allProductsTabAndDeleteOne() {
        val server = signedIn()
        val window = openWindow()
        val adapter = window.binding.recyclerList.adapter as WindowManageAdapter
        waitFor("the replaceable products") { adapter.items.size == 2 }
        window.settled()
        window.binding.tabs.getTabAt(0)!!.select()
        waitFor("every product of the account") { adapter.items.size == 3 }
        assertEquals("全选(3/3)", window.binding.allText.text.toString())
        window.settled()

        // Unselect all, pick the T-shirt, delete it after the confirmation.
        window.binding.allText.performClick()
        assertEquals("全选(0/3)", window.binding.allText.text.toString())
        window.binding.recyclerList.holder<WindowManageAdapter.VH>(2).binding.ivWindowManageSelected.performClick()
        assertEquals("3703", adapter.getItem(2)!!.product_id)
        assertTrue(adapter.getItem(2)!!.isSelected)
        assertEquals("全选(1/3)", window.binding.allText.text.toString())
        window.binding.deleteText.performClick()
        confirmTip()
        waitFor("the list without the T-shirt") { adapter.items.size == 2 }
        assertEquals(listOf("3701", "3702"), adapter.items.map { it.product_id })
        assertEquals(3, server.list("window_products").size())
        val body = received(server, "/v1/store/delete").single().json()!!
        assertEquals("3703", body.getAsJsonArray("products")[0].asJsonObject["product_id"].asString)
    }

    @Test
    fun deletingEveryReplaceableProductKeepsTheOthers() {
        val server = signedIn()
        val window = openWindow()
        val adapter = window.binding.recyclerList.adapter as WindowManageAdapter
        waitFor("the replaceable products") { adapter.items.size == 2 }
        window.settled()
        // The replaceable tab opens with all selected: deleting them leaves the account's other product.
        assertEquals("全选(2/2)", window.binding.allText.text.toString())
        window.binding.deleteText.performClick()
        confirmTip()
        waitFor("the window without the replaceable products") { server.list("window_products").size() == 2 }
        assertEquals(listOf("3703", "3704"), server.list("window_products").map { it.asJsonObject["product_id"].asString })
    }

    @Test
    fun changeRecordPagesAndTutorial() {
        val server = signedIn()
        val window = openWindow()
        window.binding.promotionsRecordText.performClick()
        val record = startedFrom(window, PromotionsRecordActivity::class.java)
        val adapter = (record.binding.rvPromotionsRecord.adapter as androidx.recyclerview.widget.ConcatAdapter)
            .adapters.filterIsInstance<PromotionsRecordAdapter>().single()
        // 12 records, 10 a page: the first page, then the rest when the list is pulled up.
        waitFor("the first page") { adapter.items.size == 10 }
        // The records are drawn, each with its group of products and their pictures.
        val list = record.binding.rvPromotionsRecord
        waitFor("the records drawn") { list.childCount > 0 }
        val groups = (list.getChildViewHolder(list.getChildAt(0)) as PromotionsRecordAdapter.VH).binding.rvProductImage
        assertTrue(list.getChildAt(0).height > 0 && groups.childCount == 1)
        val pictures = (groups.getChildViewHolder(groups.getChildAt(0)) as PromotionsRecordListAdapter.VH).binding.rvProductImage
        assertTrue(pictures.childCount == 1 && pictures.getChildAt(0).width > 0)

        // The next page fails while the backend is down: the footer lets go, and the next pull asks
        // for that page again.
        server.setDown(true)
        record.binding.refreshPromotionsRecord.autoLoadMore()
        waitFor("the failed page") { received(server, "/v1/store/changeList").size == 2 }
        waitFor("the footer to let go", 15_000) { record.binding.refreshPromotionsRecord.state == RefreshState.None }
        server.setDown(false)
        record.binding.refreshPromotionsRecord.autoLoadMore()
        waitFor("the second page") { adapter.items.size == 12 }
        assertEquals(2, received(server, "/v1/store/changeList").last().json()!!["page"].asInt)
        assertEquals("升佣商品12", adapter.items.last().product_list.single().product_title)
        // The last page in, the list ends with the footer; scrolled there, the records are still drawn above it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the footer") { Screens.texts(list).any { it.startsWith("仅支持查看") } }
        Screens.assertDrawn(record.window.decorView)

        // The account picker lists the accounts of the records; one picked, its records show.
        record.binding.tvPromotionsRecordAccount.performClick()
        var picker: AccountDialog? = null
        waitFor("the account picker") {
            picker = record.supportFragmentManager.fragments.filterIsInstance<AccountDialog>().firstOrNull()
            picker?.binding?.rvAccount?.let { it.childCount > 0 && it.childCount == picker!!.authorCount } == true
        }
        assertTrue(Screens.texts(picker!!.binding!!.root).containsAll(listOf("全部抖音号", "小美好物")))
        Screens.assertDrawn(picker!!.binding!!.root)
        picker!!.binding!!.rvAccount.getChildAt(1).performClick()
        picker!!.binding!!.tvAccountConfirm.performClick()
        assertEquals("小美好物", record.binding.tvPromotionsRecordAccount.text.toString())
        waitFor("the account's records") {
            received(server, "/v1/store/changeList").last().json()!!["author_id"].asString == "dy-101" && adapter.items.size == 10
        }

        record.binding.rlPromotionsRecordTutorial.performClick()
        assertEquals(PromotionsTutorialActivity::class.java.name, startedIntent(record, PromotionsTutorialActivity::class.java).component?.className)
    }
}
