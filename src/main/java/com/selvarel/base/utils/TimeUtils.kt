/*
 * Formats, parses and compares dates for the app through one singleton of stateless helpers. Each
 * public method either reads the current clock or parses a string, moves the time with millisecond
 * arithmetic or a Calendar, and turns the result into a string, Date or number. All string work
 * goes through getDateFormat, and the day-shifting methods share getCalendarBefore, which sets the
 * time to midnight first. No state is shared between calls.
 */
package com.selvarel.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * 默认日期格式
     */
    private const val DEFAULT_PATTERN = "yyyy-MM-dd"

    /**
     * Durations in milliseconds. DAY is 86,400,000, which still fits in an Int.
     */
    const val MIN = 60 * 1000
    const val SEC = 1000
    const val HOUR = 60 * 60 * 1000
    const val DAY = 24 * 60 * 60 * 1000


    /**
     * 获取当前时间戳
     * @return 当前时间戳，单位秒
     */
    fun currentTimeStamp(): Long {
        // Integer division drops the milliseconds, so 1,700,000,000,999 ms becomes 1,700,000,000
        // s.
        return System.currentTimeMillis() / SEC
    }

    /**
     * 获取当前日期
     * @param pattern format格式
     * @return 当前日期
     */
    fun nowTime(pattern: String = DEFAULT_PATTERN): String {
        return getDateFormat(pattern).format(Date())
    }

    /**
     * 获取昨天的日期
     * @param pattern format格式
     * @return 昨天的日期
     */
    fun yesterdayTime(pattern: String = DEFAULT_PATTERN): String {
        // Subtracts exactly 24 hours from the current instant rather than stepping back one
        // calendar day.
        return getDateFormat(pattern).format(Date(System.currentTimeMillis() - DAY))
    }

    /**
     * 获取几天前的日期
     * @param days 天数
     * @return 几天前的日期
     */
    fun fewDaysAgo(days: Int, pattern: String = DEFAULT_PATTERN): String {
        // DAY is widened to Long before multiplying so large counts don't overflow Int: 30 days is
        // 2,592,000,000 ms, above Int's 2,147,483,647.
        return getDateFormat(pattern).format(Date(System.currentTimeMillis() - DAY.toLong() * days))
    }

    /**
     * 获取指定日期的前面某一天的日期
     * @param day 天数
     * @return 前面某一天
     */
    fun fewDaysAgo(day: Int = 0, dateStr: String, pattern: String = DEFAULT_PATTERN): String {
        // The parsed date is moved to midnight and shifted back by day, and a negative day moves
        // it forward.
        val date = stringToDate(dateStr, pattern)
        return getDateFormat(pattern).format(getCalendarBefore(day, date).time)
    }

    /**
     * 获取几天后的日期
     * @param days 天数
     * @return 几天后的日期
     */
    fun fewDaysLater(days: Int, pattern: String = DEFAULT_PATTERN): String {
        return getDateFormat(pattern).format(Date(System.currentTimeMillis() + DAY.toLong() * days))
    }

    /**
     * 格式化时间戳
     *
     * @param timestamp 毫秒，时间戳
     * @param pattern   转换格式
     * @return 格式化时间
     */
    fun formatTimestamp(timestamp: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return getDateFormat(pattern).format(Date(timestamp))
    }

    /**
     * 获取month个月前的第1天
     *
     * @param month      0,1,2...
     * @param isLastDay  是否最后一天
     * @param pattern    格式
     */
    fun preMonthInDay(month: Int = 0, isLastDay: Boolean = false, pattern: String = "yyyyMMdd"): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Keeps the year, subtracts month from the month field and sets the day to 1. A lenient
        // Calendar carries a negative month into the earlier year, so month 0 minus 2 becomes
        // month 10 of the year before.
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH] - month] = 1
        if (isLastDay) {
            // Rolling day 1 back by one wraps within the same month to its last day (30 in a
            // 30-day month) without changing the month.
            calendar.roll(Calendar.DAY_OF_MONTH, -1)// 设置为月的最后一天
        }
        return getDateFormat(pattern).format(calendar.time)
    }

    /**
     * 获取日期Format
     *
     * @param pattern 格式
     * @return 日期Format
     */
    private fun getDateFormat(pattern: String = DEFAULT_PATTERN): SimpleDateFormat {
        // Each call builds a new ThreadLocal, so get() returns a fresh SimpleDateFormat for this
        // pattern with Locale.CHINA.
        val f = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat(pattern, Locale.CHINA)
            }
        }

        return f.get()
    }

    /**
     * 获取d天前的零点时间
     *
     * @param day 0 ==> 今天，1 ==> 昨天
     * @return 秒，时间戳
     */
    fun getDateBeforeZero(day: Int = 0): Long {
        // Midnight of that day in seconds, using the JVM default time zone.
        return getCalendarBefore(day).timeInMillis / SEC
    }

    /**
     * 获取day天前的日期
     *
     * @param day 0 ==> 今天，1 ==> 昨天
     * @return yyyy-MM-dd
     */
    fun getDateBefore(day: Int = 0): String {
        return getDateFormat().format(getCalendarBefore(day).time)
    }

    /**
     * 获取d天前的Calendar
     *
     * @param day 0 ==> 今天，1 ==> 昨天
     * @return Calendar
     */
    private fun getCalendarBefore(day: Int = 0, date: Date? = Date()): Calendar {
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = date
        }
        // Time fields are cleared before the date shift so the result is midnight. Subtracting
        // from DATE relies on leniency: date 1 minus 1 becomes the last day of the previous month.
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DATE] = calendar[Calendar.DATE] - day
        return calendar
    }

    /**
     * 将字符串转成日期
     *
     * @param dataStr 时间
     * @param pattern 格式
     * @return 日期
     */
    fun stringToDate(dataStr: String, pattern: String = DEFAULT_PATTERN): Date? {
        val sdf = getDateFormat(pattern)
        // Parses only the leading text that matches pattern.
        return sdf.parse(dataStr)
    }

    /**
     * 字符串转成字符串
     *
     * @param dataStr    时间
     * @param desPattern 新格式
     * @param srcPattern 原始的格式
     * @return 日期
     */
    fun stringToString(dataStr: String, desPattern: String, srcPattern: String = DEFAULT_PATTERN): String {
        // Parses with srcPattern, then formats with desPattern, for example "2000-01-31" to
        // "yyyyMMdd" gives "20000131".
        return dateToString(stringToDate(dataStr, srcPattern), desPattern)
    }

    /**
     * 将日期转成字符串
     *
     * @param date    日期
     * @param pattern 格式
     * @return 字符串格式
     */
    fun dateToString(date: Date?, pattern: String = DEFAULT_PATTERN): String {
        val sdf = getDateFormat(pattern)
        return sdf.format(date)
    }

    fun dateToString(date: Long, pattern: String = DEFAULT_PATTERN): String {
        val sdf = getDateFormat(pattern)
        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
        return sdf.format(date)
    }

    /**
     * 判断是否是今天
     */
    fun isToday(day: String): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate

        val cal = Calendar.getInstance()
        // The input must use yyyy-MM-dd. Today means the same year and the same DAY_OF_YEAR as
        // now.
        val date = getDateFormat().parse(day)
        cal.time = date

        if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
            val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR]

            if (diffDay == 0) return true
        }
        return false
    }

    /**
     * 判断是否是昨天
     */
    fun isYesterday(day: String?): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate

        val cal = Calendar.getInstance()
        val date = getDateFormat().parse(day)
        cal.time = date

        if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
            val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR]

            // diffDay -1 means the parsed day is one before today, and this is counted only when
            // both fall in the same year.
            if (diffDay == -1) return true
        }
        return false
    }

    fun isSameWeekDates(date1: Date?, date2: Date?): Boolean {
        return if (date1 == null || date2 == null) {
            false
        } else {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.time = date1
            cal2.time = date2
            // Weeks start on Monday, so a Sunday counts with the six days before it.
            cal1.firstDayOfWeek = Calendar.MONDAY
            cal2.firstDayOfWeek = Calendar.MONDAY
            val subYear = cal1[Calendar.YEAR] - cal2[Calendar.YEAR]

            if (subYear == 0) {
                if (cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]) {
                    return true
                }
            } else if (subYear == 1 && Calendar.DECEMBER == cal2[Calendar.MONTH]) {
                if (cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]) {
                    return true
                }
            } else if (subYear == -1 && Calendar.DECEMBER == cal1[Calendar.MONTH] && cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]) {
                return true
            }

            false
        }
    }

    fun getLastWeekMonday(date: Date): Date {
        val cal = Calendar.getInstance()
        val monday = getThisWeekMonday(date)
        cal.time = monday
        // Goes back seven days from this week's Monday. The time of day of the input is kept.
        cal.add(Calendar.DAY_OF_MONTH, -7)
        return cal.time
    }

    fun getThisWeekMonday(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date

        if (Calendar.SUNDAY == cal[Calendar.DAY_OF_WEEK]) {
            // Sunday is moved to Saturday first so it maps to the Monday before it, not the one
            // after.
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }

        cal.firstDayOfWeek = Calendar.MONDAY
        val day = cal[Calendar.DAY_OF_WEEK]
        // Adds MONDAY(2) minus the weekday. Wednesday(4) gives -2, and Sunday, after the step
        // above, gives -1 then -5, so -6 in total.
        cal.add(Calendar.DATE, cal.firstDayOfWeek - day)
        return cal.time
    }

    fun getDayTheWeek(date: Date?): String {
        if (date == null) {
            return ""
        }
        // "E" gives the short weekday name in the default locale.
        val format = SimpleDateFormat("E")
        return format.format(date)
    }

    fun getWeekAndDay(): Int {
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_WEEK]
        // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7.
        return if (day == Calendar.SUNDAY) {
            7
        } else {
            day - 1
        }
    }

    /**
     * 获取两个日期相差的天数
     *
     * @param beginDate 起始时间
     * @param endDate   结束时间
     */
    fun getDateDifference(beginDate: Date?, endDate: Date?): Long {
        if (beginDate == null || endDate == null) {
            return -1
        }
        val fromCalendar = Calendar.getInstance()
        fromCalendar.time = beginDate

        val toCalendar = Calendar.getInstance()
        toCalendar.time = endDate
        // The millisecond gap is divided by DAY and truncated, so 36 hours gives 1 and -36 hours
        // gives -1.
        return (toCalendar.timeInMillis - fromCalendar.timeInMillis) / DAY
    }

    fun getCurrentMonth():Int{
        // Calendar.MONTH counts from 0, so 1 is added to return 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH)+1
    }

}
