/*
 * Shared top-level helpers: number formatting for counts and decimals, routing of in-app URIs,
 * launching other apps and mini programs, permission requests, clipboard, countdowns, screen
 * capture and JSON request bodies. routeUri is the central path. It parses a URI, dispatches on
 * its host to an activity launch or to posts on named FlowEventBus channels, and otherwise opens
 * the URI as a web page in DetailsWebActivity. Its wxmini branch hands the path to
 * buildMiniProgramReq, and its outlinks branch hands it to openPath, which relies on launchApp
 * with openUrl as a fallback. formatNumericString picks the Int or Double formatNumericCount
 * overload by what the string parses as. Nothing is cached here; login state is read from
 * UserSession on each call.
 */
package com.selvarel.chanxuan.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.api.ApiConfig
import app.config.AppSettings
import app.config.SdkKeys
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.ActivityLauncher.openOneKeyLogin
import com.selvarel.chanxuan.global.ActivityLauncher.openWebDetail
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.ui.activity.FollowActivity
import com.selvarel.chanxuan.module.follow.ui.activity.SimilarCommissionActivity
import com.selvarel.chanxuan.module.home.ui.activity.CenterActivity
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.activity.MyCollectionActivity
import com.selvarel.chanxuan.module.home.ui.activity.SelectProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.ThemeProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.ToolboxActivity
import com.selvarel.chanxuan.module.login.ui.activity.AboutActivity
import com.selvarel.chanxuan.module.mine.ui.activity.DKAuthActivity
import com.selvarel.chanxuan.module.mine.ui.activity.PromotionalActivity
import com.selvarel.chanxuan.module.mine.ui.activity.SettingActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthProcessActivity
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 保留两位小数，向下取整
 */
fun formatFloat(num: Float): String {
    // The pattern "0.##" shows at most two decimals and drops trailing zeros, so 2.5f gives "2.5",
    // not "2.50".
    val decimalFormat = DecimalFormat("0.##") //保留俩位小数
    // FLOOR rounds toward negative infinity, not toward zero: 2.567f gives "2.56", while -1.239f
    // gives "-1.24".
    decimalFormat.roundingMode = RoundingMode.FLOOR //不进行四舍五入
    return decimalFormat.format(num) //传入的数
    //当出现传入的数为1    1.10   1.00时候就会输出1，1.1，1
}

/**
 * 格式化统计
 * @param mode 0: 1.2,1.2w,1.2亿
 * @param mode 1: <1k,1.2w,1.2亿
 */
