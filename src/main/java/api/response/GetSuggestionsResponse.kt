/*
 * Suggestions reply: a success flag and a nullable result list of GeoAddressEntity items.
 */
package api.response

import com.google.gson.annotations.SerializedName
import dto.GeoAddressEntity as GeoAddress

internal data class GetSuggestionsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("result") val result: List<GeoAddress>?
)
