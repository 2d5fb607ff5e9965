/*
 * Relays each clicked payment method item to the presenter's onPaymentTypeClick through a plain
 * function.
 */
package ru.obterel.android.feature.cart.details

import app.checkout3.PaymentMethodItem as PaymentTypeExtendedModel

class PaymentTypeClickHandler(private val presenter: CartDetailsPresenter) : (PaymentTypeExtendedModel) -> Unit {
    override fun invoke(paymentMethod: PaymentTypeExtendedModel) {
        presenter.onPaymentTypeClick(paymentMethod)
    }
}
