/*
 * Sets up the one-key login page of a UMVerifyHelper as a dialog at the bottom of the screen.
 * configAuthPage first clears earlier custom registrations, then adds a custom layout with close
 * and WeChat buttons and listens for checkbox clicks. It also applies sizes and offsets that are
 * worked out from the screen height. The checkbox state reported by the helper is kept in
 * isChecked and decides whether the WeChat button works. Closing and WeChat login are passed to
 * the two optional listeners that the caller sets.
 */
package com.selvarel.chanxuan.um

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.UrlConfig
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.px2dp
import com.selvarel.chanxuan.utils.showToast
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import org.json.JSONObject

class OneKeyLoginUiConfig(val context: Context, private val authHelper: UMVerifyHelper) {


    /**
     * Tracks the privacy checkbox as reported by click code "700003". It starts false to match
     * setPrivacyState(false), and configAuthPage does not reset it.
     */
    private var isChecked = false
    /**
     * Called after the custom close button has quit the login page.
     */
    var closeListener: (() -> Unit)? = null
    /**
     * Called from the custom WeChat button, but only while the privacy checkbox is checked.
     */
    var wxLoginListener: (() -> Unit)? = null

    fun configAuthPage() {
        // 移除所有已自定义的控件（针对代码方式配置）
        authHelper.removeAuthRegisterXmlConfig()
        // Both XML and view registrations are cleared, so only the layout added below remains
        // registered.
        authHelper.removeAuthRegisterViewConfig()

        // The page is portrait by default. On API level 26 only, it takes the orientation of the
        // activity behind it instead.
        var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }

        //dialog高度：屏幕高度的3/5
        val bottomHeight = context.px2dp(context.getScreenHeight()) * 3 / 5
        // Example for an 800 dp screen: the dialog is 480, content is 430 and spaceHeight is 43.
        // The login button is then offset 86, the account switch 149 and the privacy text 215.
        val contentHeight = bottomHeight - 50

        // One tenth of the content height is the unit for the vertical offsets of the button,
        // switch text and privacy line below.
        val spaceHeight = contentHeight / 10

            // The custom layout is laid over the dialog. Its click handlers are attached in
            // onViewCreated, once its views exist.
            authHelper.addAuthRegisterXmlConfig(
                UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.dialog_one_key_login, object : UMAbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            findViewById<View>(R.id.iv_login_close).setOnClickListener {
                                // The page is quit first, so closeListener runs only after the
                                // quit call.
                                authHelper.quitLoginPage()
                                closeListener?.invoke()
                            }
                            findViewById<View>(R.id.iv_wechat_login).setOnClickListener {
                                // If the agreement is not checked, WeChat login is refused and a
                                // prompt asks the user to accept the terms.
                                if (isChecked) {
                                    wxLoginListener?.invoke()
                                } else {
                                    showToast("请同意服务条款")
                                }
                            }
                        }
                    })
                    .build()
            )

        // 授权页勾选框点击回调
        authHelper.setUIClickListener { code, context, jsonObj ->

            // 此处不罗列所有控件点击事件了，按需使用
            when (code) {
                "700003" -> {
                    // jsonObj is parsed as JSON, and optBoolean returns false when the "isChecked"
                    // key is missing.
                    val obj = JSONObject(jsonObj)
                    isChecked = obj.optBoolean("isChecked")
                }
            }
        }
        // 设置授权界面参数
        authHelper.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setNumFieldOffsetY(10)
                .setNumberSizeDp(32)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(16)
                .setLogBtnWidth(315)
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(spaceHeight * 2)
                .setLogBtnBackgroundPath("corner_8_ff5628_shape")
                .setSwitchAccHidden(/*isHide*/false)
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextSizeDp(14)
                .setSwitchAccTextColor(Color.parseColor("#FF5628"))
                .setSwitchOffsetY(spaceHeight * 3 + 20)
                .setPrivacyState(false)
                .setCheckboxHidden(/*isHide*/false)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《用户协议》", UrlConfig.getNewH5BaseUrl() + String.format("/privacy-word/service"))
                .setAppPrivacyTwo("《隐私政策》", UrlConfig.getNewH5BaseUrl() + String.format("/privacy-word/policy"))
                .setAppPrivacyColor(-7829368, Color.parseColor("#FF5628"))
                .setUncheckedImgPath("ic_no_selected")
                .setCheckedImgPath("ic_selected")
                .setPrivacyOffsetY(spaceHeight * 5)
                .setWebViewStatusBarColor(0)
                .setSloganHidden(true)
                .setNavHidden(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setDialogHeight(bottomHeight)
                .setDialogBottom(true)
                .setScreenOrientation(orientation)
                .create()
        )
    }

    /**
     * Builds a 16 dp close icon that is left-aligned and vertically centred in a RelativeLayout,
     * with a 16 dp left margin.
     */
    private fun initBackBtn(): ImageView {
        val backView = ImageView(context)
        backView.setImageResource(R.drawable.ic_close)
        backView.scaleType = ImageView.ScaleType.FIT_CENTER
        val backParams = RelativeLayout.LayoutParams(
            context.dp2px(16F), context.dp2px(16F)
        )
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        backParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        backParams.setMargins(context.dp2px(16F), 0, 0, 0)
        backView.layoutParams = backParams
        return backView
    }

}
