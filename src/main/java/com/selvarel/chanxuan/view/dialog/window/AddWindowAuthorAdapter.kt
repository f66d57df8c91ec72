/*
 * Shows one failed author account per row, choosing between two row layouts by the account's
 * error_code. Code 5111115 uses the second layout, which has a fan count and an authorise button
 * that calls onActionClick. Every other code uses the first layout, whose optional action button
 * gets a label picked from the code. That button's click handler branches on the displayed label,
 * either opening WindowManageActivity with the row's access_id or routing to a help path. So the
 * labels set in the when-block and the ones compared in the listener must stay identical.
 */
package com.selvarel.chanxuan.view.dialog.window

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemWindowAuthorBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.net.response.AuthorItem
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.glide.ImageLoader

class AddWindowAuthorAdapter :
    BaseQuickAdapter<AuthorItem, AddWindowAuthorAdapter.VH>() {
    /**
     * The binding is inflated against parent without attaching it, so RecyclerView attaches the
     * root itself when the holder is added.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemWindowAuthorBinding = ItemWindowAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * One callback is shared by every row's authorise button and is called with no argument, so
     * the receiver cannot tell which account was tapped; AddWindowFailedDialog sets it to its
     * authorizeAction.
     */
    var onActionClick: (() -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorItem?) {
        val binding = holder.binding
        // A null item binds nothing, so a recycled holder keeps the views and listeners from its
        // previous binding.
        item?.run {
            if (error_code == 5111115) {
                binding.clFlowAuthor1.visibility = View.GONE
                binding.clFlowAuthor2.visibility = View.VISIBLE
                ImageLoader.load(binding.ivWindowAuthor2, avatar, true)
                binding.tvWindowName2.text = author_name
                binding.tvWindowMsg.text = error_msg
                binding.tvWindowFans.text = "粉丝数：$total_fans_cnt"
                binding.tvWindowAuth.setOnClickListener {
                    // onActionClick is read at tap time, so replacing it after binding still takes
                    // effect for rows already shown.
                    onActionClick?.invoke()
                }
            } else {
                binding.clFlowAuthor1.visibility = View.VISIBLE
                binding.clFlowAuthor2.visibility = View.GONE
                ImageLoader.load(binding.ivWindowAuthor1, avatar, true)
                binding.tvWindowName1.text = author_name
                binding.tvWindowMsg.text = error_msg
                // Every branch sets tvWindowAction's visibility explicitly because holders are
                // recycled; a branch that left it alone would show the previous row's button and
                // label.
                when (error_code) {
                    5111111 -> {
                        // itemCount is the size of the whole list, not of this row: with two
                        // failed accounts the optimise button shows on a 5111111 row, with one it
                        // is hidden.
                        if (itemCount > 1) {
                            binding.tvWindowAction.visibility = View.VISIBLE
                            binding.tvWindowAction.text = "去优化商品"
                        } else {
                            binding.tvWindowAction.visibility = View.GONE
                        }
                    }

                    5111112 -> {
                        binding.tvWindowAction.visibility = View.VISIBLE
                        binding.tvWindowAction.text = "查看开通权限流程"
                    }

                    5111113 -> {
                        binding.tvWindowAction.visibility = View.VISIBLE
                        binding.tvWindowAction.text = "查看缴纳保证金流程"
                    }

                    51111106,51111107,51111108,51111109, 51111110 -> {
                        binding.tvWindowAction.visibility = View.GONE
                    }

                    5111116,5111117,5111118,5111119,51111104 -> {
                        binding.tvWindowAction.visibility = View.VISIBLE
                        binding.tvWindowAction.text = "查看如何开通收款账户"
                    }
                    51111102 -> {
                        binding.tvWindowAction.visibility = View.VISIBLE
                        binding.tvWindowAction.text = "查看《设置支持开具佣金发票》"
                    }
                    else -> {
                        binding.tvWindowAction.visibility = View.GONE
                    }
                }
                // The listener is reinstalled on each bind and branches on the current label text;
                // a renamed label must be changed here and in the when-block above, or taps do
                // nothing.
                binding.tvWindowAction.setOnClickListener {
                    val text = binding.tvWindowAction.text
                    if (text == "去优化商品") {
                        val bundle = Bundle().apply {
                            // The row's own access_id goes to WindowManageActivity under the key
                            // "id", matching the key the dialog's bottom action uses.
                            putInt("id", access_id)
                        }
                        ActivityLauncher.launch(
                            context, WindowManageActivity::class.java,
                            true, bundle
                        )
                    } else if (text == "查看缴纳保证金流程") {
                        routeUri(context, "/wx/add-window-help/deposit")
                    } else if (text == "查看开通权限流程") {
                        routeUri(context, "/wx/add-window-help/get-right")
                    }else if (text == "查看《设置支持开具佣金发票》") {
                        routeUri(context, "/wx/add-window-help/commission-invoicing-process")
                    }else if (text == "查看如何开通收款账户") {
                        routeUri(context, "/wx/add-window-help/open-account")
                    }
                }
            }
        }

    }
}
