/*
 * Holds a cart so a delivery type list maps to a cart-and-list pair.
 */
package app.checkout

import app.model.Cart
import app.model.DeliveryType

class CartDeliveryPairer(val cart: Cart) {
fun pairWithCart(deliveryTypes: List<DeliveryType>) = cart to deliveryTypes
}
