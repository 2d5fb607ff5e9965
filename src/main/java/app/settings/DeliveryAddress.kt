package app.settings

/**
 * Address of the company in [AppSettings].
 */
data class DeliveryAddress(
    val street: String?,
    val building: String?,
    val lat: Double?,
    val lng: Double?,
)
