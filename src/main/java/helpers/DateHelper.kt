package helpers

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Calendar arithmetic on dates shown in the restaurant's time zone. */
object DateHelper {

    /**
     * Number of calendar days from [from] to [to] in [timeZone] (device zone when null):
     * 0 for the same day, 1 for the next day, negative when [to] is earlier.
     */
    fun daysBetween(from: Date, to: Date, timeZone: String?): Long {
        // An unknown zone id gives GMT, not the device zone.
        val zone = timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        val start = startOfDay(from, zone)
        val end = startOfDay(to, zone)
        // offsets can differ across a DST change, so compare the local day starts
        val startLocal = start.timeInMillis + start.get(Calendar.ZONE_OFFSET) + start.get(Calendar.DST_OFFSET)
        val endLocal = end.timeInMillis + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET)
        // The local day starts differ by whole days, so toDays is exact. For example, a day with a
        // spring-forward lasts 23 h in UTC but still counts as 1.
        return TimeUnit.MILLISECONDS.toDays(endLocal - startLocal)
    }

    private fun startOfDay(date: Date, zone: TimeZone): Calendar =
        Calendar.getInstance(zone).apply {
            // The date is placed in the zone first, so midnight is that zone's midnight.
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
}
