/*
 * Fills each material row with product details, commission text, media counts and a publish date.
 * It then shows one of two panels based on download_permission: a subscribe panel with a live
 * countdown, or a download panel with up to three downloader avatars. onBindViewHolder first
 * cancels the countdown kept in the timer view's tag, then may start a new one, storing it both in
 * that tag and in a SparseArray keyed by material id. cancelAllTimers walks that array to stop
 * every timer started. Clicks go to three nullable callback properties that the owner sets.
 */
package com.selvarel.chanxuan.module.material.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ItemMaterialBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.MaterialResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.spToPx
import com.youth.banner.util.LogUtils
import com.selvarel.chanxuan.utils.glide.ImageLoader
import app.text.PriceFormatter
import app.text.textSizeSpan
import app.text.textStyleSpan

class MaterialAdapter : BaseQuickAdapter<MaterialResponse, MaterialAdapter.VH>() {
    /**
     * The default argument inflates a binding from parent when only parent is given;
     * onCreateViewHolder passes its own binding instead.
     */
    class VH(parent: ViewGroup,
             val binding: ItemMaterialBinding =
                 ItemMaterialBinding.inflate(
                     LayoutInflater.from(parent.context),
                     parent,
                     false
                 )
    ): RecyclerView.ViewHolder(binding.root)
    /**
     * Maps material id to its running countdown; entries are only added or replaced, never removed
     * here.
     */
    private val countDownTimers = SparseArray<CountDownTimer>()


    /**
     * Called with the bound item when the video cover, subscribe text or download icon is clicked.
     */
    var actionListener: ((MaterialResponse) -> Unit)? = null

    /**
     * Called with the bound item when tvRouter is clicked.
     */
    var routerClickListener: ((MaterialResponse) -> Unit)? = null

