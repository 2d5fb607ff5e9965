/*
 * Connects SbpPaymentDialog to its presenter for the presentation library. A single field binding,
 * keyed by the name presenter, asks the dialog's providePresenter for the instance. On bind, it
 * casts that instance to SbpPaymentPresenter and assigns it to the dialog's presenter field.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.sbp

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SbpPaymentDialog$$PresentersBinder` : PresenterBinder<SbpPaymentDialog>() {
    inner class PresenterFieldBinding : PresenterField<SbpPaymentDialog>("presenter", null, SbpPaymentPresenter::class.java) {
        override fun bind(target: SbpPaymentDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SbpPaymentPresenter
        }

        override fun providePresenter(target: SbpPaymentDialog): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in SbpPaymentDialog>> {
        val presenterFields: MutableList<PresenterField<in SbpPaymentDialog>> =
            mutableListOf()
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }
}
