/*
 * Gson fills this from JSON: a required types list of strings and a nullable unibel_number string.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class GetAvailableLoginTypesResponse (
    @SerializedName("types") val types: List<String>,
    @SerializedName("unibel_number") val unibelNumber: String?
)
