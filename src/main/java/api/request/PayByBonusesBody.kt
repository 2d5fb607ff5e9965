/*
 * Gson request body that sends a bonus amount or an all_bonuses flag. Both values may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PayByBonusesBody(
    @SerializedName("paid_by_bonuses")
    private val value: Int?,
    @SerializedName("all_bonuses")
    private val allBonuses: Boolean?
)
