package com.selvarel.chanxuan.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored download state of a clip material; the table comes from MIGRATION_1_2 and
 * MIGRATION_2_3 of [DBDatabase]. [type]: 1 not downloaded or cancelled, 2 downloading, 3 downloaded.
 */
@Entity(tableName = "qp_download")
data class DownloadTask(
    @PrimaryKey val taskId: String,
    val type: Int,
    @ColumnInfo(defaultValue = "0") val isDownloaded: Boolean = false
)
