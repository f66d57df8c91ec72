package com.selvarel.chanxuan.view

import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.login.LoginTestSupport
import com.selvarel.chanxuan.login.LoginTestSupport.openLoginScreen
import com.selvarel.chanxuan.login.LoginTestSupport.smsCode
import com.selvarel.chanxuan.login.LoginTestSupport.solveCaptcha
import com.selvarel.chanxuan.login.LoginTestSupport.startedFrom
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.login.ui.activity.InputPhoneActivity
import com.selvarel.chanxuan.module.login.ui.activity.ResetPwdActivity
import com.selvarel.chanxuan.module.login.ui.activity.VerificationCodeActivity
import com.selvarel.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * VerificationCodeEditText on the code screen of "forgot password": it collects the six digits of
 * the SMS code, drops any more, and the screen goes on with exactly those six.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeEditTextTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        LoginTestSupport.closeAll()
    }

    @Test
    fun theCodeInputCollectsSixDigitsAndDropsTheRest() {
        val verify = openCodeScreen("13800000001")
        val input = verify.binding.vetVerificationCode
        // The code the stub server sent to this phone. openCodeScreen has already waited until it
        // exists.
        val code = smsCode(server, "13800000001")!!
        assertEquals(6, code.length)

        // Digit by digit: "next" waits for the sixth.
        code.take(5).forEach { input.append(it.toString()) }
        assertEquals(code.take(5), input.text.toString())
        assertFalse(verify.binding.tvVerificationCodeNext.isEnabled)
        input.append(code.substring(5))
        assertTrue(verify.binding.tvVerificationCodeNext.isEnabled)

        // A seventh digit, or a longer paste, is cut back to six.
        input.append("9")
        assertEquals(code, input.text.toString())
        // Nine characters set at once, as a paste: only the first six stay.
        input.setText(code + "123")
        assertEquals(code, input.text.toString())
        assertTrue(verify.binding.tvVerificationCodeNext.isEnabled)

        // The screen hands the six digits on to the new-password screen.
        verify.binding.tvVerificationCodeNext.performClick()
        val reset = startedFrom(verify, ResetPwdActivity::class.java)
        // The six digits travel to the next screen in the "code" extra.
        assertEquals(code, reset.intent.getStringExtra("code"))
    }

    /** Login screen -> "forgot password" -> phone -> slider captcha -> the code screen, code sent. */
    private fun openCodeScreen(phone: String): VerificationCodeActivity {
        val (_, login) = openLoginScreen()
        login.binding.changeLoginText.performClick()
        login.binding.forgetPasswordText.performClick()
        val input = startedFrom(login, InputPhoneActivity::class.java)
        input.binding.etInputPhonePhone.setText(phone)
        input.binding.tvInputPhoneNext.performClick()
        // The captcha must be passed before the code screen starts.
        solveCaptcha(server, input)
        val verify = startedFrom(input, VerificationCodeActivity::class.java)
        // The code is sent after the screen starts, so the test waits until the server holds it.
        waitFor("the SMS code") { smsCode(server, phone) != null }
        return verify
    }
}
