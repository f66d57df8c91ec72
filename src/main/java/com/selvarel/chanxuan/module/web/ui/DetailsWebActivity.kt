/*
 * Hosts a pooled WebView for a goods or material detail page and turns messages from the page's
 * JavaScript bridge into native actions. initData registers WebViewModel as the "messageHandlers"
 * JavaScript interface, reads the intent extras, writes the page URL into the analytics attributes
 * and loads the page. initObserver then wires each LiveData or callback that WebViewModel exposes
 * to one handler: dialogs, navigation, clipboard, image download, favourite-group editing or event
 * reporting. The DBAttributes taken from the "data" extra is shared, mutable state: handlers
 * rewrite its opt_value JSON (Url, UrlName) or its action and label before passing the same object
 * to EventReport. The JavaScript interface is removed again in onDestroy.
 */
package com.selvarel.chanxuan.module.web.ui

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityWebBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.ui.dialog.AssociateGroupDialog
import com.selvarel.chanxuan.module.home.vm.MyCollectionViewModel
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.module.web.base.WebViewPool
import com.selvarel.chanxuan.module.web.vm.WebViewModel
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.net.response.GroupListResponse
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.selvarel.chanxuan.view.dialog.ShareDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.network.ResultBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions
import org.json.JSONException
import org.json.JSONObject
import weburl.WebUrlHandler
import java.io.Serializable
import kotlin.random.Random

/**
 * Screen that embeds a WebView taken from WebViewPool and reacts to the page's bridge messages.
 */
