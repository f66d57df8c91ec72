/*
 * Runs a sliding-captcha round trip against the captcha host. requestCaptchaImage fetches a
 * challenge through LoginViewModel, keeps its session id and loads the background and piece images
 * into the view. After the user slides, submitSlideTrack reads the sampled times and x positions
 * from the view, builds a JSON track, AES-encrypts it to uppercase hex, signs it with MD5 and
 * posts it for verification. sessionId is shared state written by the image request and read by
 * signing and verification, so a challenge must be fetched before submitting. Network work runs in
 * the view's lifecycle scope and is skipped when the view has no lifecycle owner.
 */
package com.selvarel.chanxuan.module.login.ui.dialog.captcha

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.api.ApiConfig
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.utils.toRequestBody
import com.google.android.gms.common.util.Hex
import com.selvarel.chanxuan.utils.glide.ImageLoadListener
import com.selvarel.chanxuan.utils.glide.ImageLoader
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch
import app.log.Logger
import org.json.JSONArray
import org.json.JSONObject

class SlidingCaptchaManager(private val captchaView: SlidingCaptchaView) {
    private var appId = "YOUR_APP_ID"
    /**
     * Overwritten by each successful image request; the same value must go into both the signature
     * and the verify body.
     */
    private var sessionId = "1662313166"
    private val userAgent = "demoapp-android/3.4.5"
    private var version = "1662313166"
    private var aesKey = "YOUR_AES_KEY"
    private var aesIv = "YOUR_AES_IV"
    private var signKey = "YOUR_SIGN_KEY"
    /**
     * Guards requestCaptchaImage so only one challenge request is in flight at a time.
     */
    private var loading = false
    private val loginViewModel = LoginViewModel()

    fun setOnVerifyResult(result: ((String?) -> Unit)?) {
        this.onVerifyResult = result
    }

    fun getOnVerifyResult(): ((String?) -> Unit)? {
        return onVerifyResult
    }