fun Int.formatNumericCount(mode: Int = 0): String {
    // The "-" placeholder is returned only for the Int.MAX_VALUE and Int.MIN_VALUE sentinels, in
    // every mode.
    var formattedValue = "-"
    when (mode) {
        0 -> {
            formattedValue = when {
                this != Int.MAX_VALUE && this != Int.MIN_VALUE -> {
                    when {
                        // The comparisons are strict, so exactly 100_000_000 falls into the 万
                        // branch and prints "10000.0w"; 150_000_000 gives 150_000_000 / 1e8 = 1.5,
                        // printed as "1.50亿".
                        this > 100_000_000 || this < -100_000_000 -> {
                            // 亿为单位
                            val billionValue = this / 1e8
                            "${DecimalFormat("0.00").format(billionValue)}亿"
                        }

                        // Division by the Double 1e4 keeps the fraction. DecimalFormat's default
                        // HALF_EVEN rounding gives 12_345 → 1.2345 → "1.2w", and -20_000 →
                        // "-2.0w". Exactly 10_000 stays in the plain branch and prints "10000".
                        this > 10_000 || this < -10_000 -> {
                            // 万为单位
                            val tenThousandValue = this / 1e4
                            "${DecimalFormat("0.0").format(tenThousandValue)}w"
                        }

                        else -> {
                            // Values from -10_000 to 10_000 inclusive are printed as plain
                            // integers, with no unit.
                            this.toString()
                        }
                    }
                }

                else -> formattedValue
            }
        }

        // Mode 1 shares the 亿 and 万 thresholds with mode 0 and differs only below 万.
        1 -> {
            formattedValue = when {
                this != Int.MAX_VALUE && this != Int.MIN_VALUE -> {
                    when {
                        this > 100_000_000 || this < -100_000_000 -> {
                            // 亿为单位
                            val billionValue = this / 1e8
                            "${DecimalFormat("0.00").format(billionValue)}亿"
                        }

                        this > 10_000 || this < -10_000 -> {
                            // 万为单位
                            val tenThousandValue = this / 1e4
                            "${DecimalFormat("0.0").format(tenThousandValue)}w"
                        }

                        // Integer division truncates: 5_600 gives "5k", and 1_999 gives "1k".
                        // Every value not above 1_000 becomes "<1k", including 0 and negatives
                        // down to -10_000.
                        this > 1_000 -> {
                            // 千为单位
                            "${this / 1_000}k"
                        }

                        else -> {
                            "<1k"
                        }
                    }
                }

                else -> formattedValue
            }
        }

        else -> {
            // Any mode other than 0 and 1 lands here.
            formattedValue = when {
                this != Int.MAX_VALUE && this != Int.MIN_VALUE -> {
                    when {
                        this > 100_000_000 || this < -100_000_000 -> {
                            // 亿为单位
                            val billionValue = this / 1e8
                            "${DecimalFormat("0.00").format(billionValue)}亿"
                        }

                        this > 10_000 || this < -10_000 -> {
                            // 万为单位
                            val tenThousandValue = this / 1e4
                            "${DecimalFormat("0.0").format(tenThousandValue)}w"
                        }

                        // Unlike mode 1, the thousands are divided as a Double, so 5_600 gives
                        // "5.6k". Negative values above -10_000 skip this branch and are printed
                        // as-is.
                        this > 1_000 -> {
                            // 千为单位
                            "${DecimalFormat("0.0").format(this / 1e3)}k"
                        }

                        else -> {
                            this.toString()
                        }
                    }
                }

                else -> formattedValue
            }
        }
    }
    // The result is never empty: it is a formatted number, "<1k" or "-".
    return formattedValue
}

/**
 * 格式化统计
 * @param mode 0: 1.2,1.2w,1.2亿
 * @param mode 1: <1k,1.2w,1.2亿
 */
fun Double.formatNumericCount(mode: Int = 0): String {
    // This mirrors the Int overload. "-" is returned only when the value equals Double.MAX_VALUE
    // or Double.MIN_VALUE exactly.
    var formattedValue = "-"
    when (mode) {
        0 -> {
            formattedValue = when {
                this != Double.MAX_VALUE && this != Double.MIN_VALUE -> {
                    when {
                        // 250_000_000.0 / 1e8 = 2.5, which prints "2.50亿"; exactly 100_000_000.0
                        // is not greater, so it prints "10000.0w".
                        this > 100_000_000 || this < -100_000_000 -> {
                            // 亿为单位
                            val billionValue = this / 1e8
                            "${DecimalFormat("0.00").format(billionValue)}亿"
                        }

                        this > 10_000 || this < -10_000 -> {
                            // 万为单位
                            val tenThousandValue = this / 1e4
                            "${DecimalFormat("0.0").format(tenThousandValue)}w"
                        }

                        else -> {
                            // Double.toString keeps the fraction, so 123.0 prints "123.0" here,
                            // while the Int overload would print "123".
                            this.toString()
                        }
                    }
                }

                else -> formattedValue
            }
        }

        // Unlike the Int overload's mode 1, thousands keep one decimal here, so 1_500.0 gives
        // "1.5k" rather than "1k".
        1 -> {
            formattedValue = when {
                this != Double.MAX_VALUE && this != Double.MIN_VALUE -> {
                    when {
                        this > 100_000_000 || this < -100_000_000 -> {
                            // 亿为单位
                            val billionValue = this / 1e8
                            "${DecimalFormat("0.00").format(billionValue)}亿"
                        }

                        this > 10_000 || this < -10_000 -> {
                            // 万为单位
                            val tenThousandValue = this / 1e4
                            "${DecimalFormat("0.0").format(tenThousandValue)}w"
                        }

                        // 1_500.0 / 1e3 = 1.5 → "1.5k". Values not above 1_000 fall to "<1k".
                        this > 1_000 -> {
                            // 千为单位
                            "${DecimalFormat("0.0").format(this / 1e3)}k"
                        }

                        else -> {
                            "<1k"
                        }
                    }
                }

                else -> formattedValue
            }
        }

        else -> {
            // The fallback for any other mode adds a one-decimal "k" step above 1_000 and prints
            // smaller values through Double.toString.
            formattedValue = when {
                this != Double.MAX_VALUE && this != Double.MIN_VALUE -> {
                    when {
                        this > 100_000_000 || this < -100_000_000 -> {
                            // 亿为单位
                            val billionValue = this / 1e8
                            "${DecimalFormat("0.00").format(billionValue)}亿"
                        }

                        this > 10_000 || this < -10_000 -> {
                            // 万为单位
                            val tenThousandValue = this / 1e4
                            "${DecimalFormat("0.0").format(tenThousandValue)}w"
                        }

                        this > 1_000 -> {
                            // 千为单位
                            "${DecimalFormat("0.0").format(this / 1e3)}k"
                        }

                        else -> {
                            this.toString()
                        }
                    }
                }

                else -> formattedValue
            }
        }
    }
    // The same sentinel rule as the Int version applies: only the two exact Double constants map
    // to "-".
    return formattedValue
}

