package ru.obterel.android.feature.cart.details

import ru.obterel.android.model.PaymentTypeExtendedModel

class PaymentTypeClickHandler(private val presenter: CartDetailsPresenter) : (PaymentTypeExtendedModel) -> Unit {
    override fun invoke(paymentMethod: PaymentTypeExtendedModel) {
        presenter.onPaymentTypeClick(paymentMethod)
    }
}
