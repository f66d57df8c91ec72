/*
 * Turns a list of DouKeAuthResponse records into rows showing the name, authority id, creation
 * time, a default-selection icon and a status badge. Taps on the select icon, edit icon and update
 * text go to three optional callbacks set by the owner. The adapter keeps no selection state of
 * its own. The checked icon comes only from each item's if_default, so after a select callback the
 * owner must change the data and rebind before the icon moves. Each tap handler disables its view
 * briefly to absorb repeated taps.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemDkAuthBinding
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator

@SuppressLint("SetTextI18n")
class DKAuthAdapter : BaseQuickAdapter<DouKeAuthResponse, DKAuthAdapter.VH>() {

    /**
     * Receives the adapter position captured at bind time and the item's identifying value. If
     * rows are inserted or removed without a rebind, that position can be stale.
     */
    var selectListener:((position: Int,identifying:String)->Unit)? = null
    /**
     * Invoked with authority_id, douke_name and identifying in that order, so the third parameter
     * receives the identifying field.
     */
    var editListener:((authId: String,authName: String,auth_user_id: String)->Unit)? = null
    /**
     * Takes no arguments, so the receiver cannot tell which row's update text was tapped.
     */
    var updateListener:(()->Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: DouKeAuthResponse?
    ) {
        holder.binding.apply {
            // A null item returns early, leaving the recycled row with whatever it showed before.
            if (item==null){
                return
            }

            authNameText.text = item.douke_name
            authIdText.text = "百应id：${item.authority_id}"
            authTimeText.text = "添加时间：${item.created_at}"
            // Only if_default equal to 1 shows the selected icon; 0 or any other value shows the
            // unselected one.
            authSelectIcon.setImageResource(if (item.if_default==1) R.drawable.ic_selected else R.drawable.ic_no_selected)
            // The edit and update controls are hidden together. The else branch must make them
            // visible again because the holder may be recycled from a row that hid them.
            if (item.if_cx){
                authEditIcon.visibility = View.GONE
                authUpdateText.visibility = View.GONE
            }else{
                authEditIcon.visibility = View.VISIBLE
                authUpdateText.visibility = View.VISIBLE
            }
            // Only status 1 gets the first badge style, and every other value falls into the
            // second. A new rounded drawable with a 2 dp corner radius is built on every bind.
            if (item.status==1){
                authStatusText.background = DrawableCreator.Builder().setCornersRadius(context.dpToPx(2f)).setSolidColor(ContextCompat.getColor(context,R.color.color_FFECEA)).build()
                authStatusText.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                authStatusText.text = "有效"
            }else{
                authStatusText.background = DrawableCreator.Builder().setCornersRadius(context.dpToPx(2f)).setSolidColor(ContextCompat.getColor(context,R.color.color_c0c3c5)).build()
                authStatusText.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
                authStatusText.text = "失效"
            }
            // Each click disables the view for 500 ms to avoid repeated taps
            authSelectIcon.setOnClickListener {
                // The view is disabled before the callback runs and re-enabled 500 ms later
                // through postDelayed. A second tap inside that window is ignored.
                authSelectIcon.isClickable = false
                selectListener?.invoke(position,item.identifying)
                authSelectIcon.postDelayed({
                    authSelectIcon.isClickable = true
                },500)
            }
            authEditIcon.setOnClickListener {
                authEditIcon.isClickable = false
                editListener?.invoke(item.authority_id,item.douke_name,item.identifying)
                authEditIcon.postDelayed({
                    authEditIcon.isClickable = true
                },500)
            }
            authUpdateText.setOnClickListener {
                authUpdateText.isClickable = false
                updateListener?.invoke()
                authUpdateText.postDelayed({
                    authUpdateText.isClickable = true
                },500)
            }


        }
    }

    /**
     * The binding is inflated against the parent for layout params but not attached, because
     * RecyclerView attaches holder views itself.
     */
    class VH(parent:ViewGroup,val binding: ItemDkAuthBinding = ItemDkAuthBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        :RecyclerView.ViewHolder(binding.root)

}
