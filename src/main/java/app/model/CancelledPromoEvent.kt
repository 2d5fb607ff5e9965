/*
 * Identifies a cancelled promo event, with an optional title and reason.
 */
package app.model

data class CancelledPromoEvent(
    val id: Int,
    val title: String?,
    val reason: String?
)
