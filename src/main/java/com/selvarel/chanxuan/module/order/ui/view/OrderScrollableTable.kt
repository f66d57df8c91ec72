/*
 * Shows a list of orders as a horizontally scrollable table whose visible columns and their order
 * come from a list of TableColumn objects. Callers set the columns and then hand over order data
 * with setData or appendData. Both paths build rows through createRow, which asks createCell for
 * one view per selected column, and createCell gets each cell's text from getCellText. The column
 * list and the order list are shared state that every rebuild reads. Columns must therefore be
 * set, with at least one entry, before any data arrives. Taps are not handled here; they are
 * passed on through four optional callback properties that the host sets.
 */
package com.selvarel.chanxuan.module.order.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.net.bean.TableColumn
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.systemDpIntToPx
import kotlin.jvm.JvmOverloads
import app.text.PriceFormatter.commaUtil
import app.text.PriceFormatter.f1Util
import app.text.PriceFormatter.f2Util
import com.selvarel.chanxuan.utils.glide.load
import com.selvarel.chanxuan.utils.glide.loadImage

class OrderScrollableTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The single child of this scroll view; the header row and every data row are added to it in
     * display order.
     */
    private val table = TableLayout(context)
    /**
     * The full column list, including unselected columns; only entries with isSelected true
     * produce header or data cells.
     */
    private var columns: List<TableColumn> = emptyList()
    /**
     * A private copy of the orders currently shown, used both to rebuild rows in refreshTable and
     * to continue row indexes in appendData.
     */
    private val orders = mutableListOf<OrderResponse>()

    /**
     * Receives the first column's title and the tapped order, and is only wired when the first
     * column is clickable.
     */
    private var onItemClickListener: ((String, OrderResponse) -> Unit)? = null
    /**
     * Receives the order's msg_type, snapshot_id and activity_cos_ratio when a commission cell is
     * tapped for a msg_type of 1 to 6 with a non-empty cx_activity_url.
     */
    private var commissionRateClickListener: ((Int, String, String) -> Unit)? = null
    /**
     * Receives the order's snapshot_id when a commission cell is tapped for a msg_type of 1 to 6
     * with an empty cx_activity_url.
     */
    private var commissionRateStatusClickListener: ((String) -> Unit)? = null
    /**
     * Receives the whole order when a commission cell is tapped for any other msg_type and
     * cx_activity_url is non-empty.
     */
    private var commissionRateActivityClickListener: ((OrderResponse) -> Unit)? = null

    fun setOnItemClickListener(listener: (String, OrderResponse) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnCommissionRateClickListener(listener: (Int, String, String) -> Unit) {
        commissionRateClickListener = listener
    }

    fun setOnCommissionRateStatusClickListener(listener: (String) -> Unit) {
        commissionRateStatusClickListener = listener
    }

    fun setOnCommissionRateActivityClickListener(listener: (OrderResponse) -> Unit) {
        commissionRateActivityClickListener = listener
    }

    init {
        // 滚动视图只允许一个子view，这里添加一个TableLayout
        addView(table)
    }

    /**
     * 设置表格列
     */
    fun setColumns(columns: List<TableColumn>, shouldRefresh: Boolean = true) {
        // Passing shouldRefresh as false lets a caller swap columns and then call setData, so the
        // table is rebuilt once rather than twice.
        this.columns = columns
        if (shouldRefresh) {
            refreshTable()
        }
    }

    /**
     * 设置表格数据
     */
    fun setData(orderData: List<OrderResponse>) {
        // The existing contents are replaced rather than merged, so repeated calls do not pile up
        // rows before the full rebuild below.
        orders.clear()
        orders.addAll(orderData)
        refreshTable()
    }

    /**
     * 追加表格数据（用于分页）
     */
    fun appendData(moreData: List<OrderResponse>) {
        if (moreData.isEmpty()) return

        // Continuing from the current count keeps the row striping unbroken. With 20 rows already
        // shown, the first appended order gets index 20 and a white background, just as it would
        // after a full refresh.
        val startPosition = orders.size // 计算新数据的起始索引

        // Rows are built with the current columns and added after the existing ones. The header is
        // not rebuilt, so appending assumes the columns have not changed since the last refresh.
        val newRows = moreData.mapIndexed { index, orderData ->
            createRow(orderData, startPosition + index) // 总索引 = 起始位置 + 当前项索引
        }

        orders.addAll(moreData)

        // Only the new rows are attached, which avoids the cost of rebuilding the whole table on
        // every page load.
        newRows.forEach { table.addView(it) }
    }

    /**
     * 清空表格数据
     */
    fun clearData() {
        // Only the stored orders are emptied. The table is redrawn from this list the next time
        // refreshTable runs.
        orders.clear()
    }

    /**
     * 刷新表格
     */
    fun refreshTable() {
        // Every header and data view is discarded and recreated, so the cost grows with the number
        // of orders times the number of selected columns.
        table.removeAllViews()

        // 创建表头行
        val headerRow = TableRow(context).apply {
            setBackgroundColor(context.getColor(R.color.color_F2F3F5)) // 表头背景
        }

        // 添加表头单元格
        columns.forEachIndexed { index, column ->
            if (column.isSelected) {
                // The index passed on is the position in the full column list, so an unselected
                // first column means no header cell gets the start alignment.
                headerRow.addView(createHeaderCell(index, column))
            }
        }
        // The header is added first so it sits at row 0, above the data rows added in order below.
        table.addView(headerRow)

        // 添加数据行
        orders.forEachIndexed { index, orderData ->
            table.addView(createRow(orderData, index))
        }
    }

    /**
     * 创建表头单元格样式
     */
    fun createHeaderCell(columnIndex: Int, column: TableColumn): TextView {
        // The cell width comes from column.width, and createCell uses the same value for plain
        // text cells so that header and data line up.
        return TextView(context).apply {
            text = column.title
            layoutParams = TableRow.LayoutParams(column.width, WRAP_CONTENT)
            setTextColor(context.getColor(R.color.color_666666))
            textSize = 12f
            // 第一列左对齐，其他列居中
            gravity = if (columnIndex == 0) Gravity.START else android.view.Gravity.CENTER
            // 上下左右填充
            setPadding(24.systemDpIntToPx(), 12.systemDpIntToPx(), 24.systemDpIntToPx(), 12.systemDpIntToPx())
            setBackgroundColor(context.getColor(R.color.color_F2F3F5))
        }
    }

    /**
     * 创建数据行
     */
    fun createRow(orderData: OrderResponse, index: Int): TableRow {
        // The row index decides the striping: an even index gets a white background and an odd
        // index gets color_F7F8FA.
        return TableRow(context).apply {
            // Throws NoSuchElementException when columns is empty, so setColumns must supply at
            // least one column before any rows are built. Only the first (name) column's
            // isClickable decides whether the whole row is clickable, and that column's title is
            // what the listener receives.
            if (columns.first().isClickable) {
                isClickable = true
                isFocusable = true
                setOnClickListener {
                    onItemClickListener?.invoke(columns.first().title, orderData)
                }
            }
            // 添加背景色交替效果
            background = StateListDrawable().apply {
                // The empty state array matches every state, so the stripe colour is shown whether
                // or not the row is pressed.
                addState(
                    intArrayOf(),
                    ColorDrawable(
                        if (index % 2 == 0) context.getColor(R.color.white)
                        else context.getColor(R.color.color_F7F8FA)
                    )
                )
            }

            // 添加数据单元格
            columns.forEach { column ->
                if (column.isSelected) {
                    // Cells are added in column-list order and unselected columns are skipped,
                    // mirroring how refreshTable builds the header.
                    addView(createCell(orderData, column, index))
                }
            }
        }
    }

    /**
     * 创建数据单元格样式
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createCell(orderData: OrderResponse, column: TableColumn, index: Int): View {
        // Cell layout is chosen by column: flow_point and commission_rate have their own layouts,
        // any column with a non-empty imgId gets an icon plus text, and all others fall back to a
        // single TextView.
        if (column.id == "flow_point") {
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER // 整体居中
                minimumHeight = 48.systemDpIntToPx()
                setPadding(16.systemDpIntToPx(), 8.systemDpIntToPx(), 16.systemDpIntToPx(), 8.systemDpIntToPx())

                // The dot is added only when flow_point is not null. An unrecognised value still
                // gets the refund-coloured dot while its text shows "-".
                if (orderData.flow_point != null) {
                    // 创建小圆点
                    val dotView = View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(6.systemDpIntToPx(), 6.systemDpIntToPx()).apply {
                            marginEnd = 4.systemDpIntToPx() // 与文字的间距
                        }
                        background = context.getDrawable(
                            when (orderData.flow_point) {
                                "PAY_SUCC" -> R.drawable.shape_circle_pay_succ
                                "REFUND" -> R.drawable.shape_circle_refund
                                "SETTLE" -> R.drawable.shape_circle_settle
                                "CONFIRM" -> R.drawable.shape_circle_confirm
                                else -> R.drawable.shape_circle_refund
                            }
                        )
                    }
                    addView(dotView)
                }

                // 创建文本 TextView
                val textView = TextView(context).apply {
                    text = getCellText(orderData, column)
                    gravity = Gravity.CENTER
                    setTextColor(context.getColor(R.color.color_333333))
                    textSize = 12f
                }
                addView(textView)
            }
        } else if (column.id == "commission_rate") {
            //佣金
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER // 整体居中
                minimumHeight = 48.systemDpIntToPx()
                setPadding(16.systemDpIntToPx(), 8.systemDpIntToPx(), 16.systemDpIntToPx(), 8.systemDpIntToPx())

                // 添加文本
                TextView(context).apply {
                    text = getCellText(orderData, column)
                    gravity = Gravity.CENTER
                    setTextColor(context.getColor(R.color.color_333333))
                    textSize = 12f
                }.also { addView(it) }

                // 图标
                if (listOf(1, 2, 3, 4, 5, 6).contains(orderData.msg_type)) {
                    ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(16.systemDpIntToPx(),16.systemDpIntToPx()).apply {
                            marginStart = 4.systemDpIntToPx()
                        }
                        setImageResource(when (orderData.msg_type) {
                            1 -> R.drawable.ic_order_window_status1
                            2 -> R.drawable.ic_order_window_status2
                            else -> R.drawable.ic_order_window_status3
                        })

                        // ImageView has no addView, so this call goes to the enclosing
                        // LinearLayout and `this` is the ImageView itself.
                        addView(this)
                    }
                }

                // 箭头
                if (!orderData.cx_activity_url.isNullOrEmpty()) {
                    ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = 4.systemDpIntToPx()
                        }
                        setImageResource(R.drawable.ic_arrow_up)
                        addView(this)
                    }

                    // 文本+箭头
                    // 添加佣金比例文本
                    TextView(context).apply {
                        text = orderData.activity_cos_ratio + "%"
                        gravity = Gravity.CENTER
                        setTextColor(context.getColor(R.color.colorPrimary))
                        textSize = 12f

                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = 4.systemDpIntToPx()  // 与箭头之间的间距
                        }
                    }.also { addView(it) }

                }

                // 在创建佣金比例单元格时添加点击事件
                setOnClickListener {
                    // Branches are checked in order, so a msg_type of 1 to 6 always takes the
                    // first branch, and the activity listener is reached only for other types that
                    // have a URL.
                    when {
                        listOf(1, 2, 3, 4, 5, 6).contains(orderData.msg_type) -> {
                            if (orderData.cx_activity_url.isNullOrEmpty()) {
                                // 当 url 为空时，执行第二个回调
                                commissionRateStatusClickListener?.invoke( orderData.snapshot_id )
                            }else{
                                commissionRateClickListener?.invoke(
                                    orderData.msg_type,
                                    orderData.snapshot_id,
                                    orderData.activity_cos_ratio
                                )
                            }
                        }
                        // 只有url不为空才执行
                        !orderData.cx_activity_url.isNullOrEmpty() -> {
                            commissionRateActivityClickListener?.invoke( orderData )
                        }
                        else -> {
                            // 不做任何操作
                        }
                    }
                }
            }
        } else if (column.imgId.length > 0) {
            // This layout handles any column whose imgId is set, such as product_img or
            // shop_avatar, whatever its column id is.
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                minimumHeight = 48.systemDpIntToPx()
                setPadding(16.systemDpIntToPx(), 8.systemDpIntToPx(), 16.systemDpIntToPx(), 8.systemDpIntToPx())

                // 添加图标
                val iconView = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        20.systemDpIntToPx(), // 图标宽度
                        20.systemDpIntToPx()  // 图标高度
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }

                // 使用post在布局完成后再加载图片
                post {
                    // The load is deferred with post, which runs it after the cell is attached and
                    // laid out. The image loader then sees the view's final 20dp size.
                    loadColumnImage(column, iconView, orderData)
                }
                addView(iconView)

                // 添加间距
                val spaceView = Space(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        8.systemDpIntToPx(),
                        1.systemDpIntToPx()
                    )
                }
                addView(spaceView)

                // 添加文本，手动处理TextView的省略号
                val textView = TextView(context).apply {
                    val cellText = getCellText(orderData, column)

                    setTextColor(context.getColor(R.color.color_333333))
                    textSize = 12f
                    maxLines = 1         // 限制为一行
                    ellipsize = TextUtils.TruncateAt.END   // 超出部分显示省略号

                    // The text width is fixed at 160dp here instead of using column.width, and
                    // ellipsizeText below trims against that same width.
                    val maxWidth = 160.systemDpIntToPx()
                    layoutParams = LinearLayout.LayoutParams(
                        maxWidth,  // 固定宽度
                        WRAP_CONTENT
                    )
                    // 在post中处理省略号文本
                    post {
                        // The trimming is posted because the text is only measured with the
                        // TextView's own paint once the view exists; the text is unset until this
                        // runs.
                        ellipsizeText(this, maxWidth, cellText)
                    }
                }
                addView(textView)
            }
        } else {
            // This is the fallback for columns without a special layout: one centred line, sized
            // by column.width and cut off at the end.
            return TextView(context).apply {
                text = getCellText(orderData, column)
                layoutParams = TableRow.LayoutParams(
                    column.width,  // 设置列的宽度
                    WRAP_CONTENT   // 自动适应内容
                )
                setTextColor(context.getColor(R.color.color_333333))
                textSize = 12f
                maxLines = 1         // 限制为一行
                ellipsize = TextUtils.TruncateAt.END   // 超出部分显示省略号
                gravity = Gravity.CENTER // 所有文本居中
                setPadding(16.systemDpIntToPx(), 8.systemDpIntToPx(), 16.systemDpIntToPx(), 8.systemDpIntToPx())
                minimumHeight = 48.systemDpIntToPx()
            }
        }
    }

    /**
     * 根据实际宽度处理省略号文本
     */
    private fun ellipsizeText(textView: TextView, maxWidth: Int, originalText: String) {
        // The text is measured with the TextView's own paint so the result matches what will be
        // drawn at the current text size.
        val paint = textView.paint
        val ellipsis = "..."
        val ellipsisWidth = paint.measureText(ellipsis)
        // This leaves room for the dots. For example, with maxWidth 480px and "..." measuring
        // 24px, at most 456px of the original text is kept.
        val maxTextWidth = maxWidth - ellipsisWidth

        var displayText = originalText
        // The test is against the full maxWidth. Text measuring between maxTextWidth and maxWidth,
        // such as 470px in the example above, is kept whole without dots.
        if (paint.measureText(originalText) > maxWidth) {
            // 如果文本超过最大宽度，则截断并添加省略号
            val count = paint.breakText(originalText, true, maxTextWidth, null)
            displayText = originalText.substring(0, count) + ellipsis
        }

        textView.text = displayText
    }

    /**
     * 获取单元格文本
     */
    @SuppressLint("DefaultLocale")
    fun getCellText(orderData: OrderResponse, column: TableColumn): String {
        // Each column id maps to one field of the order. Numeric fields go through f1Util, f2Util
        // or commaUtil, and an unknown id gives "-".
        return when (column.id) {
            "order_id" -> orderData.order_id
            "product_name" -> orderData.product_name
            "product_price" -> orderData.product_price.f2Util()
            "flow_point" -> {
                when (orderData.flow_point) {
                    "PAY_SUCC" -> "支付完成"
                    "REFUND" -> "退款退货"
                    "SETTLE" -> "已结算"
                    "CONFIRM" -> "确认收货"
                    else -> "-"
                }
            }
            "amount_per_customer" -> {
                orderData.amount_per_customer.f2Util()
            }
            "product_id" -> orderData.product_id
            "refund_ratio" -> orderData.refund_ratio.f1Util()
            "commission_rate" -> orderData.commission_rate.f1Util()
            "total_pay_amount_ratio" -> orderData.total_pay_amount_ratio.f1Util()
            "estimated_total_commission" -> orderData.estimated_total_commission.f2Util()
            "dy_remark" -> orderData.dy_remark
            "real_commission" -> orderData.real_commission.f2Util()
            "shop_name" -> orderData.shop_name
            "pay_goods_amount" -> orderData.pay_goods_amount.f2Util()
            "author_id" -> orderData.author_id
            "author_account" -> {
                // A deleted author keeps the account name, with two spaces and the 已删除 marker
                // after it.
                if (orderData.author_delete_type == 1) {
                    "${orderData.author_account}  已删除"
                }else{
                    orderData.author_account
                }
            }
            "media_type" -> {
                // A null media_type shows "-"; otherwise the value is shown with 出单 appended.
                if (orderData.media_type == null){
                    "-"
                }else{
                    "${orderData.media_type}出单"
                }
            }
            "key" -> {
                // The key field is passed to DateUtils.reformatDate with the patterns "MM-dd" and
                // "yyyyMMdd" to produce a short date.
                DateUtils.reformatDate(orderData.key, "MM-dd","yyyyMMdd")
            }
            "name" -> {
                // A member with member_delete_type 1 keeps the name, with two spaces and the 已离组
                // marker after it.
                if (orderData.member_delete_type == 1) {
                    "${orderData.name}  已离组"
                }else{
                    orderData.name
                }
            }
            "total_pay_amount" -> orderData.total_pay_amount.f2Util()
            "order_cnt" -> orderData.order_cnt.commaUtil()
            "refund_order_cnt" -> orderData.refund_order_cnt.commaUtil()
            "efc_order_cnt" -> orderData.efc_order_cnt.toString().commaUtil()
            "pay_success_time" -> {
                // pay_success_time holds seconds; multiplying by 1000 gives the milliseconds
                // DateUtils.formatMillis expects, so 1700000000 becomes 1700000000000.
                val realTime = orderData.pay_success_time.toLong() * 1000
                // The timestamp is shown with full date and seconds, unlike the short MM-dd form
                // used for the key column.
                DateUtils.formatMillis(realTime, "yyyy-MM-dd HH:mm:ss")
            }
            "efc_total_pay_amount" -> orderData.efc_total_pay_amount.f2Util()
            "efc_estimated_total_commission" -> orderData.efc_estimated_total_commission.f2Util()
            "refund_amount" -> orderData.refund_amount.f2Util()
            "refund_commission" -> orderData.refund_commission.f2Util()
            "efc_estimated_commission" -> orderData.efc_estimated_commission.f2Util()
            "cos_ratio" -> orderData.cos_ratio.f1Util()
            else -> "-"
        }.takeIf { !it.isNullOrEmpty() } ?: "-"
    }

    private fun loadColumnImage(column: TableColumn, iconView: ImageView, orderData: OrderResponse) {
        // Only four imgId values load anything. Any other non-empty imgId leaves the 20dp icon
        // blank while the text still shows.
        when (column.imgId) {
            "product_img" -> iconView.load(orderData.product_img, 2f)
            "shop_avatar" -> iconView.loadImage(orderData.shop_avatar)
            "author_avatar" -> iconView.loadImage(orderData.author_avatar)
            "cover" -> iconView.loadImage(orderData.cover)
        }
    }

    /**
     * All columns are counted here, selected or not, so this can be larger than the number of
     * cells in a row.
     */
    fun getColumnsCount(): Int {
        return columns.size
    }
}
