/*
 * Downloads a file from the URL in the work input into a media file, then passes that file to
 * SaveUtils.insertVideo. If either step throws, the file is deleted and the work fails. doWork
 * drives the flow, while downloadFile checks the HTTP status, copies the body in 8 KB chunks and
 * publishes whole percentages under PROGRESS and FILE_PATH.
 */
package com.selvarel.chanxuan.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selvarel.chanxuan.base.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger

class DownloadWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Both input keys are required, and without either one the work fails before any file is
        // created.
        val fileUrl = inputData.getString("file_url") ?: return Result.failure()
        val outputFilePath = inputData.getString("output_file_path") ?: return Result.failure()

        val mediaOutput = FileUtils.createMediaFile(context, outputFilePath, 1)
        try {
            downloadFile(fileUrl, mediaOutput)
        } catch (e: Exception) {
            e.printStackTrace()
            // Removing the partial file means a failed download leaves no truncated file behind.
            mediaOutput.delete()
            return Result.failure()
        }
        try {
            SaveUtils.insertVideo(context, mediaOutput)
        } catch (e: Exception) {
            e.printStackTrace()
            // The same cleanup runs when insertVideo throws after a complete download.
            mediaOutput.delete()
            return Result.failure()
        }

        return Result.success()
    }

    private suspend fun downloadFile(fileUrl: String, outputFile: File) {
        val url = URL(fileUrl)
        val httpConnection = withContext(Dispatchers.IO) {
            url.openConnection()
        } as HttpURLConnection

        withContext(Dispatchers.IO) {
            httpConnection.connect()
        }

        // Any status but 200, including redirects and 206, throws, and doWork turns that into a
        // failure.
        if (httpConnection.responseCode != HttpURLConnection.HTTP_OK) {
            throw Exception("Server returned HTTP ${httpConnection.responseCode} ${httpConnection.responseMessage}")
        }

        val fileSize = httpConnection.contentLength
        var progress: Int
        var prevProgress = 0
        // This is a Long, so bytesCopied * 100 cannot overflow for files over about 21 MB.
        var bytesCopied: Long = 0

        FileOutputStream(outputFile).use { stream -> url.openStream().use { inputStream ->
            val data = ByteArray(1024 * 8)
            var count = inputStream.read(data)
            while (count >= 0) {
                stream.write(data, 0, count)
                bytesCopied += count
                count = inputStream.read(data)
                // If the server sends no length (contentLength is -1) or a length of 0, no
                // percentage is computed and no progress is published.
                progress = if (fileSize > 0) (bytesCopied * 100 / fileSize).toInt() else prevProgress
                // Publishing only on a change allows at most one update per percent, and 0 is
                // never published.
                if (progress != prevProgress) {
                    Logger.log("bytesCopied = $bytesCopied; fileSize = $fileSize; progress = $progress")
                    val workData = Data.Builder()
                        .putInt("PROGRESS", progress)
                        .putString("FILE_PATH", outputFile.path)
                        .build()

                    // Publish the new percentage to observers of this work
                    withContext(Dispatchers.Main) {
                        setProgressAsync(workData)
                    }
                    prevProgress = progress
                }
            }
        }
        }
    }
}
