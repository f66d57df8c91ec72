/*
 * Shows the app-update prompt as one step in a DialogShowChain and drives the APK download and
 * install. bindVersion must run before the chain reaches this dialog, because it supplies the
 * FragmentManager, version text, download URL and file name. Tapping upgrade asks for storage
 * permission, switches the layout to a progress view and collects DownloadManager states. A
 * successful download launches the package installer and dismisses. Skipping stores a per-version
 * flag. Every dismiss calls proceed so the chain can move on to its next dialog.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FileUtils
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.DialogUpgradeBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.net.response.LatestVersionInfo
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.showToast
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selvarel.chanxuan.view.dialog.chain.ChainDialog
import com.selvarel.chanxuan.view.dialog.chain.DialogShowChain
import java.io.File
import kotlinx.coroutines.cancel
import app.log.Logger

class UpdateDialog : BaseDialogFragment<DialogUpgradeBinding>(DialogUpgradeBinding::inflate), ChainDialog {

    private var versionInfo: LatestVersionInfo? = null
    private var downloadUrl: String? = null
    private var apkFileName: String = ""
    private var apkPath: String = ""
    /**
     * True from the start of a download until a Success or Error state arrives; onSkipClick reads
     * it to decide whether to cancel.
     */
    private var downloading = false
    /**
     * Lets intercept show the dialog only once; later passes through intercept just proceed.
     */
    private var showPending = true
    private var fragmentManager: FragmentManager? = null
    private var chain: DialogShowChain? = null

    override fun initView() {
        versionInfo?.let {
            binding?.upgradeVersion?.text = "v${it.version}"
            binding?.upgradeContent?.text = it.desc
            // For a forced update, the skip button is hidden, which leaves upgrading as the only
            // action.
            if (it.force) {
                binding?.noUpgradeNow?.visibility = View.GONE
            }
        }
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // buttons or after a finished download.
        isCancelable = false
        dialog?.window?.also { window ->
            window.setWindowAnimations(R.style.FadeAnimation)
            window.setBackgroundDrawableResource(R.color.transparent)
            window.attributes.gravity = Gravity.CENTER
            // The width is 90% of the screen using integer math, for example 1080 * 9 / 10 = 972
            // px.
            window.setLayout(window.context.getScreenWidth() * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initAction() {
        binding?.upgradeNow?.setOnClickListener(::onDownloadClick)
        binding?.noUpgradeNow?.setOnClickListener(::onSkipClick)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }


    private fun onDownloadClick(view: View) {
        (context ?: return).requestPermissions(
            listOf(Permission.WRITE_EXTERNAL_STORAGE),
            "文件下载需向您申请存储权限",
            { onStoragePermissionGranted() },
            ::onStoragePermissionResult
        )
    }

    private fun onStoragePermissionGranted() {
        startDownload()
    }

    /**
     * never means the user refused permanently, so a new prompt would not appear and the settings
     * page is opened instead.
     */
    private fun onStoragePermissionResult(never: Boolean, permissions: List<String>) {
        if (never) {
            showToast("已拒绝授权，请手动授予存储权限")
            XXPermissions.startPermissionActivity(this, permissions)
        } else {
            showToast("获取存储权限失败")
        }
    }

    private fun onSkipClick(view: View) {
        if (downloading) {
            // 取消下载
            lifecycleScope.cancel()
            FileUtils.deleteFile(apkPath)
        }
        // The key holds the version string, so each new version gets its own flag.
        DataStoreHelper.saveSyncBooleanData("is_checked_version${versionInfo?.version}", true)
        dismiss()
    }

    private fun installApk(file: File) {
        if (!file.exists()) return

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        var contentUri: Uri? = null
        // 版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws.
            contentUri = FileProvider.getUriForFile(requireContext(), "com.selvarel.chanxuan.fileprovider", file)
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            contentUri = Uri.fromFile(file)
        }
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        requireContext().startActivity(intent)
    }

    /**
     * Call before the chain runs intercept. Without a manager the dialog is skipped, and without
     * data the texts stay empty and the download has no URL.
     */
    fun bindVersion(data: LatestVersionInfo, manager: FragmentManager? = null) {
        this.fragmentManager = manager
        versionInfo = data
        // The minute timestamp keeps the names apart when the same version is downloaded again at
        // a later minute.
        apkFileName = "selvarel_${data.version}_${DateUtils.formatNow("yyyyMMddHHmm")}.apk"
        downloadUrl = data.url
    }

    private fun startDownloadInternal() {
        downloading = true
        // On a null URL the coroutine returns before any file is created. downloading is still
        // true at that point.
        launch {
            val url = downloadUrl ?: return@launch
            val outputFile = FileUtils.createPublicFile(apkFileName)
            val stateFlow = DownloadManager.download(url, outputFile)
            // Each state updates the view. Only Success and Error clear downloading.
            stateFlow.collect { state ->
                when (state) {
                    is DownloadState.InProgress -> {
                        Logger.debug("~~~", "download progress: ${state.progress}.")
                        binding?.progressBar?.progress = state.progress
                        binding?.upgradeProgress?.text = "${state.progress}%"
                    }

                    is DownloadState.Success -> {
                        downloading = false
                        Logger.debug("~~~", "download Success: ${state.file.absolutePath}.")
                        showToast("下载完成，正在安装")
                        apkPath = state.file.absolutePath
                        installApk(state.file)
                        // Dismissing here triggers onDismiss, which moves the chain forward after
                        // the installer starts.
                        dismiss()
                    }

                    is DownloadState.Error -> {
                        downloading = false
                        Logger.debug("~~~", "download error: ${state.throwable}.")
                        showToast("下载失败，请重试")
                        binding?.progressBar?.isVisible = false
                        binding?.upgradeProgress?.isVisible = false
                        // Shows the upgrade button again so the user can retry. The progress views
                        // are hidden.
                        binding?.upgradeNow?.isInvisible = false
                    }
                }
            }
        }
    }

    /**
     * Guards against both null and "" before the layout changes, so an empty URL leaves the dialog
     * unchanged.
     */
    private fun startDownload() {
        val url = downloadUrl
        if (url.isNullOrEmpty()) {
            Logger.error("Start download apk failed,empty url.")
            return
        }
        // Uses isInvisible rather than GONE, so the button keeps its space and the layout does not
        // jump.
        binding?.upgradeNow?.isInvisible = true
        binding?.noUpgradeNow?.text = "取消下载"
        binding?.progressBar?.isVisible = true
        binding?.upgradeProgress?.isVisible = true
        startDownloadInternal()
    }

    override fun attachChain(chain: DialogShowChain) {
        this.chain = chain
    }

    override fun intercept(chain: DialogShowChain) {
        super.intercept(chain)
        // The first pass shows the dialog and returns without proceeding. The chain moves on only
        // when onDismiss calls proceed. With no manager, the dialog steps aside at once.
        if (showPending && fragmentManager != null) {
            showPending = false
            show(fragmentManager!!, UpdateDialog::class.java.name)
            return
        }
        chain.proceed()
    }

    /**
     * Continues the chain whether the dialog closed by skip, by a finished download or otherwise.
     * A dialog with no attached chain just closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        chain?.proceed()
    }
}