    /**
     * Receives the verify ticket, or null on any failure.
     */
    private var onVerifyResult: ((String?) -> Unit)? = null
    /**
     * 使用AES/CBC/PKCS7Padding加密轨迹数据.
     * 使用密钥aesKey, IV为aesIv.
     *
     * @param content 轨迹点的JSON数据.
     * @return 加密后的字符串.
     */
    private fun encryptAesHex(content: String): String {
        // Empty input comes back unchanged, so an empty track yields an empty collect value.
        if (content.isEmpty()) {
            return content
        }
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // Key and IV are the raw UTF-8 bytes of the strings, so AES needs a 16, 24 or 32 byte
            // key and a 16 byte IV; other lengths make init throw, and the method then returns "".
            val keySpec = SecretKeySpec(aesKey.toByteArray(charset("UTF-8")), "AES")
            val ivSpec = IvParameterSpec(aesIv.toByteArray(charset("UTF-8")))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encryptedData = cipher.doFinal(content.toByteArray(charset("UTF-8")))
            // Each byte becomes two hex chars; with PKCS7 a 16-byte plaintext pads to 32 bytes,
            // giving 64 chars.
            return Hex.bytesToStringUppercase(encryptedData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 请求滑动验证码图片
     */
    @SuppressLint("CheckResult")
    fun requestCaptchaImage() {
        if (loading) {
            return
        }
        // Returns before setting loading, so the flag stays false when no owner exists.
        val owner = captchaView.findViewTreeLifecycleOwner() ?: return
        loading = true
        owner.lifecycleScope.launch {
            var url = ApiConfig.captchaHost + "/api/captcha/get"
            val response = loginViewModel.getCaptchaImage(url,appId,userAgent,"app")
            if (response != null) {
                run {
                    val code = response.code
                    // Only code 0 with data updates the session and loads images; any other
                    // response just clears loading so a retry is possible.
                    if (code == 0) {
                        val data = response.data
                        if (data != null) {
                            val sessid = data.sessid
                            sessionId = sessid
                            val backgroud = data.backgroud
                            val card = data.card
                            loadCaptchaBitmaps(backgroud, card)
                        }
                    }
                    loading = false
                }
            } else {
                loading = false
            }
        }
    }

    /**
     * 构建滑动轨迹JSON并加密, 失败时返回空字符串
     */
    fun buildSlidingTrack(position: Float): String {
        return try {
            val timePoints = captchaView.getUserSlidingPointTimeList()
            val xPoints = captchaView.getUserSlidingPointXList()
            // Throws on an empty list; the catch then returns "", which is still signed and sent.
            val startTime = timePoints[0]
            val yValue = captchaView.getYPosition()
            val rootJson = JSONObject()
            rootJson.put("position", captchaView.toCaptchaPosition(position))
            // 现在构建轨迹点
            val pointsArray = JSONArray()
            // Pairs samples index by index and drops any extra entries in the longer list.
            val minLength = minOf(timePoints.size, xPoints.size)
            for (i in 0 until minLength) {
                val pointJson = JSONObject()
                // Times are relative to the first sample, e.g. 1000, 1016, 1040 become 0, 16, 40.
                pointJson.put("t", timePoints[i] - startTime)
                pointJson.put("x", captchaView.toCaptchaPosition(xPoints[i]))
                // Every point carries the same y value.
                pointJson.put("y", yValue)
                pointsArray.put(pointJson)
            }
            rootJson.put("path", pointsArray)
            val pathHex = rootJson.toString()
            Logger.debug("Captcha path:$pathHex")
            val encryptPath = encryptAesHex(pathHex)
            Logger.debug("Captcha path encrypt:" + encryptPath)
            encryptPath
        } catch (e: Exception) {
            Logger.error("Get captcha path point list encrypt string failed$e")
            ""
        }
    }

    /**
     * 按参数名顺序拼接参数并追加签名密钥, 取MD5后转大写
     */
    fun computeSign(collect: String, timestamp: Long): String {
        // Keys are joined in alphabetical order with the sign key appended, e.g. collect "AB" and
        // timestamp 5 give "aid=…&collect=AB&sessid=…&timestamp=5&ua=…&version=…&" followed by
        // signKey.
        val preSign = ("aid=" + appId + "&collect=" + collect + "&sessid=" + sessionId
                + "&timestamp=" + timestamp + "&ua=" + userAgent + "&version=" + version + "&" + signKey)
        return Md5Utils.getMd5(preSign).uppercase(Locale.ROOT)
    }
    /**
     * 加载验证码图片
     *
     * @param backgroundUrl 背景图片URL
     * @param cardUrl 小块图片URL
     */
    private fun loadCaptchaBitmaps(backgroundUrl: String, cardUrl: String) {
        // The two loads are independent, so either image may arrive first, and a failed one leaves
        // the view without that image.
        ImageLoader.load(captchaView, backgroundUrl,-1,-1, object : ImageLoadListener {
            override fun onSuccess(bitmap: Bitmap) {
                captchaView.setCaptchaImage(bitmap)
            }
            override fun onFailure(throwable: Throwable) {
            }
        })
        ImageLoader.load(captchaView, cardUrl,-1,-1, object : ImageLoadListener {
            override fun onSuccess(bitmap: Bitmap) {
                captchaView.setCaptchaBlockImage(bitmap)
            }
            override fun onFailure(throwable: Throwable) {
            }
        })
    }
    /**
     * 滑动完成后提交轨迹
     */
    fun submitSlideTrack(slidePosition: Float) {
        // The same timestamp feeds both the signature and the request body, so the two stay
        // consistent.
        val timestamp = System.currentTimeMillis()
        val collect = buildSlidingTrack(slidePosition)
        val sign = computeSign(collect, timestamp)

        // 现在我们可以发送验证请求了
        verifyByServer(timestamp, collect, sign)
    }

    /**
     * 向服务器提交轨迹进行验证, 500毫秒后回调票据(失败时为null)
     */
    @SuppressLint("CheckResult")
    fun verifyByServer(timestamp: Long, collect: String, sign: String) {
        // With no lifecycle owner nothing is sent and the callback never fires.
        captchaView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val params = mapOf(
                "aid" to appId,
                "ua" to userAgent,
                "sessid" to sessionId,
                "collect" to collect,
                "timestamp" to timestamp,
                "version" to version,
                "sign" to sign
            )
            val body = params.toRequestBody()
            val url = ApiConfig.captchaHost + "/api/captcha/verify"
            val response = loginViewModel.verifyCaptcha(url,body)
            if (response != null) {
                val ticket = response.data?.ticket
                if (ticket != null) {
                    captchaView.showVerifySuccess()
                } else {
                    // A 50010 code additionally marks the view as errored before the failure
                    // display.
                    if (response.code == 50010) {
                        captchaView.markVerifyError()
                    }
                    captchaView.showVerifyFailure()
                }
                // The result state shows for 500 ms before the callback runs; the callback is read
                // when the delay ends, so a listener set during the wait is the one called.
                captchaView.postDelayed({
                    getOnVerifyResult()?.let { it(ticket) }
                }, 500)
            } else {
                // A null response is treated like a failed check and reports null to the callback.
                captchaView.showVerifyFailure()
                captchaView.postDelayed({
                    getOnVerifyResult()?.let { it(null) }
                }, 500)
            }
        }
    }
}