/**
 * 格式化统计数字
 * @param mode 0: 1.2,1.2w,1.2亿
 * @param mode 1: <1k,1.2w,1.2亿
 * @param mode 其他: 1.2k,1.2w,1.2亿
 */
fun String.formatNumericString(mode: Int = 0): String {
    // The Int parse is tried before the Double parse, so "12345" uses the Int rules and "12345.6"
    // uses the Double rules.
    try {
        return when {
            // A numeric string outside Int range fails toIntOrNull and goes down the Double path:
            // "3000000000" → 3e9 / 1e8 = 30 → "30.00亿".
            this.toIntOrNull() != null -> {
                this.toInt().formatNumericCount(mode)
            }

            this.toDoubleOrNull() != null -> {
                this.toDouble().formatNumericCount(mode)
            }

            else -> {
                // A non-numeric string such as "abc" or "" is returned unchanged.
                this
            }
        }
    } catch (e: NumberFormatException) {
        // The catch block also returns the input untouched, so this function never throws
        // NumberFormatException to its caller.
        return this
    }
}

/**
 * 使用默认浏览器打开链接
 */
fun openUrl(context: Context, url: String) {
    // When no installed activity handles the URL, resolveActivity returns null and nothing
    // happens, with no toast. The toast is shown only when parsing or starting the activity
    // throws.
    try {
        val intent =
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        showToast("无法打开链接")
    }
}

/**
 * 动态请求权限
 * @param permissions
 * @param callBack 权限通过的返回
 */
fun FragmentActivity.requestPermissions(permissions: Array<String>, callBack: (Boolean) -> Unit) {
    // lateinit is needed because the result callback calls unregister on the launcher before the
    // register call has returned and assigned it.
    lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    // The overload used has no LifecycleOwner, so the registration is not cleared automatically.
    // The callback's unregister call is what frees the fixed key "registry" for the next request.
    requestMultiplePermissions = activityResultRegistry.run {
        register(
            "registry",
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The callback passes true only if no permission in the result map is false; an empty
            // result map also counts as granted.
            callBack.invoke(!it.containsValue(false))
            requestMultiplePermissions.unregister()
        }
    }
    // launch must follow register, and the callback fires once the system permission flow returns.
    requestMultiplePermissions.launch(permissions)
}

/**
 * 跳转uri
 */
