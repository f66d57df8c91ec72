/*
 * Converts between epoch milliseconds, Date objects and text, and measures the gap between two
 * instants in a chosen TimeUnit. Overloads with a default argument share DEFAULT_FORMAT, while the
 * pattern-based methods build a new SimpleDateFormat on each call. The difference methods turn
 * both ends into milliseconds, subtract, scale the result through convertTime, then take the
 * absolute value. Parse failures are caught and become sentinel results: -1 from parseMillis, 0
 * from parseDuration and null from parseDateWithPattern.
 */
package app.date

import android.annotation.SuppressLint
import android.util.Log
import com.core.util.ConstUtil.TimeUnit
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * 日期时间工具类
 */
object DateUtil {
	/**
	 * A single instance serves every default-argument overload, and it formats in the device
	 * locale and default time zone.
	 */
	@JvmField
	val DEFAULT_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

	@JvmOverloads
	@JvmStatic
	fun formatMillis(millis: Long, format: SimpleDateFormat = DEFAULT_FORMAT): String {
		return format.format(Date(millis))
	}

	@JvmOverloads
	@JvmStatic
	fun formatDate(date: Date?, format: SimpleDateFormat = DEFAULT_FORMAT): String {
		return format.format(date)
	}

	@JvmStatic
	fun formatDuration(millis: Long): String {
		val format = SimpleDateFormat("mm:ss")
		// With the zone fixed at GMT+0, the value formats as elapsed minutes and seconds with no
		// local offset, so 125000 gives 02:05. The pattern has no hour field, so 3725000 ms (1 h 2
		// min 5 s) also gives 02:05.
		format.timeZone = TimeZone.getTimeZone("GMT+0")
		return format.format(millis)
	}

	@JvmStatic
	fun parseDuration(`val`: String?): Long {
		val format = SimpleDateFormat("mm:ss")
		// Parsing under GMT+0 makes 02:05 yield 125000, the span measured from the epoch. A local
		// zone would shift the result by its offset.
		format.timeZone = TimeZone.getTimeZone("GMT+0")
		val re_date: Date
		var result: Long = 0
		try {
			re_date = format.parse(`val`)
			result = re_date.time
			Log.d("时间戳", "" + result.toString())
		} catch (e: ParseException) {
			e.printStackTrace()
		}
		return result
	}

	@JvmStatic
	fun currentDateString(): String {
		return formatDate(Date())
	}

	@JvmStatic
	fun formatNow(format: SimpleDateFormat): String {
		return formatDate(Date(), format)
	}

	@SuppressLint("SimpleDateFormat")
	@JvmStatic
	fun formatNowWithPattern(pattern: String?): String {
		return formatWithPattern(pattern, Date())
	}

	@SuppressLint("SimpleDateFormat")
	@JvmStatic
	fun formatUnixTime(unixTime: String?, pattern: String?): String {
		// unixTime is in seconds
		val timestamp = unixTime!!.toLongValue() * 1000
		return formatWithPattern(pattern, Date(timestamp))
	}

	@JvmStatic
	fun formatWithPattern(pattern: String?, date: Date?): String {
		// A null or empty pattern falls back to this millisecond-precision layout.
		var rPattern = "yyyy-MM-dd HH:mm:ss SSS"
		if (pattern != null && pattern.isNotEmpty()) {
			rPattern = pattern
		}
		return SimpleDateFormat(rPattern).format(date)
	}

	@JvmStatic
	@JvmOverloads
	fun parseDate(dateString: String?, format: SimpleDateFormat = DEFAULT_FORMAT): Date {
		// parseMillis returns -1 on a ParseException, so unparseable text gives a Date one
		// millisecond before the epoch instead of an error.
		return Date(parseMillis(dateString, format))
	}

	@JvmStatic
	fun parseDateWithPattern(format: String?, dateString: String?): Date? {
		val formatter: DateFormat = SimpleDateFormat(format)
		var myDate: Date? = null
		try {
			myDate = formatter.parse(dateString)
		} catch (e: ParseException) {
			e.printStackTrace()
		}
		return myDate
	}

	@JvmStatic
	@JvmOverloads
	fun parseMillis(dateString: String?, format: SimpleDateFormat = DEFAULT_FORMAT): Long {
		return try {
			format.parse(dateString).time
		} catch (e: ParseException) {
			e.printStackTrace()
			-1L
		}
	}

	@JvmStatic
	fun getDaysInMonth(year: Int, month: Int): Int {
		val cal = Calendar.getInstance()
		cal[Calendar.YEAR] = year
		// Calendar months count from zero, so the caller's month 1 to 12 is reduced by one.
		cal[Calendar.MONTH] = month - 1
		cal[Calendar.DAY_OF_MONTH] = 1
		// Rolling back from day 1 wraps to the last day of the same month and leaves the month
		// unchanged. For month 2 of a leap year the result is 29.
		cal.roll(Calendar.DAY_OF_MONTH, -1)
		return cal[Calendar.DAY_OF_MONTH]
	}

