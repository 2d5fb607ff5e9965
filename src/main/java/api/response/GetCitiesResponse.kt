package api.response

import api.json.JsonName
import app.city.ExpectedCity
import app.dto.CitiesResponse

internal data class GetCitiesResponse(
    @JsonName("cities") val cities: List<CitiesResponse>,
    @JsonName("expected_cities") val expectedCities: List<ExpectedCity>?
)
