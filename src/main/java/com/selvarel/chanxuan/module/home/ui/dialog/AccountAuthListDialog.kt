/*
 * Shows a bottom-anchored dialog that lists authorized accounts, lets the user tap one, and
 * reports that position when confirm is pressed. loadData asks the view model to fetch the list,
 * and initObserver pushes each successful result into the adapter. The add button opens a nested
 * auth dialog, and a successful auth there calls loadData again so the list refreshes.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogAccountAuthListBinding
import com.selvarel.chanxuan.module.home.adapter.AccountAuthListAdapter
import com.selvarel.chanxuan.module.home.vm.AccountAuthViewModel

class AccountAuthListDialog :
    BaseDialogFragment<DialogAccountAuthListBinding>(DialogAccountAuthListBinding::inflate) {

    /**
     * Receives the last tapped position, or -1 if no row was tapped, just before the dialog
     * dismisses.
     */
    var onAccountSelected: ((position: Int) -> Unit)? = null

    private val viewModel by viewModels<AccountAuthViewModel>()

    /**
     * Starts at -1, meaning no row has been tapped yet.
     */
    private var selectedPosition = -1

    private val adapter: AccountAuthListAdapter by lazy {
        AccountAuthListAdapter().apply {
            // A tap only records the position; nothing is reported until confirm.
            itemClickListener = { _, _, position ->
                selectedPosition = position
            }
        }
    }

    /**
     * Created lazily once and reused on each add click.
     */
    private val accountAuthDialog: AccountAuthDialog by lazy {
        AccountAuthDialog().apply {
            onAuthSuccess = {
                loadData()
            }
        }
    }

    override fun initView() {
        binding?.apply {
            rvAuth.layoutManager = LinearLayoutManager(requireContext())
            rvAuth.adapter = adapter
            adapter.k()
            adapter.l(requireContext())
            // Safe calls leave the hint text unset if h or its tv_hint child is null.
            val emptyTx = adapter.h?.findViewById<TextView>(R.id.tv_hint)
            emptyTx?.text = "暂无抖音号"
        }

        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(2131165311)
                setWindowAnimations(R.style.BottomAnimation)
                attributes.gravity = Gravity.BOTTOM
                // Sets full width and three fifths of the screen height, so a 2000 px tall display
                // gives 1200 px.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.displayMetrics.heightPixels * 3 / 5
                )
            }
        }
    }

    override fun initListeners() {
        binding?.apply {
            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvConfirm.setOnClickListener {
                onAccountSelected?.invoke(selectedPosition)
                dismissAllowingStateLoss()
            }
            tvAdd.setOnClickListener {
                accountAuthDialog.show(childFragmentManager, null)
            }
        }
    }

    override fun initObserver() {
        viewModel.authListFlow.collectIn(this) {
            // Only the success case is handled; the page's list replaces the adapter contents.
            onSuccess = { pageData ->
                adapter.submitList(pageData.list)
            }
        }
    }

    override fun loadData() {
        // The result is not returned here; it arrives through the flow collected in initObserver.
        launch {
            viewModel.getAuthList()
        }
    }
}