    /**
     * Called with the bound item when the product block is clicked.
     */
    var productClickListener: ((MaterialResponse) -> Unit)? = null


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding = ItemMaterialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(parent, binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        bean: MaterialResponse?
    ) {
        // A recycled holder may still run a countdown for an earlier item; without this cancel,
        // its ticks would overwrite this row's timer text and its onFinish would switch panels.
        val binding = holder.binding
        (binding.tvMaterialTimer.tag as? CountDownTimer)?.cancel()
        // A null bean leaves every view as last bound, apart from the cancelled timer.
        bean?.run {
            // When product_info is null, the cover, title, price and commission views keep the
            // earlier row's content.
            this.product_info?.run {
                ImageLoader.loadRoundedImage(binding.ivMaterialProduct, this.cover, 4f, false)
                binding.tvMaterialTitle.text = this.title
                // In sensitive price mode the price text is blanked rather than hidden.
                if (!AppConfig.isSensitivePrice()){
                    binding.tvMaterialPrice.text = "¥${PriceFormatter.formatPrice(this.activity_price)}"
                }else{
                    binding.tvMaterialPrice.text = ""
                }

                //佣金信息设置
                val ratioText = if (this.jx_status == 1) {
                    "公开佣金 ${this.kol_cos_ratio}%"
                } else {
                    "蝉选高佣 ${this.activity_cos_ratio}%"
                }
                // jx_status 1 selects the public kol ratio and fee; any other value selects the
                // activity ratio and fee. The same test drives both strings.
                val feeText = if (this.jx_status == 1) {
                    "赚 ¥${PriceFormatter.formatPrice(this.kol_cos_fee)}"
                } else {
                    "赚 ¥${PriceFormatter.formatPrice(this.activity_cos_fee)}"
                }
                // The span starts at index 4, the space after the four-character label, so it
                // covers the percentage, e.g. " 20%" in "公开佣金 20%".
                binding.tvMaterialCommissionRate.text = ratioText.textSizeSpan(4..ratioText.length, 1)
                binding.tvMaterialCommissionRate.text = ratioText.textStyleSpan(4..ratioText.length, 1)
                // Index 2 starts at the ¥ after "赚 ", so the amount with its sign is sized at 14sp
                // converted to pixels.
                binding.tvMaterialCommission.text = feeText.textSizeSpan(2..feeText.length, 14f.spToPx().toInt())
                binding.tvMaterialCommission.text = feeText.textStyleSpan(2..feeText.length, 1)
            }

            // The video cover loads for every permission value, with corner radius 8.
            ImageLoader.loadRoundedImage(binding.ivMaterialVideo, this.video_cover_url, 8f, false)
            //图片和视频个数
            var text = ""
            // The counts join with no separator, e.g. 2 videos and 3 photos give "2个视频3张图片". When
            // both are zero the text is empty.
            if (this.video_count > 0){
                text += "${this.video_count}个视频"
            }
            if (this.photo_count > 0){
                text += "${this.photo_count}张图片"
            }
            binding.tvMaterialPublishCount.text = text

            // Permission 1 shows no date. Other values turn download_start_time_stamp from seconds
            // into milliseconds and format it as MM-dd followed by 发布.
            if (this.download_permission == 1) {
                binding.tvMaterialPublishTime.text = ""
            } else {
                binding.tvMaterialPublishTime.text =
                    DateUtils.formatTimestamp(this.download_start_time_stamp * 1000, "MM-dd") + "发布"
            }

            // Values 1 and 4 show the subscribe panel; 2 and 3 show the download panel. Any other
            // value leaves both panels as the previous bind left them.
            when (this.download_permission) {
                1, 4 -> {
                    binding.rlMaterialSubscribe.visibility = View.VISIBLE
                    binding.rlMaterialDownload.visibility = View.GONE

                    if (this.app_subscribe_status == 1) {
                        binding.tvMaterialSubscribe.text = "已订阅"
                    } else {
                        binding.tvMaterialSubscribe.text = "订阅"
                    }


                    //倒计时文字
                    val now = this.download_start_time_stamp - DateUtils.getNowSeconds()
                    // now is the number of seconds until downloading opens. If it is zero or
                    // negative, no timer starts, the subscribe panel stays and the timer text is
                    // not reset here.
                    if (now > 0){
                        // Seconds left become milliseconds for the timer, ticking once a second;
                        // the views it updates belong to this holder, so the countdown is cancelled
                        // when the holder is bound again.
                        val countDownTimer = object : CountDownTimer(now * DateUtils.MILLIS_PER_SECOND, DateUtils.MILLIS_PER_SECOND) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Hours do not wrap at 24, e.g. 90,061,000 ms left gives 25 h, 1
                                // min, 1 s, shown as 25:01:01.
                                val hour = millisUntilFinished / DateUtils.MILLIS_PER_HOUR
                                val min = (millisUntilFinished / DateUtils.MILLIS_PER_MINUTE) % 60
                                val second = (millisUntilFinished / DateUtils.MILLIS_PER_SECOND) % 60
                                // Each part is padded to two digits, so 5 becomes "05"; hours of
                                // 100 or more show three digits.
                                val hourStr = if (hour < 10) "0$hour" else "$hour"
                                val minStr = if (min < 10) "0$min" else "$min"
                                val secondStr = if (second < 10) "0$second" else "$second"
                                binding.tvMaterialTimer.text = "$hourStr:$minStr:$secondStr"
                            }

                            // At zero the row switches to the download panel in place, without a
                            // rebind, so the avatars and count text are not filled for this item.
                            override fun onFinish() {
                                binding.rlMaterialSubscribe.visibility = View.GONE
                                binding.rlMaterialDownload.visibility = View.VISIBLE
                                LogUtils.d("视频倒计时结束")
                            }
                        }.start()
                        // Keyed by material id so cancelAllTimers can reach every timer started; a
                        // later bind of the same id cancels and replaces the stored entry.
                        binding.tvMaterialTimer.tag = countDownTimer
                        countDownTimers[this.material_id]?.cancel()
                        countDownTimers.put(this.material_id, countDownTimer)
                    }

                }

                2 -> {
                    binding.rlMaterialSubscribe.visibility = View.GONE
                    binding.rlMaterialDownload.visibility = View.VISIBLE

                    this.lingqu_authors?.forEach {
                        ImageLoader.loadRoundedImage(binding.ivMaterialVideo, this.video_cover_url, 8f, false)
                    }

                    // All three avatar slots and the count are cleared first, so a recycled row
                    // never shows another item's downloaders.
                    binding.ivMaterialAvatar1.setImageDrawable(null)
                    binding.ivMaterialAvatar2.setImageDrawable(null)
                    binding.ivMaterialAvatar3.setImageDrawable(null)
                    binding.tvMaterialAvatarCount.text = ""
                    // Only indices 0 to 2 get an image. The count text uses lingqu_author_count,
                    // not the list size: a count of 7 with 3 authors shows three avatars and
                    // "7个达人已下载".
                    if (this.lingqu_author_count > 0){
                        if (this.lingqu_authors != null) {
                            for (i in this.lingqu_authors!!.indices) {
                                when (i) {
                                    0 -> ImageLoader.loadImage(binding.ivMaterialAvatar1, this.lingqu_authors!![i].avatar, true)
                                    1 -> ImageLoader.loadImage(binding.ivMaterialAvatar2, this.lingqu_authors!![i].avatar, true)
                                    2 -> ImageLoader.loadImage(binding.ivMaterialAvatar3, this.lingqu_authors!![i].avatar, true)
                                    else -> {}
                                }
                            }
                        }
                        binding.tvMaterialAvatarCount.text = this.lingqu_author_count.toString() + "个达人已下载"
                    }

                }

                // Same avatar and count handling as permission 2.
                3 -> {
                    binding.rlMaterialSubscribe.visibility = View.GONE
                    binding.rlMaterialDownload.visibility = View.VISIBLE

                    binding.ivMaterialAvatar1.setImageDrawable(null)
                    binding.ivMaterialAvatar2.setImageDrawable(null)
                    binding.ivMaterialAvatar3.setImageDrawable(null)
                    binding.tvMaterialAvatarCount.text = ""
                    if (this.lingqu_author_count > 0){
                        if (this.lingqu_authors != null) {
                            for (i in this.lingqu_authors!!.indices) {
                                when (i) {
                                    0 -> ImageLoader.loadImage(binding.ivMaterialAvatar1, this.lingqu_authors!![i].avatar, true)
                                    1 -> ImageLoader.loadImage(binding.ivMaterialAvatar2, this.lingqu_authors!![i].avatar, true)
                                    2 -> ImageLoader.loadImage(binding.ivMaterialAvatar3, this.lingqu_authors!![i].avatar, true)
                                    else -> {}
                                }
                            }
                        }
                        binding.tvMaterialAvatarCount.text = this.lingqu_author_count.toString() + "个达人已下载"
                    }

                }
            }

