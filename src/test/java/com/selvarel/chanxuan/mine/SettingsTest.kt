/*
 * Robolectric tests that drive the mine tab's settings screens against the fake backend returned
 * by signedIn(). Each test reaches its screen the way a user would, tapping from the mine tab. It
 * then waits with waitFor for the asynchronous loads and saves, and checks three things: the shown
 * text, the last toast, and the JSON the server stored. Screens opened again with
 * Robolectric.buildActivity must show what was saved before, so saves are checked on both the
 * server and a fresh screen.
 */
package com.selvarel.chanxuan.mine

import android.Manifest
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.mine.MineTestSupport.TOKEN
import com.selvarel.chanxuan.mine.MineTestSupport.confirmTip
import com.selvarel.chanxuan.mine.MineTestSupport.holder
import com.selvarel.chanxuan.mine.MineTestSupport.lastToast
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.mine.MineTestSupport.signedIn
import com.selvarel.chanxuan.mine.MineTestSupport.startedFrom
import com.selvarel.chanxuan.mine.MineTestSupport.startedIntent
import com.selvarel.chanxuan.mine.MineTestSupport.waitFor
import com.selvarel.chanxuan.module.login.ui.activity.LoginActivity
import com.selvarel.chanxuan.module.mine.ui.activity.EditPwdActivity
import com.selvarel.chanxuan.module.mine.ui.activity.NoticeManageActivity
import com.selvarel.chanxuan.module.mine.ui.activity.OrderPushSettingActivity
import com.selvarel.chanxuan.module.mine.ui.activity.PrivacyManageActivity
import com.selvarel.chanxuan.module.mine.ui.activity.SettingActivity
import com.selvarel.chanxuan.module.mine.ui.activity.SettingPwdActivity
import com.selvarel.chanxuan.module.mine.ui.activity.VerifyActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.PushFrequencyDialog
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.view.CommonItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings of the mine tab: notices and push, privacy, password, real name, logout. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Runs before every test, so any code that checks POST_NOTIFICATIONS finds it granted on the
     * shadow application.
     */
    @Before
    fun allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The mine tab is a fragment inside the home activity, so the started activity is looked up on
     * home, not on the fragment.
     */
    private fun openNotices(): NoticeManageActivity {
        val (home, mine) = openMineTab()
        mine.binding!!.cilMineMyNoticeManage.performClick()
        return startedFrom(home, NoticeManageActivity::class.java)
    }

    private fun openSettings(): SettingActivity {
        val (home, mine) = openMineTab()
        mine.binding!!.cilMineSetting.performClick()
        return startedFrom(home, SettingActivity::class.java)
    }

    /**
     * Read the left label and right value TextViews inside a CommonItemLayout row; the password
     * and real-name tests wait on these texts to learn the account state.
     */
    private fun CommonItemLayout.left() = findViewById<TextView>(R.id.tv_common_layout_left).text.toString()
    private fun CommonItemLayout.right() = findViewById<TextView>(R.id.tv_common_layout_right).text.toString()

    /**
     * The frequency text gets its "小时/1次" suffix only after the push settings arrive, so checking
     * the suffix shows that the load has run.
     */
    private fun NoticeManageActivity.loaded() =
        waitFor("the push settings") { binding.tvPerformanceMore.text.toString().endsWith("小时/1次") }

    @Test
    fun noticeSwitchesAndFrequencyAreSavedAndShownAgain() {
        val server = signedIn()
        val notices = openNotices()
        notices.loaded()
        val b = notices.binding
        // These values come from the signed-in user's stored settings: 5 orders per minute and a
        // report every 2 hours.
        assertEquals("5单/1分钟", b.tvOrderReminderMore.text.toString())
        assertEquals("2小时/1次", b.tvPerformanceMore.text.toString())
        assertTrue(b.switchOrderReminder.isOpen())
        assertFalse(b.switchGoodsNotice.isOpen())
        // The app-level switches come from app_config, separate from the blast_configs values
        // above, so they get their own wait.
        waitFor("the app switches") { b.switchNotice.isOpen() }
        assertFalse(b.switchBriefingNotice.isOpen())
        Screens.assertDrawn(b.root)

        b.switchGoodsNotice.performClick()
        waitFor("the saved switch") { lastToast() == "保存成功" }
        // Turning the goods switch on stores cosratio_change_status = 1 under the user id key
        // "1001" in blast_configs.
        assertEquals(1, server.`object`("blast_configs").getAsJsonObject("1001")["cosratio_change_status"].asInt)

        b.switchBriefingNotice.performClick()
        waitFor("the saved app switch") { lastToast() == "设定成功" }
        // Turning the briefing switch on stores status = 2 for dynamic_report_app, not 1, and the
        // save toast differs from the one above.
        assertEquals(2, server.`object`("app_config").getAsJsonObject("dynamic_report_app")["status"].asInt)

        // Report frequency: the fourth choice, saved.
        b.tvPerformanceMore.performClick()
        val frequency = MineTestSupport.dialog() as PushFrequencyDialog
        // The dialog's list is expected to lay out six frequency rows.
        val rows = Screens.rows(frequency.binding.rvPushFrequency, 6)
        Screens.assertDrawn(frequency.binding.root)
        // The saved choice (2小时/1次) shows its hook, drawn; the other rows none.
        val hooks = rows.map { it.findViewById<ImageView>(R.id.iv_list_hook) }
        // Row index 1 is the stored 2-hour choice, so only its hook may be visible; a hook left
        // over on any other row would fail here.
        assertEquals(listOf(1), hooks.indices.filter { hooks[it].isShown })
        assertTrue(hooks[1].width > 0 && hooks[1].height > 0 && hooks[1].drawable != null)
        // Row index 3 is the 4-hour choice: the screen text reads "4小时/1次" and the server stores
        // report_interval 4.
        frequency.binding.rvPushFrequency.holder<ListAdapter.VH>(3).itemView.performClick()
        frequency.binding.tvOrderSettingSave.performClick()
        // The screen text changes right after Save, but the server write is asynchronous, hence
        // the waitFor that follows.
        assertEquals("4小时/1次", b.tvPerformanceMore.text.toString())
        waitFor("the saved frequency") {
            server.`object`("blast_configs").getAsJsonObject("1001")["report_interval"].asInt == 4
        }

        // The screen opened again shows what was saved.
        val again = Robolectric.buildActivity(NoticeManageActivity::class.java).setup().get()
        again.loaded()
        assertEquals("4小时/1次", again.binding.tvPerformanceMore.text.toString())
        assertTrue(again.binding.switchGoodsNotice.isOpen())
        waitFor("the app switches") { again.binding.switchBriefingNotice.isOpen() }
    }

    @Test
    fun orderPushCountIsCheckedAndSaved() {
        val server = signedIn()
        val notices = openNotices()
        notices.loaded()
        notices.binding.tvOrderReminderMore.performClick()
        // The captured intent is needed twice: to build the push screen and, later, as the request
        // whose result the notice screen receives.
        val request = startedIntent(notices, OrderPushSettingActivity::class.java)
        val push = Robolectric.buildActivity(OrderPushSettingActivity::class.java, request).setup().get()
        assertEquals("5", push.binding.etOrderSetting.text.toString())
        Screens.assertDrawn(push.binding.root)
        // A count of 0 is refused with a toast and the screen stays open; a valid count finishes
        // it with RESULT_OK.
        push.binding.etOrderSetting.setText("0")
        push.binding.tvOrderSettingSave.performClick()
        assertEquals("爆单设置不能为0", lastToast())
        assertFalse(push.isFinishing)
        push.binding.etOrderSetting.setText("8")
        push.binding.tvOrderSettingSave.performClick()
        assertTrue(push.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(push).resultCode)
        // The result comes back to the notice screen, which saves it.
        shadowOf(notices).receiveResult(request, shadowOf(push).resultCode, shadowOf(push).resultIntent)
        waitFor("the saved count") { notices.binding.tvOrderReminderMore.text.toString() == "8单/1分钟" }
        assertEquals(8, server.`object`("blast_configs").getAsJsonObject("1001")["blast_count"].asInt)
    }

    @Test
    fun privacyRecommendationSwitchIsKept() {
        signedIn()
        val settings = openSettings()
        settings.binding.cilSettingPrivacyManage.performClick()
        val privacy = startedFrom(settings, PrivacyManageActivity::class.java)
        assertTrue(privacy.binding.switchPrivacyRecommend.isOpen())
        Screens.assertDrawn(privacy.binding.root)
        privacy.binding.switchPrivacyRecommend.performClick()
        // Turning the recommendation switch off stores close_privacy_recommend = true locally; the
        // fresh screen reads that flag back as off.
        assertTrue(DataStoreHelper.readBooleanData("close_privacy_recommend"))
        val again = Robolectric.buildActivity(PrivacyManageActivity::class.java).setup().get()
        assertFalse(again.binding.switchPrivacyRecommend.isOpen())
    }

    @Test
    fun changePasswordWithTheInputChecks() {
        val server = signedIn()
        val settings = openSettings()
        // The row reads "修改密码" only after the account state shows the user has a password; before
        // that the click may take the other path.
        waitFor("the account state") { settings.binding.cilSettingLoginPwd.left() == "修改密码" }
        settings.binding.cilSettingLoginPwd.performClick()
        // A tip dialog comes first, and the edit screen starts only once it is confirmed.
        confirmTip()
        val edit = startedFrom(settings, EditPwdActivity::class.java)
        val b = edit.binding
        b.etEditPwdInput1.setText("abc12345")
        b.etEditPwdInput2.setText("abc")
        b.etEditPwdInput3.setText("abc")
        // With a 3-character new password the button is disabled. performClick still runs its
        // listener, so the length check in the handler is still exercised.
        assertFalse(b.tvEditPwd.isEnabled)
        b.tvEditPwd.performClick()
        assertEquals("密码必须大于6位", lastToast())
        b.etEditPwdInput2.setText("newpass88")
        b.etEditPwdInput3.setText("newpass89")
        assertTrue(b.tvEditPwd.isEnabled)
        b.tvEditPwd.performClick()
        // Both new passwords pass the length check but differ by one digit, so the mismatch toast
        // shows and nothing is sent.
        assertEquals("两次输入的密码不一致，请重新输入", lastToast())
        // A wrong current password: the server refuses.
        b.etEditPwdInput1.setText("wrong999")
        b.etEditPwdInput3.setText("newpass88")
        b.tvEditPwd.performClick()
        // A wrong current password passes every local check, so the refusal can only come from the
        // server.
        waitFor("the refusal") { lastToast() == "原密码错误" }
        b.etEditPwdInput1.setText("abc12345")
        b.tvEditPwd.performClick()
        waitFor("the change") { lastToast() == "密码修改成功，请重新登录" }
        val user = server.list("users").map { it.asJsonObject }.first { it["id"].asInt == 1001 }
        // The server keeps the MD5 of the new password for user 1001.
        assertEquals(Md5Utils.md5("newpass88"), user["password_md5"].asString)
        // Signed out, on to the login screen.
        assertFalse(UserSession.isLoggedIn)
        assertTrue(edit.isFinishing)
        // After a change the session ends, the edit screen finishes and the login screen is
        // started.
        assertEquals(LoginActivity::class.java.name, startedIntent(edit, LoginActivity::class.java).component?.className)
    }

    @Test
    fun setAFirstPassword() {
        val server = signedIn()
        // With no "password" field, the account state reports no password, so the row offers the
        // first-password screen instead.
        server.list("users").map { it.asJsonObject }.first { it["id"].asInt == 1001 }.remove("password")
        val settings = openSettings()
        waitFor("the account state") { settings.binding.cilSettingLoginPwd.left() == "设置登录密码" }
        settings.binding.cilSettingLoginPwd.performClick()
        val set = startedFrom(settings, SettingPwdActivity::class.java)
        set.binding.etSettingPwdInput1.setText("first123")
        set.binding.etSettingPwdInput2.setText("first123")
        assertTrue(set.binding.tvSettingPwd.isEnabled)
        set.binding.tvSettingPwd.performClick()
        waitFor("the saved password") { lastToast() == "设置成功" }
        assertTrue(set.isFinishing)
        val user = server.list("users").map { it.asJsonObject }.first { it["id"].asInt == 1001 }
        assertEquals(Md5Utils.md5("first123"), user["password_md5"].asString)
        // The settings screen is told and now offers the change.
        waitFor("the settings updated") { settings.binding.cilSettingLoginPwd.left() == "修改密码" }
    }

    @Test
    fun realNameIsShownAndChangeShowsTheContactCode() {
        signedIn()
        val settings = openSettings()
        // The right side of the real-name row is filled from the loaded profile.
        waitFor("the real name") { settings.binding.cilSettingVerify.right() == "张三" }
        // The push service hands over the device token meanwhile, and the home screen reports it.
        FlowEventBus.obtainEventBus<String>("device_token").post(settings.lifecycleScope, "device-token-1")
        waitFor("the device token reported") { UserSession.tokenCache == "device-token-1" }
        // The rows say what they are and are laid out one under another.
        assertTrue(Screens.texts(settings.window.decorView)
            .containsAll(listOf("更换手机号", "实名认证", "隐私管理", "检查版本", "关于我们", "退出登录")))
        // A row with zero width or height was never laid out, even if its text exists.
        assertTrue(listOf(settings.binding.cilSettingVerify, settings.binding.tvSettingLogout).all { it.width > 0 && it.height > 0 })
        settings.binding.cilSettingVerify.performClick()
        val verify = startedFrom(settings, VerifyActivity::class.java)
        assertEquals("张三", verify.binding.tvVerityName.text.toString())
        // The ID number shows only its first six and last four digits, with eight asterisks
        // between.
        assertEquals("330100********1234", verify.binding.tvVerityNumber.text.toString())
        Screens.assertDrawn(verify.binding.root)
        // 更换 shows the contact code: the default QR code under the close icon.
        Screens.tapText(verify.window.decorView, "更换")
        val contact = verify.contactDialog
        // The dialog is shown first and laid out later, so a height above 0 is awaited before
        // drawing is checked.
        waitFor("the contact code laid out") { contact.isShowing && contact.window!!.decorView.height > 0 }
        Screens.assertDrawn(contact.window!!.decorView)
        assertTrue(contact.binding.codeImage.drawable != null && contact.binding.codeImage.height > 0)
    }

    @Test
    fun logoutEndsTheSession() {
        val server = signedIn()
        val settings = openSettings()
        settings.binding.tvSettingLogout.performClick()
        confirmTip()
        waitFor("the logout") { lastToast() == "退出登录成功" }
        assertFalse(UserSession.isLoggedIn)
        // Logout also removes the session token from the server's sessions object.
        assertFalse(server.`object`("sessions").has(TOKEN))
        assertTrue(settings.isFinishing)
    }
}
