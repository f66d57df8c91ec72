package com.selvarel.chanxuan.mine

import android.view.View
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.mine.MineTestSupport.signedIn
import com.selvarel.chanxuan.mine.MineTestSupport.signedOut
import com.selvarel.chanxuan.mine.MineTestSupport.startedByApp
import com.selvarel.chanxuan.mine.MineTestSupport.startedFrom
import com.selvarel.chanxuan.mine.MineTestSupport.waitFor
import com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tab 4 of home: the signed-in user with the figures the server gives, or the way to log in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Test
    fun signedInTabShowsTheUserAndTheFiguresOfTheServer() {
        val server = signedIn()
        val (_, mine) = openMineTab()
        val b = mine.binding!!
        // Wallet: the two wallets of the list plus the clip wallet, summed (as the app sums, in Float).
        val wallets = server.list("wallets").map { it.asJsonObject }
        // Summing in Float matches the app's text exactly. Float.toString keeps no fixed decimals,
        // e.g. 148.5f reads "148.5", not "148.50".
        val balance = wallets.fold(0f) { acc, w -> acc + w["balance"].asString.toFloat() }
        val pending = wallets.fold(0f) { acc, w -> acc + w["to_be_recorded"].asString.toFloat() }
        waitFor("the wallet figures") { b.tvMineAmountAvailableWithdrawal.text.toString() == balance.toString() }
        assertEquals(pending.toString(), b.tvMineAmountToBeRecorded.text.toString())
        waitFor("the scores") { b.tvMineUserScoreShop.text.toString() == "320" }
        assertEquals("40", b.tvMineUserScoreCenter.text.toString())
        assertEquals("带货小达人", b.tvMineUserName.text.toString())
        assertEquals(View.GONE, b.tvMineLogin.visibility)
        // The user has DK authorisation (douke_empower 2): its entries show.
        waitFor("the DK entries") { b.cilMineAuth.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.cilMinePromotionalSetting.visibility)
        assertTrue(Screens.texts(b.root).containsAll(listOf("授权抖客账号", "推广位设置")))
        // Window: 2 products can change to a higher commission, 12.5 + 8.3 more.
        waitFor("the window summary") { b.cilMineWindowManagement.findViewByText("2款商品可换高佣\n预估多赚¥20.8") }
        // The tab as drawn, with both followed authors' avatars.
        waitFor("the avatars") { b.rvWindowManageAvatar.childCount == 2 }
        Screens.assertDrawn(b.root)
    }

    @Test
    fun walletShowsTheBalancesOfEachWallet() {
        signedIn()
        val (home, mine) = openMineTab()
        mine.binding!!.tvMineUserWallet.performClick()
        val wallet = startedFrom(home, WalletActivity::class.java)
        val b = wallet.binding
        waitFor("the wallet cards") {
            // Waits on card 3 and card 1 together, as they can fill at different times.
            b.tvMineAmountAvailableWithdrawal3.text.toString() == "9.90" && b.tvMineAmountAvailableWithdrawal1.text.isNotEmpty()
        }
        assertEquals("128.50", b.tvMineAmountAvailableWithdrawal1.text.toString())
        assertEquals("36.20", b.tvMineAmountToBeRecorded1.text.toString())
        assertEquals("20.00", b.tvMineAmountAvailableWithdrawal2.text.toString())
        assertEquals("5.00", b.tvMineAmountToBeRecorded2.text.toString())
        assertEquals("1.10", b.tvMineAmountToBeRecorded3.text.toString())
        // The user's team settles into the team wallet (settlement_status 1): the tip shows.
        waitFor("the team tip") { b.tvMineTip.visibility == View.VISIBLE }
        Screens.assertDrawn(b.root)
    }

    @Test
    fun signedOutTabOffersLogin() {
        signedOut()
        val (_, mine) = openMineTab()
        val b = mine.binding!!
        assertEquals(View.VISIBLE, b.tvMineLogin.visibility)
        // The login entry shows a word; the rows say what they are; no name, the figures as signed out.
        assertTrue(b.tvMineLogin.width > 0)
        assertEquals(View.GONE, b.tvMineUserName.visibility)
        // The signed-out placeholder has a leading space.
        assertEquals(" -", b.tvMineAmountAvailableWithdrawal.text.toString())
        assertTrue(Screens.texts(b.root).containsAll(listOf("立即登录", "钱包", "橱窗管理", "我的抖音号", "我的收藏", "设置")))
        assertTrue(Screens.texts(b.root).none { it == "授权抖客账号" })
        b.tvMineLogin.performClick()
        val intent = startedByApp()
        assertEquals(OneKeyLoginActivity::class.java.name, intent?.component?.className)
    }

    /**
     * Depth-first search for a TextView whose whole text equals [text]. Partial matches do not
     * count.
     */
    private fun View.findViewByText(text: String): Boolean {
        if (this is android.widget.TextView && this.text.toString() == text) return true
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) if (getChildAt(i).findViewByText(text)) return true
        }
        return false
    }
}
