/*
 * Date helpers for the app, all working in the device's default time zone: they read the current
 * time or a given value through Calendar or raw epoch millis, shift it by days or months, and
 * format or parse strings through getFormatter. Most formatting defaults to DEFAULT_PATTERN, and
 * methods chain through each other, as in isCurrentMonth using getMonthDate and formatDayOffset,
 * and formatDayOffset using getStartOfDayCalendar. Parsing methods let SimpleDateFormat's
 * ParseException reach the caller.
 */
package com.selvarel.chanxuan.base.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

internal object DateUtils {
    /**
     * Maps Calendar's Sunday=1…Saturday=7 to Monday=1…Sunday=7: Monday (2) becomes 1 and Sunday
     * (1) becomes 7.
     */
    fun getWeekDay(): Int {
        val cal = Calendar.getInstance()
        var weekDay = cal[Calendar.DAY_OF_WEEK]
        weekDay = if (weekDay != Calendar.SUNDAY) weekDay - 1 else 7
        return weekDay
    }

    const val DEFAULT_PATTERN: String = "yyyy-MM-dd"

    /**
     * True only when the range runs from the 1st of this month to today, both compared as
     * yyyy-MM-dd strings.
     */
    fun isCurrentMonth(startDate: String, endDate: String): Boolean {
        val monthStart = getMonthDate(0, false, DEFAULT_PATTERN)
        val today = formatDayOffset(0)
        return startDate == monthStart && endDate == today
    }

    /**
     * True only when the range is exactly the first through last day of the previous month.
     */
    fun isLastMonth(startDate: String, endDate: String): Boolean {
        val monthStart = getMonthDate(1, false, DEFAULT_PATTERN)
        val monthEnd = getMonthDate(1, true, DEFAULT_PATTERN)
        return startDate == monthStart && endDate == monthEnd
    }

