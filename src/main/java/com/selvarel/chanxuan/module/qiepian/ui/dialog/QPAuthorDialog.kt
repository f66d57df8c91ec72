/*
 * Presents a bottom sheet that lists AuditResponse authors and lets the user pick either an author
 * or one of its sub_kols. The choice is reported through auditCallback or subKolCallback, and then
 * the dialog dismisses. showAuthors and showSubKols put a list into the single RecyclerView by
 * swapping its adapter. A child click on an author swaps in that author's sub_kols and shows a
 * header; tapping the header name or dismissing swaps the author list back. selectedParent records
 * whose sub_kols are on screen, so a sub pick can be reported as that parent author instead.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpAuthor2Binding
import com.selvarel.chanxuan.module.qiepian.adapter.QPAuthorAdapter
import com.selvarel.chanxuan.module.qiepian.adapter.QPSubAuthorAdapter
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.net.response.SubKol
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.utils.glide.ImageLoader

class QPAuthorDialog(context: Context) : BaseDialog<DialogQpAuthor2Binding>(context, R.style.commonDialog, DialogQpAuthor2Binding::inflate) {
    /**
     * Size of the list most recently passed to showAuthors or showSubKols; refreshContent does not
     * update it.
     */
    var total = 0
        private set
    var auditCallback: ((AuditResponse) -> Unit)? = null
    var subKolCallback: ((Int, SubKol) -> Unit)? = null
    /**
     * Index of the author whose sub_kols are showing; -1 means the sub list came straight from
     * showSubKols, and this class never resets it once set.
     */
    private var selectedParent = -1
    val authorAdapter: QPAuthorAdapter by lazy {
        createAuthorAdapter(this)
    }
    val subAdapter: QPSubAuthorAdapter by lazy {
        createSubAdapter(this)
    }

    init {
        // 获取对话框的窗口属性
        val layoutParams = window?.attributes

        // 设置对话框宽高
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT // 横向占满屏幕
        // Half the screen height, e.g. a 2400 px screen gives a 1200 px tall sheet.
        layoutParams?.height = context.getScreenHeight() / 2 // 竖向占屏幕一半

        // 设置对话框从底部弹出
        layoutParams?.gravity = Gravity.BOTTOM

        binding.apply {


            // listener
            ivAccountAuthListClose.setOnClickListener { onDismissClick(this@QPAuthorDialog, it) }
            tvAuthorChildName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Disabling the header for 500 ms ignores repeated taps while the author list
                    // is being restored.
                    binding.tvAuthorChildName.isClickable = false
                    refreshDialog(this@QPAuthorDialog)

                    // 通过 lambda 表达式进行延迟
                    binding.tvAuthorChildName.postDelayed({
                        binding.tvAuthorChildName.isClickable = true
                    }, 500)
                }
            })
        }
    }

    private fun refreshDialog(dialog: QPAuthorDialog) {
        dialog.refreshContent()
    }

    private fun createAuthorAdapter(dialog: QPAuthorDialog): QPAuthorAdapter {
        return QPAuthorAdapter().apply {
            this.authorClickListener = { position ->
                handleAuthorSelected(this, dialog, position)
            }
            this.childClickListener = { position ->
                showAuthorChildren(dialog, this, position)
            }
        }
    }

    private fun handleAuthorSelected(adapter: QPAuthorAdapter, dialog: QPAuthorDialog, position: Int) {
        // Walks every item so that at most one stays selected; tapping the author that is already
        // selected matches neither branch, so nothing is reported and the dialog stays open.
        adapter.items.forEachIndexed { index, any ->
            any as AuditResponse
            if (any.isSelected && index != position) {
                any.isSelected = false
                adapter.notifyItemChanged(index)
            } else if (!any.isSelected && index == position) {
                any.isSelected = true
                adapter.notifyItemChanged(index)
                // Example: with items A (selected) and B, tapping index 1 clears A, marks and
                // reports B, then closes the dialog while the loop finishes any remaining items.
                dialog.auditCallback?.invoke(any)
                dialog.dismiss()
            }
        }
    }

    private fun showAuthorChildren(dialog: QPAuthorDialog, adapter: QPAuthorAdapter, position: Int) {
        dialog.selectedParent = position
        val audit = adapter.items[position] as AuditResponse
        dialog.binding.apply {
            llAccountIndicator.visibility = View.VISIBLE
            ImageLoader.loadImage(ivAuthorChild, audit.cooperation_author_avatar, true)
            tvAuthorChildName.text = audit.cooperation_author_name
            // With null sub_kols the header still updates, but the author list stays in the
            // RecyclerView.
            audit.sub_kols?.let { list ->
                dialog.showSubKols(list)
            }
        }
    }

    private fun onDismissClick(dialog: QPAuthorDialog, view: View) {
        dialog.dismiss()
    }

    private fun createSubAdapter(dialog: QPAuthorDialog): QPSubAuthorAdapter {
        return QPSubAuthorAdapter().apply {
            this.itemClickListener = { position ->
                handleSubKolSelected(this, dialog,  position)
            }
        }
    }

    private fun handleSubKolSelected(adapter: QPSubAuthorAdapter, dialog: QPAuthorDialog, position: Int) {
        adapter.items.forEachIndexed { index, any ->
            any as SubKol
            if (any.isSelected && index != position) {
                any.isSelected = false
                adapter.notifyItemChanged(index)
            } else if (!any.isSelected && index == position) {
                any.isSelected = true
                adapter.notifyItemChanged(index)
                // With no parent recorded, the sub item came from showSubKols, so it is reported
                // on its own together with its index.
                if (dialog.selectedParent == -1) {
                    dialog.subKolCallback?.invoke(index, any)
                    dialog.dismiss()
                } else {
                    // Otherwise the pick is reported as the parent author: other selected authors
                    // are cleared along with all their sub_kols, and the parent is marked and
                    // passed to auditCallback even if it was already selected.
                    dialog.authorAdapter.items.forEachIndexed { index, any ->
                        any as AuditResponse
                        if (any.isSelected && index != dialog.selectedParent) {
                            any.isSelected = false
                            any.sub_kols?.forEach {
                                it.isSelected = false
                            }
                            adapter.notifyItemChanged(index)
                        } else if (index == dialog.selectedParent) {
                            any.isSelected = true
                            adapter.notifyItemChanged(index)
                            dialog.auditCallback?.invoke(any)
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    fun refreshContent() {
        // An empty author list leaves the current list, such as one from showSubKols, on screen.
        if (authorAdapter.items.isEmpty()) return
        binding.apply {
            rvAccountAuthList.adapter = authorAdapter
            llAccountIndicator.visibility = View.GONE
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Restoring the author list here means a reopened dialog starts from the authors, not from
        // a sub list left open.
        refreshContent()
    }

    fun showAuthors(list: List<AuditResponse>) {
        binding.apply {
            rvAccountAuthList.adapter = authorAdapter
        }
        authorAdapter.submitList(list)
        total = list.size
    }

    fun showSubKols(list: List<SubKol>) {
        binding.apply {
            rvAccountAuthList.adapter = subAdapter
        }
        subAdapter.submitList(list)
        total = list.size
    }
}
