/*
 * Shows a bottom date picker where only the dates passed to initDates can be tapped. initDates
 * stores those date strings and splits the first and last of them into year, month and day.
 * initData turns those parts into the calendar's range, then either clears the selection or
 * scrolls to the stored date. If initDates has not run first, the lateinit lists throw inside
 * initData's try, and the range is never set. Confirm reports the chosen date through
 * onDateSelected and dismisses.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogQpCalendarBinding
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showCustomToast
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class QPCalendarDialog : BaseDialogFragment<DialogQpCalendarBinding>(DialogQpCalendarBinding::inflate),
    CalendarView.OnCalendarSelectListener{

    /**
     * Empty means no preselected date; otherwise it is a dash-separated year-month-day string that
     * initData reads back.
     */
    private var selectedDate = ""
    private val allCalendarData = mutableListOf<String>()
    private lateinit var minDateList: List<String>
    private lateinit var maxDateList: List<String>

    var onDateSelected: ((String) -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    override fun initAction() {
        binding?.apply {
            ivQpCalendarClose.setOnClickListener { onCancelClick(this@QPCalendarDialog, it) }
            // The reset button clears the selection and then fires onConfirm without reporting any
            // date.
            tvQpCalendarReset.setOnClickListener { onConfirmClick(this@QPCalendarDialog, it) }
            tvQpCalendarConfirm.setOnClickListener { onDateConfirmClick(this, this@QPCalendarDialog, it) }

            // 设置日期选择监听器
            calendarQp.setOnCalendarSelectListener(this@QPCalendarDialog)

            // 设置是否允许点击的闭包函数
            calendarQp.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                // Returning true blocks the date, so null calendars and any day whose formatMillis
                // string is absent from allCalendarData cannot be tapped; a match needs both sides
                // to use the same string form.
                override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                    return calendar?.let {
                        !getAllDates(this@QPCalendarDialog).contains(DateUtils.formatMillis(it.timeInMillis))
                    } ?: true
                }

                override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

                }
            })
        }


    }

    private fun onCancelClick(dialog: QPCalendarDialog, view: View) {
        dialog.dismiss()
    }

    private fun onConfirmClick(dialog: QPCalendarDialog, view: View) {
        // 清除选择的日期
        dialog.clearSelection()
        dialog.onConfirm?.invoke()
    }

    private fun onDateConfirmClick(binding: DialogQpCalendarBinding, dialog: QPCalendarDialog, it: View?) {
        val calendar = binding.calendarQp.selectedCalendar
        // A selected calendar whose string form parses to 0 counts as nothing chosen, so a toast
        // is shown and the dialog stays open.
        if (calendar.toString().toInt() == 0) {
            showCustomToast("请选择日期")
            return
        }
        val date = DateUtils.formatMillis(calendar.timeInMillis)
        dialog.selectedDate = date
        dialog.onDateSelected?.invoke(date)
        dialog.dismiss()
    }

    override fun initData() {
        try {
            binding?.apply {
                // Each list holds year, month and day parts, so the allowed span runs from the
                // first to the last entry passed to initDates.
                calendarQp.setRange(minDateList[0].toInt(), minDateList[1].toInt(), minDateList[2].toInt(), maxDateList[0].toInt(), maxDateList[1].toInt(), maxDateList[2].toInt())
                selectedDate.takeIf { it.isEmpty() }?.let { clearSelection() } ?: run {
                    val selectedDateList = selectedDate.split("-")
                    calendarQp.scrollToCalendar(selectedDateList[0].toInt(), selectedDateList[1].toInt(), selectedDateList[2].toInt())
                }
            }
        } catch (e: Exception) {
            // Exceptions such as an unset range list or a non-numeric date part are only printed,
            // leaving the range or the scroll position unapplied.
            e.printStackTrace()
        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            // Four fifths of the screen height, e.g. a 2000 px screen gives 1600 px.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.getScreenHeight() * 4 / 5)
        }
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {

    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    private fun getAllDates(dialog: QPCalendarDialog): List<String> {
        return dialog.allCalendarData
    }

    fun clearSelection() {
        binding?.apply {
            calendarQp.clearSingleSelect()
            calendarQp.scrollToCurrent()
        }
    }

    fun initDates(allCalendarData: List<String>, selectedDate: String) {
        this.selectedDate = selectedDate
        this.allCalendarData.clear()
        this.allCalendarData.addAll(allCalendarData)
        // first() and last() throw on an empty list, and the range assumes the list runs from the
        // earliest to the latest day.
        val minDate = this.allCalendarData.first()
        val maxDate = this.allCalendarData.last()
        minDateList = minDate.split("-")
        maxDateList = maxDate.split("-")
    }
}
