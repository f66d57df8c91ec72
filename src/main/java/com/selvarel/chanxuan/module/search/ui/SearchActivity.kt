package com.selvarel.chanxuan.module.search.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivitySearchBinding
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.WordView
import history.SearchHistoryManager

/**
 * 搜索页：输入搜索词，结果在 [SearchFragment]（商品 / 素材两个 Tab）中展示。
 *
 * Extras: "type" 打开的 Tab（0 商品，1 素材），"data" 预填的搜索词（有则直接搜索）。
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {

    private var type = 0

    override fun initView() {
        // Missing extras give tab 0, and Bundle.getInt also returns 0 for a missing key.
        type = intent.extras?.getInt("type") ?: 0
        binding.titleSearch.setOnBackClickListener { finish() }
        // The results stay hidden until the first search.
        binding.frameContentSearch.visibility = View.GONE
    }

    override fun initData() {
        // The history is drawn first; an auto-search below then hides it again.
        showHistory()
        // A word handed over by the caller is searched right away.
        val word = intent.extras?.getString("data")?.trim() ?: ""
        // A word that is blank after trimming is skipped here without the empty-word toast.
        if (word.isNotEmpty()) {
            binding.etSearch.setText(word)
            binding.etSearch.setSelection(word.length)
            doSearch(word)
        }
    }

    override fun initAction() {
        binding.tvSearch.setOnClickListener {
            // The text is trimmed, so a word of only spaces gets the empty-word toast.
            doSearch(binding.etSearch.text.toString().trim())
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(binding.etSearch.text.toString().trim())
                // Returning true consumes the action, so the IME's default handling does not run.
                true
            } else {
                false
            }
        }
        binding.ivSearchClean.setOnClickListener {
            binding.etSearch.setText("")
            // Clearing the box brings back the history and hides the results without removing the
            // results fragment.
            showHistory()
        }
        binding.tvSearchClear.setOnClickListener {
            SearchHistoryManager.instance.clearHistory(HISTORY_TYPE)
            // The view is emptied directly instead of reloading the now empty history.
            binding.wordViewHistory.sourceData = null
            binding.tvSearchHistory.visibility = View.GONE
            binding.tvSearchClear.visibility = View.GONE
        }
        binding.wordViewHistory.selectListener = object : WordView.OnWordSelectListener {
            override fun onSelect(title: String, index: Int) {
                binding.etSearch.setText(title)
                binding.etSearch.setSelection(title.length)
                doSearch(title)
            }
        }
    }

    override fun initObserver() {
    }

    /**
     * An empty word is refused with a toast; any other word is kept in the history first and then
     * searched in both tabs, the tab the screen was opened with in front.
     */
    private fun doSearch(word: String) {
        if (word.isEmpty()) {
            showToast("搜索词不能为空")
            return
        }
        SearchHistoryManager.instance.saveHistory(word, HISTORY_TYPE)
        hideKeyboard(this, binding.etSearch)
        binding.rlSearchHistory.visibility = View.GONE
        binding.wordViewHistory.visibility = View.GONE
        binding.frameContentSearch.visibility = View.VISIBLE
        // replace drops the previous results fragment, so each search starts fresh in the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(binding.frameContentSearch.id, SearchFragment.newInstance(word, type))
            .commit()
    }

    /** Shows the kept words, the newest first; the title and the clear button only when there are some. */
    private fun showHistory() {
        val words = SearchHistoryManager.instance.getHistory(HISTORY_TYPE).map { it.keyword }
        binding.wordViewHistory.sourceData = words.toMutableList()
        val visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSearchHistory.visibility = visibility
        binding.tvSearchClear.visibility = visibility
        binding.rlSearchHistory.visibility = View.VISIBLE
        binding.wordViewHistory.visibility = View.VISIBLE
        binding.frameContentSearch.visibility = View.GONE
    }

    companion object {
        /** The history of this search box (1 is the category search, 2 the clip product search). */
        const val HISTORY_TYPE = 0
    }
}