    /**
     * 判断两个日期是否同周（周一为一周的开始）
     *
     * @param left 一个日期
     * @param right 另一个日期
     * @return 若为同周返回true，否则返回false
     */
    fun isSameWeek(left: Date?, right: Date?): Boolean {
        // Week numbers come from WEEK_OF_YEAR with Monday as first day; across a year boundary
        // they are compared only when the earlier date is in December, relying on that week being
        // numbered as the next year's week 1.
        if (left == null || right == null) {
            return false
        }
        val calendarLeft: Calendar = Calendar.getInstance()
        val calendarRight: Calendar = Calendar.getInstance()
        calendarLeft.setTime(left)
        calendarRight.setTime(right)
        calendarLeft.setFirstDayOfWeek(Calendar.MONDAY)
        calendarRight.setFirstDayOfWeek(Calendar.MONDAY)
        val yearLeft: Int = calendarLeft.get(Calendar.YEAR) - calendarRight.get(Calendar.YEAR)
        if (yearLeft == 0) {
            return calendarLeft.get(Calendar.WEEK_OF_YEAR) ==
                calendarRight.get(Calendar.WEEK_OF_YEAR)
        } else if (1 == yearLeft) {
            // 处理跨年的情况
            if (Calendar.DECEMBER == calendarRight.get(Calendar.MONTH)) {
                return calendarLeft.get(Calendar.WEEK_OF_YEAR) ==
                    calendarRight.get(Calendar.WEEK_OF_YEAR)
            } else {
                return false
            }
        } else if (-1 == yearLeft) {
            // 处理跨年的情况
            if (Calendar.DECEMBER == calendarLeft.get(Calendar.MONTH)) {
                return calendarLeft.get(Calendar.WEEK_OF_YEAR) ==
                    calendarRight.get(Calendar.WEEK_OF_YEAR)
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * 判断是否是今天
     *
     * @param day 某一天
     * @return boolean 是否是今天
     */
    fun isToday(day: String): Boolean {
        // Parses day as yyyy-MM-dd, so a malformed string throws ParseException; a match needs the
        // same year and the same day of year.
        val calCurrent: Calendar = Calendar.getInstance()
        calCurrent.setTime(Date(System.currentTimeMillis()))
        val calSpecified: Calendar = Calendar.getInstance()
        calSpecified.setTime(getFormatter("yyyy-MM-dd").parse(day))
        val yearLeft: Int = calCurrent.get(Calendar.YEAR) - calSpecified.get(Calendar.YEAR)
        if (yearLeft == 0) {
            return calSpecified.get(Calendar.DAY_OF_YEAR) - calCurrent.get(Calendar.DAY_OF_YEAR) == 0
        } else {
            return false
        }
    }

    /**
     * 判断是否是昨天
     */
    fun isYesterday(day: String?): Boolean {
        // Yesterday is found by a day-of-year difference of -1, which is only checked when both
        // dates share a year.
        val calCurrent: Calendar = Calendar.getInstance()
        calCurrent.setTime(Date(System.currentTimeMillis()))
        val calSpecified: Calendar = Calendar.getInstance()
        calSpecified.setTime(getFormatter("yyyy-MM-dd").parse(day))
        val yearLeft: Int = calCurrent.get(Calendar.YEAR) - calSpecified.get(Calendar.YEAR)
        if (yearLeft == 0) {
            return calSpecified.get(Calendar.DAY_OF_YEAR) -
                calCurrent.get(Calendar.DAY_OF_YEAR) == -1
        } else {
            return false
        }
    }

    /**
     * 以自定义模板格式化当前时间 with default pattern
     *
     * @return String
     */
    fun formatNow(pattern: String = DEFAULT_PATTERN): String {
        return getFormatter(pattern).format(Date())
    }

    /**
     * 获取back_x个月前的1号或最后一天
     *
     * @param back_x 往前的月数
     * @param isLast 是否取该月最后一天
     */
    fun getMonthDate(back_x: Int = 0, isLast: Boolean = false, pattern: String = "yyyyMMdd"): String {
        // The month may go below zero; the lenient Calendar carries it into earlier years, so
        // back_x 1 in January gives December of the previous year. Hour and minute stay those of
        // now.
        val c = Calendar.getInstance()
        val date: Date = Date()
        c.time = date
        val year: Int = c.get(Calendar.YEAR) // 获取当前日期的年份
        val month: Int = c.get(Calendar.MONTH) - back_x // 获取当前日期的月份
        c.set(year, month, 1) // 设置为1号
        // Rolling DATE changes only the day within the month, so the 1st rolls to the 28th–31st
        // instead of moving to the prior month.
        if (isLast) {
            // 1号在本月内向前滚动一天即为本月最后一天
            c.roll(Calendar.DATE, -1)
        }
        return getFormatter(pattern).format(c.getTime())
    }

    /**
     * format seconds to 00:00
     */
    fun formatDurationClock(seconds: Long): String {
        val sec: Long = seconds % 60
        val min: Long = seconds / 60 % 60
        val hour: Long = seconds / 3600
        val stringBuilder: StringBuilder = StringBuilder()
        val formatter: Formatter = Formatter(stringBuilder, Locale.getDefault())
        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, min, sec).toString()
        } else {
            return formatter.format("%02d:%02d", min, sec).toString()
        }
    }

    /**
     * 返回x时x分x秒
     */
    fun formatDurationChinese(seconds: Long): String {
        val sec: Long = seconds % 60
        val min: Long = (seconds / 60) % 60
        val hour: Long = seconds / 3600
        if (hour > 0) {
            return hour.toString() + "时" + min + "分" + sec + "秒"
        } else if (min > 0) {
            return min.toString() + "分" + sec + "秒"
        }
        return sec.toString() + "秒"
    }

    /**
     * Throws ParseException when dataStr does not match pattern.
     */
    fun parseDate(dataStr: String, pattern: String = DEFAULT_PATTERN): Date? {
        return getFormatter(pattern).parse(dataStr)
    }

    /**
     * Parses with srcPattern and formats the result with desPattern.
     */
    fun reformatDate(dataStr: String, desPattern: String, srcPattern: String = DEFAULT_PATTERN): String {
        val date: Date? = parseDate(dataStr, srcPattern)
        return formatDate(date, desPattern)
    }

    fun formatYesterday(pattern: String = DEFAULT_PATTERN): String {
        // Subtracts a fixed 24 hours, which can land on the wrong date across a DST change.
        return getFormatter(pattern).format(Date(System.currentTimeMillis() - MILLIS_PER_DAY))
    }

    fun getNowSeconds(): Long {
        return System.currentTimeMillis() / MILLIS_PER_SECOND
    }

    /**
     * SimpleDateFormat accepts a Number here and treats it as epoch millis.
     */
    fun formatMillis(millis: Long, pattern: String = DEFAULT_PATTERN): String {
        return getFormatter(pattern).format(millis)
    }

    fun formatDate(date: Date?, pattern: String = DEFAULT_PATTERN): String {
        return getFormatter(pattern).format(date)
    }

    fun formatDaysAgo(daysAgo: Int, pattern: String = DEFAULT_PATTERN): String {
        // MILLIS_PER_DAY is Long, so large day counts do not overflow Int.
        return getFormatter(pattern).format(Date(System.currentTimeMillis() - MILLIS_PER_DAY * daysAgo))
    }

    /**
     * dateStr is parsed and output formatted with the same pattern, after moving back_x days and
     * clearing the time to midnight.
     */
    fun formatShiftedDate(back_x: Int = 0, dateStr: String, pattern: String = DEFAULT_PATTERN): String {
        return getFormatter(pattern).format(getStartOfDayCalendar(back_x, parseDate(dateStr, pattern)).getTime())
    }

    fun formatDaysLater(daysLater: Int, pattern: String = DEFAULT_PATTERN): String {
        return getFormatter(pattern).format(Date(System.currentTimeMillis() + MILLIS_PER_DAY * daysLater))
    }

    fun formatTimestamp(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return getFormatter(pattern).format(Date(millis))
    }

    /**
     * Clears the time fields to local midnight, then subtracts back_x from DATE; the lenient
     * Calendar carries into earlier months, and a negative back_x moves forward. A null date
     * leaves the current time.
     */
    fun getStartOfDayCalendar(back_x: Int = 0, date: Date? = Date()): Calendar {
        val c = Calendar.getInstance()
        if (date != null) {
            c.setTime(date)
        }
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MILLISECOND, 0)
        c.set(Calendar.DATE, c.get(Calendar.DATE) - back_x)
        return c
    }

