/*
 * Runs a keyword search for products and lets the user pick one result, switching between a
 * history-of-keywords view and a results list. A search, whether from the keyboard's search
 * action, a tapped history word or the toggle button, passes the trimmed text to onKeywordSearch,
 * and results come back through showResults. The isSearchMode flag is shared by both paths: it
 * decides what the toggle button does and whether incoming results are drawn. Picking a result
 * reports it through onProductSelected and closes the dialog.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpChooseProductBinding
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialFilterProductAdapter
import com.selvarel.chanxuan.net.response.QPSearchProductResponse
import com.selvarel.chanxuan.view.WordView
import com.selvarel.chanxuan.view.dialog.BindingDialog
import history.SearchHistoryManager

/**
 * 切片选择货盘
 */
@SuppressLint("NotifyDataSetChanged")
class QPChooseProductDialog(context: Context) :
    BindingDialog<DialogQpChooseProductBinding>(context, DialogQpChooseProductBinding::inflate) {
    private val productAdapter = QPMaterialFilterProductAdapter()

    init {
        val dialogWindow = window
        val params = dialogWindow?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer division runs first, so a 2400 px screen gives 2400 / 3 * 2 = 1600, and 2000 px
        // gives 666 * 2 = 1332.
        params?.height = context.resources.displayMetrics.heightPixels / 3 * 2

        // The close, toggle and clear-history listeners each make their view unclickable for 500
        // ms after a tap, which absorbs double taps.
        binding.ivClose.setOnClickListener(DismissOnClickListener(binding.ivClose, 500, this))

        // Returning true consumes the keyboard's search action; any other action returns false and
        // keeps its default handling.
        binding.etProductFilter.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }

        binding.rvProductList.adapter = productAdapter
        binding.tvSearch.setOnClickListener(SearchToggleClickListener(binding.tvSearch, 500, this))
        binding.ivHistoryDelete.setOnClickListener(HistoryClearClickListener(binding.ivHistoryDelete, 500, this))

        // Tapping a history word fills the field with it and searches at once.
        binding.wordViewHistory.selectListener = object : WordView.OnWordSelectListener {
            override fun onSelect(title: String, index: Int) {
                binding.etProductFilter.setText(title)
                search()
            }
        }

        // Every item's flag is cleared before the tapped one is set, so at most one item stays
        // selected, and the full refresh redraws every row whose flag changed.
        productAdapter.setOnItemClickListener { adapter, _, position ->
            for (item in adapter.items as List<QPSearchProductResponse>) {
                item.isSelected = false
            }

            // If no item is returned for the position, nothing is selected or reported, but the
            // list still refreshes and the dialog still closes.
            val item = adapter.getItem(position) as QPSearchProductResponse?
            item?.apply {
                isSelected = true
                onProductSelected?.invoke(this)
            }
            adapter.notifyDataSetChanged()
            dismiss()
        }

        loadHistory()
    }

    private fun loadHistory() {
        // Keywords are read under key 2, the same key that saveHistory and clearHistory use.
        val records = SearchHistoryManager.instance.getHistory(2)
        val sourceData = ArrayList<String>(records.size)
        for (record in records) {
            sourceData.add(record.keyword)
        }
        binding.wordViewHistory.sourceData = sourceData
    }

    private fun showHistory() {
        // Leaving search mode makes showResults skip its view updates and turns the toggle back
        // into a search button.
        isSearchMode = false
        binding.tvSearch.text = context.getString(R.string.search)
        binding.etProductFilter.text.clear()
        binding.rvProductList.visibility = View.GONE
        binding.tvQpProductEmpty.visibility = View.GONE
        binding.groupHistory.visibility = View.VISIBLE
        loadHistory()
    }

    private fun clearHistory() {
        SearchHistoryManager.instance.clearHistory(2)
        // The stored keywords are cleared first, then the visible words are reset.
        binding.wordViewHistory.sourceData = null
    }

    /**
     * 选择的产品
     */
    var onProductSelected: ((QPSearchProductResponse) -> Unit)? = null

    var onKeywordSearch: ((String) -> Unit)? = null

    /**
     * This starts as true, so the toggle's first tap shows history.
     */
    private var isSearchMode = true

    private fun search() {
        isSearchMode = true
        // An empty keyword is still passed on to onKeywordSearch.
        val keyword = binding.etProductFilter.text.trim().toString()
        binding.tvSearch.text = context.getString(R.string.cancel)
        binding.groupHistory.visibility = View.GONE
        onKeywordSearch?.invoke(keyword)
    }

    /**
     * 搜索产品
     */
    fun showResults(keyword: String, productList: List<QPSearchProductResponse>?) {
        // If the user switched to history before results arrived, the list and field stay
        // unchanged, but the keyword below is still saved.
        if (isSearchMode) {
            binding.etProductFilter.setText(keyword)
            // This puts the cursor after the restored keyword.
            binding.etProductFilter.setSelection(keyword.length)
            productAdapter.setKeyword(keyword)
            // Null and empty lists both show the empty view instead of the list.
            if (productList.isNullOrEmpty()) {
                binding.tvQpProductEmpty.visibility = View.VISIBLE
                binding.rvProductList.visibility = View.GONE
            } else {
                binding.tvQpProductEmpty.visibility = View.GONE
                binding.rvProductList.visibility = View.VISIBLE
                productAdapter.submitList(productList)
            }
        }
        // Only non-empty keywords are recorded, and this method does not trim them.
        if (keyword.isNotEmpty()) {
            SearchHistoryManager.instance.saveHistory(keyword, 2)
        }
    }

    // Disables the view while handling a click and re-enables it after [delay] ms.
    private class DismissOnClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: QPChooseProductDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            dialog.dismiss()
            view.postDelayed(ReenableDismissClick(view), delay)
        }

        private class ReenableDismissClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class SearchToggleClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: QPChooseProductDialog
    ) : View.OnClickListener {
        /**
         * In search mode the toggle returns to history; otherwise it searches the current text.
         */
        override fun onClick(v: View) {
            view.isClickable = false
            if (dialog.isSearchMode) {
                dialog.showHistory()
            } else {
                dialog.search()
            }
            // Re-enabling is posted on the view itself after the delay.
            view.postDelayed(ReenableSearchClick(view), delay)
        }

        private class ReenableSearchClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class HistoryClearClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: QPChooseProductDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            dialog.clearHistory()
            view.postDelayed(ReenableHistoryClick(view), delay)
        }

        private class ReenableHistoryClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
