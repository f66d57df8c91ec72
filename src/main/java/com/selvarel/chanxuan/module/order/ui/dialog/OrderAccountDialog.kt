/*
 * A bottom dialog loads the user's accounts through the view model and lets the user narrow them
 * by nickname or author id. The user taps one and confirms, which passes that account's id and
 * name to onAccountSelected. initData starts the fetch, initView sets up the list and window, and
 * initAction wires the buttons and search box. The fetched list is kept in accounts so every
 * filter runs over the full set. The choice is stored both as the tapped position and as the
 * account item itself.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogOrderAccountBinding
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.order.adapter.AccountAdapter
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.response.OrderAccountResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

class OrderAccountDialog :
    BaseDialogFragment<DialogOrderAccountBinding>(DialogOrderAccountBinding::inflate) {

    private val viewModel: OrderWindowViewModel by viewModels()
    private val adapter by lazy { createAdapter() }
    private val authDialog by lazy { createAuthDialog() }

    /**
     * Stays -1 until an item is tapped, and onConfirmClick treats -1 as no choice made.
     */
    private var selectedPosition = -1
    private var selectedAccount: OrderAccountResponse? = null
    private var keyword = ""
    private var accounts: List<OrderAccountResponse> = emptyList()
    /**
     * Set by the caller before showing; called at most once per confirm, with author_id first and
     * nickname second.
     */
    var onAccountSelected: ((accountId: String, accountName: String) -> Unit)? = null

    override fun initData() {
        getAccountDropList()
    }

    /**
     * Matching is a case-insensitive substring test on either field, so keyword "ab" keeps
     * nickname "Cabin" and also author_id "XAB12".
     */
    private fun filterAccounts() {
        if (keyword.isEmpty()) {
            adapter.submitList(accounts)
            // indexOf gives -1 when nothing was tapped, so the mark is cleared rather than placed
            // on a wrong row.
            adapter.setSelectedPosition(accounts.indexOf(selectedAccount))
            return
        }
        val filteredList = accounts.filter {
            it.nickname.contains(keyword, ignoreCase = true) ||
                    it.author_id.contains(keyword, ignoreCase = true)
        }
        if (filteredList.isEmpty()) {
            adapter.emptyView?.visibility = View.VISIBLE
        } else {
            adapter.emptyView?.visibility = View.GONE
        }
        adapter.submitList(filteredList)
        // The tapped account stays marked where it is in the new list (nowhere when filtered out).
        adapter.setSelectedPosition(filteredList.indexOf(selectedAccount))
    }

    /**
     * Sends an empty JSON body; success replaces the cached list and empty clears it, while other
     * outcomes are not handled here.
     */
    fun getAccountDropList() {
        launchAndCollect({
            viewModel.fetchAccounts(emptyMap<String, Any>().toRequestBody())
        }) {
            onSuccess = { list -> showAccounts(list) }
            onEmpty = { showEmptyAccounts() }
        }
    }

    /**
     * Stores the full result as the source that later filtering reads from.
     */
    private fun showAccounts(list: List<OrderAccountResponse>) {
        adapter.emptyView?.visibility = View.GONE
        accounts = list
        adapter.submitList(list)
    }

    private fun showEmptyAccounts() {
        accounts = emptyList()
        // Passing null empties the adapter so stale rows are not left under the empty view.
        adapter.submitList(null)
        adapter.emptyView?.visibility = View.VISIBLE
    }

    override fun initView() {
        binding?.apply {
            rvOrderStatus.adapter = adapter
            adapter.apply {
                isEmptyViewEnable = true
                setEmptyViewLayout(requireContext(), R.layout.layout_empty)
                emptyView?.visibility = View.GONE
            }
        }
        // Back press and outside taps do nothing, so only the close and confirm buttons end the
        // dialog.
        setCancelable(false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            // Height is three fifths of the screen, for example 2400 * 3 / 5 = 1440 px;
            // multiplying first keeps integer division from losing precision.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                context.getScreenHeight() * 3 / 5
            )
        }
    }

    override fun initAction() {
        binding?.apply {
            ivOrderStatusClose.setOnClickListener { onCancelClick() }
            tvAccountAuthAdd.setOnClickListener { onAddAccountClick(this) }
            tvAccountAuthConfirm.setOnClickListener { onConfirmClick() }
            etOrderSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Reads the whole trimmed text on each change, so leading or trailing spaces never
                // affect the match.
                override fun afterTextChanged(s: Editable?) {
                    keyword = etOrderSearch.text.toString().trim()
                    filterAccounts()
                }
            })
        }
        adapter.setOnItemClickListener { _, _, position -> onAccountClick(position) }
    }

    /**
     * position indexes the list currently shown, which may be filtered, so the item is read from
     * the adapter and not from accounts.
     */
    private fun onAccountClick(position: Int) {
        selectedPosition = position
        selectedAccount = adapter.getItem(position)
        adapter.setSelectedPosition(position)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onAddAccountClick(binding: DialogOrderAccountBinding) {
        authDialog.show(childFragmentManager, binding.javaClass.name)
    }

    private fun onConfirmClick() {
        // The guard checks only the position; a tap made before filtering still counts as a
        // choice.
        if (selectedPosition == -1) {
            showToast("请选择账号")
            return
        }
        // The tapped account is kept as the item itself, so filtering afterwards does not change
        // which account is confirmed.
        val item = selectedAccount
        if (item != null) {
            onAccountSelected?.invoke(item.author_id, item.nickname)
        }
        dismiss()
    }

    private fun createAdapter() = AccountAdapter()

    private fun createAuthDialog() = AccountAuthDialog()

    override fun initObserver() {}
}
