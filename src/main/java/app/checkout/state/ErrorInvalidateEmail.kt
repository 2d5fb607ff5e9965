/*
 * A checkout error value whose flag tells whether the email was empty.
 */
package app.checkout.state

data class ErrorInvalidateEmail(val isEmailEmpty: Boolean) : CheckoutError
