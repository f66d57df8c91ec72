/*
 * Robolectric tests that drive the account screens reached from the mine tab against a StubServer.
 * Each test gets the server from signedIn(), opens the tab, taps an entry and turns the recorded
 * start into an activity with startedFrom. It then waits for the adapter to fill before touching
 * rows. The checks cover both sides: adapter items and toasts on screen, and the lists the server
 * now holds. Douyin's sign-in answer is imitated by building DouYinEntryActivity with an
 * Authorization.Response bundle while the auth dialog is showing.
 */
package com.selvarel.chanxuan.mine

import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.databinding.ItemAccountAuthBinding
import com.selvarel.chanxuan.databinding.ItemDkAuthBinding
import com.selvarel.chanxuan.douyinapi.DouYinEntryActivity
import com.selvarel.chanxuan.mine.MineTestSupport.bindingOf
import com.selvarel.chanxuan.mine.MineTestSupport.confirmTip
import com.selvarel.chanxuan.mine.MineTestSupport.dialog
import com.selvarel.chanxuan.mine.MineTestSupport.holder
import com.selvarel.chanxuan.mine.MineTestSupport.lastToast
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.mine.MineTestSupport.signedIn
import com.selvarel.chanxuan.mine.MineTestSupport.startedFrom
import com.selvarel.chanxuan.mine.MineTestSupport.waitFor
import com.selvarel.chanxuan.databinding.DialogEditAuthBinding
import com.selvarel.chanxuan.module.mine.adapter.AccountAuthAdapter
import com.selvarel.chanxuan.module.mine.adapter.DKAuthAdapter
import com.selvarel.chanxuan.module.mine.ui.activity.AccountAuthActivity
import com.selvarel.chanxuan.module.mine.ui.activity.DKAuthActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's Douyin accounts (list, remove, add through Douyin's sign-in answer) and DK authorisations. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /** "我的抖音号" of a user without a team opens the account screen; it lists, removes and adds accounts. */
    @Test
    fun douyinAccountsListRemoveAndAdd() {
        val server = signedIn()
        // Dropping user 1001 from "order_teams" leaves the user without a team, so that "我的抖音号"
        // opens the account screen.
        server.`object`("order_teams").remove("1001")
        val (home, mine) = openMineTab()
        mine.binding!!.cilMineMyTiktokNumber.performClick()
        // peekNextStartedActivity leaves the start in Robolectric's queue, so startedFrom can
        // still read it once the wait sees that it was recorded.
        waitFor("the account screen to be opened") { shadowOf(home).peekNextStartedActivity() != null }
        val screen = startedFrom(home, AccountAuthActivity::class.java)
        val list = screen.binding.rvAccountAuthList
        val adapter = list.adapter as AccountAuthAdapter
        // Rows only exist once the server's three accounts arrive, so holder(0) and Screens.rows
        // wait for this.
        waitFor("the accounts") { adapter.items.size == 3 }
        assertEquals(listOf("小美好物", "家居优选", "待授权号"), adapter.items.map { it.nickname })
        Screens.rows(list, 3)
        Screens.assertDrawn(screen.binding.root)

        // Remove the first (authorised) account: confirm the tip; the server drops it and the list follows.
        list.holder<AccountAuthAdapter.VH>(0).binding.let { (it as ItemAccountAuthBinding).tvSettingDel.performClick() }
        // The delete only goes to the server after the tip is confirmed; without it the list would
        // stay at three.
        confirmTip()
        waitFor("the list without it") { adapter.items.size == 2 }
        assertEquals("删除成功", lastToast())
        // "dy-101" is the author_id of the removed first row, so this checks the server side as
        // well as the adapter.
        assertFalse(server.list("auth_accounts").any { it.asJsonObject["author_id"].asString == "dy-101" })

        // Add: the auth dialog asks Douyin to sign in; Douyin's answer (auth code) comes back to DouYinEntryActivity.
        screen.binding.tvAccountAuthAdd.performClick()
        // The answer is sent only after the dialog exists, the same order a real sign-in follows.
        waitFor("the auth dialog") {
            screen.supportFragmentManager.fragments.filterIsInstance<AccountAuthDialog>().firstOrNull()?.binding != null
        }
        val answer = Bundle().also {
            // toBundle writes the response into the extras that DouYinEntryActivity reads. The
            // test expects the server to turn this code into author_id "dy-201" with nickname
            // "新开的号".
            Authorization.Response().apply { authCode = "dy-code-201"; errorCode = 0 }.toBundle(it)
        }
        Robolectric.buildActivity(DouYinEntryActivity::class.java, Intent().putExtras(answer)).setup()
        waitFor("the new account in the list") { adapter.items.any { it.nickname == "新开的号" } }
        assertEquals("授权成功", lastToast())
        // The new account is appended after the two that remain: 3 − 1 removed + 1 added = 3 rows.
        assertEquals(listOf("家居优选", "待授权号", "新开的号"), adapter.items.map { it.nickname })
        assertTrue(server.list("auth_accounts").any { it.asJsonObject["author_id"].asString == "dy-201" })
    }

    /** A Douyin answer the server does not know: the dialog reports the failure and nothing is added. */
    @Test
    fun refusedDouyinAnswerAddsNothing() {
        val server = signedIn()
        server.`object`("order_teams").remove("1001")
        val (home, mine) = openMineTab()
        mine.binding!!.cilMineMyTiktokNumber.performClick()
        waitFor("the account screen to be opened") { shadowOf(home).peekNextStartedActivity() != null }
        val screen = startedFrom(home, AccountAuthActivity::class.java)
        val adapter = screen.binding.rvAccountAuthList.adapter as AccountAuthAdapter
        waitFor("the accounts") { adapter.items.size == 3 }
        screen.binding.tvAccountAuthAdd.performClick()
        waitFor("the auth dialog") {
            screen.supportFragmentManager.fragments.filterIsInstance<AccountAuthDialog>().firstOrNull()?.binding != null
        }
        val answer = Bundle().also {
            Authorization.Response().apply { authCode = "no-such-code"; errorCode = 0 }.toBundle(it)
        }
        Robolectric.buildActivity(DouYinEntryActivity::class.java, Intent().putExtras(answer)).setup()
        // A failure leaves the list unchanged, so the wait is on the toast text rather than on the
        // items.
        waitFor("the refusal") { lastToast() == "授权失败，请重试" }
        assertEquals(3, adapter.items.size)
        // Both counts stay at 3: neither the adapter nor the server's "auth_accounts" gained a
        // row.
        assertEquals(3, server.list("auth_accounts").size())
    }

    /** DK authorisations: the list of the server, another default, a new name. */
    @Test
    fun dkAuthorisationsSetDefaultAndRename() {
        val server = signedIn()
        val (home, mine) = openMineTab()
        // The DK entry is only shown once the user's data has arrived, so it is not clicked before
        // then.
        waitFor("the DK entry") { mine.binding!!.cilMineAuth.visibility == android.view.View.VISIBLE }
        mine.binding!!.cilMineAuth.performClick()
        val screen = startedFrom(home, DKAuthActivity::class.java)
        val list = screen.binding.rvAuth
        val adapter = list.adapter as DKAuthAdapter
        waitFor("the authorisations") { adapter.items.size == 2 }
        // if_default is 1 for the default authorisation; the server's first entry starts as the
        // default.
        assertEquals(listOf(1, 0), adapter.items.map { it.if_default })
        Screens.rows(list, 2)
        Screens.assertDrawn(screen.binding.root)

        // Tapping row 1's select icon moves the default. The adapter flips to [0, 1] and the
        // server stores dk-2 = 1 and dk-1 = 0, so one default remains.
        list.holder<DKAuthAdapter.VH>(1).binding.authSelectIcon.performClick()
        waitFor("the new default") { adapter.items.map { it.if_default } == listOf(0, 1) }
        assertEquals("设置成功", lastToast())
        val stored = server.list("douke_empowers").map { it.asJsonObject }
        assertEquals(1, stored.first { it["identifying"].asString == "dk-2" }["if_default"].asInt)
        assertEquals(0, stored.first { it["identifying"].asString == "dk-1" }["if_default"].asInt)

        list.holder<DKAuthAdapter.VH>(0).binding.authEditIcon.performClick()
        // dialog() may return null, hence the assertNotNull before the binding is taken.
        val edit = dialog()
        assertNotNull(edit)
        val form = bindingOf<DialogEditAuthBinding>(edit!!)
        // A width of 0 means the form is not laid out yet, and assertDrawn would check an undrawn
        // view.
        waitFor("the form drawn") { form.root.width > 0 }
        Screens.assertDrawn(form.root)
        // The form shows the identifier of row 0, "7001", before any edit.
        assertEquals("7001", form.tvEditAuthId.text.toString())
        form.etEditAuthName.setText("直播抖客号")
        form.tvEditAuthConfirm.performClick()
        waitFor("the renamed authorisation") { adapter.items.firstOrNull()?.douke_name == "直播抖客号" }
        // Index 0 on the server is the same authorisation as row 0, so the rename reached it.
        assertEquals("直播抖客号", server.list("douke_empowers")[0].asJsonObject["douke_name"].asString)
        (list.holder<DKAuthAdapter.VH>(0).binding as ItemDkAuthBinding).let {
            assertEquals("直播抖客号", it.authNameText.text.toString())
        }
    }
}
