/*
 * Holds a chosen payment type together with an optional gateway, card and change value.
 */
package app.catalog2

import app.model.CardData
import app.model.PaymentType

data class CachePaymentType(
        val type: PaymentType.CartItemType,
        val gateway: String?,
        val paymentCard: CardData?,
        val change: Int?,
)
