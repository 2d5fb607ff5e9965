/*
 * A checkout error value recording which delivery type it concerns.
 */
package app.checkout.state

import app.model.DeliveryType

data class ErrorEmptyDeliveryDate(val deliveryType: DeliveryType.Type) : CheckoutError
