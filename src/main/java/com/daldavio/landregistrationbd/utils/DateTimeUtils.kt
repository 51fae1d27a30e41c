/*
 * Converts between dates, calendars, epoch milliseconds and display strings, mostly by parsing
 * ISO-8601 style text in GMT and formatting it in the Asia/Dhaka zone. Each helper builds its own
 * SimpleDateFormat per call, so no formatter object is shared between calls or threads. Most
 * parsing helpers catch failures, log them and return a fallback such as an empty string, null or
 * 0; getTimeStatus instead throws. It also builds relative "ago" texts, time-of-day labels,
 * fifteen-minute slot lists and small string, number and colour helpers.
 */
package com.daldavio.landregistrationbd.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object DateTimeUtils {

    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    const val DAWN = 0
    const val MORNING = 1
    const val NOON = 12
    const val AFTERNOON = 2
    const val EVENING = 3

    /**
     * Long counterparts of the Int constants above, so sums such as the one in
     * getCurrentTimeWithoutSec are done in Long arithmetic.
     */
    const val SECOND: Long = 1000
    const val MINUTE = 60 * SECOND
    const val HOUR = 60 * MINUTE
    const val DAY = 24 * HOUR
    const val WEEK = 7 * DAY


    // !* Date to String *!//
    const val DATE: Int = 0
    const val TIME: Int = 1
    const val MEDIUM: Int = 2
    const val DATE1: Int = 3
    const val DATE2: Int = 4

    /**
     * The format code picks the pattern, and any code other than the five listed falls back to the
     * same MEDIUM date plus SHORT time output as MEDIUM. For example, DATE1 prints an abbreviated
     * month name in the default locale, while DATE2 prints year first so such strings sort in date
     * order.
     */
    fun dateToString(date: Date?, format: Int): String {
        return when (format) {
            DATE -> SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date)
            TIME -> SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(date)
            MEDIUM -> SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT)
                    .format(date)
            DATE1 -> SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date)
            DATE2 -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            else -> SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT)
                .format(date)
        }
    }

    /**
     * Any exception thrown while formatting is swallowed, leaving the preset "00:00" as the
     * result.
     */
    fun get12HourTo24(cal: Calendar): String {
        var time = "00:00"
        try {
            val dateFormat = SimpleDateFormat("kk:mm:ss", Locale.getDefault())
            time = dateFormat.format(cal.time)
            // The kk pattern gives hours 1 to 24, so midnight prints as "24:05:00"; this turns its
            // hour into "00:05:00" and leaves a minute or second of 24 alone.
            time = time.replaceFirst(Regex("^24"), "00")
        } catch (ignored: Exception) {
        }

        return time

    }

    /**
     * Both instants are printed as yyyy-MM-dd using the formatter's default time zone, so "today"
     * means the same calendar day on the device, whatever zone the input Calendar carries.
     */
    fun isTodayDate(input: Calendar): Boolean {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH)
        val inputDay = inputDateFormat.format(input.time)
        val todayDateFormat = SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH)
        val today = todayDateFormat.format(Calendar.getInstance().time)
        return inputDay == today
    }

    /**
     * Returns a one-element list holding today's date as yyyy-MM-dd.
     */
    fun getDataSet(): ArrayList<String> {
        val retData = ArrayList<String>()
        val toDayDate =  SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH).format(Calendar.getInstance().time)
        val calendar =  Calendar.getInstance()
        retData.add(0, toDayDate)
        calendar.add(Calendar.DATE, 1)
        return retData
    }

    /**
     * Starts at 00:00 for the current day or 09:00 otherwise, then makes nine consecutive
     * fifteen-minute ranges; from 09:00 that is "09:00 AM - 09:15 AM" through "11:00 AM - 11:15
     * AM".
     */
    private fun getTimeSlot(isCurrentDay: Boolean): ArrayList<String> {
        val TimeSlot = ArrayList<String>()
        val pattern_time = "hh:mm a"
        val dateFormat = SimpleDateFormat(pattern_time)
        val fDate = GregorianCalendar()
        fDate.set(Calendar.HOUR_OF_DAY, 0)

        if (!isCurrentDay) {
            fDate.set(Calendar.HOUR_OF_DAY, 9)
        }

        fDate.set(Calendar.MINUTE, 0)
        fDate.set(Calendar.SECOND, 0)

        for (i in 0..8) {
            val fromTime = dateFormat.format(fDate.time)
            fDate.add(Calendar.MINUTE, 15)
            val toTime = dateFormat.format(fDate.time)
            TimeSlot.add(i, "$fromTime - $toTime")
        }

        return TimeSlot
    }

    /**
     * Parses a day/month/year 12-hour text and prints it as month-day-year in 24-hour form, so an
     * hour of 02 with PM prints as 14; a parse failure only prints the stack trace.
     */
    fun get12HourTo24(dateTime: String) {
        val time24: String
        val inputFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
        val outputFormat: DateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
        try {
            val date = inputFormat.parse(dateTime)
            time24 = outputFormat.format(date)
            println(time24)
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }
    }

    /**
     * Takes an ISO UTC string and yields Dhaka local time as "dd-MM-yyyy hh:mm aa", or an empty
     * string if parsing fails.
     */
    fun formatISOTime(dateTime: String) =
        formattedDateFromString("", "dd-MM-yyyy hh:mm aa", dateTime)

    /**
     * The input is parsed with the default ISO pattern because the empty fromFormat is passed;
     * text that cannot be parsed counts as expired.
     */
    fun isExpireDate(dateTime: String): Boolean {
        val cal = Calendar.getInstance()
        val calbook = getDateFromString("", "dd-MM-yyyy hh:mm a", dateTime)
        return if (calbook == null) {
            true
        } else {
            cal.timeInMillis > calbook.timeInMillis
        }
    }

    /**
     * Formatting the parsed Date loads that instant into the output formatter's own internal
     * Calendar, which is then returned; that Calendar is set to the Dhaka zone, and null is
     * returned when parsing fails.
     */
    fun getDateFromString(fromFormat: String, toFormat: String, dateTime: String): Calendar? {
        var fromFormat = fromFormat
        var toFormat = toFormat
        var dateFormatted: Calendar? = null
        fromFormat = if (fromFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else fromFormat
        toFormat = if (toFormat == "") "EEEE d',' MMMM  yyyy" else toFormat
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        val tz =
            TimeZone.getTimeZone("gmt")
        formatter.timeZone = tz
        val dateFormat =
            SimpleDateFormat(toFormat, Locale.getDefault())
        val subTz = TimeZone.getTimeZone("Asia/Dhaka") // Bangladesh timezone.
        dateFormat.timeZone = subTz
        try {
            // The formatted string is discarded; this call is needed only for its side effect on
            // dateFormat.calendar read on the next line.
            dateFormat.format(formatter.parse(dateTime))
            dateFormatted = dateFormat.calendar
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    /**
     * Empty patterns default to ISO with millis and a literal Z for input, and "weekday day, month
     * year" with two spaces for output. Input is read as GMT and printed in Dhaka time, so a time
     * part of 06:00:00.000Z comes out as 12:00 local.
     */
    fun formattedDateFromString(fromFormat: String, toFormat: String, dateTime: String?): String {
        var fromFormat = fromFormat
        var toFormat = toFormat
        var dateFormatted = ""
        fromFormat = if (fromFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else fromFormat
        toFormat = if (toFormat == "") "EEEE d',' MMMM  yyyy" else toFormat
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        formatter.timeZone =
            TimeZone.getTimeZone("gmt")
        val dateFormat =
            SimpleDateFormat(toFormat, Locale.getDefault())
        dateFormat.timeZone =
            TimeZone.getTimeZone("Asia/Dhaka") // Bangladesh timezone.
        try {
            dateFormatted = dateFormat.format(formatter.parse(dateTime))
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    /**
     * Only parses: the text is read as GMT with the given or default ISO pattern, giving the
     * instant as a Date, or null on failure.
     */
    fun formattedDateFromString(
        fromFormat: String,
        dateTime: String?
    ): Date? {
        var fromFormat = fromFormat
        var dateFormatted: Date? = null
        fromFormat = if (fromFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else fromFormat
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        formatter.timeZone =
            TimeZone.getTimeZone("gmt")
        try {
            dateFormatted = formatter.parse(dateTime)
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    /**
     * The pattern is chosen by whether the text has a "." for fractional seconds:
     * "...T10:15:30.250Z" uses the millisecond pattern, "...T10:15:30Z" the plain one.
     */
    fun getCampaignDate(dateTime: String): Date? {
        var fromFormat = ""
        if (dateTime.contains(".")) {
            fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        } else {
            fromFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        }
        var dateFormatted: Date? = null
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        formatter.timeZone =
            TimeZone.getTimeZone("gmt")
        try {
            dateFormatted = formatter.parse(dateTime)
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    /**
     * The "." check applies only when fromFormat is empty; a caller-supplied input pattern is used
     * unchanged.
     */
    fun getFormatedCampaignDate(fromFormat: String, toFormat: String, dateTime: String): String {
        var fromFormat = fromFormat
        var toFormat = toFormat
        var dateFormatted = ""
        if (fromFormat == "") {
            if (dateTime.contains(".")) {
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            } else {
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            }
        }
        toFormat = if (toFormat == "") "EEEE d',' MMMM  yyyy" else toFormat
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        formatter.timeZone =
            TimeZone.getTimeZone("gmt")
        val dateFormat =
            SimpleDateFormat(toFormat, Locale.getDefault())
        dateFormat.timeZone =
            TimeZone.getTimeZone("Asia/Dhaka") // Bangladesh timezone.
        try {
            dateFormatted = dateFormat.format(formatter.parse(dateTime))
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    /**
     * Returns epoch millis, or 0 if parsing fails.
     */
    fun formattedDateFromStringTimestamp(fromFormat: String, toFormat: String, dateTime: String?): Long {
        var fromFormat = fromFormat
        var toFormat = toFormat
        var dateFormatted: Long = 0
        fromFormat = if (fromFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else fromFormat
        toFormat = if (toFormat == "") "EEEE d',' MMMM  yyyy" else toFormat
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        val tz =
            TimeZone.getTimeZone("Asia/Dhaka")
        // The input is read as Dhaka local time, so a trailing literal Z does not make it UTC; the
        // same text gives a value 21,600,000 ms smaller than formattedDateFromStringToTimestampGMT
        // returns.
        formatter.timeZone = tz
        val dateFormat =
            SimpleDateFormat(toFormat, Locale.getDefault())
        val subTz = TimeZone.getTimeZone("Asia/Dhaka") // Bangladesh timezone.
        dateFormat.timeZone = subTz
        try {
            dateFormatted = formatter.parse(dateTime).time
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    /**
     * Same as the previous method except the input is read as GMT, so 06:00 in the text becomes
     * 06:00 UTC in the returned millis; 0 on failure.
     */
    fun formattedDateFromStringToTimestampGMT(fromFormat: String, toFormat: String, dateTime: String?): Long {
        var fromFormat = fromFormat
        var toFormat = toFormat
        var dateFormatted: Long = 0
        fromFormat = if (fromFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else fromFormat
        toFormat = if (toFormat == "") "EEEE d',' MMMM  yyyy" else toFormat
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        val tz =
            TimeZone.getTimeZone("gmt")
        formatter.timeZone = tz
        val dateFormat =
            SimpleDateFormat(toFormat, Locale.getDefault())
        val subTz = TimeZone.getTimeZone("Asia/Dhaka") // Bangladesh timezone.
        dateFormat.timeZone = subTz
        try {
            dateFormatted = formatter.parse(dateTime).time
        } catch (e: Exception) {
            Log.e(
                "formattedDateFromString",
                "Exception in formateDateFromstring(): " + e.message
            )
        }
        return dateFormatted
    }

    fun longToCal(timeInMillis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar
    }

    fun longToString(timestamp: Long, format: Int): String {
        // Zero is treated as "no time" and yields an empty string instead of a formatted epoch
        // start.
        if (timestamp == 0L) return ""
        return  dateToString(Date(timestamp), format)
    }

    fun calToLong(calendar: Calendar) = calendar.timeInMillis

    /**
     * Current instant in UTC, to whole seconds with a literal Z and no fractional part.
     */
    fun toIsoString(): String {
        val tz = TimeZone.getTimeZone("UTC")
        val df =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        df.timeZone = tz
        return df.format(Date())
    }

    /**
     * After parse, dateFormat.calendar holds the parsed fields. Calendar.HOUR runs 0 to 11, so
     * "12:30 PM" reads as hour 0 PM and is labelled afternoon, "09:00 PM" as night and "12:15 AM"
     * as hour 0 AM, also night; AM 4 to 11 is morning. Text that does not match the pattern throws
     * ParseException.
     */
    @Throws(ParseException::class)
    fun getTimeStatus(time: String?): String {
        val dateFormat: DateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
        dateFormat.parse(time)
        val calendar = dateFormat.calendar
        val hour = calendar[Calendar.HOUR]
        val dayOrNight = calendar[Calendar.AM_PM]
        return if (hour in 4..11 && dayOrNight == Calendar.AM) {
            "morning"
        } else if (hour >= 12 && dayOrNight == Calendar.PM || (hour <= 3 && dayOrNight == Calendar.PM)
            || hour in 4..7 && dayOrNight == Calendar.PM) {
            "afternoon"
        } else if (hour in 8..11 && dayOrNight == Calendar.PM || (hour >= 12 && dayOrNight == Calendar.AM)
            || hour <= 3 && dayOrNight == Calendar.AM) {
            "night"
        } else {
            "nothing"
        }
    }

    // Converts an ISO-8601 UTC date string into a relative "... ago" text
    @SuppressLint("SimpleDateFormat")
    fun covertTimeToText(dataDate: String): String? {

        var convTime : String ?= null

        val suffix = "ago"


        try {
            val fromFormat = if (dataDate.contains(".")) {
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            } else {
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            }
            val formatter =
                SimpleDateFormat(fromFormat, Locale.getDefault())
            val tz = TimeZone.getTimeZone("gmt")
            formatter.timeZone = tz
            val pasTime = formatter.parse(dataDate)

            val nowTime = Date()

            // A time in the future makes this negative, which passes the first branch and yields
            // text such as "-120 Seconds ago".
            val dateDiff = nowTime.time - pasTime.time

            val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
            val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
            val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
            val day = TimeUnit.MILLISECONDS.toDays(dateDiff)

            when {
                second < 60 -> {
                    convTime =  "$second Seconds $suffix"
                }
                minute < 60 -> {
                    convTime =  "$minute Minutes $suffix"
                }
                hour < 24 -> {
                    convTime =  "$hour Hours $suffix"
                }
                // This branch is checked before day < 7, using 360-day years and 30-day months:
                // 400 days gives "1 Years ago", 45 days "1 Months ago", 10 days "1 Week ago".
                day >= 7 -> {
                    convTime =  if (day > 360) {
                        (day / 360).toString() + " Years " + suffix
                    } else if (day > 30) {
                        (day / 30).toString() + " Months " + suffix
                    } else {
                        (day / 7).toString() + " Week " + suffix
                    }
                }
                day < 7 -> {
                    convTime =  "$day Days $suffix"
                }
            }

        } catch (e: ParseException) {
            e.printStackTrace()
            // Only ParseException is caught here, in which case the result stays null.
            Log.e("ConvTimeE" , e.message!!)
        }

        return convTime
    }

    /**
     * Compares calendar fields, not elapsed time, stopping at the first larger field of now: a
     * date at 23:50 on the last day of one year, checked a few minutes into the next, gives "1
     * year ago".
     */
    fun Date.getTimeAgo(): String {
        val condition = Calendar.getInstance()
        condition.time = this
        val cYear = condition.get(Calendar.YEAR)
        val cMonth = condition.get(Calendar.MONTH)
        val cDay = condition.get(Calendar.DAY_OF_MONTH)
        val cHour = condition.get(Calendar.HOUR_OF_DAY)
        val cMinute = condition.get(Calendar.MINUTE)

        val today = Calendar.getInstance()
        val tYear = today.get(Calendar.YEAR)
        val tMonth = today.get(Calendar.MONTH)
        val tDay = today.get(Calendar.DAY_OF_MONTH)
        val tHour = today.get(Calendar.HOUR_OF_DAY)
        val tMinute = today.get(Calendar.MINUTE)

        return when {
            tYear > cYear -> {
                val year = tYear - cYear
                if ((year) == 1) "$year year ago" else "$year years ago"
            }
            tMonth > cMonth -> {
                val month = tMonth - cMonth
                if (month == 1) "$month month ago" else "$month months ago"
            }
            tDay > cDay -> {
                val date = tDay - cDay
                if (date == 1) "$date day ago" else "$date days ago"
            }
            tHour > cHour -> {
                val hour = tHour - cHour
                if (hour == 1) "$hour hour ago" else "$hour hours ago"
            }
            tMinute > cMinute -> {
                val minute = tMinute - cMinute
                if (minute == 1) "$minute minute ago" else "$minute minutes ago"
            }
            else -> "a moment ago"
        }
    }

    /**
     * "a-b-c" becomes "a b c".
     */
    fun titleBeautify(title: String): String {
        return title.replace("-", " ")
    }

    /**
     * Truncates the current time down to a multiple of ten seconds and adds one minute: 1,234,567
     * ms becomes 1,230,000 + 60,000 = 1,290,000.
     */
    fun getCurrentTimeWithoutSec(): Long {
        return (System.currentTimeMillis() / 10000) * 10000 + MINUTE
    }

    /**
     * Euclidean distance between the RGB components, ignoring alpha; black and white are about
     * 441.67 apart, the square root of 3 × 255².
     */
    private fun colorDistance(c1: Int, c2: Int): Double {
        val red = Color.red(c1).toDouble() - Color.red(c2)
        val blue = Color.blue(c1).toDouble() - Color.blue(c2)
        val green = Color.green(c1).toDouble() - Color.green(c2)
        return Math.sqrt(red.pow(2.0) + blue.pow(2.0) + green.pow(2.0))

    }
}