	@JvmStatic
	fun diffFromNow(dateString: String?, unit: TimeUnit?): Long {
		return diffFromNow(dateString, unit, DEFAULT_FORMAT)
	}

	@JvmStatic
	fun diffFromNow(dateString: String?, unit: TimeUnit?, format: SimpleDateFormat): Long {
		// Now is rendered through DEFAULT_FORMAT and then parsed with format, so the sub-second
		// part of now is dropped.
		return diffBetween(currentDateString(), dateString, unit, format)
	}

	@JvmStatic
	fun diffFromNow(time: Date, unit: TimeUnit?): Long {
		return diffBetween(now(), time, unit)
	}

	@JvmStatic
	fun diffBetween(dateString1: String?, dateString2: String?, unit: TimeUnit?): Long {
		return diffBetween(dateString1, dateString2, unit, DEFAULT_FORMAT)
	}

	@JvmStatic
	fun diffBetween(dateString1: String?, dateString2: String?, unit: TimeUnit?, format: SimpleDateFormat): Long {
		val millis1 = parseMillis(dateString1, format)
		val millis2 = parseMillis(dateString2, format)
		// Because of abs, the order of the two strings does not matter. Truncation happens before
		// abs, so -90 s in MIN becomes -1 and then 1. A null unit gives -1, which abs turns into
		// 1.
		return abs(convertTime(millis2 - millis1, unit))
	}

	@JvmStatic
	fun diffBetween(time1: Date, time2: Date, unit: TimeUnit?): Long {
		val millis1 = toMillis(time1)
		val millis2 = toMillis(time2)
		return abs(convertTime(millis2 - millis1, unit))
	}

	@JvmStatic
	fun formatYesterday(pattern: String?): String {
		val d = Calendar.getInstance()
		d.add(Calendar.DAY_OF_MONTH, -1)
		return formatWithPattern(pattern, d.time)
	}

	@JvmStatic
	fun isLeapYear(year: Int): Boolean {
		// Years divisible by 100 are leap years only when also divisible by 400, so 1900 is not a
		// leap year and 2000 is.
		return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
	}

	// Monday = 1 ... Sunday = 7
	@JvmStatic
	@Throws(Exception::class)
	fun getWeekDay(`val`: String?): Int {
		val sd = SimpleDateFormat("yyyy-MM-dd")
		val cd = Calendar.getInstance()
		cd.time = sd.parse(`val`)
		// Calendar numbers Sunday as 1 through Saturday as 7. Subtracting one maps Monday (2) to
		// 1, and Sunday is special-cased to 7.
		return if (cd[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
			7
		} else cd[Calendar.DAY_OF_WEEK] - 1
	}

	@JvmStatic
	@Throws(Exception::class)
	fun getWeekDay(`val`: String?, simpleDateFormat: SimpleDateFormat): Int {
		val cd = Calendar.getInstance()
		cd.time = simpleDateFormat.parse(`val`)
		return if (cd[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
			7
		} else cd[Calendar.DAY_OF_WEEK] - 1
	}

	@JvmStatic
	fun parseToTimestamp(pattern: String?, dateString: String?): String? {
		// Text that does not match the pattern gives null, as parseDateWithPattern does.
		val date = parseDateWithPattern(pattern, dateString) ?: return null
		return toTimestampString(date)
	}

	// The millisecond value divided by 1000, i.e. the time in seconds
	@JvmStatic
	fun toTimestampString(date: Date?): String {
		val timestamp = (date!!.time / 1000).toString()
		// Dividing by 1000 gives whole seconds for any date, and a null date throws.
		return timestamp
	}

	@JvmStatic
	fun toMillis(time: Date): Long {
		return time.time
	}

	@JvmStatic
	fun fromMillis(millis: Long): Date {
		return Date(millis)
	}

	fun now(): Date {
		return Date()
	}

	fun currentMillis(): Long {
		return System.currentTimeMillis()
	}

	@JvmStatic
	fun convertTime(time: Long, unit: TimeUnit?): Long {
		if (unit == null) {
			// Any unit not matched below also returns -1, so callers cannot tell an unknown unit
			// from a real -1 ms difference.
			return -1L
		}
		return when (unit) {
			TimeUnit.MSEC -> {
				time
			}
			TimeUnit.SEC -> {
				// Integer division truncates toward zero, so 5999 ms gives 5 and -5999 ms gives
				// -5.
				time / 1000
			}
			TimeUnit.MIN -> {
				time / 1000 / 60
			}
			TimeUnit.HOUR -> {
				time / 1000 / 60 / 60
			}
			TimeUnit.DAY -> {
				time / 1000 / 60 / 60 / 24
			}
			else -> {
				-1L
			}
		}
	}

	fun getDefaultFormat(): SimpleDateFormat {
		return DEFAULT_FORMAT
	}

	@JvmStatic
	fun doNothing() {}
}
