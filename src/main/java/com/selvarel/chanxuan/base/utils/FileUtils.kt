/*
 * Creates, clears and looks up files in the shared public storage directories, and keeps the
 * MediaStore index in step when a media file is replaced. The create methods make the directory if
 * needed, then clear what sits at the target path, then create an empty file there. The find
 * methods query MediaStore and turn the DATA column of the first returned row into a File.
 */
package com.selvarel.chanxuan.base.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object FileUtils {

    // 判断是否为文件目录
    fun isExistingDirectory(existingFile: File?): Boolean {
        if (existingFile != null && existingFile.exists() && existingFile.isDirectory) {
            return true
        }
        return false
    }

    /**
     * 创建公共文档文件
     *
     * @param fileName 文件名
     * @param directoryType 文件目录类型
     * 这里统一使用着一个方法，创建、重建一个文件
     */
    fun createPublicFile(
        fileName: String,
        directoryType: String = Environment.DIRECTORY_DOWNLOADS
    ): File {
        val directory = Environment.getExternalStoragePublicDirectory(directoryType)

        // 创建文件夹
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory, fileName)

        // 创建前，删除同名的已存在目录
        deleteFile(file.absolutePath)
        // deleteFile removes only a directory, so a regular file with this name stays, and
        // createNewFile then returns false and leaves its content as it was.
        file.createNewFile()

        return file
    }

    /**
     * 创建公共媒体文件
     *
     * @param fileName 文件名
     * @param mediaType 媒体类型：0 图片、1 视频
     * 这里统一使用着一个方法，创建、重建一个文件
     */
    fun createMediaFile(context: Context, fileName: String, mediaType: Int = 0): File {

        // mediaType 0 selects Pictures; every other value, such as 1 or 2, selects Movies.
        val directory = if (mediaType == 0) {
            // 这里需要保存图片
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            // 这里需要保存视频
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        }

        // 创建文件夹
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory, fileName)

        // 创建前，同名文件已存在时从MediaStore中删除，并删除该文件
        removeFromMediaStore(context, file)

        // removeFromMediaStore has already deleted any regular file at this path, so this normally
        // makes a fresh empty file.
        file.createNewFile()

        return file
    }

    // 删除已存在的目录
    fun deleteFile(filePath: String): Boolean {
        val existingFile = File(filePath)
        // Returns false without touching anything unless the path is an existing directory;
        // File.delete also returns false if that directory is not empty.
        if (!isExistingDirectory(existingFile)) {
            return false
        }
        return existingFile.delete()
    }

    /**
     * 从MediaStore中删除
     */
    fun removeFromMediaStore(context: Context, file: File) {
        // Directories and missing paths are skipped, so no MediaStore rows are removed for them.
        if (file.isFile) {
            // 如果同名文件存在，从MediaStore中删除
            val contentResolver = context.contentResolver
            // Both the images and the video table are queried, then the file itself is deleted.
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val selection = "${MediaStore.Images.Media.DATA}=?"
            val selectionArgs = arrayOf(file.absolutePath)
            contentResolver.delete(uri, selection, selectionArgs)
            // The same DATA path selection is applied to the video table, so the entry goes
            // whichever table indexed it.
            contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
            // The file is deleted only after its index rows have been removed.
            file.delete()
        }
    }

    fun findMediaFileByName(context: Context, fileName: String, mediaType: Int = 0): File? {
        val contentResolver = context.contentResolver
        val uri = if (mediaType == 0) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        // Matches on display name only, so when several files share a name, the first row the
        // provider returns wins.
        val selection = "${MediaStore.Images.Media.DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(fileName)
        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
        cursor?.use {
            // The body returns on its first pass, so this acts as a check for any row; a null or
            // empty cursor ends in null.
            while (it.moveToFirst()) {
                val filePath =
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                return File(filePath)
            }
        }
        return null
    }

    fun findMediaFileByUri(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )
        // The URI itself identifies the row, so no selection is passed.
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            while (it.moveToFirst()) {
                val filePath =
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                return File(filePath)
            }
        }
        return null
    }

}
