/*
 * Immutable value with a day number, full-day flag, and optional start and end strings.
 */
package app.city

data class WorkTimeDbModel(
    val day: Int,
    val isFullDay: Boolean,
    val start: String?,
    val end: String?
)
