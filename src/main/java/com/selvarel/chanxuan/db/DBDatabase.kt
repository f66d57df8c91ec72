/*
 * Defines the Room database for search words and download tasks, and exposes one shared instance
 * through the companion. createDatabase must run before instance is read, because the notNull
 * delegate throws until it is assigned. Older files are upgraded by chaining two migrations, 1→2
 * then 2→3, which first create qp_download and then add its isDownloaded column.
 */
package com.selvarel.chanxuan.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selvarel.chanxuan.App
import kotlin.properties.Delegates

@Database(
    entities = [SearchWord::class, DownloadTask::class],
    version = 3,
    exportSchema = false
)
abstract class DBDatabase : RoomDatabase() {
    abstract val appDao: SearchWordDao
    abstract val downloadDao: QpDownloadDao

    companion object {
        fun createDatabase() {
            this.instance = Room.databaseBuilder(
                App.instance, DBDatabase::class.java, "data_chan_yu.db"
            )
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3)  // 注册版本迁移
                .build()
        }

        var instance: DBDatabase by Delegates.notNull()

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE qp_download " +
                            "(`taskId` TEXT NOT NULL," +
                            "`type` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`taskId`))"
                )
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE qp_download ADD COLUMN isDownloaded INTEGER NOT NULL DEFAULT 0"
                )
            }
        }
    }
}
