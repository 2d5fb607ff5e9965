/*
 * Errors the cart screen shows during checkout; only TextMessage carries data. The interface is
 * not sealed, and CartDetailsError implements it in its own file, so a when over it needs an else
 * branch.
 */
package app.checkout.state

/**
 * Ошибка оформления заказа, которую экран корзины показывает пользователю
 */
interface CheckoutError {
    data object Unknown : CheckoutError
    data object NoConnection : CheckoutError
    data object LoadingFailed : CheckoutError
    data object PaymentFailed : CheckoutError
    data object DeliveryCheckFailed : CheckoutError
    data object ResourceMessage : CheckoutError
    data class TextMessage(val message: String) : CheckoutError
}
