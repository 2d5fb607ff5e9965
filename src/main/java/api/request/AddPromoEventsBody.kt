/*
 * Wraps a list of integer IDs under the JSON key promoevents_applied.
 */
package api.request

data class AddPromoEventsBody(
    @com.google.gson.annotations.SerializedName("promoevents_applied")
    val applied: List<Int>
)