@SuppressLint("DefaultLocale")
fun routeUri(context: Context, uri: String?, special: Boolean = false) {
    // All failures, including a non-numeric tab or isMaterail value that makes toInt throw, end in
    // the catch block below, so nothing is launched and the caller sees no error.
    try {
        // With special set, a logged-out user is sent to login before the URI is even looked at.
        // Otherwise each branch applies its own login rule.
        if (special && !UserSession.isLoggedIn) {
            openOneKeyLogin()
            return
        }
        // A null or empty URI is ignored silently.
        if (uri.isNullOrEmpty()) {
            return
        }
        val parseUri = Uri.parse(uri)
        when (parseUri.host) {
            "selectproduct" -> {
                //帮推
                ActivityLauncher.launch(context, SelectProductActivity::class.java)
                return
            }

            "qiepian" -> {//切片
                // Each missing query parameter defaults to "0" or "", so the map posted below
                // never holds null values.
                val index = parseUri.getQueryParameter("tab") ?: "0"//0 1 2
                val id = parseUri.getQueryParameter("authorId") ?: ""//切片达人ID
                val productId = parseUri.getQueryParameter("product_id") ?: ""//商品ID
                val type = parseUri.getQueryParameter("type") ?: ""
                val title = parseUri.getQueryParameter("title") ?: ""
                // An empty type also switches HomeActivity through home_router with value 2. The
                // qp_router post below happens in both cases.
                if (type.isEmpty()) {
                    ActivityLauncher.launch(context, HomeActivity::class.java)
                    FlowEventBus.obtainEventBus<Int>("home_router")
                        .post(CoroutineScope(Dispatchers.Main), 2)
                }
                val map = mapOf(
                    "index" to index, "id" to id, "product_id" to productId,
                    "title" to title, "type" to type,
                )
                // The map is posted with every key present, including type and title, even when
                // type was empty.
                FlowEventBus.obtainEventBus<Map<String, Any?>>("qp_router")
                    .post(CoroutineScope(Dispatchers.Main), map)
                return
            }

            "outlinks" -> {
                // A missing path parameter does nothing, but the branch still returns rather than
                // falling through to the web page.
                parseUri.getQueryParameter("path")?.let {
                    context.openPath(it)
                }
                return
            }

            "DingHome" -> {
                ActivityLauncher.launch(context = context, activityClass = FollowActivity::class.java, true)
                return
            }

            "product" -> {//商品详情
                // productId may be null here, and String.format then writes "null" into the URL.
                val productId = parseUri.getQueryParameter("id")

                // from_index from the query goes only into the tracking payload; the detail URL
                // below uses the fixed number 1060 instead.
                val from_index = parseUri.getQueryParameter("from_index")
                var activity_position = 18//资源页-商品详情
                val url = ApiConfig.h5AppBaseUrl +
                    String.format("/goods/detail?product_id=%s&from_index=%d", productId, 1060)
                // The JSON string built here becomes the last argument of DBAttributes and is
                // handed to openWebDetail with the page URL.
                val jo = JsonObject()
                jo.addProperty("position", activity_position)
                jo.addProperty("UrlName", "资源位-专题页")
                jo.addProperty("product_id", productId)
                jo.addProperty("resource", from_index)
                val buryingPoint =
                    DBAttributes("", "Click", "GoodsDetail", jo.toString())
                openWebDetail(context, DetailsWebActivity::class.java, url, buryingPoint)
                return
            }

            "tool" -> {
                ActivityLauncher.launch(
                    context = context, activityClass = ToolboxActivity::class.java, checkLogin = true
                )
                return
            }

            "MaterialHome" -> {
                ActivityLauncher.launch(context, HomeActivity::class.java)
                // The home_router values used in this function are home 0, MaterialHome 1, qiepian
                // 2, OrderHome 3 and user 4.
                FlowEventBus.obtainEventBus<Int>("home_router")
                    .post(CoroutineScope(Dispatchers.Main), 1)
                return
            }

            "home" -> {
                ActivityLauncher.launch(context, HomeActivity::class.java)
                FlowEventBus.obtainEventBus<Int>("home_router")
                    .post(CoroutineScope(Dispatchers.Main), 0)
                return
            }

            "user" -> {
                ActivityLauncher.launch(context, HomeActivity::class.java)
                FlowEventBus.obtainEventBus<Int>("home_router")
                    .post(CoroutineScope(Dispatchers.Main), 4)
                return
            }

            "wxmini" -> {
                //登录
                if (uri.contains("isLogin=1")) {
                    if (!UserSession.isLoggedIn) {
                        // The whole raw URI is posted on wait_jump before login opens, so the
                        // mini-program jump can be tried again once login completes.
                        FlowEventBus.obtainStickEventBus<String>("wait_jump").post(CoroutineScope(Dispatchers.Main), uri)
                        openOneKeyLogin()
                        return
                    }
                }
                val query = uri.substringAfter("cxapp://wxmini?path=")
                val wxApi = App.instance.getWxApi()
                // A null API object means no request is sent and no error is shown.
                wxApi?.sendReq(buildMiniProgramReq(query))
                return
            }

            "aboutus" -> {//关于
                ActivityLauncher.launch(context = context, activityClass = AboutActivity::class.java)
                return
            }

            "active" -> {
                ActivityLauncher.launch(context = context, activityClass = CenterActivity::class.java)
                return
            }

            "promotionslot" -> {
                ActivityLauncher.launch(
                    context = context, activityClass = PromotionalActivity::class.java, checkLogin = true
                )
                return
            }

            "shopWindow" -> {//橱窗管理
                // The tab defaults to "1". A non-numeric value makes toInt throw, so the catch
                // block aborts the launch.
                val index = parseUri.getQueryParameter("tab") ?: "1"
                val bundle = Bundle().also { it.putInt("index", index.toInt()) }
                ActivityLauncher.launch(
                    context = context,
                    activityClass = WindowManageActivity::class.java,
                    bundle = bundle,
                    checkLogin = true
                )
                return
            }

            "douyin" -> {// 作品上传
                ActivityLauncher.launch(context, MyCollectionActivity::class.java)
                return
            }

            "search" -> {
                val updatedUri = Uri.parse(uri)
                // The isMaterail value must be an integer string, because toInt on anything else
                // throws and nothing opens.
                val type = updatedUri.getQueryParameter("isMaterail") ?: "0"
                val value = updatedUri.getQueryParameter("text")
                val bundle = Bundle().apply {
                    putInt("type", type.toInt())
                    putString("data", value)
                }
                ActivityLauncher.launch(context, SearchActivity::class.java, bundle = bundle, checkLogin = true)
                return
            }

            "userInfo" -> {
                ActivityLauncher.launch(context, SettingActivity::class.java, checkLogin = true)
                return
            }

            "OrderHome" -> {
                // The order tab values default to "0" and "" and are sent on a separate sticky
                // channel, after HomeActivity is asked to show index 3.
                val index = parseUri.getQueryParameter("tab") ?: "0"
                val productId = parseUri.getQueryParameter("product_id") ?: ""
                val date = parseUri.getQueryParameter("date") ?: ""
                ActivityLauncher.launch(context, HomeActivity::class.java)
                FlowEventBus.obtainEventBus<Int>("home_router")
                    .post(CoroutineScope(Dispatchers.Main), 3)
                FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab")
                    .post(
                        CoroutineScope(Dispatchers.Main),
                        mapOf("index" to index, "product_id" to productId, "date" to date)
                    )
                return
            }

            "theme" -> {
                val bundle = Bundle().also {
                    it.putString("id", parseUri.getQueryParameter("id"))
                    it.putString("index", parseUri.getQueryParameter("from_index"))
                }
                ActivityLauncher.launch(context, ThemeProductActivity::class.java, false, bundle)
                return
            }

            "favorite" -> {//收藏夹
                ActivityLauncher.launch(context, WindowManageActivity::class.java, checkLogin = true)
                return
            }
            //高佣拆解
            "likeHightCommission" -> {
                val productId = parseUri.getQueryParameter("product_id") ?: ""
                val bundle = Bundle().apply { putString("product_id", productId) }
                ActivityLauncher.launch(
                    context, SimilarCommissionActivity::class.java, checkLogin = true, bundle = bundle
                )
                return
            }

            "qiepianThreeStepAuth" -> {//千川三步开户审核结果页
                val id = parseUri.getQueryParameter("id")
                val bundle = Bundle().also { it.putString("id", id) }
                ActivityLauncher.launch(
                    context, QPAuthProcessActivity::class.java, checkLogin = true, bundle = bundle
                )
                return
            }

            "doukeauth" -> {//抖客授权结果
                ActivityLauncher.launch(context, DKAuthActivity::class.java, checkLogin = true)
                return
            }
            // 系统消息
            "noticeDetail" -> {
                val bundle = Bundle().also {
                    // A missing id becomes "", so NoticeDetailActivity always receives an id
                    // extra.
                    val id = parseUri.getQueryParameter("id")?.toString() ?: ""
                    it.putString("id", id)
                }
                ActivityLauncher.launch(
                    context, NoticeDetailActivity::class.java, checkLogin = true, bundle = bundle
                )
                return
            }
        }
        // This check is reached only by hosts with no branch above. It accepts isLogin=1 or
        // any-case "true", and for a logged-out user it opens login instead of the page.
        val isLoginParam = parseUri.getQueryParameter("isLogin")
        if (isLoginParam != null
            && (isLoginParam == "1" || isLoginParam.equals("true", ignoreCase = true))
            && !UserSession.isLoggedIn
        ) {
            openOneKeyLogin()
            return
        }
        // Any URI starting with "http" is opened as-is. Anything else is appended to h5AppBaseUrl,
        // so "/a/b" becomes h5AppBaseUrl + "/a/b".
        if (uri.startsWith("http")) {
            openWebDetail(context, DetailsWebActivity::class.java, uri)
        } else {
            val baseUrl = ApiConfig.h5AppBaseUrl
            openWebDetail(context, DetailsWebActivity::class.java, baseUrl + uri)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds the mini-program launch request from the path that routeUri extracts. The id query
 * parameter selects the target program, and the user's token is appended only when the target is
 * the default program.
 */
fun buildMiniProgramReq(url: String): WXLaunchMiniProgram.Req {
    val req = WXLaunchMiniProgram.Req()
    // Only an id starting with "gh_" is taken as the target; a missing, empty or differently
    // prefixed id falls back to SdkKeys.getMiniProgramId().
    val miniId = Uri.parse(url).getQueryParameter("id")
    miniId?.let { id ->
        if (id.isNotEmpty() && id.startsWith("gh_")) {
            req.userName = id
        } else {
            req.userName = SdkKeys.getMiniProgramId()
        }
    } ?: run {
        req.userName = SdkKeys.getMiniProgramId()
    }
    var path = url
    // The token goes only to the default program and only for a logged-in user. Paths under
    // "pagesA/qiepian" use the key cx-token and all others use cx_token.
    if (UserSession.isLoggedIn && req.userName == SdkKeys.getMiniProgramId()) {
        if (path.startsWith("pagesA/qiepian")) {
            // "&" or "?" is chosen by whether the path already has a query: "pagesA/qiepian/index"
            // becomes "pagesA/qiepian/index?cx-token=…", and "pages/a?x=1" becomes
            // "pages/a?x=1&cx_token=…".
            if (path.contains("?")) {
                path += "&cx-token=${UserSession.token}"
            } else {
                path += "?cx-token=${UserSession.token}"
            }
        } else {
            if (path.contains("?")) {
                path += "&cx_token=${UserSession.token}"
            } else {
                path += "?cx_token=${UserSession.token}"
            }
        }
    }
    req.path = path
    // 调试包打开体验版小程序，否则打开正式版
    if (AppSettings.isDebug()) {
        req.miniprogramType = 2
    } else {
        req.miniprogramType = 0
    }
    return req
}

/**
 * The checks are substring matches on the whole path, tested in order. params reach only launched
 * apps and are never added to a URL opened by openUrl.
 */
fun Context.openPath(path: String, params: Map<String, Any>? = null) {
    if (path.contains("com.chandashi.chanmama")) {
        // If this package cannot be launched, only a toast is shown and the URL is not opened.
        launchApp(this, "com.chandashi.chanmama", params) {
            showToast(msg = "未安装蝉妈妈应用")
        }
    } else if (path.contains("h5.example")) {
        // For this package, a failed launch falls back to opening the path as a URL.
        launchApp(this, "com.chanke.creation", params) {
            openUrl(this, path)
        }
    } else {
        openUrl(this, path)
    }
}

fun isWeChatInstalled(context: Context): Boolean {
    // Flag 0 requests no extra package details. Only an exact package-name match counts as
    // installed.
    val packageInfoList = context.packageManager.getInstalledPackages(0)
    for (i in packageInfoList.indices) {
        val packageInfo = packageInfoList[i]
        if (packageInfo.packageName == "com.tencent.mm") {
            return true
        }
    }
    return false
}

/**
 * Starts another app's launcher activity with optional extras. It returns true only when
 * startActivity was called; a missing launch intent or any exception invokes onFailure and returns
 * false.
 */
fun launchApp(
    context: Context,
    packageName: String,
    params: Map<String, Any>? = null,
    onFailure: (() -> Unit)? = null,
): Boolean {
    try {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, for example an
            // application context, and CLEAR_TOP reuses an existing instance of the target
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (params != null) {
                for ((key, value) in params) {
                    // Only the listed value types are copied. A value of any other type, such as a
                    // List, is skipped without notice.
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is ByteArray -> intent.putExtra(key, value)
                    }
                }
            }
            context.startActivity(intent)
            return true
        } else {
            onFailure?.invoke()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        onFailure?.invoke()
    }
    return false
}

fun Context.launchChanmama(
    params: Map<String, Any>? = null,
    onFailure: (() -> Unit)? = null,
): Boolean {
    // A wrapper over launchApp with a fixed package name; it returns launchApp's result unchanged.
    return launchApp(this, "com.chandashi.chanmama", params, onFailure)
}

fun Context.launchChanke(
    params: Map<String, Any>? = null,
    onFailure: (() -> Unit)? = null,
): Boolean {
    // A wrapper over launchApp with a fixed package name; it returns launchApp's result unchanged.
    return launchApp(this, "com.chanke.creation", params, onFailure)
}

/**
 * 通过Moshi将对象转换为Map
 */
fun <T> toMap(type: Class<T>, obj: T): Map<String, String> {
    // A new Moshi instance is built on each call and only its built-in adapters are available.
    val moshi = Moshi.Builder().build()
    val mapType = Types.newParameterizedType(
        MutableMap::class.java, String::class.java, Any::class.java
    )
    val adapter = moshi.adapter<Map<String, Any>>(mapType)
    val jsonAdapter = moshi.adapter<T>(type)
    // The object goes to JSON and back as a generic map. JSON numbers come back as Double, so an
    // Int field 5 becomes "5.0", and nested objects become the map's toString text.
    val fromJson = adapter.fromJson(jsonAdapter.toJson(obj))
    // The `!!` throws if the JSON parse yields null.
    return fromJson!!.mapValues { it.value.toString() }
}

fun Context.copyToClipboard(text: String?): Boolean {
    // A null or empty text returns false and leaves the clipboard untouched.
    text?.let {
        if (it.isNotEmpty()) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "DemoApp" is only the clip's label; the copied content is the text itself.
            val clip = ClipData.newPlainText("DemoApp", text)
            clipboard.setPrimaryClip(clip)
            return true
        }
    }
    return false
}

/**
 * 秒级倒计时：onTick 依次收到 total 到 0，之后（或 scope 取消时）调 onFinish
 */
fun CoroutineScope.countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
) = flow {
    // The delay follows every emit, including 0, so total = 3 ticks 3, 2, 1, 0 and finishes about
    // four seconds after start. A negative total emits nothing, and onFinish runs right after
    // onStart.
    for (i in total downTo 0) {
        emit(i)
        delay(1000)
    }
}.flowOn(Dispatchers.Main).onStart {
    onStart?.invoke()
}.onCompletion {
    onFinish?.invoke()
}.onEach {
    // launchIn returns the Job, and cancelling it stops the ticks and still triggers onFinish.
    onTick(it)
}.launchIn(this)

