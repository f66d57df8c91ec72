/*
 * Shows a bottom-sheet dialog with a range calendar and four quick-range chips, and passes the
 * chosen start and end dates to callback as formatted strings. initData stores today's date and
 * anchorDay, limits the calendar to the span from January 1 of last year through today, and
 * applies any preset from setDateRange. Chip taps go through selectQuickRange, which restyles the
 * chips and sets a calendar range. Range-select events enable confirm only while a range exists;
 * confirm then formats both ends of the calendar's range, invokes callback and dismisses.
 */
package com.selvarel.chanxuan.module.follow.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogReportCalendarBinding
import com.selvarel.chanxuan.utils.getScreenHeight
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class ReportCalendarDialog :
    BaseDialogFragment<DialogReportCalendarBinding>(DialogReportCalendarBinding::inflate),
    CalendarView.OnCalendarRangeSelectListener {

    /**
     * Today's date with a 1-based month (Calendar.MONTH plus one), filled by initData; options 0
     * and 2 of selectQuickRange use it as the range end, so it is 0 until initData has run.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    /**
     * Gets the formatted start and end dates on confirm; when null, confirm only dismisses.
     */
    var callback: ((String, String) -> Unit)? = null
    /**
     * Day offset from DateUtils.getWeekDay, set in initData; option 2 starts at offset anchorDay -
     * 1 and option 3 spans offsets anchorDay + 6 down to anchorDay.
     */
    var anchorDay = 1
    var startDate: String = ""
    var endDate: String = ""

    /**
     * Stores a preset that initData applies only if set before it runs; initData splits each
     * string on '-' into three integer parts, so a value with fewer parts or non-numeric parts
     * throws there.
     */
    fun setDateRange(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * Resets all four chips to the unselected background and text colour, then highlights the chip
     * for option and selects its range on the calendar; an option outside 0 to 3 leaves every chip
     * unselected and the calendar unchanged. Each formatDayOffset result is split on '-' into
     * year, month and day.
     */
    fun selectQuickRange(option: Int) {
        binding?.apply {
            tvReportCalendarToday.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
            tvReportCalendarYesterday.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
            tvReportCalendarThisWeek.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
            tvReportCalendarLastWeek.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
            tvReportCalendarToday.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            tvReportCalendarYesterday.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            tvReportCalendarThisWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            tvReportCalendarLastWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))

            when (option) {
                0 -> {
                    tvReportCalendarToday.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
                    tvReportCalendarToday.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    // Offset 0 as start and the stored current date as end, so both ends are
                    // today.
                    val today = DateUtils.formatDayOffset(0).split("-")
                    calendarViewReport.setSelectCalendarRange(
                        today[0].toInt(),
                        today[1].toInt(),
                        today[2].toInt(),
                        selectedYear, selectedMonth, selectedDay
                    )
                }

                1 -> {
                    tvReportCalendarYesterday.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
                    tvReportCalendarYesterday.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    // The same offset, 1, is used for both ends, giving a one-day range.
                    val yesterday = DateUtils.formatDayOffset(1).split("-")
                    calendarViewReport.setSelectCalendarRange(
                        yesterday[0].toInt(),
                        yesterday[1].toInt(),
                        yesterday[2].toInt(),
                        yesterday[0].toInt(),
                        yesterday[1].toInt(),
                        yesterday[2].toInt()
                    )
                }

                2 -> {
                    tvReportCalendarThisWeek.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
                    tvReportCalendarThisWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    // Example: with anchorDay 3 the start uses offset 2 and the end is today.
                    val weekStart = DateUtils.formatDayOffset(anchorDay - 1).split("-")
                    calendarViewReport.setSelectCalendarRange(
                        weekStart[0].toInt(),
                        weekStart[1].toInt(),
                        weekStart[2].toInt(),
                        selectedYear, selectedMonth, selectedDay
                    )
                }

                3 -> {
                    tvReportCalendarLastWeek.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
                    tvReportCalendarLastWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    // The larger offset is the start: with anchorDay 3 the range runs from offset
                    // 9 to offset 3, seven offsets in all.
                    val start = DateUtils.formatDayOffset(anchorDay + 6).split("-")
                    val end = DateUtils.formatDayOffset(anchorDay).split("-")
                    calendarViewReport.setSelectCalendarRange(
                        start[0].toInt(),
                        start[1].toInt(),
                        start[2].toInt(),
                        end[0].toInt(),
                        end[1].toInt(),
                        end[2].toInt()
                    )
                }
            }

        }
    }

    /**
     * Maps the four chips to options 0 to 3 and registers this dialog as the calendar's range
     * listener, which lets onCalendarRangeSelect toggle confirm.
     */
    override fun initAction() {
        binding?.apply {
            ivReportCalendarClose.setOnClickListener { dismiss() }
            tvReportCalendarToday.setOnClickListener { selectQuickRange(0) }
            tvReportCalendarYesterday.setOnClickListener { selectQuickRange(1) }
            tvReportCalendarThisWeek.setOnClickListener { selectQuickRange(2) }
            tvReportCalendarLastWeek.setOnClickListener { selectQuickRange(3) }
            tvReportCalendarConfirm.setOnClickListener {
                val selectedDates = this.calendarViewReport.selectCalendarRange
                // Assumes the range is non-empty. first() throws on an empty list, and onCalendarRangeSelect keeps the
                // button disabled while nothing is selected.
                startDate = DateUtils.formatDate(java.util.Date(selectedDates.first().timeInMillis))
                endDate = DateUtils.formatDate(java.util.Date(selectedDates.last().timeInMillis))
                callback?.invoke(startDate, endDate)
                dismiss()
            }
            calendarViewReport.setOnCalendarRangeSelectListener(this@ReportCalendarDialog)
        }
    }

    override fun initData() {
        val calendar = java.util.Calendar.getInstance()
        selectedYear = calendar.get(java.util.Calendar.YEAR)
        selectedMonth = calendar.get(java.util.Calendar.MONTH) + 1
        selectedDay = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        anchorDay = DateUtils.getWeekDay()

        binding?.let {
            // Selectable span runs from January 1 of the previous year through today, so for year
            // Y it starts at Y - 1, 1, 1.
            it.calendarViewReport.setRange(
                selectedYear - 1, 1, 1,
                selectedYear, selectedMonth, selectedDay
            )
            // Limits a selected range to between 1 and 30 days.
            it.calendarViewReport.setSelectRange(1, 30)
            // A preset is applied only when both ends are non-empty; otherwise nothing is
            // preselected.
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                val start = startDate.split("-")
                val end = endDate.split("-")
                binding?.calendarViewReport?.setSelectCalendarRange(
                    start[0].toInt(), start[1].toInt(), start[2].toInt(),
                    end[0].toInt(), end[1].toInt(), end[2].toInt()
                )
            }
            it.calendarViewReport.scrollToCurrent()
        }
    }

    override fun initObserver() {
    }

    override fun onSelectOutOfRange(calendar: Calendar?, isEnd: Boolean) {

    }

    /**
     * Runs on each range-select event; confirm is enabled only while selectCalendarRange is
     * non-empty, which the confirm handler relies on.
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        binding?.let {
            val selectedDates = it.calendarViewReport.selectCalendarRange
            it.tvReportCalendarConfirm.isEnabled = selectedDates.size > 0
        }
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

    }

    /**
     * Docks the window at the bottom, full width, at three fifths of the screen height by integer
     * math: 2000 px gives 1200 px.
     */
    override fun initView() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getScreenHeight() * 3 / 5)
        }
    }

}