            // The top spacer is visible only on the first row.
            if (position == 0) {
                binding.viewMaterialTop.visibility = View.VISIBLE
            } else {
                binding.viewMaterialTop.visibility = View.GONE
            }


            // Listeners are set again on every bind, so each click reports the bean from the
            // latest bind of this holder.
            binding.ivMaterialVideo.run {
                setOnSingleClickListener {
                    actionListener?.invoke(bean)
                }
            }

            binding.tvMaterialSubscribe.run {
                setOnSingleClickListener {
                    actionListener?.invoke(bean)
                }
            }

            binding.tvRouter.run {
                setOnSingleClickListener {
                    routerClickListener?.invoke(bean)
                }
            }

            binding.ivMaterialDownload.run {
                setOnSingleClickListener {
                    actionListener?.invoke(bean)
                }
            }

            binding.clMaterialProduct.run {
                setOnSingleClickListener {
                    productClickListener?.invoke(bean)
                }
            }
        }
    }


    /**
     * Calls cancel on every stored timer, including ones already finished or replaced, and leaves
     * the entries in place. An empty array returns at once.
     */
    fun cancelAllTimers() {
        if (countDownTimers.size() == 0) return

        // Iterating by index with keyAt is valid because cancel does not change the array during
        // the loop.
        for (index in 0 until countDownTimers.size()) {
            val key = countDownTimers.keyAt(index)
            val countDownTimer: CountDownTimer? = countDownTimers[key]
            countDownTimer?.cancel()
        }
    }

}
