/*
 * Gson model of an authentication reply, and the user entity is accepted under either the userInfo
 * or the user_info key.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.dto.UserEntity

internal data class AuthResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("token") val token: String?,
    @SerializedName(value = "userInfo", alternate = ["user_info"])

    val entity: UserEntity?,
    @SerializedName("error_message") val errorMessage: String?
)
