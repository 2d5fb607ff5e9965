package app.checkout.state

import app.model.DeliveryType

data class ErrorEmptyDeliveryDate(val type: DeliveryType.Type) : CheckoutError
