/*
 * Binds shortcut entries, each a map holding a name and a cover, into rows with a label and an
 * icon. layoutType, fixed at construction, picks a 42dp or a 26dp square icon for every row. The
 * name selects extra UI: one entry reveals a side layout, one loads its cover as a GIF, one shows
 * a tip icon, and all others just load the image. Taps report only the row position through
 * onItemClick.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemSelectProductRouterBinding
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.loadGif
import com.selvarel.chanxuan.utils.glide.loadImage

/**
 * A layoutType of 0 gives the large icon; any other value gives the small one.
 */
class SelectProductRouterAdapter(val layoutType: Int = 0) : BaseQuickAdapter<Map<String, Any>, SelectProductRouterAdapter.VH>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: Map<String, Any>?) {
        item?.let { response ->
            holder.binding.run {
                // Map values are untyped, so name and cover are read through toString; a missing
                // key becomes the text null.
                val name = response["name"].toString()
                tvSelectProductRouter.text = name
                val routerImgLayoutParam = ivSelectProductRouter.layoutParams

                if (layoutType == 0) {
                    routerImgLayoutParam.width = dpToPxFloat(42f).toInt()
                    routerImgLayoutParam.height = dpToPxFloat(42f).toInt()
                } else {
                    routerImgLayoutParam.width = dpToPxFloat(26f).toInt()
                    routerImgLayoutParam.height = dpToPxFloat(26f).toInt()
                }

                // Assigning layoutParams back is what makes the view lay itself out again at the
                // new size.
                ivSelectProductRouter.layoutParams = routerImgLayoutParam

                // 重置Ui
                rlSelectProductRouter.visibility = View.GONE
                ivSelectProductRouterTip.visibility = View.GONE
                when (name) {
                    "盯对标" -> {
                        rlSelectProductRouter.visibility = View.VISIBLE
                        // cover holds a number in text form and is parsed to Int before loading; a
                        // non-numeric value throws NumberFormatException.
                        ivSelectProductRouter.loadImage(response["cover"].toString().toInt())
                    }

                    "AI文案" -> {
                        ivSelectProductRouter.loadGif(response["cover"].toString().toInt())
                    }

                    "直播货盘" -> {
                        ivSelectProductRouterTip.visibility = View.VISIBLE
                        ivSelectProductRouter.loadImage(response["cover"].toString().toInt())
                    }

                    else -> {
                        ivSelectProductRouter.loadImage(response["cover"].toString().toInt())
                    }
                }

                // Uses the bind-time position; taps within 500 ms of each other are collapsed into
                // one.
                clSelectProductRouter.setOnSingleClickListener(500L) {
                    onItemClick?.invoke(position)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSelectProductRouterBinding = ItemSelectProductRouterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
