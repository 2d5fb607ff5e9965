package util

import java.util.Calendar

/** Dates as the server counts them. */
object DateHelper {

    /** Today's day of the week, 1 (Monday) to 7 (Sunday), as in the departments' schedules. */
    fun currentDayOfWeek(): Int {
        val calendarDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Maps Sunday-first 1..7 to Monday-first 1..7, the same as CalendarUtils.
        return (calendarDay + 5) % 7 + 1
    }
}
