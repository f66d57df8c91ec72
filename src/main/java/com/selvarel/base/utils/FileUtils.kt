/*
 * File helpers for the shared Downloads, Pictures and Movies folders. Each create call first
 * removes any existing regular file of the same name, and for media also its MediaStore rows in
 * the images and video tables, then creates an empty file. checkFileExists decides whether
 * anything gets deleted.
 */
package com.selvarel.base.utils

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object FileUtils {
    /**
     * 在公共下载目录下创建新的文件
     */
    fun createNewFile(fileName: String): File {
        val download =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(download, fileName)
        val filePath = file.absolutePath
        // For "a.pdf" this removes Downloads/a.pdf if it is a regular file, so createNewFile then
        // makes an empty one.
        deleteFile(filePath)//创建具体文件钱先删除本地已存在的文件
        file.createNewFile()
        return file
    }

    /**
     * 在公共Pictures/Movies目录下创建新的文件
     */
    fun createNewMediaFile(context: Context, fileName: String, fileType: Int = 0): File {
        //fileType 为0，pictures;其他，Movie
        val mediaDir: File = if (fileType == 0) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        }
        if (!mediaDir.exists()) mediaDir.mkdirs()//文件夹不存在，则创建
        val file = File(mediaDir, fileName)
        // Must run before createNewFile, because deleteMediaFIle does nothing when no regular file
        // exists at that path.
        deleteMediaFIle(context, file)
        file.createNewFile()
        return file
    }

    /**
     * 根据给定的filePath去删除本地指定的文件
     */
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // Returns false both for a missing path and for a directory, because checkFileExists
        // requires isFile.
        return if (checkFileExists(file)) {
            file.delete()
        } else {
            false
        }
    }

    /**
     * 从媒体库中删除已存在的文件记录
     */
    private fun deleteMediaFIle(context: Context, file: File) {
        //获取媒体库的contentResolver
        if (checkFileExists(file)) {
            // Both the Images and Video tables are queried, then the file itself is deleted.
            context.contentResolver.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?",
                arrayOf(file.absolutePath)
            )
            // Rows match when their DATA column equals the absolute path. If nothing matches,
            // nothing is deleted.
            context.contentResolver.delete(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DATA + "=?",
                arrayOf(file.absolutePath)
            )
            file.delete()
        }
    }

    private fun checkFileExists(file: File?): Boolean {
        return file?.run {
            exists() && isFile
        } ?: false
    }
}
