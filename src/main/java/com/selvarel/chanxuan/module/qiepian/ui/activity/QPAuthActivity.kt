/*
 * Lets the user apply for a live-clip cooperation with one author, whose details arrive as a JSON
 * string in the "data" extra. initData fills the author header and starts two requests: one for
 * saved contact info and one for the authorized account list. Adapter callbacks set
 * selectedAccount and open status dialogs. A picked screenshot goes through the storage permission
 * callback to uploadImage, which sets settleUrl. addOneByApp reads selectedAccount, settleUrl, the
 * phone fields and, when the contact panel is visible, the contact fields, then posts them and
 * branches on reviewType.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityQpAuthBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.AccountAuthAdapter
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpApplyFailDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpApplySuccessDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpNoticeDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.ScreenshotDialog
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.countDownCoroutines
import com.selvarel.chanxuan.utils.formatFansCount
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog2
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.selvarel.chanxuan.view.dialog.QrCodeDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.hjq.permissions.XXPermissions
import app.api.ApiConfig
import app.config.WebUrls
import kotlinx.coroutines.Job
import app.text.highlightText
import com.selvarel.chanxuan.utils.glide.loadImage
import com.selvarel.chanxuan.utils.glide.loadImageFile
import org.json.JSONObject
import java.io.File

/**
 * The ActivityQpAuthBinding inflater is passed to BaseActivity, and this class overrides that
 * base's initView, initData, initAction and initObserver hooks below.
 */
class QPAuthActivity : BaseActivity<ActivityQpAuthBinding>(ActivityQpAuthBinding::inflate) {

    private val qpViewModel by viewModels<QPViewModel>()
    /**
     * In this class it is only passed to EventReport calls, which log page and dialog events.
     */
    internal val accountViewModel: AccountViewModel by viewModels()

    private var authorName = ""
    /**
     * Set from the JSON "id" key. It is sent as cooperation_author_id on submit and is also put
     * into the author detail page URL.
     */
    internal var cooperationAuthorId = ""
    private var authorId = ""
    /**
     * Stays empty until an upload succeeds. While it is empty, addOneByApp refuses to submit and
     * tvQpAuthAccount1 opens the tutorial page.
     */
    private var settleUrl = ""
    /**
     * Defaults to "0" until the JSON "review_type" overwrites it. After a successful submit, "0"
     * shows QpApplySuccessDialog and any other value opens QPAuthProcessActivity.
     */
    private var reviewType = "0"
    /**
     * Filled either by the default choice in getUserAuthList or by a tap in
     * updateAccountSelection. While it is null, addOneByApp stops with a toast.
     */
    private var selectedAccount: AuthAccountResponse? = null
    /**
     * Holds the last argument given to uploadImage, null included, so the re-check button resends
     * the same file.
     */
    internal var imageFile: File? = null
    /**
     * Cancelled before each new countdown starts, so only one timer writes the re-check label at a
     * time.
     */
    private var countdownJob: Job? = null

