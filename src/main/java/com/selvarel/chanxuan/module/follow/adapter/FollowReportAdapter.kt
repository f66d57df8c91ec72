/*
 * Binds each author report row: a period label built from end_date (plus start_date in weekly
 * mode), the total amount, and up to two cards, one for live-stream products and one for
 * short-video products. A card appears only when it has products and a nonzero share, and it fills
 * its own horizontal nested list with at most three products, the first flagged as the top seller.
 * Callers pick daily or weekly labels through dateType, and they receive product taps through
 * productClickListener and card or row taps through actionListener.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ItemFollowReportBinding
import com.selvarel.chanxuan.net.response.AuthorReportResponse
import com.selvarel.chanxuan.net.response.FollowProduct
import com.selvarel.chanxuan.utils.formatFloat
import app.text.SpanUtils
import java.util.Date

class FollowReportAdapter : BaseQuickAdapter<AuthorReportResponse, FollowReportAdapter.VH>() {

    /**
     * Called with the row's report and a code: 1 for the live card, 2 for the video card, 3 for
     * the whole-row container.
     */
    var actionListener: ((AuthorReportResponse,Int) -> Unit)? = null
    var productClickListener: ((FollowProduct) -> Unit)? = null
    /**
     * Only the exact value "day" selects daily labels; any other string takes the weekly branch,
     * so set it before rows are bound.
     */
    var dateType : String = "day"

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, response: AuthorReportResponse?) {
        val binding = holder.binding
        response?.let {

            // Daily mode: today shows the current clock time, yesterday shows the weekday of
            // end_date, and older dates fall back to month.day.
            if(dateType=="day"){
                if (DateUtils.isToday(response.end_date)) {
                    binding.tvFollowTime.text = "今日（${DateUtils.formatNow("HH:mm")}更新）"
                } else if (DateUtils.isYesterday(response.end_date)) {
                    binding.tvFollowTime.text =
                        "昨日（${DateUtils.getWeekdayName(DateUtils.parseDate(response.end_date))})"
                } else {
                    // 其他日期：显示 05.18 这种格式
                    binding.tvFollowTime.text =  DateUtils.reformatDate(response.end_date,"MM.dd")
                }
            }else{
                // Weekly mode first checks end_date against the current week, then against the
                // week holding getPreviousWeekStart(now). Anything older shows a plain range such
                // as 05.12-05.18.
                val isCurrentInThisWeek = DateUtils.isSameWeek(Date(), DateUtils.parseDate(response.end_date))
                if(isCurrentInThisWeek){
                    binding.tvFollowTime.text =  "本周（${DateUtils.getWeekdayName(DateUtils.parseDate(response.end_date)) }${DateUtils.formatNow("HH:mm")}更新）"
                }else{
                    val isYesterdayInThisWeek = DateUtils.isSameWeek(DateUtils.getPreviousWeekStart(Date()),DateUtils.parseDate(response.end_date))
                    if(isYesterdayInThisWeek){
                        binding.tvFollowTime.text =   "上周（${DateUtils.reformatDate(response.start_date,"MM.dd")}-${DateUtils.reformatDate(response.end_date,"MM.dd")}）"
                    }else{
                        binding.tvFollowTime.text =  DateUtils.reformatDate(response.start_date,"MM.dd")+"-"+DateUtils.reformatDate(response.end_date,"MM.dd")
                    }
                }
            }
            binding.tvFollowSalesVolume.text =response.amount_text

            var liveSize = response.live_products.size
            var videoSize = response.aweme_products.size

            // 设置定义状态 如果 数据为0 不显示布局
            if((liveSize > 0 && response.live_amount_percent!=0f)){
                binding.clFollowLive.visibility = View.VISIBLE
                // The share is a fraction: 0.375 is scaled to 37.5 before formatFloat runs and the
                // percent sign is added.
                binding.tvFollowLivePercentage.text = formatFloat(response.live_amount_percent*100)+"%"
                // IntRange(3, 5) starts at the first character after the space and ends one past
                // the last one. The video label uses (3, 6) in the same way.
                binding.tvFollowLivePercentageTip.text = SpanUtils.colorRange("出自 直播", IntRange(3, 5), ContextCompat.getColor(context, R.color.colorPrimary))

                // While a stream is running, the in-progress marker replaces the product count.
                if(response.has_ing_live){
                    binding.llFlowLiveBroadcast.visibility = View.VISIBLE
                    binding.tvFollowLiveTotal.text =  ""
                }else{
                    binding.llFlowLiveBroadcast.visibility = View.GONE
                    binding.tvFollowLiveTotal.text = "等$liveSize 款"
                }

                // Each bind gives the nested list a new adapter and layout manager, so a recycled
                // holder never keeps another row's products.
                var followImageAdapter  = FollowImageAdapter()
                binding.rvFollowLive.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                binding.rvFollowLive.adapter = followImageAdapter

                // At most three products are shown, while the count text still reports the full
                // liveSize.
                var lists =  if(liveSize > 3) response.live_products.take(3) else response.live_products

                // Indexing is safe here because this branch requires liveSize > 0. take keeps the
                // same element objects, so the flag is set on the response's own product.
                lists[0].isSalesMax = true
                followImageAdapter.submitList(lists)

                // i indexes the truncated list given to submitList, so the lookup goes through
                // lists.
                followImageAdapter.setOnItemClickListener { adapter, view, i ->
                   var item = lists[i]
                    productClickListener?.invoke(item)
                }

            }else{
                binding.clFollowLive.visibility = View.GONE
            }

            if(videoSize > 0 && response.aweme_amount_percent !=0f){
                binding.clFollowVideo.visibility = View.VISIBLE
                binding.tvFollowVideoPercentage.text=   formatFloat(response.aweme_amount_percent*100)+"%"
                binding.tvFollowVideoPercentageTip.text =  SpanUtils.colorRange("出自 短视频", IntRange(3, 6), ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvFollowVideoTotal.text =  "等$videoSize 款"

                var followImageAdapter  = FollowImageAdapter()
                binding.rvFollowVideo.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                binding.rvFollowVideo.adapter = followImageAdapter

                var lists =  if(videoSize>3) response.aweme_products.take(3) else response.aweme_products

                lists[0].isSalesMax = true
                followImageAdapter.submitList(lists)

                followImageAdapter.setOnItemClickListener { adapter, view, i ->
                    var item = lists[i]
                    productClickListener?.invoke(item)
                }
            }else{
                binding.clFollowVideo.visibility = View.GONE
            }

            // These are attached on every bind, even when a card is GONE, so they always carry
            // this row's response.
            binding.clFollowLive.setOnClickListener {
                actionListener?.invoke(response,1)
            }
            binding.clFollowVideo.setOnClickListener {
                actionListener?.invoke(response,2)
            }
            binding.clFollowAll.setOnClickListener {
                actionListener?.invoke(response,3)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return FollowReportAdapter.VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemFollowReportBinding = ItemFollowReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
