/*
 * Turns work-time entities into WorkTime values, returning an empty list for null input.
 */
package app.di.providers

import app.dto.WorkTimeEntity
import app.model.WorkTime

class WorkTimeMapper() {

    fun mapWorkTimes(items: List<WorkTimeEntity>?): List<WorkTime> = mutableListOf<WorkTime>().also { list ->
        items?.forEach {
            list += it.run {
                // start and end follow the named arguments positionally, so they rely on being the
                // constructor's third and fourth parameters.
                WorkTime(dayOfWeek = day, isFullDay = isFullDay, start, end)
            }
        }
    }

}
