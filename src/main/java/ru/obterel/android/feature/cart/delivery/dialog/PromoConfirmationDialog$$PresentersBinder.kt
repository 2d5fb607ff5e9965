/*
 * Moxy presenter binder for PromoConfirmationDialog with a single field. The presenter comes from
 * the dialog's createPresenter and is then stored in the dialog's presenter property.
 */
package ru.obterel.android.feature.cart.delivery.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PromoConfirmationDialog$$PresentersBinder` : PresenterBinder<PromoConfirmationDialog>() {
    override fun getPresenterFields() = listOf(PresenterFieldBinding())

    inner class PresenterFieldBinding : PresenterField<PromoConfirmationDialog>(
        "presenter",
        null,
        PromoConfirmationPresenter::class.java
    ) {
        override fun bind(target: PromoConfirmationDialog, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the PromoConfirmationPresenter built
            // by createPresenter.
            target.presenter = presenter as PromoConfirmationPresenter
        }

        override fun providePresenter(target: PromoConfirmationDialog): MvpPresenter<*> {
            // createPresenter reads the dialog's lateinit presenter, so injection must already
            // have run when this is called.
            return target.createPresenter()
        }
    }
}