    /**
     * Each lazy dialog is built on first use and then reused, so repeated taps show the same
     * instance.
     */
    internal val accountAuthDialog by lazy { createAccountAuthDialog() }
    val pickImageIntent by lazy { createPickImageIntent() }
    /**
     * registerForActivityResult must run before the activity reaches STARTED. Doing it in a
     * property initializer meets that, because it runs during construction.
     */
    internal val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onImagePicked(it)
        }
    private val loadingDialog by lazy { createLoadingDialog() }
    val screenshotDialog by lazy { createScreenshotDialog() }
    private val qrCodeDialog by lazy { createQrCodeDialog() }
    private val contactCodeDialog by lazy { createContactCodeDialog() }
    val accountAuthAdapter by lazy { createAccountAuthAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Both requests start before the extras are parsed, since neither one reads the author
        // fields.
        getContact()
        getUserAuthList()
        // If the "data" extra is missing, the header is left as the layout defines it. getString
        // and getInt throw on a missing key or a wrong type, and the catch then skips every later
        // key while keeping the fields already set.
        intent.extras?.getString("data")?.let { values ->
            try {
                val jsonObject = JSONObject(values)
                cooperationAuthorId = jsonObject.getString("id")
                authorName = jsonObject.getString("author_name")
                authorId = jsonObject.getString("author_id")
                // The adapter receives the required fan count for the item it renders.
                accountAuthAdapter.fansThreshold = jsonObject.getInt("req_fans_num")
                binding.ivQpAuthor.loadImage(
                    jsonObject.getString("avatar"),
                    true
                )
                binding.tvQpAuthorName.text = authorName
                binding.tvQpAuthorFans.text =
                    "粉丝 ${jsonObject.getString("fans_num").formatFansCount()}"
                binding.tvQpAuthorGmv.text =
                    "近30日GMV ${jsonObject.getString("author_bring_level30")}"
                reviewType = jsonObject.getString("review_type")
                // The three quota views are shown only when limit_status is exactly 1. Otherwise
                // they keep their layout visibility.
                if (jsonObject.getInt("limit_status") == 1) {
                    binding.viewQpAuthApplyTotal.visibility = View.VISIBLE
                    binding.tvQpAuthApplyTotalTip.visibility = View.VISIBLE
                    binding.tvQpAuthApplyTotal.visibility = View.VISIBLE
                    binding.tvQpAuthApplyTotal.text = jsonObject.getString("limit_num")
                }
                val tag1 = jsonObject.getString("first_tag")
                if (tag1.isNotEmpty()) {
                    binding.tvQpAuthorTag1.visibility = View.VISIBLE
                    binding.tvQpAuthorTag1.text = jsonObject.getString("first_tag")
                }
                val tag2 = jsonObject.getString("main_tag")
                if (tag2.isNotEmpty()) {
                    binding.tvQpAuthorTag2.visibility = View.VISIBLE
                    binding.tvQpAuthorTag2.text = jsonObject.getString("main_tag")
                }
                val require = jsonObject.getString("require")
                if (require.isNotEmpty()) {
                    // The notice dialog opens as soon as the data is parsed, and only when the
                    // "require" text is not empty.
                    QpNoticeDialog(this, jsonObject.getString("require")).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun copyPhoneToContact(binding: ActivityQpAuthBinding, view: View) {
        // Copies the first phone field into the contact phone field. It is used by
        // tvQpAuthInfoFilling.
        binding.etQpAuthInfoPhone2.setText(binding.etQpAuthInfoPhone1.getText())
    }

    /**
     * Opens the cooperation steps page from the success dialog's context, then closes this screen.
     */
    private fun openSettleWeb(dialog: QpApplySuccessDialog) {
        ActivityLauncher.openWebDetail(
            dialog.context,
            CommonWebActivity::class.java,
            ApiConfig.qiepianBaseUrl + String.format(WebUrls.cooperationStepUrl)
        )
        finish()
    }

    private fun onAccountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item, or an item that is not an AuthAccountResponse-compatible value, ends the
        // handler.
        val item = adapter.getItem(position) as AuthAccountResponse? ?: return
        val nickname = item.info?.nickname ?: ""
        // Only status 1, an application in progress, and status 2, an active cooperation, open a
        // dialog. Any other status does nothing here.
        when (item.cooperation_status) {
            1 -> {
                TipDialog(this).apply {
                    // The highlight starts after the 4-character prefix, the nickname and the
                    // 4-character verb. For the nickname "abc", it starts at 3 + 8 = 11.
                    setContentText(
                        highlightText(
                            "抖音号·${nickname}正在申请${item.cooperation_author_name}的直播切片若要更换明星达人，请先取消申请",
                            IntRange(
                                nickname.length + 8,
                                nickname.length + 8 + item.cooperation_author_name.length
                            ),
                            1,
                            ContextCompat.getColor(this@QPAuthActivity, R.color.color_333333)
                        )
                    )
                    setLeftText("取消申请")
                    setRightText(getString(R.string.i_see))
                    setLeftClickListener {
                        // On success, cancelApply reloads the list, so the account's status and
                        // selection are rebuilt from the server.
                        cancelApply(item.author_id)
                        EventReport.newReportDB(
                            this@QPAuthActivity,
                            accountViewModel,
                            DBAttributes(
                                "FailureWindow",
                                "Click",
                                "CancelApply"
                            )
                        )
                    }
                    setRightClickListener {
                        EventReport.newReportDB(
                            this@QPAuthActivity,
                            accountViewModel,
                            DBAttributes(
                                "FailureWindow",
                                "Click",
                                "Know"
                            )
                        )
                    }
                    show()
                }

            }

            2 -> {
                TipDialog(this).apply {
                    setContentText(
                        highlightText(
                            "抖音号·${nickname}与${item.cooperation_author_name}的直播切片合作中，可前往工作台切片。若要更换明星达人，请联系客服",
                            IntRange(
                                nickname.length + 5,
                                nickname.length + 5 + item.cooperation_author_name.length
                            ),
                            1,
                            ContextCompat.getColor(this@QPAuthActivity, R.color.color_333333)
                        )
                    )
                    setLeftText("联系客服")
                    setRightText(getString(R.string.i_see))
                    setLeftClickListener {
                        showContactCodeDialog()
                    }
                    show()
                }
                // This ContactService event is reported when the dialog opens, not when a button
                // is clicked.
                EventReport.newReportDB(
                    this@QPAuthActivity,
                    accountViewModel,
                    DBAttributes(
                        "FailureWindow",
                        "Click",
                        "ContactService"
                    )
                )
            }
        }
    }

    private fun showContactCodeDialog() {
        contactCodeDialog.show()
    }

    /**
     * Clears every other selected row and marks the tapped row, notifying only the rows that
     * changed. Example: row 0 is selected and row 2 is tapped, so row 0 is cleared, row 2 is set
     * and becomes selectedAccount, and two rows rebind. Tapping the row that is already selected
     * changes nothing.
     */
    private fun updateAccountSelection(adapter: AccountAuthAdapter, position: Int) {
        adapter.items.forEachIndexed { index, item ->
            if (item.isSelected && index != position) {
                item.isSelected = false
                adapter.notifyItemChanged(index)
            } else if (!item.isSelected && index == position) {
                selectedAccount = item
                item.isSelected = true
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * it is the account's nickname, supplied by the adapter's onNicknameClick callback.
     */
    private fun showLowFansDialog(it: String) {
        TipDialog(this).apply {
            setContentText("抖音号·$it 粉丝少于1000暂无法申请切片")
            setLeftText("授权其他抖音号")
            setRightText("去涨粉")
            setLeftClickListener { // 授权其他抖音号
                // Lets the user authorize another account. On success, createAccountAuthDialog's
                // onSuccess reloads the list.
                accountAuthDialog.show(supportFragmentManager, this.javaClass.name)
                EventReport.newReportDB(
                    this@QPAuthActivity,
                    accountViewModel,
                    DBAttributes(
                        "FailureWindow",
                        "Click",
                        "LicenseOther"
                    )
                )
            }
            setRightClickListener {
                showQrCodeDialog()
            }
            show()
            // The AddFans event is reported when the dialog is shown, before any button is
            // pressed.
            EventReport.newReportDB(
                this@QPAuthActivity,
                accountViewModel,
                DBAttributes(
                    "FailureWindow",
                    "Click",
                    "AddFans"
                )
            )
        }
    }

    private fun createAccountAuthDialog() =
        AccountAuthDialog().apply {
            // Reloads the list with the new account's author_id preselected and prefills the first
            // phone field. A null result passes "", which falls back to choosing the first account
            // with status 0.
            onSuccess = {
                getUserAuthList(it?.author_id ?: "")
                this@QPAuthActivity.binding.etQpAuthInfoPhone1.setText(it?.dy_phone ?: "")
            }
        }

    /**
     * An ACTION_PICK intent on the external images collection, with an image MIME filter. It is
     * built once and reused for both upload buttons.
     */
    private fun createPickImageIntent(): Intent {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return Intent(Intent.ACTION_PICK, uri).apply {
            setDataAndType(uri, "image/*")
        }
    }

    @SuppressLint("SetTextI18n")
    fun uploadImage(file: File?) {
        imageFile = file
        file ?: return
        loadingDialog.show()
        launchAndCollect(
            requestBlock = {
                qpViewModel.postImg(file)
            }
        ) {
            onSuccess = {
                showCustomToast("上传成功")
                binding.ivQpAuthImageInspection.visibility = View.VISIBLE
                binding.ivQpAuthImageInspection.setImageResource(R.drawable.ic_inspection_success)
                binding.llQpAuthImageReUpload.visibility = View.GONE
                settleUrl = it.get("file").asString
            }
            // On failure, settleUrl keeps its previous value and the re-upload row is shown.
            onFailed = { code, error, _ ->
                binding.ivQpAuthImageInspection.visibility = View.VISIBLE
                binding.ivQpAuthImageInspection.setImageResource(R.drawable.ic_inspection_fail)
                binding.llQpAuthImageReUpload.visibility = View.VISIBLE
                countdownJob?.cancel()
                countdownJob = lifecycleScope.countDownCoroutines(
                    60,
                    {
                        binding.tvQpAuthReCheck.text = "再次检验（${it}s）"
                    },
                    {
                        binding.tvQpAuthReCheck.isEnabled = false
                    },
                    onFinish = {
                        binding.tvQpAuthReCheck.isEnabled = true
                        binding.tvQpAuthReCheck.text = "再次检验"
                    }
                )
            }
            // Hides the upload placeholder, previews the local file and dismisses the loading
            // dialog shown above.
            onComplete = {
                binding.tvQpAuthImageUpload.visibility = View.GONE
                binding.ivQpAuthImageUpload.loadImageFile(file)
                loadingDialog.dismiss()
            }
        }
    }

    private fun createLoadingDialog() = LoadingDialog(this)

    private fun createScreenshotDialog() = ScreenshotDialog(this)

    private fun createQrCodeDialog() =
        QrCodeDialog(this).apply {
            setImageResId(R.drawable.img_fans_qr_code)
        }

    private fun createContactCodeDialog() = ContactCodeDialog2(this)

    /**
     * The library item click goes to the status dialogs, while the adapter's own onItemClick
     * changes the selection. onNicknameClick and onOpenClick open the low-fans and guide dialogs.
     */
    private fun createAccountAuthAdapter() =
        AccountAuthAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onAccountItemClick(adapter, view, position)
            }
            onItemClick = {
                updateAccountSelection(this, it)
            }
            onNicknameClick = {
                showLowFansDialog(it)
            }
            onOpenClick = {
                showGuideDialog()
            }
        }

    /**
     * The screenshot dialog is shared with the cooperation guide, so each caller sets its image
     * before showing it.
     */
    private fun showGuideDialog() {
        screenshotDialog.apply {
            setScreenshotImage(R.drawable.img_qp_guide)
            show()
        }
    }

    /**
     * A cancelled pick or a result without a URI ends here with no request.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }
        val imgUrl = result.data?.data ?: return
        // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and hands this activity and the
        // picked URI to StoragePermissionCallback.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(
                StoragePermissionCallback(
                    this,
                    imgUrl
                )
            )
    }

    private fun showQrCodeDialog() {
        qrCodeDialog.show()
    }


    /**
     * On success, prefills name, WeChat and the second phone from the saved contact, so
     * addOneByApp sends them even while the panel stays hidden.
     */
    fun getContact() {
        launchAndCollect(
            requestBlock = {
                qpViewModel.getContact()
            }
        ) {
            onSuccess = { response ->
                binding.etQpAuthInfoName.setText(response.contact_name)
                binding.etQpAuthInfoWx.setText(response.wechat_number)
                binding.etQpAuthInfoPhone2.setText(response.contact_telephone)
            }
            // clQpAuthInfo is revealed only when fetching saved contact info fails. Its visibility
            // then makes addOneByApp require name, WeChat and a second phone number.
            onFailed = { code, error, _ ->
                binding.clQpAuthInfo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * selectedAuthorId names the account to preselect. "" means no account is requested.
     */
    fun getUserAuthList(selectedAuthorId: String = "") {
        launchAndCollect(
            requestBlock = {
                qpViewModel.qpAuthorList()
            }
        ) {
            onSuccess = { response ->
                if (response.list.isEmpty()) {
                    showEmptyState()
                } else {
                    // isDefault makes a status-0 fallback apply only once. Example: for the list
                    // [A status 1, B status 0, C status 0] with "" passed in, only B is selected.
                    var isDefault = false
                    response.list.forEach {
                        if (selectedAuthorId == it.author_id) {
                            it.isSelected = true
                            selectedAccount = it
                            isDefault = true
                        } else if (it.cooperation_status == 0 && !isDefault) {
                            it.isSelected = true
                            selectedAccount = it
                            isDefault = true
                        }
                    }
                    accountAuthAdapter.submitList(response.list)
                    showAuthList()
                }
            }
            onEmpty = {
                showEmptyState()
            }
        }
    }

    /**
     * Sends author_id as a request body built from a map. A success toast is shown and the list is
     * refreshed, and a failure shows the server's message.
     */
    fun cancelApply(targetAuthorId: String) {
        launchAndCollect(
            requestBlock = {
                qpViewModel.deleteAuditByAuthorId(
                    mapOf("author_id" to targetAuthorId).toRequestBody()
                )
            }
        ) {
            onSuccess = {
                showCustomToast("取消申请成功")
                getUserAuthList()
            }
            onFailed = { code, error, json ->
                showCustomToast(error)
            }
        }
    }


    /**
     * The checks run in order and stop at the first failure: account, first phone, uploaded
     * screenshot, then the contact fields when the panel is visible.
     */
    fun addOneByApp() {
        val paramMap = mutableMapOf<String, Any>()
        if (selectedAccount == null) {
            showCustomToast("请选择一个授权抖音号")
            return
        }
        // 检测输入
        if (!binding.etQpAuthInfoPhone1.checkPhone(true)) {
            return
        }
        if (settleUrl.isEmpty()) {
            showCustomToast("请上传结算账号生效截图")
            return
        }
        // The contact panel's visibility is the only switch for the extra checks, and the panel is
        // shown by getContact's failure path.
        if (binding.clQpAuthInfo.visibility == View.VISIBLE) {
            // 检测本人信息
            if (binding.etQpAuthInfoName.text.isEmpty()) {
                showCustomToast("请输入本人姓名")
                return
            }
            if (binding.etQpAuthInfoWx.text.isEmpty()) {
                showCustomToast("请输入常用微信号")
                return
            }
            if (!binding.etQpAuthInfoPhone2.checkPhone(true)) {
                return
            }
        }
        // The contact, wechat_number and telephone keys are always sent, even when the panel is
        // hidden, using whatever the fields currently hold.
        paramMap["cooperation_author_id"] = cooperationAuthorId
        selectedAccount?.let { account ->
            paramMap["access_id"] = account.access_id
            // An account without info sends empty strings for its unique id and nickname.
            paramMap["author_unique_id"] = account.info?.unique_id ?: ""
            paramMap["author_name"] = account.info?.nickname ?: ""
            paramMap["author_id"] = account.author_id
        }
        paramMap["dy_telephone"] = binding.etQpAuthInfoPhone1.getText()
        paramMap["settle_url"] = settleUrl
        paramMap["contact"] = binding.etQpAuthInfoName.text.toString()
        paramMap["wechat_number"] = binding.etQpAuthInfoWx.text.toString()
        paramMap["telephone"] = binding.etQpAuthInfoPhone2.getText()
        launchAndCollect(
            requestBlock = { qpViewModel.addOneByApp(paramMap.toRequestBody()) }
        ) {
            onSuccess = {
                if (reviewType == "0") {
                    QpApplySuccessDialog(this@QPAuthActivity).apply {
                        confirmListener = { openSettleWeb(this) }
                        cancelListener = { finish() }
                    }.show()
                } else {
                    // The success payload is passed on as the "id" string extra, and this screen
                    // closes.
                    ActivityLauncher.launch(
                        this@QPAuthActivity,
                        QPAuthProcessActivity::class.java,
                        true,
                        Bundle().apply { putString("id", it) }
                    )
                    finish()
                }
            }
            onFailed = { code, error, _ ->
                if (code == 78906) {
                    error?.let {
                        QpApplyFailDialog(
                            this@QPAuthActivity,
                            it
                        ).show()
                    }
                } else {
                    showCustomToast(error)
                }
            }
        }
    }

    override fun initAction() {
        with(binding) {
            // Every button here except tvQpAuthInfoFilling uses setOnSingleClickListener with
            // 500L. This one opens the author page for cooperationAuthorId.
            clQpAuthAuthor.setOnSingleClickListener(500L) {
                ActivityLauncher.openWebDetail(
                    this@QPAuthActivity,
                    CommonWebActivity::class.java,
                    "${ApiConfig.qiepianBaseUrl}/pages/author/index?cooperation_author_id=${cooperationAuthorId}"
                )
            }

            // The left button reopens the account authorization dialog, and the right button only
            // closes the tip.
            rlQpAuthorHandoff.setOnSingleClickListener(500L) {
                TipDialog(this@QPAuthActivity).apply {
                    setContentText("合作对象可跟换可前往抖音号授权进行重新授权")
                    setLeftText("修改成功")
                    setRightText("返回")
                    setLeftClickListener {
                        accountAuthDialog.show(supportFragmentManager, this@apply.javaClass.name)
                    }
                    show()
                }
            }

            tvQpAuthAccount1.setOnSingleClickListener(500L) {
                // The tutorial link does anything only until a screenshot upload has succeeded.
                if (settleUrl.isEmpty()) {
                    showCustomToast("即将跳转抖音播放完整流程视频")
                    ActivityLauncher.openWebDetail(
                        this@QPAuthActivity,
                        CommonWebActivity::class.java,
                        "${ApiConfig.qiepianBaseUrl}${String.format(WebUrls.cooperationStepUrl)}"
                    )
                }
            }

            tvQpAuthAccount2.setOnSingleClickListener(500L) {
                showGuideDialog()
            }
            tvQpAuthImageUpload.setOnSingleClickListener(500L) {
                imagePickerLauncher.launch(pickImageIntent)
            }
            // Re-uploads imageFile. A null file returns early without a request.
            tvQpAuthReCheck.setOnSingleClickListener(500L) {
                uploadImage(imageFile)
            }
            tvQpAuthReUpload.setOnSingleClickListener(500L) {
                imagePickerLauncher.launch(pickImageIntent)
            }
            tvQpGetPhone.setOnSingleClickListener(500L) {
                // Opens the phone info page with "url" in the bundle, using the same launch helper
                // as the process screen.
                ActivityLauncher.launch(
                    this@QPAuthActivity,
                    CommonWebActivity::class.java,
                    true,
                    bundleOf("url" to "${ApiConfig.qiepianBaseUrl}${String.format(WebUrls.phoneInfoUrl)}")
                )
            }
            tvQpAuthInfoScreenshotGuide.setOnSingleClickListener(500L) {
                screenshotDialog.run {
                    setScreenshotImage(R.drawable.img_cooperation_guide)
                    show()
                }
            }
            // A plain click listener, so fast repeated taps each copy the phone number again.
            tvQpAuthInfoFilling.setOnClickListener {
                copyPhoneToContact(binding, it)
            }
            tvQpAuthConfirm.setOnSingleClickListener(500L) {
                addOneByApp()
            }
        }

    }

    override fun initObserver() {

    }

    /**
     * showEmptyState and showAuthList always set the author list and the no-account view to
     * opposite visibilities.
     */
    fun showEmptyState() {
        with(binding) {
            llQpAuthAuthor.visibility = View.GONE
            llQpAuthNoAuthor.visibility = View.VISIBLE
        }
    }

    fun showAuthList() {
        with(binding) {
            llQpAuthAuthor.visibility = View.VISIBLE
            llQpAuthNoAuthor.visibility = View.GONE
        }
    }

    /**
     * The adapter is attached here, so a later submitList from getUserAuthList appears in this
     * RecyclerView.
     */
    override fun initView() {
        with(binding) {
            rvQpAuthAuthor.layoutManager = LinearLayoutManager(this@QPAuthActivity)
            rvQpAuthAuthor.adapter = accountAuthAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        // The image picker is a separate activity, so picking a screenshot also triggers these
        // leave and enter events.
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_leave", "TiktokLicense")
        )
    }

    override fun onResume() {
        super.onResume()
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_enter", "TiktokLicense")
        )
    }
}
