/*
 * Carries the outcome of placing an order: on success the order id, number and payment links,
 * otherwise an error message and type, with an optional stopList of cart items.
 */
package app.model

/**
 * Результат оформления заказа
 */
data class OrderCreationResult(
    val isSuccess: Boolean,
    val orderId: Int?,
    val orderNumber: String?,
    val paymentUrl: String?,
    val qrUrl: String?,
    val bankInvoiceId: String?,
    val errorMessage: String?,
    val errorType: ErrorType?,
    val stopList: List<CartItem>?
) {

    /** Причина, по которой заказ не оформлен */
    enum class ErrorType {
        STOP_LIST,
        INGREDIENT_CHANGE,
        TIME_CHANGE,
        UNKNOWN
    }
}
