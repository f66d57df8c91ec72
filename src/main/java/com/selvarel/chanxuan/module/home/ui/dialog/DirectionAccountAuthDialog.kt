/*
 * Shows a bottom-anchored list of authorized accounts and lets the user pick up to five of them,
 * then hands the picks to confirmListener. The picks live in selectedaccounts, which tap handling,
 * confirmation, pre-selection and list refreshes all read and rewrite. Each load goes from refresh
 * through the view model's authListFlow into handleAccountsUpdate, which re-marks items by
 * author_id. A successful run of the nested AccountAuthDialog triggers another load.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.DialogDirectionAccountAuthBinding
import com.selvarel.chanxuan.module.home.adapter.DirectionAccountAuthAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showToast

class DirectionAccountAuthDialog :
    BaseDialogFragment<DialogDirectionAccountAuthBinding>(DialogDirectionAccountAuthBinding::inflate) {

    private val viewModel by viewModels<AccountViewModel>()
    private val selectedaccounts = mutableListOf<AuthAccountResponse>()

    /**
     * 点击确认按钮回调
     */
    var confirmListener: ((List<AuthAccountResponse>) -> Unit)? = null

    var authSuccessListener: (() -> Unit)? = null

    private val authDialog by lazy {
        AccountAuthDialog().apply {
            // After a successful authorization the list is reloaded so the new account appears,
            // and only then is the caller notified.
            onSuccess = {
                refresh()
                authSuccessListener?.invoke()
            }
        }
    }

    val adapter by lazy {
        DirectionAccountAuthAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.apply {
                    // The flag is flipped first and undone when the cap is hit. For example, with
                    // five already picked, tapping a sixth sets it true, finds size 5, resets it
                    // to false and shows the toast.
                    isSelected = !isSelected
                    if (isSelected) {
                        if (selectedaccounts.size == 5) {
                            isSelected = false
                            showToast("最多选择五个")
                        } else {
                            selectedaccounts.add(this)
                        }
                    } else {
                        selectedaccounts.remove(this)
                    }
                }
                // The whole list is redrawn because only a field on the item changed.
                notifyDataSetChanged()
            }
            onActionClick = {
                authDialog.show(childFragmentManager, javaClass.name)
            }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // An empty selection keeps the dialog open and shows a toast instead of confirming.
        if (selectedaccounts.isEmpty()) {
            showToast("请选择一位达人")
            return
        }
        confirmListener?.invoke(selectedaccounts)
        selectedaccounts.clear()
        dismiss()
    }

    /**
     * The entries are only applied to the list when the next load arrives, where they are matched
     * by author_id.
     */
    fun addSelectedAccounts(data: List<AuthAccountResponse>) {
        selectedaccounts.addAll(data)
    }

    /**
     * This rebuilds the selection from the fresh list. If selected ids are {7} and the list has
     * ids 3 and 7, item 7 is marked, item 3 is unmarked, and the selection becomes the new item 7
     * object. Picks missing from the list are dropped.
     */
    private fun handleAccountsUpdate(list: List<AuthAccountResponse>) {
        val newSelectedItems = mutableListOf<AuthAccountResponse>()

        list.forEach { authAccountResponse ->
            var selected = false
            selectedaccounts.forEach {
                if (it.author_id == authAccountResponse.author_id) {
                    newSelectedItems.add(authAccountResponse)
                    selected = true
                }
            }
            authAccountResponse.isSelected = selected
        }

        adapter.submitList(list)
        selectedaccounts.clear()
        selectedaccounts.addAll(newSelectedItems)
    }

    /**
     * The result is Unit when the binding is gone, so the override still returns Unit.
     */
    override fun initAction() = binding?.run {
        ivAccountAuthListClose.setOnClickListener {
            onCancelClick()
        }
        tvAccountAuthConfirm.setOnClickListener {
            onConfirmClick()
        }
        val addButton = tvAccountAuthAdd
        // blocks repeated taps for 500 ms
        addButton.setOnClickListener {
            addButton.isClickable = false
            authDialog.show(childFragmentManager, javaClass.name)
            addButton.postDelayed({
                addButton.isClickable = true
            }, 500L)
        }
    } ?: Unit

    override fun initData() {
        refresh()
    }

    /**
     * Nothing is returned here. Results arrive through authListFlow, which initObserver collects.
     */
    private fun refresh() {
        launch {
            viewModel.getAuthList()
        }
    }

    override fun initObserver() {
        viewModel.authListFlow.collectIn(this) {
            // Only successful results are handled, so a failed load leaves the list as it was.
            onSuccess = { data ->
                handleAccountsUpdate(data)
            }
        }
    }

    override fun initView() {
        binding?.run {
            rvAccountAuthList.layoutManager = LinearLayoutManager(requireContext())
            rvAccountAuthList.adapter = adapter
        }

        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM

            val h = getScreenHeight(context)
            // The window is three fifths of the screen height, so a 2000 px screen gives 1200 px.
            setLayout(MATCH_PARENT, h * 3 / 5)
        }
    }
}
