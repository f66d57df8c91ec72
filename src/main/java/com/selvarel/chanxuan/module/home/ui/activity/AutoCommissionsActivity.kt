/*
 * This activity has no layout of its own. It fetches a short merged list and uses the result to
 * decide whether to offer a high-commission switch dialog, and most paths end with finish().
 * onCreate reads the launch extras and builds a flag key, then hands control to showDialog.
 * showDialog either closes early (optionally after a two-second success dialog) or shows
 * HighCommissionsDialog. Accepting that dialog leads to setAutoChangeConfig or addMoreStores, and
 * each of those finishes after its request. AppConfig.cosRatioChangeReminder is shared state that
 * both showDialog and setAutoChangeConfig write.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.net.bean.MergeListBean
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.AddSuccessDialog
import com.selvarel.chanxuan.view.dialog.HighCommissionsDialog

class AutoCommissionsActivity : AppCompatActivity() {

    private val windowManageViewModel by viewModels<WindowManageViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Only 0 and 1 pick distinct dialog variants; any other value falls back to variant 0.
     */
    private var type = 0
    private var showSuccess = false
    /**
     * Sent as add_source by addMoreStores; the default of 100 matches the default in start.
     */
    private var addSource = 100

    /**
     * This is created lazily, so the two-second timer dismisses the same instance that
     * showSuccessThenFinish showed.
     */
    private val successDialog by lazy { AddSuccessDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.extras!!.getInt("type")
        showSuccess = intent.extras!!.getBoolean("isShowSuccess")
        addSource = intent.extras!!.getInt("addSource")
        // The key joins the user id, DateUtils.formatNow() and type. For example, user 7 with type
        // 1 yields "7" + formatNow() + "AutoCommissionsActivity1", so the stored flag differs per
        // type and per formatNow() value.
        showDialog("${UserSession.userId}${DateUtils.formatNow()}AutoCommissionsActivity$type")
    }

    private fun showDialog(flag: String) {
        // The list is limited to three items, while page_info.total_count still reports the full
        // count used for the badge text.
        val params = MergeListBean().apply {
            this.need_updated_data = false
            this.size = 3
        }
        launchAndCollect({ windowManageViewModel.refreshMergeList(params) }
        ) {
            onSuccess = onSuccess@{ response ->
                AppConfig.cosRatioChangeReminder = (response.extend.auto_change == 2)
                // When the server reports auto_change 2, the local reminder flag becomes true and
                // no dialog is offered.
                if (AppConfig.cosRatioChangeReminder) {
                    if (showSuccess) {
                        showSuccessThenFinish()
                    } else {
                        finish()
                    }
                    return@onSuccess
                }
                // Dialog variant: 0/1 for type 0, 2/3 for type 1; odd values once the flag has been stored
                val realType = when (type) {
                    // The flag is read before the dialog is shown. For example, type 0 with the
                    // flag stored gives variant 1, and type 1 without it gives variant 2.
                    0 -> if (DataStoreHelper.readBooleanData(flag)) 1 else 0
                    1 -> if (DataStoreHelper.readBooleanData(flag)) 3 else 2
                    else -> 0
                }
                // Variants 1 and 3 are skipped when there are no list items to show.
                if ((realType == 1 || realType == 3) && response.list.isEmpty()) {
                    if (showSuccess) {
                        showSuccessThenFinish()
                    } else {
                        finish()
                    }
                    return@onSuccess
                }
                // This is set when the user accepts, so the dismiss callback does not finish the
                // activity while a follow-up request is still running.
                var isAccept = false
                val notHintCount =
                    if (response.page_info.total_count > 99) "99+" else "${response.page_info.total_count}"
                val disCountScale = response.extend.total_increase_commission
                HighCommissionsDialog(
                    this@AutoCommissionsActivity,
                    accountViewModel,
                    response.list,
                    realType,
                    notHintCount,
                    disCountScale
                ).apply {
                    // In variants 1 and 3, isMultiple decides between enabling auto-change and
                    // adding all stores; variants 0 and 2 ignore it.
                    onAutoUpgradeChange = { isMultiple ->
                        isAccept = true
                        when (realType) {
                            0 -> {
                                setAutoChangeConfig()
                            }

                            1 -> {
                                if (isMultiple) {
                                    setAutoChangeConfig()
                                } else {
                                    addMoreStores()
                                }

                            }

                            2 -> {
                                // When the count is zero, authorization must succeed before
                                // auto-change is posted; if it fails, the activity simply
                                // finishes.
                                if (response.extend.auth_dy_count == 0) {
                                    val authDialog = AccountAuthDialog().apply {
                                        onSuccess = onSuccess@{
                                            setAutoChangeConfig()
                                        }
                                        onFailure = {
                                            finish()
                                        }
                                    }
                                    authDialog.show(supportFragmentManager, this.javaClass.name)
                                } else {
                                    setAutoChangeConfig()
                                }

                            }

                            3 -> {
                                if (isMultiple) {
                                    setAutoChangeConfig()
                                } else {
                                    addMoreStores()
                                }
                            }
                        }
                    }
                    onDismissCallback = {
                        if (!isAccept) finish()
                    }
                }.apply {
                    // The flag is saved only on confirm, so the next launch with the same key
                    // chooses the odd variant.
                    onConfirm = { DataStoreHelper.saveSyncBooleanData(flag, true) }
                }.show()
            }
            // A failed request is handled like the auto_change 2 case. onError, by contrast,
            // finishes without showing the success dialog.
            onFailed = { _, _, _ ->
                if (showSuccess) {
                    showSuccessThenFinish()
                } else {
                    finish()
                }
            }
            onError = { finish() }
        }
    }

    private fun setAutoChangeConfig() {
        launchAndCollect({
                // The posted status 2 matches the auto_change value that showDialog checks, and on
                // success the local flag is set to agree with it.
                configViewModel.postLogConfig(
                    mapOf(
                        "name" to "auto_change_cosratio",
                        "status" to 2
                    ).toRequestBody()
                )
            }
        ) {
            onSuccess = onSuccess@{
                AppConfig.cosRatioChangeReminder = true
                showToast("已开启自动换高佣，可前往【设置】页面关闭")
                finish()
            }
            // The server message is shown and the activity finishes, whether the request succeeded
            // or failed.
            onFailed = { _, msg, _ ->
                showToast(msg)
                finish()
            }
        }
    }

    private fun addMoreStores() {
        // "all" asks addWindow to add every store in one request, tagged with the source passed in
        // at launch.
        val params = mapOf("all" to true, "add_source" to addSource)
        launchAndCollect({ windowManageViewModel.addWindow(params.toRequestBody()) }
        ) {
            onSuccess = onSuccess@{
                showToast("换高佣成功")
                finish()
            }
            onFailed = { _, msg, _ ->
                showToast(msg)
                finish()
            }
        }
    }

    private fun showSuccessThenFinish() {
        successDialog.show()
        // This Handler uses the calling thread's looper (the main thread here) and closes the
        // success dialog and the activity after 2000 ms.
        Handler().postDelayed({
            dismissSuccessAndFinish()
        }, 2 * 1000)
    }

    private fun dismissSuccessAndFinish() {
        successDialog.dismiss()
        finish()
    }

    companion object AutoCommissionsNavigator {
        /**
         * These extras are the ones onCreate reads with non-null assertions, so this is the
         * intended entry point.
         */
        fun start(
            context: Context,
            type: Int,
            isShowSuccess: Boolean = false,
            addSource: Int = 100
        ) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isShowSuccess", isShowSuccess)
            bundle.putInt("addSource", addSource)
            val intent = Intent(context, AutoCommissionsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }
}
