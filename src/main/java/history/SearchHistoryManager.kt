/*
 * A process-wide singleton that passes each history call straight to the DAO, with type keeping
 * the word lists of different search boxes apart.
 */
package history

import com.selvarel.chanxuan.db.DBDatabase
import com.selvarel.chanxuan.db.SearchWord
import com.selvarel.chanxuan.db.SearchWordDao

/**
 * 搜索历史：每个搜索框一种 type（1 类目搜索，2 切片商品搜索），保存在 DBDatabase 的 search_word 表中。
 */
class SearchHistoryManager private constructor() {

    /**
     * The getter reads DBDatabase.instance again on every access instead of holding on to a DAO.
     */
    private val dao: SearchWordDao get() = DBDatabase.instance.appDao

    /** 该类型的历史词，最近搜索的在前。 */
    fun getHistory(type: Int): List<SearchWord> = dao.getWords(type)

    /** 记下一次搜索；同一个词再次搜索时只更新时间，移到最前。 */
    fun saveHistory(keyword: String, type: Int) {
        dao.insert(SearchWord(keyword, type))
    }

    fun clearHistory(type: Int) {
        dao.deleteWords(type)
    }

    companion object {
        /**
         * The instance is created on first access, and Kotlin's default lazy is synchronized.
         */
        val instance: SearchHistoryManager by lazy { SearchHistoryManager() }
    }
}
