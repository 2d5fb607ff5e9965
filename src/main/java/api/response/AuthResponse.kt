package api.response

import C8.c_2
import app.dto.UserEntity

internal data class AuthResponse(
    @c_2("success") val success: Boolean,
    @c_2("token") val token: String?,
    @c_2(value = "userInfo", alternate = ["user_info"])

    val entity: UserEntity?,
    @c_2("error_message") val errorMessage: String?
)
