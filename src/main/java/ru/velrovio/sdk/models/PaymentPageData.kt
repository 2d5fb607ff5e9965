package ru.velrovio.sdk.models

import androidx.annotation.ColorInt

/**
 * Settings of the tips payment page
 *
 * @param buttonsColor color of the page's buttons, null for the default one
 */
data class PaymentPageData(
    @ColorInt val buttonsColor: Int?
)
