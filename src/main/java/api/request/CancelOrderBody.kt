/*
 * Gson request body for cancelling an order. The Kotlin field id is sent as order_id, and the
 * reason and confirmation may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CancelOrderBody(
    @SerializedName("order_id")
    private val id: Int,
    @SerializedName("reason")
    private val reason: String?,
    @SerializedName("cancel_confirm")
    private val cancelConfirmation: Boolean?
)
