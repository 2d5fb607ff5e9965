/*
 * Connects the dialog's presenter property to the Moxy presenter machinery. It declares one
 * presenter field named "presenter" of type PartialPaymentPresenter and gets its value by calling
 * the dialog's providePresenter. The bind method then assigns the result back to the dialog's
 * property.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.partial

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PartialPaymentDialog$$PresentersBinder` : PresenterBinder<PartialPaymentDialog>() {

    inner class PresenterFieldBinding : PresenterField<PartialPaymentDialog>(
        "presenter",
        null,
        PartialPaymentPresenter::class.java
    ) {
        override fun bind(delegatedView: PartialPaymentDialog, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with PartialPaymentPresenter as its
            // class.
            delegatedView.presenter = presenter as PartialPaymentPresenter
        }

        override fun providePresenter(delegatedView: PartialPaymentDialog): MvpPresenter<*> {
            return delegatedView.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in PartialPaymentDialog>> {
        return listOf(PresenterFieldBinding())
    }

}
