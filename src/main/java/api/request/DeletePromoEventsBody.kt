/*
 * Gson request body with an event id. The isDelivery field is sent under the key is_active.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class DeletePromoEventsBody(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("is_active")
    private val isDelivery: Boolean
)
