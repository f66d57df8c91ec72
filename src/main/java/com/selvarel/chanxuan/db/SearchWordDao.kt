/*
 * Room access to the search history: insert replaces the row with the same keyword and type, and
 * deleteWords clears only the given box's words.
 */
package com.selvarel.chanxuan.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchWordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(word: SearchWord)

    /** The newest first. */
    @Query("SELECT * FROM search_word WHERE type = :type ORDER BY time DESC")
    fun getWords(type: Int): List<SearchWord>

    @Query("DELETE FROM search_word WHERE type = :type")
    fun deleteWords(type: Int)
}
