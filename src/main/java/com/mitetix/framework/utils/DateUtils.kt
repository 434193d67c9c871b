/*
 * Formats epoch milliseconds into display strings and parses date strings back into epoch
 * milliseconds, all through a set of shared SimpleDateFormat instances that use Locale.CHINA and,
 * except the ISO formatter once parseUtcMillis has run, the default time zone. The relative
 * formatters decide "today", "yesterday" and "the day before" by comparing the yyyy-MM-dd text of
 * the input with that of now, now minus one day and now minus two days. Parsers return 0, or null
 * for parseDate, when the text does not match. Day arithmetic relies on Calendar's lenient
 * roll-over when a day-of-month field is set out of range.
 */
package com.mitetix.framework.utils

import android.graphics.Color
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import kotlin.jvm.JvmStatic

/**
 * 日期时间格式转换
 *
 */

object DateUtils {

    /**
     * Each formatter is a single shared instance, used by every method that formats or parses with
     * its pattern; the fields are var, so reassigning one changes the output of all those methods.
     */
    var sdfYMDLoose = SimpleDateFormat("yyyy-M-dd", Locale.CHINA)
    var sdfYMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    var sdfYMDHMS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    var sdfCompactYMDHMS = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    var sdfYMD = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    var sdfSlashYMD = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
    var sdfMD = SimpleDateFormat("MM-dd", Locale.CHINA)
    var sdfDotMD = SimpleDateFormat("MM.dd", Locale.CHINA)
    var sdfHM = SimpleDateFormat("HH:mm", Locale.CHINA)
    var sdfHMS = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
    var sdfMDHMSlash = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
    var sdfMDHM = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    var sdfYM = SimpleDateFormat("yyyy-MM", Locale.CHINA)

