/*
 * Room access to qp_download: save replaces any row with the same taskId, getTask gives null when
 * none matches, and getAll returns every row.
 */
package com.selvarel.chanxuan.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QpDownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(task: DownloadTask)

    @Query("SELECT * FROM qp_download WHERE taskId = :taskId")
    fun getTask(taskId: String): DownloadTask?

    @Query("SELECT * FROM qp_download")
    fun getAll(): List<DownloadTask>
}
