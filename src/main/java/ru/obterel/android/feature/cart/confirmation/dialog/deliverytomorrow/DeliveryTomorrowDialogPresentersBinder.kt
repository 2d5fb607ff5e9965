/*
 * Tells Moxy how to reach the presenter of DeliveryTomorrowDialog. getPresenterFields returns a
 * single binding, whose providePresenter asks the dialog for an instance and whose bind stores the
 * instance in dialog.presenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DeliveryTomorrowDialog$$PresentersBinder` : PresenterBinder<DeliveryTomorrowDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DeliveryTomorrowDialog>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<DeliveryTomorrowDialog>(
        "presenter", null,
        DeliveryTomorrowPresenter::class.java
    ) {
        override fun bind(dialog: DeliveryTomorrowDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            dialog.presenter = presenter as DeliveryTomorrowPresenter
        }

        override fun providePresenter(delegateProvider: DeliveryTomorrowDialog): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
