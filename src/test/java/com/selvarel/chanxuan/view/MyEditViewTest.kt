package com.selvarel.chanxuan.view

import android.text.InputType
import android.view.View
import android.widget.ImageView
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.login.LoginTestSupport
import com.selvarel.chanxuan.login.LoginTestSupport.openLoginScreen
import com.selvarel.chanxuan.view.ViewTestSupport.field
import com.selvarel.chanxuan.view.ViewTestSupport.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MyEditView on the login screen: the phone, password and code fields drop the spaces a user types,
 * keep to their lengths, and the login button follows their checks.
 */
@RunWith(RobolectricTestRunner::class)
class MyEditViewTest {

    @Before
    fun setUp() {
        Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        LoginTestSupport.closeAll()
    }

    @Test
    fun typedSpacesAreDropped() {
        val (_, login) = openLoginScreen()
        // The screen opens in code mode; this switches codeEdit to the password field.
        login.binding.changeLoginText.performClick() // to password mode

        // Typed a character at a time, so every space goes through the field's handling as it is
        // typed.
        type(field(login.binding.phoneEdit), "138 0000 0001")
        type(field(login.binding.codeEdit), "abc 12345")
        assertEquals("13800000001", login.binding.phoneEdit.getText())
        assertEquals("abc12345", login.binding.codeEdit.getText())
        // The 11 digits left once the spaces are gone pass the phone check.
        assertTrue(login.binding.phoneEdit.checkPhone())
        assertTrue(login.binding.loginButton.isEnabled)
        // Both boxes are wide enough to show what was typed.
        Screens.assertDrawn(login.window.decorView)
    }

    @Test
    fun thePasswordNeedsSixCharactersKeepsSixteenAndTheEyeShowsIt() {
        val (_, login) = openLoginScreen()
        login.binding.changeLoginText.performClick()
        type(field(login.binding.phoneEdit), "13800000001")
        val password = field(login.binding.codeEdit)

        // Five characters keep the button off, and the sixth turns it on.
        type(password, "abc12")
        assertFalse(login.binding.loginButton.isEnabled)
        type(password, "3")
        assertTrue(login.binding.loginButton.isEnabled)

        // Typing past 16 characters leaves the first 16.
        type(password, "4567890abcdefg")
        // "abc123" plus 14 more is 20 characters; only the first 16 stay.
        assertEquals("abc1234567890abc", login.binding.codeEdit.getText())

        // The eye shows once there is text, and switches the field to visible text and back.
        val eye = login.binding.codeEdit.findViewById<ImageView>(R.id.iv_eye_my)
        assertEquals(View.VISIBLE, eye.visibility)
        eye.performClick()
        // The eye switches only the variation, between visible password and password, and keeps
        // the text class.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        eye.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)

        // Emptied, the eye goes away again and the button turns off.
        login.binding.codeEdit.clearInput()
        // The eye follows the text: gone once the field is empty.
        assertEquals(View.GONE, eye.visibility)
        assertFalse(login.binding.loginButton.isEnabled)
    }

    @Test
    fun theCodeFieldTakesSixDigitsAndLoginWaitsForAllSix() {
        val (_, login) = openLoginScreen() // it opens in code mode
        assertEquals(View.VISIBLE, login.binding.verificationCodeText.visibility)
        type(field(login.binding.phoneEdit), "13800000001")
        val code = field(login.binding.codeEdit)

        type(code, "12345")
        // Five digits fail the code check even though a phone is filled in.
        assertFalse(login.binding.codeEdit.checkCode())
        assertFalse(login.binding.loginButton.isEnabled)
        type(code, "6")
        assertTrue(login.binding.loginButton.isEnabled)

        // A seventh digit is not taken.
        type(code, "7")
        // The field holds at most six digits, so the seventh is dropped.
        assertEquals("123456", login.binding.codeEdit.getText())
    }
}
