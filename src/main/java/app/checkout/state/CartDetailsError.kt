package app.checkout.state

/**
 * Не удалось получить данные корзины для оформления
 */
data object CartDetailsError : CheckoutError
