package api.response

import C8.c_2
import app.dto.AddressEntity

internal data class CourierRouteResponse(
    @c_2("success") val isSuccess: Boolean,
    @c_2("route") val route: AddressEntity?,
    @c_2("error_message") val errorMessage: String?
)
