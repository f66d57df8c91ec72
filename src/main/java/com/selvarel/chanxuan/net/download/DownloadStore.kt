package com.selvarel.chanxuan.net.download

import com.selvarel.chanxuan.db.DBDatabase
import com.selvarel.chanxuan.db.DownloadTask

/**
 * The download states of clip materials, kept in the qp_download table and read through an
 * in-memory copy; [refresh] reloads that copy from the table.
 */
class DownloadStore private constructor() {
    private val tasks = HashMap<String, DownloadTask>()
    private var loaded = false

    private val dao get() = DBDatabase.instance.downloadDao

    @Synchronized
    fun refresh() {
        // Cleared before reloading, so rows deleted from the table also leave the cache.
        tasks.clear()
        dao.getAll().forEach { tasks[it.taskId] = it }
        loaded = true
    }

    @Synchronized
    fun getTask(taskId: String): DownloadTask? {
        // All methods are synchronized, so this first load cannot run twice at once.
        if (!loaded) refresh()
        return tasks[taskId]
    }

    @Synchronized
    fun saveTask(taskId: String, type: Int, isDownloaded: Boolean) {
        val task = DownloadTask(taskId, type, isDownloaded)
        // Written to the table first; if save throws, the cache keeps its old entry.
        dao.save(task)
        tasks[taskId] = task
    }

    companion object {
        val instance: DownloadStore by lazy { DownloadStore() }
    }
}
