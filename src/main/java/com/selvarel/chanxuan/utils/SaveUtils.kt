/*
 * Saves pictures and videos to the device gallery through two routes. savePictures splits a
 * comma-separated URL string, downloads each file with DownloadManager and passes every finished
 * file to scanFile. saveBitmap first asks for storage permission via XXPermissions, where
 * PermissionInterceptor shows an explanation dialog before the system request and
 * BitmapSaveCallback writes the bitmap once access is granted. On Android 10 and later, images are
 * registered through a MediaStore row built by buildContentValues and insertImage; on older
 * versions the file is written directly and then announced with a media-scanner broadcast.
 */
package com.selvarel.chanxuan.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.IntRange
import com.selvarel.chanxuan.base.utils.FileUtils
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import app.log.Logger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.random.Random

/**
 * 保存工具类
 *
 */
object SaveUtils {
    /**
     * 生成文件名
     */
    private fun buildFileName(i: Int): String =
        "demoapp_${Random.nextLong(0, System.currentTimeMillis())}$i.jpeg"

    /**
     * 生成相册内容值
     */
    private fun buildContentValues(
        file: File,
        type: Int
    ): ContentValues {
        // A type of 0 selects an image MIME type and any other value selects video/mp4; all three
        // date columns share one timestamp read once here.
        val contentValues = ContentValues()
        val nowMillis = System.currentTimeMillis()
        contentValues.put(MediaStore.MediaColumns.TITLE, file.name)
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        when (type) {
            0 -> {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            }
            else -> {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            }
        }
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, nowMillis)
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, nowMillis)
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, nowMillis)
        contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        // Records the file length at the moment of the call, so bytes written to the file
        // afterwards are not reflected in this value.
        contentValues.put(MediaStore.MediaColumns.SIZE, file.length())
        return contentValues
    }

    /**
     * 将文件插入到相册
     * 图片
     */
    private fun insertImage(context: Context, file: File): Uri? {
        // Any exception from the insert is printed and swallowed, so callers only ever see null as
        // the failure signal.
        try {
            val values = buildContentValues(file, 0)
            return context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将文件插入到相册
     * 视频
     */
    fun insertVideo(context: Context, file: File) {
        try {
            val values = buildContentValues(file, 1)
            val insertUri =
                context.contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            // The broadcast carries the URI returned by the insert as its data, not a file URI.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存 Bitmap
     */
    fun saveBitmap(
        activity: Activity,
        bitmap: Bitmap,
        fileName: String,
        @IntRange(from = 1, to = 100) quality: Int = 100
    ) {
        // The interceptor runs before the system prompt, and only BitmapSaveCallback.onGranted
        // performs the save, so this call returns before any file is written.
        XXPermissions.with(activity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor())
            .request(BitmapSaveCallback(bitmap, fileName, activity, quality))
    }


    /**
     * 保存图片
     * 通过下载图片方式保存到相册
     */
    fun savePictures(
        context: Context,
        fileUrls: String,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        // When no scope is passed, each call creates its own main-dispatcher scope with a
        // SupervisorJob.
        scope.launch {
            try {
                // Each name takes the URL's position as its suffix: "a,b" yields two downloads
                // named with indexes 0 and 1, so names within one call differ by their last digit.
                val list = fileUrls.split(",").mapIndexed { index, fileUrl ->
                    DownloadManager.DownloadFile(fileUrl, buildFileName(index))
                }
                // flowOn moves the download work upstream onto IO, while collect and the callbacks
                // run on the scope's dispatcher.
                DownloadManager.bulkDownload(
                    list
                ).flowOn(Dispatchers.IO)
                    .collect { v ->
                        when (v) {
                            is DownloadState.Success -> {
                                // onSuccess and onError fire once per file, so a batch of three
                                // can call onSuccess twice and onError once.
                                withContext(Dispatchers.IO) {
                                    scanFile(context, v.file)
                                }
                                onSuccess.invoke()
                            }

                            is DownloadState.Error -> {
                                onError.invoke(v.throwable)
                            }

                            is DownloadState.InProgress -> {}
                        }
                    }
            } catch (e: Exception) {
                // Catches exceptions from splitting, collection, scanning or a callback that
                // throws inside collect.
                onError.invoke(e)
            }
        }
    }

    /**
     * 扫描文件
     * （主动通知系统扫描刷新，重新加载媒体文件）
     */
    fun scanFile(context: Context, file: File) {
        // The MediaStore insert result is ignored here; the scan broadcast below is sent on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertImage(context, file)
        }
        context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(
                Uri.parse("file://${file.absolutePath}")
            )
        )
    }

    /**
     * 权限拦截器
     */
    class PermissionInterceptor : OnPermissionInterceptor {

        override fun launchPermissionRequest(
            activity: Activity,
            allPermissions: List<String>,
            callback: OnPermissionCallback?
        ) {
            // The system permission request starts only when the user taps the dialog's right
            // button; no other listener is set here.
            TipDialog(activity).apply {
                setSubtitle("权限申请")
                setContentText("为了保存图片，我们将向您申请写入手机存储权限")
                setRightClickListener {
                    // Calls the interface's default implementation, which performs the actual
                    // request.
                    super.launchPermissionRequest(activity, allPermissions, callback)
                }
            }
                .show()
        }
    }

    /**
     * 位图保存回调
     */
    class BitmapSaveCallback
    (
        private val bitmap: Bitmap,
        private val fileName: String,
        private val activity: Activity,
        private val quality: Int
    ) :
        OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            // A recycled bitmap cannot be compressed, so the method returns without writing a file
            // or showing a toast.
            if (bitmap.isRecycled) {
                return
            }
            // The ".png" suffix matches the PNG format used by both write paths below.
            val file = FileUtils.createMediaFile(activity, "$fileName.png")
            // 大于等于 Android 10
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If the insert returns null, also is skipped, so nothing is written and no toast
                // appears.
                insertImage(activity, file)?.also { uri ->
                    var os: OutputStream? = null
                    try {
                        // 打开输出流
                        os = activity.contentResolver.openOutputStream(uri)
                        // 将文件存储到媒体库
                        os?.apply {
                            bitmap.compress(Bitmap.CompressFormat.PNG, quality, this)
                        }
                        // 更新媒体索引
                        val values = ContentValues().apply {
                            clear()
                            // Setting IS_PENDING to 0 marks the entry as complete so other apps
                            // can see it.
                            put(MediaStore.Images.Media.IS_PENDING, 0)
                        }
                        activity.contentResolver.update(uri, values, null, null)
                        showToast("图片已保存，可前往相册查看")
                    } catch (e: Exception) {
                        Logger.error("Save bitmap to file failed.$e")
                        // Deletes the inserted row so a failed write leaves no empty gallery
                        // entry.
                        activity.contentResolver.delete(uri, null, null)
                    } finally {
                        // Closing in finally releases the stream on both the success and failure
                        // paths.
                        os?.close()
                    }
                }
            } else {
                // Before Android 10 the bitmap goes straight to the file path, and scanFile then
                // makes the gallery aware of it.
                var bos: BufferedOutputStream? = null
                try {
                    // 直接存储到指定路径
                    bos = BufferedOutputStream(FileOutputStream(file))
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos)
                    scanFile(activity, file)
                    showToast("图片已保存，可前往相册查看")
                } catch (e: Exception) {
                    // Failures are only logged; the file is kept and the user sees no message.
                    Logger.error("Save bitmap to file failed.$e")
                } finally {
                    // Closing the buffered stream also flushes any remaining buffered bytes to the
                    // file.
                    bos?.close()
                }
            }
        }
    }
}
