package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates and times as shown to the user, in the time zone of the city when one is given. */
object DateFormatter {

    enum class Pattern(val value: String) {
        TIME_24H("HH:mm"),
        DATE_DAY_FULL_MONTH("d MMMM"),
        DATE_DAY_FULL_MONTH_YEAR("d MMMM yyyy"),
        DATE_DAY_SHORT_MONTH_YEAR("d MMM yyyy"),
        DATE_FULL_DATE_WITH_TIME("dd.MM.yyyy HH:mm"),
        DATE_BIRTHDAY("dd.MM.yyyy")
    }

    fun formatByPattern(pattern: String, date: Date, timeZone: String? = null): String {
        // A new format on each call, because SimpleDateFormat is not thread-safe and must not be
        // shared. The Russian locale gives Russian month names.
        val format = SimpleDateFormat(pattern, Locale("ru"))
        // Null keeps the device's default time zone. An unknown zone id falls back to GMT.
        if (timeZone != null) format.timeZone = TimeZone.getTimeZone(timeZone)
        return format.format(date)
    }

    fun format(pattern: Pattern, date: Date, timeZone: String? = null): String =
        formatByPattern(pattern.value, date, timeZone)

    /** The time of day of [date]. */
    fun format(date: Date, timeZone: String?): String = format(Pattern.TIME_24H, date, timeZone)
}
