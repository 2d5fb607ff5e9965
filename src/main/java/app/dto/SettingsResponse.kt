/*
 * Gson target for the app settings. Every top-level field is nullable, and the last three flags
 * default to null when the object is built in Kotlin without them. The nested types group the
 * address, bonus and badge parts.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Настройки приложения с сервера (info/settings)
 */
data class SettingsResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("address") val address: Address?,
    @SerializedName("bonus") val bonus: Bonus?,
    @SerializedName("badge") val badge: Badge?,
    @SerializedName("origin") val origin: Int?,
    @SerializedName("flag") val flag: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("force_update") val forceUpdate: Boolean? = null,
    @SerializedName("referral_program") val referralProgram: Boolean? = null,
    @SerializedName("brivo_no") val brivoNo: Boolean? = null,
) {

    /**
     * The JSON key lon fills the property named lng.
     */
    data class Address(
        @SerializedName("street") val street: String?,
        @SerializedName("house") val house: String?,
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lon") val lng: Double?
    )

    /**
     * typeCode is the only non-null bonus field, so an absent key parses as 0. expires is kept as
     * an unparsed string.
     */
    data class Bonus(
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("balance") val balance: Int?,
        @SerializedName("code") val code: String?,
        @SerializedName("auto_apply") val autoApply: Boolean?,
        @SerializedName("expires") val expires: String?,
        @SerializedName("type_code") val typeCode: Int,
        @SerializedName("note") val note: String?,
        /** Share of an order that may be paid by bonuses, in percent */
        @SerializedName("percent") val percent: Int? = null,
    )

    /**
     * A badge with an optional integer state.
     */
    data class Badge(
        @SerializedName("state") val state: Int?
    )
}
