/*
 * Carries an online payment: its type, a token and optional holder, save flag and card id, which
 * the secondary constructors fill from a bare token or from a CardData.
 */
package app.catalog2

import app.model.CardData
import app.model.PaymentType

data class OnlinePaymentInfo(
        val type: PaymentType.CartItemType,
        val token: String?,
        val cardHolder: String?,
        val saveCard: Boolean?,
        val cardId: Int?,
) {
    constructor(type: PaymentType.CartItemType, token: String?) : this(type, token, null, null, null)

    /**
     * A null card leaves every field except type null.
     */
    constructor(type: PaymentType.CartItemType, card: CardData?) : this(
            type,
            card?.token,
            card?.holder,
            card?.saveCard,
            card?.id
    )
}
