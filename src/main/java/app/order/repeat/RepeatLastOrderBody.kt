/*
 * Gson-mapped body with replace, order id and owner; stopListStrategy is written under the key
 * check_stop.
 */
package app.order.repeat

import com.google.gson.annotations.SerializedName

internal data class RepeatLastOrderBody(
    @SerializedName("replace") val replace: Boolean,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("owner") val owner: String?,
    @SerializedName("check_stop") val stopListStrategy: String?
)
