/*
 * Parses order timestamps from strings and shifts them between a time zone read from the string
 * and a display time zone. parseOrderDate takes the offset after the last '+', passes parsing to
 * parseDate, then adjusts the result by the difference between the two raw offsets. parseDate
 * tries ISO 8601 first and then three SimpleDateFormat patterns read in GMT+5. Each parser creates
 * each of those patterns once, on first use.
 */
package app.di.providers

import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateParser {
    private val defaultTimeZone: TimeZone by lazy { createDefaultTimeZone() }
    private val isoFormat: DateFormat by lazy { createIsoFormat(this) }
    private val dateTimeFormat: DateFormat by lazy { createDateTimeFormat(this) }
    private val shortDateTimeFormat: DateFormat by lazy { createShortDateTimeFormat(this) }

    /**
     * Example: a string ending in "+03:00" with display zone "GMT+5" gives raw offsets of 3h and
     * 5h, so the parsed instant moves 2 hours earlier. With no '+' and a null display zone, both
     * zones are GMT+5 and the shift is zero. Only raw offsets are compared, so daylight saving is
     * ignored.
     */
    fun parseOrderDate(entityDateString: String?, entityDisplayTimeZone: String?): Date? {
        if (entityDateString == null) return null
        val displayTimeZone = TimeZone.getTimeZone(entityDisplayTimeZone ?: "GMT+5")
        val d = entityDateString.indexOfLast { it == '+' }
        val deliveryTimeZoneS = if (d != -1) entityDateString.substring(d) else "+5"
        val deliveryTimeZone = TimeZone.getTimeZone("GMT$deliveryTimeZoneS")

        val parsed = parseDate(entityDateString) ?: return null
        parsed.time = parsed.time - (displayTimeZone.rawOffset - deliveryTimeZone.rawOffset)
        return parsed
    }

    /**
     * Each fallback runs only when the previous one throws ParseException. When the last one
     * fails, the error comes out as a JsonSyntaxException carrying the input string.
     */
    private fun parseDate(dateString: String): Date? {
        return try {
            ISO8601Utils.parse(dateString, ParsePosition(0))
        } catch (e0: ParseException) {
            try {
                isoFormat.parse(dateString)
            } catch (e1: ParseException) {
                try {
                    dateTimeFormat.parse(dateString)
                } catch (e2: ParseException) {
                    try {
                        shortDateTimeFormat.parse(dateString)
                    } catch (e: ParseException) {
                        throw JsonSyntaxException(dateString, e)
                    }
                }
            }
        }
    }

    companion object {
        private fun createDefaultTimeZone(): TimeZone {
            return TimeZone.getTimeZone("GMT+5")
        }

        private fun createDateTimeFormat(dateParser: DateParser): SimpleDateFormat {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = dateParser.defaultTimeZone
            return format
        }

        private fun createShortDateTimeFormat(dateParser: DateParser): SimpleDateFormat {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            format.timeZone = dateParser.defaultTimeZone
            return format
        }

        private fun createIsoFormat(dateParser: DateParser): SimpleDateFormat {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            format.timeZone = dateParser.defaultTimeZone
            return format
        }
    }
}