    /**
     * Patterns with the Chinese year, month and day markers; the last two use single M and d, so
     * months and days print without a leading zero.
     */
    var sdfChineseYMD = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    var sdfChineseMD = SimpleDateFormat("MM月dd日", Locale.CHINA)
    var sdfChineseYMDHMS = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)
    var sdfChineseYM = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
    var sdfChineseMDHM = SimpleDateFormat("M月d日 HH:mm", Locale.CHINA)
    var sdfChineseMonthDay = SimpleDateFormat("M月d日", Locale.CHINA)

    /**
     * T and Z are quoted literals, so the trailing Z is not read as a zone; parseUtcMillis
     * supplies UTC by setting the formatter's time zone instead.
     */
    var sdfIsoUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINA)

    /**
     * Index 0 is Sunday, which matches Calendar.DAY_OF_WEEK minus 1 (Sunday is 1, Saturday is 7).
     */
    private val weekDayNames = arrayOf(
        "星期日", "星期一", "星期二",
        "星期三", "星期四", "星期五", "星期六"
    )

    /**
     * Zero or negative gives an empty string, so callers can concatenate labels and have empty
     * parts drop out.
     */
    private fun minuteLabel(minute: Long): String {
        return if (minute > 0) minute.toString() + "分" else ""
    }

    private fun secondsLabel(second: Long): String {
        return if (second > 0) second.toString() + "秒" else ""
    }

    // date1 加 3 分钟后与 date2 的毫秒差，解析失败返回 0
    fun diffDateTimeMillis(date1: String, date2: String): Long {
        var diffTimeLong: Long = 0
        try {
            // Both strings must match yyyy-MM-dd HH:mm:ss; for example, with date1 at 10:00:00 and
            // date2 at 10:05:00 on the same day, the result is 180000 - 300000 = -120000.
            diffTimeLong = sdfYMDHMS.parse(date1).time + 3 * 60 * 1000 - sdfYMDHMS.parse(date2).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return diffTimeLong
    }

    /**
     * Returns seven consecutive dates, one per day, starting at startDate; if startDate plus 6
     * days would pass the current moment, the run instead starts 6 days before now, keeping the
     * current time of day, so it ends today.
     */
    fun buildWeekDates(startDate: Date): List<Date> {
        var startDate = startDate
        val dates = ArrayList<Date>()

        val endCalendar = Calendar.getInstance()
        endCalendar.time = startDate
        // Setting DATE beyond the month's length rolls into the next month, so the 28th plus 6
        // lands on the 3rd or 4th of the following month.
        endCalendar.set(
            Calendar.DATE,
            endCalendar.get(Calendar.DATE) + 6
        ) // 最后一日超过今天时，改为以今天结束的七天
        if (endCalendar.timeInMillis > Calendar.getInstance().timeInMillis) {
            val calFleft = Calendar.getInstance()
            calFleft.set(Calendar.DATE, calFleft.get(Calendar.DATE) - 6)
            startDate = calFleft.time
        }

        val calendar = Calendar.getInstance()
        calendar.time = startDate
        dates.add(calendar.time)
        // Six more steps after the first entry give seven entries in total.
        for (i in 0..5) {
            calendar.set(
                Calendar.DATE,
                calendar.get(Calendar.DATE) + 1
            )
            dates.add(calendar.time)
        }
        return dates
    }

    fun weekDayName(milliseconds: Long?): String {
        return weekDayNameOf(milliseconds, weekDayNames)
    }

    /**
     * A null milliseconds value uses the current time; weekOfDays must hold seven names ordered
     * from Sunday.
     */
    fun weekDayNameOf(milliseconds: Long?, weekOfDays: Array<String>): String {
        val calendar = Calendar.getInstance()
        if (milliseconds != null) {
            calendar.timeInMillis = milliseconds
        }

        var weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (weekIndex < 0) weekIndex = 0
        return weekOfDays[weekIndex]
    }

    fun formatYMD(date: Long): String {
        return sdfYMD.format(date)
    }

    /**
     * Formats a count of seconds as HH:MM:SS when it is at least one hour and as MM:SS otherwise,
     * padding each part to two digits; for example, 3725 gives "01:02:05" and 125 gives "02:05".
     * Hours are not capped, so 360000 gives "100:00:00".
     */
    fun formatDuration(seconds: Long): String {
        val sb = StringBuffer()
        if (seconds >= 3600) {
            val hour = seconds / 3600
            if (hour < 10) {
                sb.append('0')
            }
            sb.append(hour.toInt()).append(':')
            val temp = (seconds % 3600 / 60).toInt()
            appendMinutesSeconds(seconds, temp, sb)
        } else {
            val temp = (seconds % 3600 / 60).toInt()
            appendMinutesSeconds(seconds, temp, sb)
        }
        return sb.toString()
    }

    private fun appendMinutesSeconds(second: Long, temp: Int, sb: StringBuffer) {
        if (temp < 10) sb.append('0')
        sb.append(temp).append(':')
        // The seconds part is seconds modulo 60; for 3725 that is 3725 % 3600 = 125, then 125 % 60
        // = 5, printed as "05".
        val sec = (second % 3600 % 60).toInt()
        sb.append(if (sec < 10) "0$sec" else sec)
    }

    @JvmStatic
    fun formatYMDHMS(date: Long): String {
        return sdfYMDHMS.format(date)
    }

    fun formatHM(date: Long): String {
        return sdfHM.format(date)
    }

    fun formatHMS(date: Long): String {
        return sdfHMS.format(date)
    }

    fun formatMD(date: Long): String {
        return sdfMD.format(date)
    }

    fun formatChineseMonthDay(date: Long): String {
        return sdfChineseMonthDay.format(date)
    }

    fun formatFriendlyMDHM(date: Long): String {
        // Only month and day are compared, so the same MM-dd in another year also enters this
        // branch.
        if (sdfMD.format(date) == sdfMD.format(java.util.Date())) {
            val diffTimeLong = System.currentTimeMillis() - date
            // Boundaries are inclusive at both ends of the middle ranges: exactly 60000 ms gives
            // "60秒前" and exactly 3600000 ms gives "60分钟前"; past one hour on the same day falls
            // back to the MM/dd HH:mm form.
            if (diffTimeLong < 1000) {
                // 1秒内，显示“1秒前”
                return "1秒前"
            } else if (diffTimeLong <= 60 * 1000 && diffTimeLong >= 1000) {
                // 1-60秒，显示“X秒前”
                return (diffTimeLong / 1000).toString() + "秒前"
            } else if (diffTimeLong <= 60 * 60 * 1000 && diffTimeLong >= 60 * 1000) {
                // 60秒-60分钟，显示“X分钟前”
                return (diffTimeLong / (60 * 1000)).toString() + "分钟前"
            } else {
                return sdfMDHMSlash.format(date)
            }
        } else {
            return sdfMDHMSlash.format(date)
        }
    }

    /**
     * 带特殊字符的例如: 今天22:00/昨天22:00/前天10:28/03-06
     *
     */
    fun formatRelativeDateShort(date: Long): String {
        val displayText: String
        // Yesterday and the day before are found by subtracting 86400000 and 172800000 ms from now
        // and comparing calendar dates; anything older returns MM-dd directly without reaching
        // displayText.
        displayText = if (sdfYMD.format(date) == sdfYMD.format(java.util.Date())) {
            "今天" + sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 1 * 24 * 60 * 60 * 1000)) {
            "昨天" + sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 2 * 24 * 60 * 60 * 1000)) {
            "前天" + sdfHM.format(date)
        } else {
            return sdfMD.format(date)
        }
        return displayText
    }

    /**
     * 带特殊字符的例如: 今天22:00/昨天22:00/前天10:28/2007-03-06
     *
     * @param date 毫秒
     */
    fun formatRelativeDate(date: Long): String {
        val displayText: String
        // Same matching as formatRelativeDateShort, but older dates fall back to the full
        // yyyy-MM-dd.
        displayText = if (sdfYMD.format(date) == sdfYMD.format(java.util.Date())) {
            "今天" + sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 1 * 24 * 60 * 60 * 1000)) {
            "昨天" + sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 2 * 24 * 60 * 60 * 1000)) {
            "前天" + sdfHM.format(date)
        } else {
            return sdfYMD.format(date)
        }
        return displayText
    }

    /**
     * 今天或日期
     *
     * @param date 毫秒
     */
    fun formatTodayOrDate(date: Long): String {
        return if (sdfYMD.format(date) == sdfYMD.format(java.util.Date())) {
            "今天"
        } else {
            sdfYMD.format(date)
        }
    }

    /**
     * 带特殊字符的例如: 22:00/昨天22:00/前天10:28/3月6日 16:52/2007-10-01 16:52
     */
    fun formatRelativeDateTime(date: Long): String {
        val displayText: String
        val dataCal = Calendar.getInstance()
        dataCal.time = java.util.Date(date)
        val currentCal = Calendar.getInstance()
        currentCal.time = java.util.Date()

        // Checks run in order: today shows only HH:mm, then yesterday and the day before, then a
        // different calendar year gives yyyy-MM-dd HH:mm, and any other date in the current year
        // gives the Chinese month-day form such as 3月6日 16:52.
        displayText = if (sdfYMD.format(date) == sdfYMD.format(java.util.Date())) {
            sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 1 * 24 * 60 * 60 * 1000)) {
            "昨天" + sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 2 * 24 * 60 * 60 * 1000)) {
            "前天" + sdfHM.format(date)
        } else if (dataCal[Calendar.YEAR] != currentCal[Calendar.YEAR]) {
            sdfYMDHM.format(date)
        } else {
            return sdfChineseMDHM.format(date) // 显示中文
        }
        return displayText
    }

    fun formatCompactYMDHMS(date: Long): String {
        return sdfCompactYMDHMS.format(date)
    }

    fun formatYMDHM(date: Long): String {
        return sdfYMDHM.format(date)
    }

    /**
     * On today's date the label grows from seconds to minutes to hours: under 1000 ms gives "1秒前",
     * up to 6 hours gives a whole-unit count, and beyond that "今天" plus HH:mm. Because the hour
     * range includes 21600000 ms, exactly 6 hours gives "6小时前".
     */
    fun formatFriendlyMD(date: Long): String {
        val displayText: String
        if (sdfYMD.format(date) == sdfYMD.format(java.util.Date())) {
            val diffTimeLong = System.currentTimeMillis() - date
            displayText = if (diffTimeLong < (1 * 1000).toLong()) {
                // 1秒内，显示“1秒前”
                "1秒前"
            } else if (diffTimeLong <= (60 * 1000).toLong() && diffTimeLong >= (1 * 1000).toLong()) {
                // 1-60秒，显示“X秒前”
                (diffTimeLong / (1 * 1000)).toString() + "秒前"
            } else if (diffTimeLong <= (60 * 60 * 1000).toLong() && diffTimeLong >= (60 * 1000).toLong()) {
                // 60秒-60分钟，显示“X分钟前”
                (diffTimeLong / (60 * 1000)).toString() + "分钟前"
            } else if (diffTimeLong <= (6 * 60 * 60 * 1000).toLong() && diffTimeLong >= (60 * 60 * 1000).toLong()) {
                // 1-6小时显示“XX小时前”
                (diffTimeLong / (60 * 60 * 1000)).toString() + "小时前"
            } else {
                "今天" + sdfHM.format(date)
            }
            return displayText
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 1 * 24 * 60 * 60 * 1000)) {
            return "昨天" + sdfHM.format(date)
        } else if (sdfYMD.format(date) == sdfYMD.format(java.util.Date().time - 2 * 24 * 60 * 60 * 1000)) {
            return "前天" + sdfHM.format(date)
        } else {
            return sdfMD.format(date)
        }
    }

    fun formatYM(date: Long): String {
        return sdfYM.format(date)
    }

    /**
     * 是否是同一天
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // The era is compared as well, because YEAR counts within an era and equal year and day
        // numbers in different eras are different days.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun isSameDayOfDates(date1: java.util.Date?, date2: java.util.Date?): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        return isSameDay(calendar1, calendar2)
    }

    /**
     * Only a single character is padded: "5" becomes "05", while "" and "123" come back unchanged.
     */
    fun padTwoDigits(data: String): String {
        var temp = data
        if (temp.length == 1) {
            temp = "0$temp"
        }
        return temp
    }

    /**
     * Returns null instead of throwing when the text does not match the given format.
     */
    fun parseDate(format: SimpleDateFormat, date: String?): java.util.Date? {
        try {
            return format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun parseUtcMillis(utc: String?): Long {
        // The time zone is set on the shared formatter and stays UTC after this call, so later
        // uses of sdfIsoUtc also format and parse in UTC.
        sdfIsoUtc.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val date = sdfIsoUtc.parse(utc)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun parseShortDateMillis(date: String?): Long {
        try {
            // When parsing, a single M accepts one or two month digits, so both 2021-3-05 and
            // 2021-03-05 are read.
            val d = sdfYMDLoose.parse(date)
            return d.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun parseYMDMillis(date: String?): Long {
        try {
            val d = sdfYMD.parse(date)
            return d.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun parseYMDHMMillis(date: String?): Long {
        try {
            val d = sdfYMDHM.parse(date)
            return d.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun parseYMDHMSMillis(date: String?): Long {
        try {
            val d = sdfYMDHMS.parse(date)
            return d.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun subtractDays(date: java.util.Date?, n: Int): java.util.Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Subtracting past the first of the month rolls back into the previous month, and a
        // negative n moves forward instead.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - n)
        return cal.time
    }

    fun addDays(date: java.util.Date?, n: Int): java.util.Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + n)
        return cal.time
    }

    /**
     * remainTime 秒
     */
    fun formatRemainTime(remainTime: Long): String {
        var remainTime = remainTime
        // remainTime is in seconds; zero or negative gives an empty string. Below one day at most
        // two units are shown, so 125 gives "2分5秒", 120 gives "2分" and 3725 gives "1时2分".
        if (remainTime > 0) {
            try {
                if (remainTime < 1 * 60) {
                    return secondsLabel(remainTime)
                } else if (1 * 60 <= remainTime && remainTime < 60 * 60) {
                    return minuteLabel(remainTime / 60) + secondsLabel(remainTime % 60)
                } else if (60 * 60 <= remainTime && remainTime < 24 * 60 * 60) {
                    return hourLabel(remainTime / (60 * 60)) + minuteLabel(remainTime % (60 * 60) / 60)
                } else {
                    // From one day upward, seconds are dropped: 90061 gives day 1, leaving 3661,
                    // then hour 1, leaving 61, then minute 1, so the result is "1天1时1分"; a zero
                    // unit, as in 86460, prints nothing for that unit ("1天1分").
                    val day = remainTime / (24 * 60 * 60)
                    remainTime = remainTime - day * 24 * 60 * 60
                    val hour = remainTime / (60 * 60)
                    remainTime = remainTime - hour * 60 * 60
                    val min = remainTime / 60
                    return dayLabel(day) + hourLabel(hour) + minuteLabel(min)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    private fun dayLabel(day: Long): String {
        return if (day > 0) day.toString() + "天" else ""
    }

    private fun hourLabel(hour: Long): String {
        return if (hour > 0) hour.toString() + "时" else ""
    }

    /**
     * @param date   要解析的日期字符串，需符合format
     * @param format 格式化的模版
     * @return 时间戳
     */
    fun parseMillis(date: String?, format: SimpleDateFormat): Long {
        try {
            // Returns 0 on a ParseException, which cannot be told apart from a real timestamp of
            // the epoch itself.
            val parsed = format.parse(date)

            return parsed.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Builds an opaque color from three random components in 0..255, each written as two uppercase
     * hex digits; for example, 10 becomes "0A". A six-digit #RRGGBB string parses with full alpha.
     */
    fun randomHexColor(): Int {
        val random = Random()
        var R = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        var G = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        var B = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())

        R = if (R.length == 1) "0$R" else R
        G = if (G.length == 1) "0$G" else G
        B = if (B.length == 1) "0$B" else B
        return Color.parseColor("#$R$G$B")
    }

    /**
     * Returns whole calendar days from date1 to date2, positive when date2 is later and negative
     * when it is earlier.
     */
    fun daysBetween(date1: java.util.Date?, date2: java.util.Date?): Int {
        val calendarLeft = Calendar.getInstance()
        val calendarRight = Calendar.getInstance()
        calendarLeft.time = date1
        calendarRight.time = date2

        // Both calendars are reset to midnight so that time of day does not change the count; for
        // example, 23:00 on one day to 01:00 on the next gives 1, not 0.
        calendarLeft[Calendar.HOUR_OF_DAY] = 0
        calendarLeft[Calendar.MINUTE] = 0
        calendarLeft[Calendar.SECOND] = 0
        calendarLeft[Calendar.MILLISECOND] = 0

        calendarRight[Calendar.HOUR_OF_DAY] = 0
        calendarRight[Calendar.MINUTE] = 0
        calendarRight[Calendar.SECOND] = 0
        calendarRight[Calendar.MILLISECOND] = 0
        // Integer division by 86400000 truncates toward zero.
        return ((calendarRight.time.time - calendarLeft.time.time) / (24 * 60 * 60 * 1000)).toInt()
    }
}
