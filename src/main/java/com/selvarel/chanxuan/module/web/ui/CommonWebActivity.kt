/*
 * Hosts H5 pages in a WebView taken from WebViewPool and placed under a title bar. Pages call a
 * JavaScript object named messageHandlers, and calls pass to WebViewModel.setAction only while an
 * app host is shown. The view model answers through LiveData that initObserver turns into native
 * actions: loading or opening pages, title and right-button changes, sharing, camera and storage
 * permissions, saving images, login, logout and event reports. Shared state is the lazily created
 * webView and shareDialog, plus pendingSessionId, which is stored before login and read when the
 * login_state event reports success.
 */
package com.selvarel.chanxuan.module.web.ui

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.ActivityWebBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthActivity
import com.selvarel.chanxuan.module.web.base.BaseWebView
import com.selvarel.chanxuan.module.web.base.WebViewPool
import com.selvarel.chanxuan.module.web.vm.WebViewModel
import com.selvarel.chanxuan.net.UrlConfig
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.selvarel.chanxuan.view.dialog.ShareDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import app.api.ApiConfig
import org.json.JSONObject
import weburl.WebUrlHandler
import kotlin.random.Random

/**
 * 通用 WebView 容器，托管 H5 业务页。
 */
class CommonWebActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    /**
     * Created on first access from WebViewPool; that first access also creates the page's only
     * view of this WebView, so every later call uses the same instance.
     */
    val webView: BaseWebView by lazy { createWebView() }
    val webViewModel: WebViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Session id from a page's login request, kept until the login_state event fires;
     * bindUserAccount passes whatever it holds to reportData.
     */
    private var pendingSessionId = ""
    /**
     * Built on first use; showShare only sets its content, and it is displayed later by the right
     * button or the menu event.
     */
    private val shareDialog by lazy { createShareDialog() }

    override fun initView() {
        // Bind the WebView to this Activity's lifecycle
        webView.setLifecycleOwner(this)
        // A height of 0 with top and bottom constraints makes the WebView fill the space between
        // the title bar and the bottom of the parent.
        binding.root.addView(
            webView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                0
            ).apply {
                topToBottom = R.id.title_web
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
        // Third-party cookies are enabled per WebView, so this must run after the lazy webView
        // exists.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    override fun initAction() {
        // Back on the title bar walks the WebView history first and closes the screen only when
        // there is none, the same rule onKeyDown applies to the hardware key.
        binding.titleWeb.setOnBackClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        binding.titleWeb.setOnRightClickListener {
            val text = binding.titleWeb.getRightText()
            // These exact texts are the ones updateRightButton writes, so a change to either
            // string must be made in both places.
            if (text == "分享") {
                shareDialog.show()
            } else if (text == "规则说明") {
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setTitle("规则说明")
                confirmDialog.setTitleText("1.点击立即购买，可前往抖音app，商品下单成功您可以获得商品对应的佣金收益\n\n2.用户通过您分享的抖口令、抖音码，在抖音商品下单成功，您可以获得商品对应的佣金收益\n\n3.相关的佣金收益可在【订单-分享赚】查看\n\n4.订单确认收货后15天，分享赚钱包中进行提现")
                confirmDialog.setConfirmText("我知道了")
                confirmDialog.show()
            }
        }
    }

    override fun initData() {
        // Registers the bridge before the first load so the page can reach messageHandlers as it
        // loads; onDestroy removes it under the same name.
        webView.addJavascriptInterface(PageBridge(), "messageHandlers")
        intent.getStringExtra("url")?.let { url ->
            val isNavi = Uri.parse(url).getQueryParameter("is_navi")
            // The title bar shows only for is_navi equal to 1 or true in any case: ?is_navi=TRUE
            // shows it, while ?is_navi=0 or no parameter hides it.
            if (isNavi != null && (isNavi == "1" || isNavi.equals("true", true))) {
                binding.titleWeb.visibility = View.VISIBLE
            } else {
                binding.titleWeb.visibility = View.GONE
            }
            WebUrlHandler.handle(url)
            webView.loadUrl(url)
        }
    }

    override fun initObserver() {
        // Also receives the false that logoutAndFinish posts; bindUserAccount ignores that value.
        FlowEventBus.obtainEventBus<Boolean>("login_state")
            .register(this) {
                bindUserAccount(it)
            }
        FlowEventBus.obtainEventBus<Boolean>("web_refresh")
            .register(this) {
                reloadWebView(it)
            }
        webViewModel.loadUrlLiveData.observe(this) {
            loadUrlFromBridge(it)
        }
        webViewModel.urlLiveData.observe(this) {
            it?.let { url -> openNewPage(url) }
        }
        webViewModel.pageTitleLiveData.observe(this) {
            updateTitle(it ?: "")
        }
        // A plain callback rather than LiveData, so the view model calls straight into this
        // Activity.
        webViewModel.accountCancelCallback = {
            logoutAndFinish()
        }
        webViewModel.permissionRequestLiveData.observe(this) {
            requestCameraPermission(it)
        }

        webViewModel.evaluateScriptLiveData.observe(this) {
            it?.let { script -> evaluateScript(script) }
        }
        webViewModel.routeLinkLiveData.observe(this) {
            routeAndFinish(it)
        }
        webViewModel.loginLiveData.observe(this) { sessionId ->
            handleLoginRedirect(sessionId)
        }
        webViewModel.qpAuthDataLiveData.observe(this) {
            openQpAuthPage(it)
        }

        webViewModel.netdiskUrlLiveData.observe(this) { link ->
            openBaiduNetdisk(link)
        }


        webViewModel.appEventLiveData.observe(this) {
            reportEvent(it)
        }

        webViewModel.navigationEventLiveData.observe(this) { mode ->
            updateRightButton(mode)
        }

        webViewModel.shareLiveData.observe(this) {
            it?.let { bean -> showShare(bean) }
        }
        webViewModel.saveImageUrlLiveData.observe(this) { image ->
            savePictureWithPermission(image)
        }
        webViewModel.menuLiveData.observe(this) { isShow ->
            showShareDialog(isShow)
        }

        webViewModel.titleBarVisibleLiveData.observe(this) {
            setTitleBarVisible(it)
        }
        webViewModel.feedbackFromLiveData.observe(this) {
            openFeedback(it)
        }
    }

    /**
     * Each Activity gets its WebView from the shared pool rather than constructing one.
     */
    private fun createWebView(): BaseWebView = WebViewPool.getInstance().getWebView()

    private fun createShareDialog(): ShareDialog = ShareDialog(this, 1)

    private fun loadUrlFromBridge(url: String) {
        webView.loadUrl(url)
    }

    private fun openNewPage(url: String) {
        // Opens another instance of this Activity, so each new page stacks a screen on top of the
        // current one.
        ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
    }

    private fun updateTitle(title: String) {
        binding.titleWeb.setTitleText(title)
    }

    private fun logoutAndFinish() {
        // Posts the logged-out state before clearing the session and returning home.
        FlowEventBus.obtainEventBus<Boolean>("login_state").post(lifecycleScope, false) // 触发登录状态变化事件
        UserSession.logout()
        ActivityLauncher.openHome(this)
        finish()
    }

    private fun requestCameraPermission(action: String?) {
        if (action != null) {
            // Only the exact camera permission string starts a request; any other action is
            // ignored.
            if (action == "android.permission.CAMERA") {
                XXPermissions.with(this@CommonWebActivity)
                    .permission(action)
                    .interceptor(CameraPermissionInterceptor(this))
                    .request(CameraPermissionCallback(this))
            }
        }
    }

    private fun evaluateScript(msg: String) {
        webView.evaluateJavascript(msg) { value ->
            onScriptResult(value)
        }
    }

    private fun onScriptResult(value: String?) = Unit

    /**
     * Routes to the link and then closes this screen, whatever route was taken.
     */
    private fun routeAndFinish(link: String?) {
        routeUri(this, link)
        finish()
    }

    private fun handleLoginRedirect(sessionId: String) {
        // The id is kept until the login screen's result comes back through the login_state event.
        pendingSessionId = sessionId
        ActivityLauncher.openOneKeyLogin()
    }

    private fun openQpAuthPage(json: JSONObject) {
        // The JSON is passed to QPAuthActivity as a string extra under the key data.
        val bundle = Bundle().apply { putString("data", json.toString()) }
        ActivityLauncher.launch(this@CommonWebActivity, QPAuthActivity::class.java, true, bundle)
    }

    private fun openBaiduNetdisk(link: String) {
        val launchIntent = packageManager.getLaunchIntentForPackage("com.baidu.netdisk")
        // The link is copied before the check, so it is on the clipboard whether the app opens or
        // the toast is shown.
        copyToClipboard(link)
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            showToast("未安装百度网盘，已为您复制链接")
        }
    }

    /**
     * optString returns an empty string for a missing key, so absent fields still produce a
     * report; the page's data field becomes opt_value.
     */
    private fun reportEvent(json: JSONObject) {
        val attributes = DBAttributes(
            category = json.optString("category"),
            action = json.optString("action"),
            opt_label = json.optString("opt_label"),
            opt_value = json.optString("data")
        )
        EventReport.newReportDB(this@CommonWebActivity, accountViewModel, attributes)
    }

    private fun updateRightButton(mode: Int) {
        // Mode 1 shows the share button, mode 2 shows the rules button, and every other value
        // hides the right text.
        when (mode) {
            1 -> {
                binding.titleWeb.setRightTextVisible(View.VISIBLE)
                binding.titleWeb.setRightText("分享")
            }

            2 -> {
                binding.titleWeb.setRightTextVisible(View.VISIBLE)
                binding.titleWeb.setRightText("规则说明")
            }

            else -> {
                binding.titleWeb.setRightTextVisible(View.GONE)
            }
        }

    }

    private fun showShare(bean: ShareBean) {
        shareDialog.setShareBean(bean)
    }

    /**
     * The storage grant goes to savePictureAfterPermission; a refusal goes to
     * onStoragePermissionResult with the refused list.
     */
    private fun savePictureWithPermission(s: String?) {
        requestPermissions(
            this,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "图片保存需向您申请存储权限",
            { savePictureAfterPermission(s) },
            { doNotAskAgain, denied -> onStoragePermissionResult(doNotAskAgain, denied) }
        )
    }

    private fun savePictureAfterPermission(s: String?) {
        if (s != null) {
            savePicture(s)
        }
    }

    private fun onStoragePermissionResult(doNotAskAgain: Boolean, deniedList: List<String>) {
        // When the user chose not to be asked again, the only way forward is the app's permission
        // settings page.
        if (doNotAskAgain) {
            showToast("已拒绝授权，请手动授予存储权限")
            XXPermissions.startPermissionActivity(this@CommonWebActivity, deniedList)
        } else {
            showToast("获取存储权限失败")
        }
    }

    private fun showShareDialog(b: Boolean) {
        shareDialog.show()
    }

    private fun setTitleBarVisible(b: Boolean) {
        if (b) {
            binding.titleWeb.visibility = View.VISIBLE
        } else {
            binding.titleWeb.visibility = View.GONE
        }
    }

    private fun openFeedback(s: String) {
        // is_navi=1 is the same flag initData reads to show the title bar.
        routeUri(this, "/feedback/index?from=$s&is_navi=1")
    }

    private fun bindUserAccount(loggedIn: Boolean) {
        if (loggedIn) {
            webViewModel.reportData("", pendingSessionId)
        }
    }

    private fun reloadWebView(isRefresh: Boolean) {
        webView.reload()
    }

    fun savePicture(urlStr: String) {
        launch {
            val downloadFiles = mutableListOf<DownloadManager.DownloadFile>()
            // Several images arrive as one comma-separated string, and each gets its own file. A
            // random long in [0, now) followed by the index keeps names within one call distinct;
            // random 123 at index 1 gives a name ending in 1231.jpeg.
            urlStr.split(",").forEachIndexed { index, url ->
                val fileName = "acme_${Random.nextLong(0, System.currentTimeMillis())}$index.jpeg"
                downloadFiles.add(DownloadManager.DownloadFile(url, fileName))
            }
            // Every successful file is scanned into the media store and shows its own toast, so
            // two images give two toasts; other states are ignored.
            DownloadManager.bulkDownload(downloadFiles).collect {
                when (it) {
                    is DownloadState.Success -> {
                        SaveUtils.scanFile(App.instance.applicationContext, it.file)
                        showToast("图片已保存，可前往相册查看")
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key goes back in WebView history first and leaves the usual handling
        // for when there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bridge that initData registered, so the WebView no longer exposes calls into
        // this destroyed Activity.
        webView.removeJavascriptInterface("messageHandlers")
    }

    /**
     * The "messageHandlers" object the pages call: a call reaches [webViewModel], on the main thread,
     * only while the WebView shows a page of the app's own web hosts, whatever URL the screen was
     * opened with or the WebView went to since.
     */
    private inner class PageBridge {
        /**
         * WebView calls this on a background thread, so the work is posted to the UI thread, where
         * webView.url can be read.
         */
        @JavascriptInterface
        fun setAction(json: String) = runOnUiThread {
            val page = Uri.parse(webView.url ?: "")
            val appHosts = listOf(ApiConfig.h5AppBaseUrl, ApiConfig.h5BaseUrl, ApiConfig.qiepianBaseUrl, UrlConfig.getH5BaseUrl())
            // Only scheme and host are compared against the app's base URLs; path, port and query
            // are not checked.
            if (appHosts.map { Uri.parse(it) }.any { it.scheme == page.scheme && it.host == page.host }) {
                webViewModel.setAction(json)
            }
        }
    }

    private class CameraPermissionInterceptor(
        private val webActivity: CommonWebActivity
    ) : OnPermissionInterceptor {
        /**
         * Shows an explanation dialog in place of the immediate system request.
         */
        override fun launchPermissionRequest(
            activity: Activity,
            allPermissions: List<String>,
            callback: OnPermissionCallback?
        ) {
            val tipDialog = TipDialog(webActivity)
            tipDialog.setSubtitle("相机权限申请")
            tipDialog.setContentText("要允许青禾访问您的相机进行实名认证吗？")
            // Only start the system request once the user has confirmed the tip dialog
            tipDialog.setRightClickListener {
                super.launchPermissionRequest(
                    activity,
                    allPermissions,
                    callback
                )
            }
            tipDialog.show()
        }
    }

    private class CameraPermissionCallback(
        private val webActivity: CommonWebActivity
    ) : OnPermissionCallback {
        /**
         * Reports success on any grant without checking whether all permissions were granted.
         */
        override fun onGranted(
            permissions: List<String>,
            all: Boolean
        ) {
            webActivity.webViewModel.reportAuth(true)
        }

        override fun onDenied(
            permissions: List<String>,
            doNotAskAgain: Boolean
        ) {
            // The failure is reported before either the settings page or the toast, so the page
            // learns of it in both cases.
            webActivity.webViewModel.reportAuth(false)
            if (doNotAskAgain) {
                showToast(
                    "已拒绝授权，请手动授予相机权限"
                )
                XXPermissions.startPermissionActivity(
                    webActivity,
                    permissions
                )
            } else {
                showToast(
                    "获取相机权限失败"
                )
            }
        }
    }

}
