/*
 * Shows a bottom-anchored calendar dialog where the user picks a day range and gets back formatted
 * start and end strings through rangeListener. Callers may preset a range with setDateRange or ask
 * for a cleared calendar with setClearSelection; both only take effect when initData runs.
 * initView sizes the window, initAction wires the close and confirm buttons and registers this
 * dialog as the calendar's range listener, and initData sets the selectable bounds and applies the
 * preset or the clear. Confirm starts disabled after a clear and is re-enabled by
 * onCalendarRangeSelect once a selection exists.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogOrderCalendarBinding
import com.selvarel.chanxuan.utils.getScreenHeight
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Date

//可选日期范围的天数
internal const val ORDER_TIME_INTERVAL_DAY = 90

/**
 * Listens for range selection; only the end-of-range callback onCalendarRangeSelect does anything, and it enables the
 * confirm button.
 */
class OrderCalendarDialog : BaseDialogFragment<DialogOrderCalendarBinding>(
    DialogOrderCalendarBinding::inflate
), CalendarView.OnCalendarRangeSelectListener {

    //时间选择回调
    var rangeListener: ((String, String) -> Unit)? = null

    /**
     * Lower bound passed to setSelectRange; the upper bound there is 100 days.
     */
    private var minSelectDays = 1

    //起始时间
    private var startDate = ""

    //结束时间
    private var endDate = ""

    //清除已经选择日期
    private var clearSelection = false

    /**
     * Both strings must be dash-separated numeric "year-month-day" parts, because initData splits
     * them on "-" and calls toInt; the range is preselected only when both are non-empty.
     */
    fun setDateRange(
        startDate: String,
        endDate: String,
    ) {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun initView() {
        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.run {
                gravity = Gravity.BOTTOM
            }
            // Full width and three-fifths of the screen height, e.g. a 2000 px tall screen gives
            // 1200 px.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (getScreenHeight(context) * 3) / 5
            )
        }
    }

    override fun initAction() {
        binding?.run {
            ivOrderCalendarClose.setOnClickListener { dismiss() }
            tvOrderCalendarConfirm.setOnClickListener {
                //选择的时候开始和结束日期
                val result = calendarViewOrder.getSelectCalendarRange()
                // Assumes the range is non-empty; first() throws on an empty list, which is why
                // confirm stays disabled until onCalendarRangeSelect sees a selection.
                startDate = DateUtils.formatDate(Date(result.first().timeInMillis))
                // Writing back into startDate and endDate lets a later showing of this same
                // instance preselect the range just confirmed.
                endDate = DateUtils.formatDate(Date(result.last().timeInMillis))
                //选择范围回调
                rangeListener?.invoke(startDate, endDate)
                // Resets a pending clear so the confirmed range is restored rather than wiped the
                // next time initData runs.
                clearSelection = false
                dismiss()
            }
            calendarViewOrder.setOnCalendarRangeSelectListener(this@OrderCalendarDialog)
        }
    }

    override fun initData() {
        binding?.run {
            //开始时间
            val startDates = DateUtils.formatDayOffset(ORDER_TIME_INTERVAL_DAY).split("-")
            //结束时间
            val endDates = DateUtils.formatDayOffset(0).split("-")
            // The bounds come from DateUtils.formatDayOffset for ORDER_TIME_INTERVAL_DAY and for
            // 0; a part that is not numeric throws NumberFormatException, and fewer than three
            // parts throws an index error.
            calendarViewOrder.setRange(
                startDates[0].toInt(), //开始年
                startDates[1].toInt(), //开始月
                startDates[2].toInt(), //开始日
                endDates[0].toInt(),   //结束年
                endDates[1].toInt(),   //结束月
                endDates[2].toInt()    //结束日
            )
            calendarViewOrder.setSelectRange(minSelectDays, 100)

            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                val listStart = startDate.split("-")
                val listEnd = endDate.split("-")
                // Preselection runs before the clear check below, so a requested clear still wins
                // over a preset range.
                calendarViewOrder?.setSelectCalendarRange(
                    listStart[0].toInt(), //开始年
                    listStart[1].toInt(), //开始月
                    listStart[2].toInt(), //开始日
                    listEnd[0].toInt(), //结束年
                    listEnd[1].toInt(), //结束月
                    listEnd[2].toInt()  //结束日
                )
            }
            calendarViewOrder.scrollToCurrent()
            // Confirm is disabled here because the clear leaves nothing to submit; only
            // onCalendarRangeSelect turns it back on.
            if (clearSelection) {
                calendarViewOrder.clearSelectRange()
                tvOrderCalendarConfirm.setEnabled(false)
            }
        }
    }

    override fun initObserver() {}

    /**
     * Out-of-range taps are ignored with no feedback.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
    }

    /**
     * 有选中日期时才可确认
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        binding?.run {
            // isEnd is ignored; the size of the current selection alone decides the button state.
            tvOrderCalendarConfirm.isEnabled = calendarViewOrder.getSelectCalendarRange().size > 0
        }
    }

    /*
     * 清除选择的
     */
    fun setClearSelection() {
        // Only read in initData, so it must be set before the dialog's view is set up.
        clearSelection = true
    }
}