class DetailsWebActivity :
    BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {
    /**
     * Raw "data" extra, kept only so it can be cast to DBAttributes in initData.
     */
    private var extraData: Serializable? = null
    private var addWindowBean: AddWindowBean? = null
    /**
     * Analytics record for this page. opt_value holds a JSON string that grows as the page loads.
     * When the "data" extra is absent this stays null, and every report that relies on it is
     * silently skipped.
     */
    private var attributes: DBAttributes? = null
    /**
     * Product passed in the intent. It is used only to fill an AddWindowBean that arrives with no
     * products.
     */
    private var product: Product? = null

    /**
     * WebView 实例，使用懒加载确保在首次使用时才初始化
     */
    private val webView by lazy {
        // Obtained from the pool on first access. initView attaches it to the layout.
        WebViewPool.getInstance().getWebView()
    }

    /**
     * WebViewModel 实例，用于处理 Web 页面相关的业务逻辑
     */
    private val webViewModel: WebViewModel by viewModels()

    /**
     * WindowManageViewModel 实例，用于处理Window相关的业务逻辑
     */
    private val windowManageViewModel: WindowManageViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val myCollectionViewModel: MyCollectionViewModel by viewModels()

    /**
     * Value of the "addSource" extra, or -1 when the extra is missing. onAddWindowBean copies it
     * only into beans whose add_source is still -1.
     */
    private var addSource = -1
    /**
     * Session id the page sent with its login request. It is handed back through reportData once a
     * login_state event reports true.
     */
    private var loginSessionId = ""

    /**
     * 用户标识 + 页面名 + 当前时间
     */
    private val logTag = "${UserSession.userId}DetailsWebActivity${DateUtils.formatNow()}"
    /**
     * Downloads every image in a comma-separated URL list. For "a,b" it builds two files named
     * "selvarel_" plus a random long below the current time plus the index 0 or 1, then ".jpeg".
     */
    private fun savePicture(urls: String) {
        launch {
            val files = arrayListOf<DownloadManager.DownloadFile>()
            var index = 0
            urls.split(",").forEach { url ->
                files.add(
                    DownloadManager.DownloadFile(
                        url,
                        "selvarel_${Random.nextLong(0, System.currentTimeMillis())}$index.jpeg"
                    ),
                )
                index++
            }
            // Each Success state is scanned into the media library and shows its own toast, so
            // saving three images shows three toasts. Every other download state is ignored.
            DownloadManager.bulkDownload(files).collect { result ->
                if (result is DownloadState.Success) SaveUtils.scanFile(
                    App.instance.applicationContext, result.file
                ).also {
                    showToast("图片已保存，可前往相册查看")
                }
            }
        }
    }

    /**
     * ShareDialog 实例
     */
    private val shareDialog: ShareDialog by lazy {
        // Created lazily, so the first share bean or show request builds it.
        ShareDialog(this, 1)
    }

    /**
     * 显示AddWindowDialog对话框
     */
    private fun showAddWindowDialog() {
        // Fallback: when the bridge sent no products, the product from the intent becomes the
        // single WindowProduct. If addWindowBean is null, this does nothing.
        if (addWindowBean?.products.isNullOrEmpty()) {
            if (product != null) addWindowBean?.products =
                mutableListOf(WindowProduct(product!!.product_id))
        }
        var copyLinkUrl = ""
        var copyLinkUrlName = ""
        // Reads three keys from opt_value. getString throws on the first missing key and the catch
        // keeps whatever was read before it. For example, if "resource" exists but "Url" is
        // absent, fromIndex is set and both link strings stay "". Url is added in initData and
        // UrlName in onTitleChanged.
        if (attributes != null) {
            try {
                val jsonObject = JSONObject(attributes!!.opt_value)
                addWindowBean?.fromIndex = jsonObject.getString("resource")
                copyLinkUrl = jsonObject.getString("Url")
                copyLinkUrlName = jsonObject.getString("UrlName")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AddWindowDialog.newInstance(addWindowBean!!, 0, copyLinkUrl, copyLinkUrlName).apply {
            // Copying the link from the dialog is reported as a CopyLink click.
            onCopyClick = {
                recordCopyLinkEvent()
            }
        }.show(supportFragmentManager, DetailsWebActivity::class.java.name)
    }
    /**
     * Overwrites action and opt_label on the shared attributes object. Every later report that
     * uses it carries these values until another handler changes them.
     */
    private fun recordCopyLinkEvent() {
        attributes?.let {
            it.action = "Click"
            it.opt_label = "CopyLink"
            EventReport.newReportDB(this@DetailsWebActivity, accountViewModel, it)
        }
    }

    /**
     * Sends the product id and the chosen group ids as a request body. The outcome is handled by
     * collectUpdateGroupResult.
     */
    private fun updateGroup(productId: String, groupId: List<Int>) {
        launchAndCollect({
            val body = groupId.run {
                mapOf(
                    "product_id" to productId,
                    "group_id_list" to this
                ).toRequestBody()
            }
            myCollectionViewModel.postText(body)
        }, ::collectUpdateGroupResult)
    }
    /**
     * Registers the success and failure callbacks on the ResultBuilder. Success shows a fixed
     * toast; failure shows the server message.
     */
    private fun collectUpdateGroupResult(result: ResultBuilder<String>) {
        result.onSuccess = { showUpdateGroupSuccess(it) }
        result.onFailed = { code, message, json -> showUpdateGroupFailure(code, message, json) }
    }
    private fun showUpdateGroupSuccess(message: String) {
        showToast("更新分组成功")
    }
    private fun showUpdateGroupFailure(code: Int?, message: String?, json: JsonObject?) {
        showToast(message)
    }


    /**
     * Routes the title bar's back and right buttons to onBackClick and onRightClick.
     */
    override fun initAction() {
        binding.titleWeb.setOnBackClickListener(::onBackClick)
        binding.titleWeb.setOnRightClickListener(::onRightClick)
    }

    /**
     * Reads the intent and starts the page load. The JavaScript interface is attached before
     * loadUrl, so it is already present when the page loads.
     */
    override fun initData() {
        // The name "messageHandlers" must match the one removed in onDestroy.
        webView.addJavascriptInterface(webViewModel, "messageHandlers")
        extraData = intent.getSerializableExtra("data")
        intent.getSerializableExtra("product")?.let { product = it as Product }
        addSource = intent.getIntExtra("addSource", -1)
        extraData?.let {
            // Forces category to "GoodsDetail", whatever the extra held. reportData then receives
            // opt_value before "Url" has been added to it.
            attributes = it as DBAttributes
            attributes?.category = "GoodsDetail"
            webViewModel.reportData(attributes!!.opt_value)
        }
        intent.getStringExtra("url")?.let { url ->
            val isNavi = Uri.parse(url).getQueryParameter("is_navi");
            if (isNavi != null && (isNavi == "1" || isNavi.equals("true", ignoreCase = true))
            ) {
                binding.titleWeb.visibility = View.VISIBLE
            } else {
                binding.titleWeb.visibility = View.GONE
            }
            // Merges the URL into opt_value. An empty string starts a new object, so
            // {"resource":"x"} becomes {"resource":"x","Url":"<url>"}.
            attributes?.let {
                val jsonObj =
                    if (it.opt_value.isNotEmpty()) Gson().fromJson<JsonObject>(
                        it.opt_value, JsonObject::class.java
                    )
                    else JsonObject()
                jsonObj.addProperty("Url", url)
                it.opt_value = jsonObj.toString()
            }
            WebUrlHandler.handle(url)
            webView.loadUrl(url)
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle. Each WebViewModel output drives
     * exactly one handler below.
     */
    override fun initObserver() {
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { onLoginStateChanged(it) }
        FlowEventBus.obtainEventBus<Boolean>("web_refresh").register(this) { onWebRefresh(it) }
        webViewModel.loadUrlLiveData.observe(this) { onLoadUrl(it) }
        webViewModel.urlLiveData.observe(this) { it?.let { url -> openCommonWeb(url) } }
        webViewModel.pageTitleLiveData.observe(this) { onTitleChanged(it ?: "") }
        webViewModel.navigationEventLiveData.observe(this) { updateRightText(it) }
        webViewModel.closeEventLiveData.observe(this) { onCloseRequested(it) }
        with(webViewModel) {
            // A plain callback rather than LiveData, so it fires whenever the ViewModel invokes
            // it.
            addWindowCallback = { onAddWindowBean(it) }
            shareLiveData.observe(this@DetailsWebActivity) { it?.let { bean -> onShareBean(bean) } }
            goodsEventIdLiveData.observe(this@DetailsWebActivity) { reportEventByLabel(it) }
            evaluateScriptLiveData.observe(this@DetailsWebActivity) { it?.let { script -> evaluateScript(script) } }
            freeMaterialProductIdLiveData.observe(this@DetailsWebActivity) { it?.let { word -> openSearch(word) } }
            routeLinkLiveData.observe(this@DetailsWebActivity) { onRouteLink(it) }
            appEventLiveData.observe(this@DetailsWebActivity) { reportWebEvent(it) }
            loginLiveData.observe(this@DetailsWebActivity) { onLoginRequested(it) }
            productLinkLiveData.observe(this@DetailsWebActivity) { onCopyText(it) }
            favoriteGroupProductIdLiveData.observe(this@DetailsWebActivity) { onGroupChanged(it) }
            saveImageUrlLiveData.observe(this@DetailsWebActivity) { onSavePictureRequest(it) }
            menuLiveData.observe(this@DetailsWebActivity) { onShowShare(it) }
            titleBarVisibleLiveData.observe(
                this@DetailsWebActivity
            ) { setTitleBarVisible(it) }
            statusBarVisibleLiveData.observe(this@DetailsWebActivity) { setStatusBarVisible(it) }
            feedbackFromLiveData.observe(this@DetailsWebActivity) { openFeedback(it) }
        }
    }

    /**
     * Only a successful login triggers the report; false is ignored.
     */
    private fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) webViewModel.reportData("", loginSessionId)
    }
    private fun onWebRefresh(refresh: Boolean) {
        webView.reload()
    }
    private fun onLoadUrl(url: String) {
        webView.loadUrl(url)
    }
    private fun openCommonWeb(url: String) {
        ActivityLauncher.openWebDetail(
            this@DetailsWebActivity, CommonWebActivity::class.java, url
        )
    }
    /**
     * A new title hides the right-hand text until a navigation event shows it again. It also
     * records the title as "UrlName" in opt_value.
     */
    private fun onTitleChanged(title: String) {
        binding.titleWeb.setRightTextVisible(View.GONE)
        binding.titleWeb.setTitleText(title)
        attributes?.let {
            val obj = Gson().fromJson<JsonObject>(it.opt_value, JsonObject::class.java)
            obj.addProperty("UrlName", title)
            it.opt_value = obj.toString()
        }
    }
    /**
     * Code 1 shows "分享" and code 2 shows "规则说明"; any other code hides the text. onRightClick
     * dispatches on these exact strings, so both places must change together.
     */
    private fun updateRightText(it: Int) {
        when (it) {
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
    private fun onCloseRequested(close: Boolean) {
        finish()
    }
    /**
     * Example: a bean with add_source -1 opened from an intent with addSource 3 is shown with
     * add_source 3. Any other value from the page is kept.
     */
    private fun onAddWindowBean(it: AddWindowBean) {
        addWindowBean = it
        if (addWindowBean?.add_source == -1) {
            addWindowBean?.add_source = addSource
        }
        showAddWindowDialog()
    }
    private fun onShareBean(it: ShareBean) {
        shareDialog.setShareBean(it)
    }
    /**
     * Only these four labels are reported, each as a Click on the shared attributes. Any other
     * label is ignored.
     */
    private fun reportEventByLabel(it: String) {
        when (it) {
            "ReceiveSample" -> {
                attributes?.let {
                    it.action = "Click"
                    it.opt_label = "ReceiveSample"
                    EventReport.newReportDB(this, accountViewModel, it)
                }
            }

            "CopyLink" -> {
                attributes?.let {
                    it.action = "Click"
                    it.opt_label = "CopyLink"
                    EventReport.newReportDB(this, accountViewModel, it)
                }
            }

            "AddShowcase" -> {
                attributes?.let {
                    it.action = "Click"
                    it.opt_label = "AddShowcase"
                    EventReport.newReportDB(this, accountViewModel, it)
                }
            }

            "ShareEarn" -> {
                attributes?.let {
                    it.action = "Click"
                    it.opt_label = "ShareEarn"
                    EventReport.newReportDB(this, accountViewModel, it)
                }
            }
        }
    }
    /**
     * The script is run, but its return value is not used.
     */
    private fun evaluateScript(msg: String) {
        // 执行结果不做处理
        webView.evaluateJavascript(msg) {
        }
    }
    /**
     * Opens SearchActivity with type 1 and the given word, then closes this page.
     */
    private fun openSearch(it: String) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString(
            "data", it
        )
        ActivityLauncher.launch(
            this, SearchActivity::class.java, false, bundle
        )
        finish()
    }
    /**
     * Routes the link and always finishes this page. Links to "material/detail" also report
     * ExtractMaterial on a new DBAttributes, leaving the shared one untouched.
     */
    private fun onRouteLink(link: String) {
        routeUri(this, link)
        if (link.contains("material/detail")) {
            //去提取资料
            EventReport.newReportDB(
                this@DetailsWebActivity, accountViewModel, DBAttributes(
                    "GoodsDetail", "Click", "ExtractMaterial"
                )
            )
        }
        finish()
    }
    /**
     * All four keys are required. If any one is missing, the JSONException is caught and no event
     * is sent.
     */
    private fun reportWebEvent(data: JSONObject) {
        // 上报网页传来的事件
        val dbAttributes = try {
            val category = data.getString("category")
            val action = data.getString("action")
            val optLabel = data.getString("opt_label")
            val it = data.getString("data")
            DBAttributes(category, action, optLabel, it)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        EventReport.newReportDB(this, accountViewModel, dbAttributes)
    }

    /**
     * The session id is saved before login opens, so onLoginStateChanged can send it back later.
     */
    private fun onLoginRequested(sessionId: String) {
        loginSessionId = sessionId
        ActivityLauncher.openOneKeyLogin()
    }
    /**
     * The toast appears only when the copy succeeds, but AutoCommissionsActivity opens in both
     * cases.
     */
    private fun onCopyText(it: String) {
        if (copyToClipboard(it)) showToast("复制成功")
        AutoCommissionsActivity.start(this@DetailsWebActivity, 1)
    }
    /**
     * Groups load only for a non-null id, but ChangeGroup is reported either way.
     */
    private fun onGroupChanged(productId: String?) {
        productId?.let { loadProductGroups(productId) }
        // 关联商品
        EventReport.newReportDB(
            this, accountViewModel, DBAttributes(
                "GoodsDetail", "Click", "ChangeGroup"
            )
        )
    }

    /**
     * Saving starts only after storage permission is granted. A null URL string is then skipped in
     * savePictureIfUrl.
     */
    private fun onSavePictureRequest(urls: String?) {
        requestPermissions(
            this,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "图片保存需向您申请存储权限",
            onGranted = { savePictureIfUrl(urls) },
            onDenied = { hasPermenant, permissions ->
                onStoragePermissionDenied(
                    hasPermenant,
                    permissions
                )
            })
    }

    private fun savePictureIfUrl(urls: String?) {
        urls?.let(::savePicture)
    }

    /**
     * hasPermenant true sends the user to the permission settings screen through XXPermissions.
     * Otherwise only a failure toast is shown.
     */
    private fun onStoragePermissionDenied(
        hasPermenant: Boolean,
        permissions: List<String>
    ) {
        if (hasPermenant) {
            showToast("已拒绝授权，请手动授予存储权限")
            XXPermissions.startPermissionActivity(this, permissions)
        } else {
            showToast("获取存储权限失败")
        }
    }

    /**
     * The flag's value is ignored; every emission opens the share dialog.
     */
    private fun onShowShare(show: Boolean) {
        shareDialog.show()
    }

    private fun setTitleBarVisible(isShow: Boolean) {
        if (isShow) binding.titleWeb.setVisibility(View.VISIBLE)
        else binding.titleWeb.setVisibility(View.GONE)
    }
    private fun setStatusBarVisible(isShow: Boolean) {
        if (isShow) StatusBarUtils.applyStatusBarColor(this)
        else StatusBarUtils.setTransparentStatusBar(this)
    }
    private fun openFeedback(url: String) {
        // Inserts the value into the route as given, without encoding. "abc" becomes
        // "/feedback/index?from=abc&is_navi=1".
        routeUri(this, "/feedback/index?from=%s&is_navi=1".format(url))
    }
    /**
     * Width -1 is MATCH_PARENT and height 0 is MATCH_CONSTRAINT. Together with the top constraint
     * to title_web and the bottom constraint to the parent, the WebView fills the space below the
     * title bar.
     */
    override fun initView() {
        webView.setLifecycleOwner(this)
        binding.root.addView(webView, ConstraintLayout.LayoutParams(-1, 0).apply {
            topToBottom = R.id.title_web
            bottomToBottom = 0
        })
    }


    /**
     * 处理返回按钮点击事件，根据 WebView 的返回历史记录决定是返回上一页还是结束当前 Activity
     */
    private fun onBackClick(view: View) {
        if (webView.canGoBack()) webView.goBack()
        else finish()
    }

    /**
     * 处理右上角按钮点击事件：分享或显示规则说明
     */
    private fun onRightClick(view: View) {
        // Dispatches on the text set by updateRightText. Any other text does nothing.
        when (binding.titleWeb.getRightText()) {
            "分享" -> {
                shareDialog.show()
            }

            "规则说明" -> {
                ConfirmDialog(this).apply {
                    setTitle("规则说明")
                    setTitleText("1.点击立即购买，可前往抖音app，商品下单成功您可以获得商品对应的佣金收益\n\n2.用户通过您分享的抖口令、抖音码，在抖音商品下单成功，您可以获得商品对应的佣金收益\n\n3.相关的佣金收益可在【订单-分享赚】查看\n\n4.订单确认收货后15天，分享赚钱包中进行提现")
                    setConfirmText("我知道了")
                    show()
                }
            }
        }
    }

    /**
     * Reports a page_leave event only when the built event's event_name equals "MaterialDetails".
     * It uses attributes only if they are already set at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attributes?.let {
            val event = EventList("page_leave", it.category)
            if (event.event_name == "MaterialDetails") EventReport.reportDB(
                this, accountViewModel, event
            )
        }
    }

    /**
     * 在 Activity 销毁时移除 JavaScript 接口并上报页面离开事件
     */
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the bridge registered in initData.
        webView.removeJavascriptInterface("messageHandlers")
        attributes?.let {
            val event = EventList("page_leave", it.category)
            if (event.event_name == "MaterialDetails") EventReport.reportDB(
                this, accountViewModel, event
            )
        }
    }


    /**
     * The hardware back key walks the WebView history first. It falls through to the default
     * handling only when there is no page to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Fetches the groups for this product. collectProductGroups then picks the dialog variant from
     * the result.
     */
    private fun loadProductGroups(productId: String) {
        launchAndCollect({ myCollectionViewModel.groupListByName(productId) }) {
            collectProductGroups(productId, this)
        }
    }

    private fun collectProductGroups(productId: String, result: ResultBuilder<GroupListResponse>) {
        result.apply {
            onSuccess = { showGroupDialog(productId, it) }
            onEmpty = { showDefaultGroupDialog(productId) }
            onFailed = { code, message, json -> showApiError(code, message, json) }
        }
    }

    /**
     * Prepends a "默认分组" entry carrying total_count. A response with two groups shows three
     * entries, with the default first.
     */
    private fun showGroupDialog(productId: String, response: GroupListResponse) {
        val temp = arrayListOf<GroupResponse>()
        temp.addAll(response.list)
        temp.add(0, GroupResponse("默认分组", response.total_count))
        AssociateGroupDialog(this, temp).apply {
            onSelected = { onGroupSelected(productId, it) }
        }.show()
    }

    private fun onGroupSelected(productId: String, groupIds: List<Int>) {
        updateGroup(productId, groupIds)
    }

    /**
     * An empty result still offers the default group alone. Choosing it goes through the same
     * updateGroup request.
     */
    private fun showDefaultGroupDialog(productId: String) {
        val temp = mutableListOf(
            GroupResponse("默认分组"),
        )
        AssociateGroupDialog(this, temp).apply {
            onSelected = { onDefaultGroupSelected(productId, it) }
        }.show()
    }

    private fun onDefaultGroupSelected(productId: String, groupIds: List<Int>) {
        updateGroup(productId, groupIds)
    }

    private fun showApiError(code: Int?, message: String?, json: JsonObject?) {
        showToast(message)
    }
}
