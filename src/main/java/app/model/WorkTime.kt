/*
 * One weekday's hours with nullable start and end, Java-serializable.
 */
package app.model

import java.io.Serializable

data class WorkTime(
    val dayOfWeek: Int,
    val isFullDay: Boolean,
    val start: String?,
    val end: String?
): Serializable
