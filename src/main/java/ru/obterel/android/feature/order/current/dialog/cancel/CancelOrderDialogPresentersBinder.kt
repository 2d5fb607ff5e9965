/*
 * Registers CancelOrderDialog's presenter field with Moxy as a one-element list. providePresenter
 * calls the dialog's createPresenter, which returns its injected field. bind casts the presenter
 * Moxy keeps to CancelOrderDialogPresenter and writes it back into that field.
 */
package ru.obterel.android.feature.order.current.dialog.cancel

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `CancelOrderDialog$$PresentersBinder` : PresenterBinder<CancelOrderDialog>() {
    override fun getPresenterFields(): List<PresenterField<in CancelOrderDialog>> {
        return ArrayList<PresenterField<in CancelOrderDialog>>(1).apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<CancelOrderDialog>(
        "presenter",
        null,
        CancelOrderDialogPresenter::class.java
    ) {
        override fun bind(delegate: CancelOrderDialog, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as CancelOrderDialogPresenter
        }

        override fun providePresenter(delegate: CancelOrderDialog): MvpPresenter<*> {
            return delegate.createPresenter()
        }
    }
}
