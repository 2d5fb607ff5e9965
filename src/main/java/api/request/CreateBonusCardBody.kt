/*
 * Gson request body for registering a bonus card. The boolean field value is sent as
 * bonus_register. The birthdate is a java.util.Date, formatted by the Gson settings.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateBonusCardBody(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("birthdate")
    private val birthdate: Date,
    @SerializedName("name")
    private val name: String,
    @SerializedName("bonus_register")
    private val value: Boolean
)
