/*
 * Turns a SettingsResponse into AppSettings through the mapEntity extension, which uses the
 * address, bonus and badge helpers and reduces nullable flags to booleans. Each helper returns
 * null when its part of the response is absent, so AppSettings receives a null address, bonus or
 * state rather than defaults.
 */
package app.di.providers

import app.dto.SettingsResponse
import app.settings.AppSettings
import app.settings.BonusSettings
import app.settings.DeliveryAddress
import app.settings.SettingsState

class ProductMapper() {

    companion object

    /**
     * A null address gives null; house becomes building.
     */
    fun SettingsResponse.Address?.mapAddress(): DeliveryAddress? = if (this != null) {
        DeliveryAddress(
            street = street,
            building = house,
            lat = lat,
            lng = lng
        )
    } else {
        null
    }

    /**
     * Codes 1 and 2 select QR and bar code; any other number, e.g. 0 or 3, means NOT_SELECTED.
     */
    fun Int.toBonusType(): BonusSettings.BonusType = when (this) {
        1 -> BonusSettings.BonusType.QR_CODE
        2 -> BonusSettings.BonusType.BAR_CODE
        else -> BonusSettings.BonusType.NOT_SELECTED
    }

    /**
     * Missing enabled defaults to true, balance to 0 and autoApply to false. typeCode is read as a
     * plain Int for toBonusType.
     */
    fun SettingsResponse.Bonus?.mapBonus(): BonusSettings? {
        return if (this != null) {
            BonusSettings(
                enabled = enabled ?: true,
                amount = balance ?: 0,
                code = code,
                autoApply = autoApply ?: false,
                expires = expires,
                type = typeCode.toBonusType(),
                note = note,
                percent = percent
            )
        } else {
            null
        }
    }

    /**
     * The badge's state becomes onboardingCompletion; a null badge gives null.
     */
    fun SettingsResponse.Badge?.mapBadge(): app.settings.SettingsState? = this?.let {
        app.settings.SettingsState(
            onboardingCompletion = it.state
        )
    }

    /**
     * Nullable flags are compared with true, so null counts as false. origin is true only when the
     * code is exactly 1, and lastOrderID is taken from flag.
     */
    fun SettingsResponse.mapEntity(): AppSettings {
        return app.settings.AppSettings(
            name = name,
            phone = phone,
            email = email,
            address = address.mapAddress(),
            bonus = bonus.mapBonus(),
            state = badge.mapBadge(),
            origin = origin.isOriginOne(),
            lastOrderID = flag,
            title = title,
            url = url,
            hasReferralProgram = referralProgram == true,
            forceUpdate = forceUpdate == true,
            brivoNoEnabled = brivoNo == true,
        )
    }

    fun Int?.isOriginOne(): Boolean = this == 1
}
