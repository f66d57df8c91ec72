package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemAdImageBinding
import com.selvarel.chanxuan.net.response.MainMiniResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.loadRoundedImage

/**
 * Shows each item's martet_img as a rounded image and reports taps by row position through
 * clickListener.
 */
class AdImageAdapter : BaseQuickAdapter<MainMiniResponse, AdImageAdapter.VH>() {

    /**
     * Receives the position captured when the row was bound; while it is null, taps do nothing.
     */
    var clickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: MainMiniResponse?) {
        val binding = holder.binding
        val ivImage = binding.adImage
        item?.let {
            // Called with a corner radius of 8f and false; a null item skips the image load.
            ivImage.loadRoundedImage(it.martet_img, 8f, false)
        }
        // The tap handler is set outside the null check, so rows with a null item still report
        // their position; 500L is passed to the helper on every bind.
        ivImage.setOnSingleClickListener(500L) {
            clickListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAdImageBinding =
            ItemAdImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
