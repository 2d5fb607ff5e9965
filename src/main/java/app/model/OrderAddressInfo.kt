package app.model

/**
 * Контакты ресторана, готовящего заказ
 */
data class OrderAddressInfo(
    val phone: String?,
    val telegram: String?
)
