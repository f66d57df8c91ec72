/*
 * Shows a bottom-anchored dialog where the user types a keyword, sees matching authors in a list,
 * picks one and confirms it. Every edit of the search field runs a search through the view model,
 * and each result replaces the list and drops any earlier pick. Tapping a row records that author
 * and highlights its row. The confirm button hands the author to selectListener, or shows a toast
 * if none is picked. selectedAuthor is shared by the row click handler, both search callbacks and
 * the confirm button.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogAccountSearchBinding
import com.selvarel.chanxuan.module.home.adapter.AccountSearchAdapter
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.response.AuthorSearchResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast

class AccountSearchDialog : BaseDialogFragment<DialogAccountSearchBinding>(
    DialogAccountSearchBinding::inflate
) {
    private val viewModel by viewModels<AccountViewModel>()
    /**
     * Built on first use in initView; its row click handler writes this dialog's selectedAuthor.
     */
    val adapter by lazy {
        createAdapter()
    }

    private var selectedAuthor: AuthorSearchResponse? = null

    /**
     * Set by the caller; if it is null, confirming only dismisses the dialog.
     */
    var selectListener: ((author: AuthorSearchResponse) -> Unit)? = null

    override fun initView() {
        binding?.let { binding ->
            binding.rvAccountSearch.adapter = adapter
            binding.rvAccountSearch.layoutManager = LinearLayoutManager(requireContext())
        }
        dialog?.window?.let { win ->
            win.setBackgroundDrawableResource(R.drawable.corner_16_top_shape)
            win.setWindowAnimations(R.style.bottomDialogAnim)
            val attr = win.attributes
            attr.gravity = Gravity.BOTTOM
            // Back press and outside taps no longer dismiss, so only the close icon or confirm
            // closes the dialog.
            isCancelable = false
            // The height is multiplied before dividing in integers, so a 2000 px screen gives 1600
            // px.
            win.setLayout(MATCH_PARENT, win.context.getScreenHeight() * 4 / 5)
        }
    }

    override fun initAction() {
        binding?.let { binding ->
            binding.ivAccountSearchClose.setOnClickListener {
                dismiss()
            }
            binding.etAccountSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // If s is null the comparison is false, so the clear icon stays visible.
                        binding.ivAccountSearchClear.visibility = if (s?.length == 0) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                        // Each keystroke, including one that empties the field, launches its own
                        // search.
                        searchAuthor(s.toString())
                    }
                }
            )
            binding.ivAccountSearchClear.setOnClickListener {
                // setText fires the watcher, which already searches with an empty keyword, so a
                // clear starts two searches.
                binding.etAccountSearch.setText("")
                searchAuthor("")
            }
            binding.tvAccountSearchNext.setOnSingleClickListener {
                if (selectedAuthor != null) {
                    dismiss()
                    // selectedAuthor was checked just above, and the dialog is dismissed before
                    // the listener runs.
                    selectListener?.invoke(selectedAuthor!!)
                } else {
                    showToast("\u8bf7\u9009\u62e9\u4e00\u4f4d\u8fbe\u4eba")
                }
            }
        }
    }

    override fun initObserver() = Unit

    override fun initData() = Unit

    private fun createAdapter(): AccountSearchAdapter {
        return AccountSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectedAuthor = this@apply.getItem(position)
                this@apply.setSelectedPosition(position)
            }
        }
    }

    private fun searchAuthor(keyWorld: String) {
        launchAndCollect({
            viewModel.searchAuthor(keyWorld)
        }) {
            // The old position could point at a different author in the new list, so the pick is
            // cleared first.
            onSuccess = { data ->
                selectedAuthor = null
                adapter.setSelectedPosition(-1)
                adapter.submitList(data)
            }
            // A failed search empties the list and the pick, so a stale author can't be confirmed.
            onFailed = { _, _, _ ->
                selectedAuthor = null
                adapter.setSelectedPosition(-1)
                adapter.submitList(null)
            }
        }
    }
}