/**
 * Without a distinct JVM name, this overload and the extension above would both compile to a
 * static method taking the scope first, and their signatures would clash.
 */
@JvmName("countDownCoroutinesIn")
fun countDownCoroutines(
    scope: CoroutineScope,
    total: Int,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
) = scope.countDownCoroutines(total, onTick, onStart, onFinish)

// 仅允许输入字母和数字
var inputFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
    val sourceString = source.toString()
    val alphanumericPattern = Regex("[a-zA-Z0-9]+")
    // Each inserted chunk is kept only if it is wholly letters and digits. Typing or pasting
    // "ab-1" inserts nothing. A deletion passes an empty source, so returning "" leaves deletions
    // working.
    if (sourceString.matches(alphanumericPattern)) {
        source
    } else {
        ""
    }
}

fun captureScreen(activity: Activity): Bitmap? {
    // 获取当前窗口
    val window = activity.window
    // 获取窗口的根视图
    val view = window.decorView
    // 开启根视图的缓存
    view.isDrawingCacheEnabled = true
    // 构建根视图的缓存
    view.buildDrawingCache()
    // 获取根视图的缓存Bitmap
    val b: Bitmap = view.drawingCache
    // The top of the visible display frame is taken as the status bar height and cropped off the
    // top of the cached bitmap.
    val frame = Rect()
    window.decorView.getWindowVisibleDisplayFrame(frame)
    val statusBarHeight = frame.top
    // 截取除了状态栏外的其他屏幕内容
    val bitmap = Bitmap.createBitmap(
        b, 0, statusBarHeight, activity.windowManager.defaultDisplay.width,
        activity.windowManager.defaultDisplay.height - statusBarHeight
    )
    // 销毁根视图的缓存
    view.destroyDrawingCache()
    // The result's height is the display height minus the status bar, for example 2340 − 80 = 2260
    // rows at full display width.
    return bitmap
}

