/*
 * Gson request body that sends the id of the address to delete, as address_id.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class DeleteAddressBody(
    @SerializedName("address_id")
    private val id: Int
)
