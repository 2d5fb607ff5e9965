/*
 * Gson request body that sends a single card id under the key id.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ChangeCardByIdBody(
    @SerializedName("id")
    private val id: Int
)
