/*
 * A bottom-anchored dialog that lists AuditResponse entries in a RecyclerView and reports the
 * user's choice. The lazily built adapter sends item taps to handleSelection, which updates each
 * item's isSelected flag, fires onSelected and closes the dialog. Two text links fire their own
 * callbacks and also close it. Callers set the callback properties, then call setList.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpAuthorBinding
import com.selvarel.chanxuan.module.qiepian.adapter.AuthorAdapter
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.base.ui.BaseDialog

class AuthorDialog (context: Context): BaseDialog<DialogQpAuthorBinding>(context, R.style.commonDialog, DialogQpAuthorBinding::inflate) {
    /**
     * Called once with the newly selected item, just before dismissal; not called when the tapped
     * item was already selected.
     */
    var onSelected: ((AuditResponse) -> Unit)? = null
    var onProgressClick: (() -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null
    /**
     * Built on first access in init, when it is attached to the RecyclerView, so the tap handler
     * is wired before any list arrives.
     */
    val adapter: AuthorAdapter by lazy { createAdapter(this) }
    companion object {
        private fun createAdapter(dialog: AuthorDialog)= AuthorAdapter().apply {
            onItemClick = {
                handleSelection(this, dialog, it)
            }
        }
        /**
         * Checks every item: any other selected item is cleared and redrawn, and the tapped item,
         * if not yet selected, is marked, redrawn and reported, and the dialog is dismissed.
         * Example: with item 0 selected, tapping 2 clears 0 and then selects 2.
         */
        private fun handleSelection(adapter: AuthorAdapter,dialog: AuthorDialog, position:Int) {
            adapter.items.forEachIndexed { index, auditResponse ->
                if (auditResponse.isSelected && index != position) {
                    // 取消之前选定的项
                     auditResponse.isSelected = false
                    adapter.notifyItemChanged(index)
                } else if (!auditResponse.isSelected && index == position) {
                    // 选定新项
                    auditResponse.isSelected = true
                    adapter.notifyItemChanged(index)
                    // 传递选定的项
                    dialog.onSelected?.invoke(auditResponse)
                    // 解散对话框
                    dialog.dismiss()
                }
            }
        }
    }
    fun setList(list: List<AuditResponse>) {
        adapter.submitList(list)
    }

    /**
     * Full width and two thirds of the screen height (2400 px gives 1600), anchored at the bottom.
     */
    init {
        // 初始化Dialog
        window?.attributes?.apply {
            // 宽度
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 高度
            height = context.getScreenHeight() * 2 / 3
            // 重力
            gravity = Gravity.BOTTOM
        }
        // 获取viewBinding
        binding.run {
            rvAccountAuthList.layoutManager = LinearLayoutManager(context)
            rvAccountAuthList.adapter = adapter
            ivAccountAuthListClose.setOnClickListener {
                onCloseClick(this@AuthorDialog, it)
            }
            // Both links dismiss the dialog whether or not their callback is set.
            tvCooperationProgress.setOnSingleClickListener {
                onProgressClick?.invoke()
                dismiss()
            }
            tvMoreCooperation.setOnSingleClickListener {
                onMoreClick?.invoke()
                dismiss()
            }
        }
    }

    private fun onCloseClick(dialog: AuthorDialog, view: View) {
        dialog.dismiss()
    }

}