fun JsonArray.toRequestBody(): RequestBody {
    try {
        val json = Gson().toJson(this)
        // The array is serialized with a new Gson instance and sent with a JSON UTF-8 media type.
        return json.toRequestBody(contentType = "application/json; charset=utf-8".toMediaType())
    } catch (e: Exception) {
        // If serialization throws, an empty body with the same JSON media type is returned instead
        // of an error.
        return "".toRequestBody(contentType = "application/json; charset=utf-8".toMediaType())
    }
}

fun Map<String, Any>.toRequestBody(): RequestBody {
    try {
        // Gson serializes the map's values by their runtime types; on failure an empty JSON body
        // is returned, as in the array version.
        val json = Gson().toJson(this)
        return json.toRequestBody(contentType = "application/json; charset=utf-8".toMediaType())
    } catch (e: Exception) {
        return "".toRequestBody(contentType = "application/json; charset=utf-8".toMediaType())
    }
}

//类目选项择添加“全部”
fun List<CategoryResponse>.addAllCategoryOption(): List<CategoryResponse> {
    // The categories are changed in place; the returned list is new, but it holds the same
    // objects, and calling this twice prepends "全部" twice.
    val resultList = mutableListOf<CategoryResponse>()
    this.forEach { category ->
        if (category.sub_categories == null) {
            // A null child list becomes empty first, so every category gets at least the "全部"
            // entry.
            category.sub_categories = mutableListOf()
        }
        // A new list is built with the 全部 entry, made from an empty string, "全部" and an empty
        // list, in front of the existing children.
        category.sub_categories = listOf(CategoryResponse("", "全部", mutableListOf())) + category.sub_categories
        // This loop runs over the updated list, so the newly added "全部" child also gets its own
        // "全部" grandchild: [A{B}] becomes A{全部{全部}, B{全部, …}}.
        category.sub_categories.forEach {
            it.sub_categories = listOf(CategoryResponse("", "全部", mutableListOf())) + it.sub_categories
        }
        resultList.add(category)
    }
    // The order of the input categories is kept.
    return resultList
}
