/*
 * Shows a bottom sheet that lists author nicknames and reports the confirmed author through
 * selectListener. The caller fills it with updateAuthors, which keeps authors and the adapter's
 * string list in the same order, so an adapter position is also an index into authors. Tapping a
 * row only highlights it; confirm commits the highlight and reads the committed position back,
 * while cancel clears the highlight without calling the listener.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogAccountBinding
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.utils.getScreenHeight

class AccountDialog : BaseDialogFragment<DialogAccountBinding>(DialogAccountBinding::inflate) {

    /**
     * Item taps only move the highlight; nothing is reported until confirm is pressed.
     */
    private val adapter by lazy {
        ListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this.setHighlightPosition(position)
            }
        }
    }

    /**
     * Must stay parallel to the adapter's nickname list, because onConfirmClick indexes it with an
     * adapter position.
     */
    var authors = mutableListOf<AuthorListResponse>()

    val authorCount: Int get() = authors.size

    var selectListener: ((AuthorListResponse) -> Unit)? = null

    private fun onCancelClick(view: View) {
        adapter.clearHighlight()
        dismiss()
    }

    /**
     * Invokes selectListener with the author at the committed position and then dismisses.
     */
    private fun onConfirmClick(view: View) {
        // Turn the highlighted item into the selected one before reading it back
        adapter.updateSelectedPosition()

        val selectedIndex = adapter.getSelectedPosition()
        selectListener?.invoke(authors[selectedIndex])
        dismiss()
    }

    /**
     * Rebuilds authors in place, then submits one nickname per author in the same order. For
     * example, authors A, B and C become the list of their three nicknames, and position 1 maps
     * back to B.
     */
    fun updateAuthors(data: List<AuthorListResponse>) {
        val adapterData = mutableListOf<String>()
        authors.clear()
        authors.addAll(data)
        authors.forEach {
            adapterData.add(it.nickname)
        }
        adapter.submitList(adapterData)
    }

    override fun initView() {
        binding?.run {
            rvAccount.adapter = adapter
        }
        // The dialog is not cancelable, so the close icon and the confirm button are the only ways
        // out.
        isCancelable = false
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            // Integer arithmetic multiplies before dividing, so a 2400 px screen gives a height of
            // 2400 * 3 / 5 = 1440 px.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                getScreenHeight(context) * 3 / 5
            )
        }
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.run {
            ivAccountClose.setOnClickListener {
                onCancelClick(it)
            }
            tvAccountConfirm.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    override fun initObserver() {

    }
}
