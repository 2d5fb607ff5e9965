/*
 * Gson maps a cities reply into a cities list declared non-null and an expected_cities list that
 * may be null.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.dto.ExpectedCityEntity
import app.dto.CitiesResponse

internal data class GetCitiesResponse(
    @SerializedName("cities") val cities: List<CitiesResponse>,
    @SerializedName("expected_cities") val expectedCities: List<ExpectedCityEntity>?
)