    fun getCurrentMonth(): Int {
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January is returned as 1.
        return c.get(Calendar.MONTH) + 1
    }

    /**
     * 返回dayBackX天前的日期(yyyy-MM-dd)
     *
     * @param dayBackX 往前的天数
     */
    fun formatDayOffset(dayBackX: Int = 0): String {
        return getFormatter(DEFAULT_PATTERN).format(getStartOfDayCalendar(dayBackX).getTime())
    }

    /**
     * 返回backX天前零点的时间 in long seconds
     *
     * @param backX 往前的天数
     */
    fun getDayStartSeconds(backX: Int = 0): Long {
        // Local midnight back backX days, as epoch seconds.
        return getStartOfDayCalendar(backX).getTimeInMillis() / MILLIS_PER_SECOND
    }

    /**
     * 计算两个时间差，返回的是天数差
     *
     * @param fromDate
     * @param toDate
     * @return 任一为null时返回-1
     */
    fun daysBetween(fromDate: Date?, toDate: Date?): Long {
        // Returns -1 when either date is null.
        if (fromDate == null || toDate == null) {
            return -1
        }
        val fromCal: Calendar = Calendar.getInstance()
        fromCal.setTime(fromDate)
        val toCal: Calendar = Calendar.getInstance()
        toCal.setTime(toDate)
        // Integer division truncates toward zero: 36 hours gives 1, and a toDate earlier than
        // fromDate gives a negative count.
        return ((toCal.getTimeInMillis() - fromCal.getTimeInMillis()) / MILLIS_PER_DAY)
    }

    const val MILLIS_PER_SECOND: Long = 1000L

    const val MILLIS_PER_MINUTE: Long = 60 * MILLIS_PER_SECOND

    const val MILLIS_PER_HOUR: Long = 60 * MILLIS_PER_MINUTE

    const val MILLIS_PER_DAY: Long = 24 * MILLIS_PER_HOUR

    /**
     * Each call makes a new ThreadLocal, so get() is null and a fresh Locale.CHINA
     * SimpleDateFormat for the pattern is built every time.
     */
    fun getFormatter(pattern: String = DEFAULT_PATTERN): SimpleDateFormat {
        val local: ThreadLocal<SimpleDateFormat> = ThreadLocal<SimpleDateFormat>()
        if (local.get() == null) {
            local.set(SimpleDateFormat(pattern, Locale.CHINA))
        }
        return local.get()!!
    }

    /**
     * 获取给定日期的星期几的字符串
     *
     * @param date
     * @return 日期为null时返回空字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getWeekdayName(date: Date?): String {
        if (date == null) return ""
        // "E" formats the short weekday name in the device's default locale.
        var dateFormat: SimpleDateFormat = SimpleDateFormat("E")
        return dateFormat.format(date)
    }

    /**
     * Monday of the week before date's week, keeping date's time of day.
     */
    fun getPreviousWeekStart(date: Date): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = getWeekStart(date)
        calendar.add(Calendar.DATE, -7)
        return calendar.time
    }

    /**
     * 获取给定日期所在周的周一的日期
     */
    fun getWeekStart(date: Date): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // Sunday is first moved back to Saturday so it belongs to the Monday-to-Sunday week ending
        // on it.
        val curDay: Int = calendar.get(Calendar.DAY_OF_WEEK)
        if (curDay == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -1)
        }
        calendar.firstDayOfWeek = Calendar.MONDAY
        val firstDay: Int = calendar.get(Calendar.DAY_OF_WEEK)
        // Adds Monday (2) minus the current day: Wednesday (4) moves -2 days, and a Sunday, now
        // Saturday (7), moves -5 days, six days before the original.
        calendar.add(Calendar.DATE, calendar.firstDayOfWeek - firstDay)
        return calendar.time
    }
}
