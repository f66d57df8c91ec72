/*
 * Shows a dialog with a QR code fetched for one audit id and lets the user save that image to
 * device storage. getQrCode asks QPViewModel for the code and stores its URL in qrCodeUrl, the
 * only state shared with the save path. Tapping save goes through requestStoragePermission, then
 * startDownload, which writes the image to a new media file. The confirm button stays disabled
 * during a three-second countdown, and because the dialog cannot be cancelled, that button is the
 * only way to close it.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FileUtils
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogQpCodeBinding
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.countDownCoroutines
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.showToast
import com.hjq.permissions.XXPermissions
import com.selvarel.chanxuan.utils.glide.load
import java.util.UUID

class QPCodeDialog :
    BaseDialogFragment<DialogQpCodeBinding>(
        DialogQpCodeBinding::inflate
    ) {

    companion object {
        /**
         * Puts auditId into the arguments bundle rather than a field, so the auditId getter can
         * read it back; the getter returns an empty string if it is absent.
         */
        fun newInstance(auditId: String) = QPCodeDialog().apply { arguments = bundleOf("auditId" to auditId) }
    }

    // Kept in the arguments, so a dialog the system re-creates (rotation, process restore) has it.
    val auditId get() = arguments?.getString("auditId").orEmpty()

    private val viewModel by viewModels<QPViewModel>()

    /**
     * Stays empty until the QR request succeeds; the save click checks this so no download starts
     * without a URL.
     */
    private var qrCodeUrl: String = ""

    override fun initView() {
        isCancelable = false
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.corner_16_white_shape)
            it.attributes.gravity = Gravity.CENTER
            // Width is four fifths of the screen width, for example 1080 px gives 864 px; height
            // wraps the content.
            it.setLayout(it.context.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun requestStoragePermission() {
        // If the user has chosen not to be asked again, a toast is shown and the system permission
        // page opens; any other denial only shows a toast.
        context?.requestPermissions(listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            prompt = "文件下载需向您申请存储权限",
            onAllGranted = {
                startDownload()
            },
            onCondition = { doNotAskAgain, list ->
                if (doNotAskAgain) {
                    showToast("已拒绝授权，请手动授予存储权限")
                    XXPermissions.startPermissionActivity(this, list)
                } else {
                    showToast("获取存储权限失败")
                }
            })
    }

    private fun getQrCode() {
        launchAndCollect({ viewModel.getQrCode(auditId) }) {
            // Keeps the URL for a later save as well as loading it into the image view.
            onSuccess = {
                qrCodeUrl = it.get("qr_code_url").asString
                binding?.ivQrCode?.load(qrCodeUrl, 16f)
            }
        }
    }

    private fun startDownload() {
        // A timestamp to the second plus a random UUID, so two saves within the same second get
        // different names.
        val cacheFile = FileUtils.createMediaFile(
            requireContext(),
            "cx_${DateUtils.formatNow("yyyyMMddHHmmss")}${UUID.randomUUID()}.jpeg"
        )
        launch {
            DownloadManager.download(
                qrCodeUrl,
                cacheFile,
            ).collect {
                when (it) {
                    is DownloadState.InProgress -> {
                        // progress is not shown
                    }

                    is DownloadState.Success -> {
                        showCustomToast("保存完成")
                        SaveUtils.scanFile(requireContext(), it.file)
                    }

                    is DownloadState.Error -> {
                        showCustomToast("保存失败")
                    }
                }
            }
        }
    }


    override fun initObserver() {

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Disables confirm while the text shows the remaining seconds, then re-enables it with its
        // plain label.
        lifecycleScope.countDownCoroutines(
            3,
            onTick = { binding?.tvConfirm?.text = "我已添加（${it}s）" },
            onStart = { binding?.tvConfirm?.isEnabled = false },
            onFinish = {
                binding?.tvConfirm?.isEnabled = true
                binding?.tvConfirm?.text = "我已添加"
            })
        getQrCode()
    }

    override fun initAction() {
        binding?.let {
            it.tvConfirm.setOnSingleClickListener {
                dismiss()
            }
            it.tvSave.setOnSingleClickListener {
                // Ignores taps until getQrCode has set the URL.
                if (qrCodeUrl.isNotEmpty())
                    requestStoragePermission()
            }
        }
    }

}
