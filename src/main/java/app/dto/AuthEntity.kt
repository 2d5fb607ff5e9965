/*
 * Pairs a token with the user profile from an authentication response, and equality and hashing
 * cover both fields.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the profile from either "userInfo" or "user_info", but writes it back only under
 * "userInfo".
 */
class AuthEntity(
    @SerializedName("token") val token: String?,
    @SerializedName(value = "userInfo", alternate = ["user_info"]) val entity: UserEntity
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthEntity) return false

        if (token != other.token) return false
        if (entity != other.entity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + entity.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthEntity(token=$token, entity=$entity)"
    }
}
