/*
 * Gson request body that sends one integer id under the key id.
 */
package api.request

import com.google.gson.annotations.SerializedName

class EntityIdBody(
    @SerializedName("id")
    private val id: Int
)
