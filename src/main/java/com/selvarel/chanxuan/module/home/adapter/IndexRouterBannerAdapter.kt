/*
 * Supplies the pages of the home tool banner, and each page holds a five-column grid of entries
 * built from a name and a drawable. Positions 0 to 3 show five fixed entries each, and any later
 * position shows a two-entry page. A tap inside a grid is forwarded through onItemClick as the
 * banner page position plus the value reported by the inner adapter, so callers identify a tool
 * from that pair.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页路由导航banner
 */
class IndexRouterBannerAdapter(
    val context: Context,
    datas: List<String>
) : BannerAdapter<String, IndexRouterBannerAdapter.IndexRouterBannerHolder>(datas) {

    /**
     * Receives the banner page position and the inner grid's reported value converted to Int.
     */
    var onItemClick: ((position: Int, itemPosition: Int) -> Unit)? = null

    override fun onBindView(holder: IndexRouterBannerHolder?, data: String?, position: Int, size: Int) {
        holder?.let {
            // A new grid adapter and layout manager are created on every bind, so the inner click
            // handler always captures the current page position.
            val adapter = SelectProductRouterAdapter(1)
            adapter.onItemClick = { it ->
                onItemClick?.invoke(position, it.toInt())
            }
            // Five columns match the five entries of a full page, so a full page fills one row and
            // the last page leaves three cells empty.
            holder.recyclerView.layoutManager = GridLayoutManager(context, 5)
            holder.recyclerView.adapter = adapter
            // Page content is chosen from the position alone, and the data string is not read.
            // Each entry is a map with "name" and "cover" keys.
            when(position) {
                0 -> {
                    adapter.submitList(listOf(
                        mapOf("name" to "文案提取", "cover" to R.drawable.ic_router1),
                        mapOf("name" to "直播货盘", "cover" to R.drawable.ic_router20),
                        mapOf("name" to "视频检测", "cover" to R.drawable.ic_router21),
                        mapOf("name" to "AI文案", "cover" to R.drawable.ic_index_ai),
                        mapOf("name" to "去水印", "cover" to R.drawable.ic_router5),
                    ))
                }
                1 -> {
                    adapter.submitList(listOf(
                        mapOf("name" to "查高佣", "cover" to R.drawable.ic_router6),
                        mapOf("name" to "直播手卡", "cover" to R.drawable.ic_router23),
                        mapOf("name" to "橱窗升佣", "cover" to R.drawable.ic_router7),
                        mapOf("name" to "批量查高佣", "cover" to R.drawable.ic_router24),
                        mapOf("name" to "任务中心", "cover" to R.drawable.ic_router22)
                    ))
                }
                2 -> {
                    adapter.submitList(listOf(
                        mapOf("name" to "账号估值", "cover" to R.drawable.ic_router9),
                        mapOf("name" to "积分中心", "cover" to R.drawable.ic_index_scope),
                        mapOf("name" to "爆单提醒", "cover" to R.drawable.ic_router11),
                        mapOf("name" to "掉链提醒", "cover" to R.drawable.ic_router12),
                        mapOf("name" to "调佣提醒", "cover" to R.drawable.ic_router13),
                    ))
                }
                 3 -> {
                     adapter.submitList(listOf(
                         mapOf("name" to "每日战报", "cover" to R.drawable.ic_router14),
                         mapOf("name" to "业务推送", "cover" to R.drawable.ic_router15),
                         mapOf("name" to "抖音榜单", "cover" to R.drawable.ic_router16),
                         mapOf("name" to "0元陪跑", "cover" to R.drawable.ic_router10),
                         mapOf("name" to "黄金3秒", "cover" to R.drawable.ic_router2),
                     ))
                }
                else -> {
                    // Any position greater than 3 shows these two entries.
                    adapter.submitList(listOf(
                        mapOf("name" to "收益分析", "cover" to R.drawable.ic_router8),
                        mapOf("name" to "更多工具", "cover" to R.drawable.ic_router17)
                    ))
                }
            }
        }
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): IndexRouterBannerHolder {
        // Inflates banner_index_router with the parent for layout parameters, without attaching
        // the view to it.
        val view = LayoutInflater.from(context).inflate(R.layout.banner_index_router, group, false)
        return IndexRouterBannerHolder(view)
    }

    class IndexRouterBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created and reused across binds.
         */
        val recyclerView: RecyclerView = view.findViewById<View>(R.id.rv_index_router) as RecyclerView
    }
}
