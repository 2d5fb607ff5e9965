/*
 * Profile payload in which every field is nullable, so a caller may leave any of them null. sex is
 * an Int and birthdate a plain String, so the caller must supply their encoding already formatted.
 */
package api.request

data class UpdateUserEntity(
    @com.google.gson.annotations.SerializedName("email")
    val email: String?,
    @com.google.gson.annotations.SerializedName("sex")
    val sex: Int?,
    @com.google.gson.annotations.SerializedName("name")
    val name: String?,
    @com.google.gson.annotations.SerializedName("birthdate")
    val birthdate: String?,
    @com.google.gson.annotations.SerializedName("phone")
    val phone: String?,
    @com.google.gson.annotations.SerializedName("subscribe_sms")
    val subscribeSms: Boolean?,
    @com.google.gson.annotations.SerializedName("subscribe_email")
    val subscribeEmail: Boolean?
)
