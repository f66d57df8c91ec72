/*
 * Runs a camera QR scanner that turns a scanned or picked code's JSON payload into a login
 * confirmation. Camera results reach onScanResultCallback, which pauses analysis and freezes the
 * preview. It then either handles a single code at once or marks several codes on the viewfinder
 * for the user to tap. Gallery images go through scanImage and BarcodeDecoder instead. Both paths
 * end in updateQrcodeStatus, which checks the payload, submits its key through LoginViewModel, and
 * then either opens LoginConfirmActivity or calls resetScanner to resume analysis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import com.king.camera.scan.AnalyzeResult
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.login.ui.activity.LoginConfirmActivity
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.showToast
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.CameraScan
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity
import com.google.mlkit.vision.common.InputImage
import com.king.mlkit.vision.barcode.BarcodeDecoder
import org.json.JSONObject
import com.king.camera.scan.util.LogUtils
import com.king.camera.scan.util.PointUtils

/**
 * 二维码扫描并返回结果
 */
class ScannerActivity : QRCodeCameraScanActivity() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var ivResult: ImageView
    private lateinit var tvDescription: TextView
    /**
     * Assigned in initUI; the photo button's lambda reads it only when clicked, so it is set by
     * then.
     */
    private lateinit var photoActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutId(): Int {
        return R.layout.activity_scanner
    }

    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        super.initCameraScan(cameraScan)
        // Turns on the scan library's beep and vibration for each accepted result.
        cameraScan.setPlayBeep(true)
            .setVibrate(true);
    }

    override fun initUI() {
        super.initUI()
        ivResult = findViewById(R.id.ivResult);
        tvDescription = findViewById(R.id.tv_scan_description)

        findViewById<ImageView>(R.id.iv_scan_back).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.iv_scan_flash).setOnClickListener { toggleTorchState() }

        findViewById<ImageView>(R.id.iv_scan_photo).setOnClickListener {
            val innerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            photoActivityResultLauncher.launch(innerIntent)
        }

        photoActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val data1 = data?.data
                // The URI may be null if the picker returns no data; scanImage ignores a null URI.
                scanImage(data1)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When tap markers for several codes are showing, back dismisses them and resumes scanning
        // instead of leaving, the same steps as resetScanner.
        if (viewfinderView.isShowPoints) {
            ivResult.setImageResource(0)
            viewfinderView.showScanner()
            cameraScan.setAnalyzeImage(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Stops frame analysis so no further callbacks arrive while this result is on screen;
        // resetScanner or back turns it on again.
        cameraScan.setAnalyzeImage(false)
        val results = result.result
        val barcodeImage = previewView.bitmap

        ivResult.setImageBitmap(barcodeImage)
        val resultPoints = ArrayList<Point>()
        val width = result.imageWidth
        val height = result.imageHeight
        for (barcode in results) {
            val boundingBox = barcode.boundingBox
            if (boundingBox != null) { // 坐标转换
                // Bounding boxes are in the analyzed image's coordinates (imageWidth by
                // imageHeight), so each center is mapped into viewfinder coordinates to place its
                // marker over the code.
                val centerPoint = PointUtils.transform(
                    boundingBox.centerX(), boundingBox.centerY(),
                    width, height,
                    viewfinderView.width, viewfinderView.height
                )
                resultPoints.add(centerPoint)
            }
        }

        // Tapping a marker returns that barcode's display value under CameraScan.SCAN_RESULT and submits it as a
        // login code.
        viewfinderView.setOnItemClickListener { index ->
            val barcode = results[index]
            val resultInfo = barcode.displayValue
            val resultIntent = Intent()
            resultIntent.putExtra(CameraScan.SCAN_RESULT, results[index].displayValue)
            setResult(Activity.RESULT_OK, resultIntent)
            if (resultInfo != null) {
                updateQrcodeStatus(resultInfo)
            }
            // The listener only takes effect once markers are shown by showResultPoints below.
            tvDescription.text = "保持手机稳定，识别二维码"

        }

        // Markers appear only for two or more located codes; exactly one code skips selection and
        // is handled straight away below.
        if (resultPoints.size > 1) {
            viewfinderView.showResultPoints(resultPoints)
            tvDescription.text = "轻触箭头，选择要识别的二维码"
        }
        // 只识别到一个时直接返回结果
        if (results.size == 1) {
            val resultInfo = results[0].displayValue
            val resultIntent = Intent()
            resultIntent.putExtra(CameraScan.SCAN_RESULT, resultInfo)
            setResult(Activity.RESULT_OK, resultIntent)
            if (resultInfo != null) {
                updateQrcodeStatus(resultInfo)
            }
        }
    }

    /**
     * Decodes a still image from the given URI. Every code with a display value is passed to
     * updateQrcodeStatus in turn. Decoding failures and file errors are only logged.
     */
    fun scanImage(uri: Uri?) {
        if (uri != null) {
            try {
                val image = InputImage.fromFilePath(this, uri)
                BarcodeDecoder.process(image)
                    .addOnSuccessListener(this) { results: List<Barcode> ->
                        if (results.isNotEmpty()) {
                            for (result in results) {
                                val resultInfo = result.displayValue
                                if (resultInfo != null) {
                                    updateQrcodeStatus(resultInfo)
                                }
                            }
                        } else {
                            showToast("result is empty")
                        }
                    }
                    .addOnFailureListener(this) { e: Exception -> LogUtils.w(e) }
            } catch (e: Exception) {
                LogUtils.w(e)
            }
        }
    }

    /**
     * Clears the frozen preview, restores the scanning animation and re-enables analysis. It is
     * called after every rejected or failed login attempt.
     */
    fun resetScanner(){
        ivResult.setImageResource(0)
        viewfinderView.showScanner()
        cameraScan.setAnalyzeImage(true)
    }

    fun updateQrcodeStatus(resultInfo: String) {
        try {
            // A payload that is not a JSON object throws here and is handled by the catch below.
            // optString returns an empty string for a missing action, so that payload is rejected
            // too.
            var jsonObject = JSONObject(resultInfo)
            if(!"login".equals(jsonObject.optString("action"))){
                showToast("请扫描示例相关平台二维码")
                resetScanner()
                return
            }
            // An absent qrcode_key yields an empty string, which is still submitted.
            val qrcodeKey = jsonObject.optString("qrcode_key")
            launchAndCollect(
                { viewModel.submitDirection(qrcodeKey, -2) },
            ) {
                // On success the key is forwarded to LoginConfirmActivity as the "data" extra, and
                // this scanner closes.
                onSuccess = {
                    val bundle = Bundle()
                    bundle.putString("data", qrcodeKey)
                    ActivityLauncher.launch(this@ScannerActivity, LoginConfirmActivity::class.java, true, bundle)
                    this@ScannerActivity.finish()
                }
                // Shows the returned message and reopens the scanner for another attempt.
                onFailed = { code, msg, data ->
                    showToast(msg)
                    resetScanner()
                }
                // An error shows no message and only resumes scanning.
                onError = {
                    resetScanner()
                }
            }
        } catch (e: Exception) {
            // Any parsing or launch failure is treated like a wrong-platform code: it shows the
            // same toast and resets the scanner.
            e.printStackTrace()
            showToast("请扫描示例相关平台二维码")
            resetScanner()
        }
    }
}
