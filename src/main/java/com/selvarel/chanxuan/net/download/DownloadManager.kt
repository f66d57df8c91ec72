/*
 * Downloads files over HTTP, either in-process as cold flows of DownloadState or as WorkManager
 * jobs keyed by a task id. bulkDownload creates one media file per entry and merges the per-file
 * flows from download. download builds a Retrofit client whose base URL baseDirectory cuts down to
 * scheme and host, streams the body into the file and emits progress, then success or error.
 * Failures are caught inside the flow, the partial file is deleted, and everything runs on
 * Dispatchers.IO. enqueueDownload and cancelDownload use the task id as the unique work name, and
 * cancelling also records the task in DownloadStore.
 */
package com.selvarel.chanxuan.net.download

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import api.ApiService
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.base.utils.FileUtils
import com.selvarel.chanxuan.utils.DownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import app.log.Logger
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object DownloadManager {

    /**
     * 批量下载文件
     * @param list 文件列表
     * @param position 位置
     * @return Flow<DownloadState> 下载状态流
     */
    suspend fun bulkDownload(list: List<DownloadFile>, position: Int = 0): Flow<DownloadState> {
        // No download starts here; each flow is cold, and all of them run concurrently only once
        // the merged flow is collected.
        val flows = mutableListOf<Flow<DownloadState>>()
        list.forEachIndexed { index, downloadFile ->
            val file = downloadFile.url
            val output =
                FileUtils.createMediaFile(App.instance.applicationContext, downloadFile.name, position)
            // The list index, not position, becomes Success.position, so collectors can tell which
            // entry finished; position only feeds file creation.
            flows.add(download(file, output, index))
        }
        return flows.merge()
    }

    data class DownloadFile(val url: String, val name: String)


    /**
     * 取消下载
     * @param context Context
     * @param taskId String
     */
    fun cancelDownload(context: Context, taskId: String) {
        WorkManager.getInstance(context).cancelUniqueWork(taskId)
        /**
         * Keeps the stored isDownloaded flag, or false when the store has no such task, so
         * cancelling does not overwrite a finished state.
         */
        val isFinished = DownloadStore.instance.getTask(taskId)?.isDownloaded ?: false
        DownloadStore.instance.saveTask(taskId, 1, isFinished)
    }

    suspend fun download(url: String, file: File, position: Int = 0): Flow<DownloadState> = flow {
        // execute() blocks, which is acceptable because flowOn moves the whole flow body onto
        // Dispatchers.IO.
        val response = Retrofit.Builder()
            .baseUrl(baseDirectory(url))
            .build()
            .create(ApiService::class.java)
            .downloadFile(url)
            .execute()

        // On a non-success status the flow ends with Error and never emits Success.
        if (response.isSuccessful.not()) {
            emit(DownloadState.Error(IOException(response.toString())))
            return@flow
        }

        val body = response.body()!!
        val total = body.contentLength()
        FileOutputStream(file).use { output -> body.byteStream().use { input ->
            var bytesCopied: Long = 0
            var emittedProgress = 0
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytes = input.read(buffer)
            while (bytes >= 0) {
                output.write(buffer, 0, bytes)
                bytesCopied += bytes
                bytes = input.read(buffer)

                Logger.log("saveToFile:total = ${total};" +
                    " bytesCopied = $bytesCopied;filename = ${file.name}")
                // Integer percent of bytes copied so far, e.g. 250 of 1000 bytes gives 25.
                val progress = (bytesCopied * 100 / total).toInt()
                Logger.log("saveToFile:progress = ${progress};" +
                    " emittedProgress = $emittedProgress;filename = ${file.name}")
                // Emits only when the whole percent rises, so chunks that stay within one percent
                // produce no event.
                if (progress - emittedProgress > 0) {
                    emit(DownloadState.InProgress(file, progress, bytesCopied))
                    emittedProgress = progress
                }
            }
        }
        }
        emit(DownloadState.Success(file, position))
    }.catch {
        file.delete()
        emit(DownloadState.Error(it))
    }.flowOn(Dispatchers.IO)

    // 自定义函数来获取baseUrl的目录部分
    private fun baseDirectory(baseUrl: String): String {
        val schemeIndex = baseUrl.indexOf("://")
        val scheme =  if (schemeIndex != -1) {
            baseUrl.substring(0, schemeIndex + 3) // 保存协议部分，如 "https://"
        } else {
            ""
        }
        val remaining = baseUrl.substring(scheme.length)

        // Only the host survives as the base URL and the full url is passed to downloadFile.
        val firstSlashIndex = remaining.indexOf("/")
        var path = remaining
        if (firstSlashIndex != -1) {
            path = remaining.substring(0, firstSlashIndex + 1) // 保存最后的斜杠
        }
        return scheme + path
    }


    /**
     * Uses the same copy loop as download, but reports integer percent rises and bytes copied
     * through callback instead of emitting states.
     */
    private fun saveToFile(
        body: ResponseBody, file: File, callback: (progress: Int, progressBytes: Long) -> Unit
    ) {
        val total = body.contentLength()
        FileOutputStream(file).use { output ->
            var bytesCopied: Long = 0
            var emittedProgress = 0
            val input = body.byteStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytes = input.read(buffer)
            while (bytes >= 0) {
                output.write(buffer, 0, bytes)
                bytesCopied += bytes
                bytes = input.read(buffer)

                Logger.log("saveToFile:total = $total; bytesCopied = $bytesCopied;filename = ${file.name}")
                val progress = (bytesCopied * 100 / total).toInt()
                Logger.log("saveToFile:progress = $progress; emittedProgress = $emittedProgress;filename = ${file.name}")
                if (progress - emittedProgress > 0) {
                    callback.invoke(progress, bytesCopied)
                    emittedProgress = progress
                }
            }
        }
    }


    /**
     * REPLACE cancels any work already queued under taskId, so enqueueing again restarts that
     * download instead of adding a second one.
     */
    fun enqueueDownload(
        context: Context,
        fileUrl: String,
        outputFilePath: String,
        taskId: String
    ) {
        // 创建输入数据以传递下载URL和目标路径
        val input = Data.Builder().putString("file_url", fileUrl)
            .putString("output_file_path", outputFilePath).build()

        // 创建一次性的下载请求
        val downloadRequest =
            OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(input).build()

        // 使用唯一工作名称来管理下载任务
        val uniqueWorkId = taskId

        // 使用WorkManager将下载任务加入队列
        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueWorkId, ExistingWorkPolicy.REPLACE, downloadRequest
        )
    }

}
