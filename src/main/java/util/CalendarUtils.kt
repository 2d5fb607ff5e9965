package util

import java.util.Calendar

/** Calendar days as the server counts them. */
object CalendarUtils {

    /** The calendar's day of the week, 1 (Monday) to 7 (Sunday), as in the departments' schedules. */
    fun dayOfWeekOf(calendar: Calendar): Int {
        val calendarDay = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar counts Sunday 1 to Saturday 7: Monday gives (2+5)%7+1 = 1, Sunday gives 7.
        return (calendarDay + 5) % 7 + 1
    }
}
