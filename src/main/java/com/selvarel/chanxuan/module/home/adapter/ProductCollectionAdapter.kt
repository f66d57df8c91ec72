/*
 * Binds a list of favourited products into swipeable rows, each with a cover, price, commission
 * badges, 30-day sales, a sales chart and a selection mark. Taps are passed to the nullable
 * callback properties, which the hosting screen sets; the adapter only reads item fields and never
 * changes the list. setEditMode sets a shared flag and rebinds every row, which turns swiping and
 * the add-to-window button off or on. A stored boolean makes the first row open its swipe menu
 * once as a hint.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemProductCollectionBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.formatPrice
import com.selvarel.chanxuan.utils.formatVolume
import com.noober.background.drawable.DrawableCreator
import com.selvarel.chanxuan.utils.glide.loadRoundedRectImage

/**
 * 商品收藏adapter
 */
class ProductCollectionAdapter : BaseQuickAdapter<FavProductResponse, ProductCollectionAdapter.VH>() {
    /**
     * Inflates the row layout from the parent's context without attaching it, because RecyclerView
     * adds the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemProductCollectionBinding = ItemProductCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    //是否编辑状态
    private var editMode = false

    //内容点击事件
    var onContentClick: ((FavProductResponse) -> Unit)? = null

    //选择事件
    var onSelectClick: ((Int) -> Unit)? = null

    //复制链接
    var onCopyLinkClick: ((FavProductResponse) -> Unit)? = null

    //编辑分组
    var onEditGroupsClick: ((String) -> Unit)? = null

    //取消收藏
    var onCancelClick: ((String) -> Unit)? = null

    /**
     * Read once when the adapter is created; once the hint has run, the flag is set true both here
     * and in storage, so later binds and later adapters skip it.
     */
    private var autoExpand = DataStoreHelper.readBooleanData("is_auto_expand")  // 是否自动展示

    //新增橱窗
    var onAddWindowClick: ((String?) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: FavProductResponse?) {
        val binding = holder.binding
        if (item != null) {
            //当position = 0且尚未自动展开过时
            if (!autoExpand && position == 0) {
                // The no-argument Handler posts to the looper of the binding thread. The swipe
                // menu opens after a 200 ms delay instead of during the bind.
                val handler = android.os.Handler()
                handler.postDelayed({
                    autoExpand = true
                    binding.swipeProductCollection.smoothOpen()
                    DataStoreHelper.saveSyncBooleanData("is_auto_expand", true)
                }, 200)
            }
            //商品封面
            binding.ivProductCollection.loadRoundedRectImage(item.cover,10f)
            //商品标题
            binding.tvProductCollectionTitle.text = item.title
            //价格
            if (!AppConfig.isSensitivePrice()) {
                // With sensitive prices, the price text is not set here, so a recycled row keeps whatever
                // text it last had.
                binding.tvProductCollectionPrice.text ="¥"+item.price.formatPrice()
            }
            //收益比例
            if (item.is_jx_product) {
                //高佣
                binding.tvCollectionCommissionRate.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The rate badge and the amount badge get mirrored corner radii, so side by side
                // they form one rounded pill. In the high-commission style, the rate half is
                // filled with the primary colour and the amount half is outlined in it.
                binding.tvCollectionCommissionRate.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(2f.dpToPxFloat(), 0f, 2f.dpToPxFloat(), 0f)
                        .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build()
                binding.tvCollectionCommissionRate.text = "星橙高佣${item.cos_ratio}%"

                //佣金金额
                binding.tvCollectionCommission.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvCollectionCommission.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(0f, 2f.dpToPxFloat(), 0f, 2f.dpToPxFloat())
                        .setStrokeWidth(2f)
                        .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build()
            } else {
                //普通
                binding.tvCollectionCommissionRate.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
               // The shapes match the high-commission branch but use grey tones. Each branch sets
               // colour, background and text, so a recycled row is fully restyled whichever branch
               // runs.
               binding.tvCollectionCommissionRate.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(2f.dpToPxFloat(), 0f, 2f.dpToPxFloat(), 0f)
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_F2F3F5))
                        .build()
                binding.tvCollectionCommissionRate.text = "公开佣金${item.cos_ratio}%"

                //佣金金额
                binding.tvCollectionCommission.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                binding.tvCollectionCommission.background =
                    DrawableCreator.Builder()
                        .setCornersRadius(0f, 2f.dpToPxFloat(), 0f, 2f.dpToPxFloat())
                        .setStrokeWidth(2f)
                        .setStrokeColor(ContextCompat.getColor(context, R.color.color_F2F3F5))
                        .build()
            }
            // Set after both branches because the amount text is the same for either product type.
            binding.tvCollectionCommission.text = "赚¥${item.cos_fee}"
            //销量文案
            binding.tvProductCollectionSales.text = "30天销量 ${
                item.volumn_info.day30_volume.formatVolume()
            }"
            //是否选中
            binding.ivProductCollectionSelected.setImageResource(
                if (item.isSelected)
                    R.drawable.ic_selected
                else
                    R.drawable.ic_no_selected
            )
            // In edit mode, rows cannot be swiped open and the add-to-window button is hidden with
            // INVISIBLE. INVISIBLE keeps the button's space, so the layout does not shift between
            // modes.
            if (editMode) {
                binding.swipeProductCollection.disableSwipe()
                binding.tvCollectionAddWindow.visibility = View.INVISIBLE
            } else {
                binding.swipeProductCollection.setSwipeEnable(true)
                binding.tvCollectionAddWindow.visibility = View.VISIBLE
            }
            // The chart data is applied 100 ms after the bind, on the binding thread's looper.
            Handler().postDelayed({
                binding.lcvCollectionSales.setData(item.salesChartList)
            }, 100)
            //根据推广状态显示遮罩
            if (item.promotion_status == 2 || item.promotion_status == 0) {
                binding.ivProductCollectionMask.visibility = View.GONE
            } else {
                binding.ivProductCollectionMask.visibility = View.VISIBLE
            }
            // Each listener makes its view unclickable for 500 ms after a tap, so a quick double
            // tap reaches the callback only once. When the callback is null, the tap does nothing.
            binding.clProductCollectionContent.setOnClickListener {
                it.isClickable = false
                onContentClick?.invoke(item)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.ivProductCollectionSelected.setOnClickListener {
                it.isClickable = false
                // Passes the position captured at bind time rather than the item, so the host
                // finds the entry by index.
                onSelectClick?.invoke(position)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.llCollectionCopyLink.setOnClickListener {
                it.isClickable = false
                onCopyLinkClick?.invoke(item)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.llCollectionEditGroups.setOnClickListener {
                it.isClickable = false
                // Editing groups, cancelling the favourite and adding to a window each receive
                // only the product id.
                onEditGroupsClick?.invoke(item.product_id)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.llCollectionCancel.setOnClickListener {
                it.isClickable = false
                onCancelClick?.invoke(item.product_id)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }

            binding.tvCollectionAddWindow.setOnClickListener {
                it.isClickable = false
                onAddWindowClick?.invoke(item.product_id)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Every row is rebound so that onBindViewHolder applies the new swipe and button state to each
     * one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }
}
