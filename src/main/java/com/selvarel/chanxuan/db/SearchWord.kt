package com.selvarel.chanxuan.db

import androidx.room.Entity

/**
 * One search keyword of the history; [type] tells which search box it belongs to (1 category
 * search, 2 clip product search). A keyword searched again replaces its row, with the new time.
 */
@Entity(tableName = "search_word", primaryKeys = ["keyword", "type"])
data class SearchWord(
    val keyword: String,
    val type: Int,
    val time: Long = System.currentTimeMillis()
)
