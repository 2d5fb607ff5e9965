package carterrors

/**
 * Errors of a cart change, reported to the screens through the cart store's error stream.
 */
sealed class CartError(message: String?) : RuntimeException(message) {

    /** The product can not be ordered now (the server answered `product_not_available`). */
    class ProductNotAvailable(val productName: String, message: String?) : CartError(message)

    /** The cart change failed for another reason. */
    class CartFailure(message: String?) : CartError(message)

    /** The product's quantity would exceed the most that may be ordered. */
    class ProductLimitException(val productName: String?) : CartError(productName)
}
