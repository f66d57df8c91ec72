/*
 * Binds audited cooperation authors into selectable rows and reports a tap on a row to onItemClick
 * with the row's bound position. Each bind installs a SingleClickListener that makes the row
 * unclickable for 500 ms after a tap, so repeated taps in that window give one callback. The
 * select icon only reflects isSelected; the adapter never changes selection itself.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpAuthorBinding
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.utils.glide.loadBitmap

class AuthorAdapter : BaseQuickAdapter<AuditResponse, AuthorAdapter.VH>() {
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: AuditResponse?) {
        with(holder.binding) {
            item?.let {
                ivAuthorAvatar.loadBitmap(it.cooperation_author_avatar, true)
                tvAuthorName.text = it.cooperation_author_name
                ivAuthorSelected.setImageResource(
                    if (it.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected
                )
                rlAuthor.setOnClickListener(
                    SingleClickListener(
                        target = rlAuthor,
                        adapter = this@AuthorAdapter,
                        position = position
                    )
                )
                // Hidden on the first row and shown on every other row.
                viewAuthor.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH =
        VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemQpAuthorBinding = ItemQpAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * position is fixed when the listener is made at bind time, so a row that moves without
     * rebinding still reports its old index.
     */
    class SingleClickListener(
        private val target: View,
        private val delayMillis: Long = 500L,
        private val adapter: AuthorAdapter,
        private val position: Int
    ) : View.OnClickListener {

        // Taps that arrive while isClickable is false are not delivered as clicks, so two taps 200
        // ms apart invoke onItemClick once.
        override fun onClick(v: View) {
            // 禁用当前 view 的点击事件
            target.isClickable = false
            // 触发回调
            adapter.onItemClick?.invoke(position)
            // 延时恢复点击事件
            target.postDelayed({
                target.isClickable = true
            }, delayMillis)
        }
    }

}
