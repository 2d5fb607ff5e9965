/*
 * Describes one day's working hours as read by Gson, with equality and hashing over all four
 * fields.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class WorkTimeEntity(
        @SerializedName("day") val day: Int,
        @SerializedName("fullDay") val isFullDay: Boolean,
        @SerializedName("start") val start: String?,
        @SerializedName("end") val end: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkTimeEntity) return false

        if (day != other.day) return false
        if (isFullDay != other.isFullDay) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * For day 2, a full day and no start or end: 2, then 31 * 2 + 1231 (the hash of true) = 1293,
     * then 40083, then 1242573.
     */
    override fun hashCode(): Int {
        var result = day
        result = 31 * result + isFullDay.hashCode()
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkTimeEntity(day=$day, isFullDay=$isFullDay, start=$start, end=$end)"
    }
}
