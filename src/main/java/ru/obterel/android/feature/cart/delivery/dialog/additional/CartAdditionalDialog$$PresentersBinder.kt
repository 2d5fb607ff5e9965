/*
 * Connects CartAdditionalDialog to one CartDeliveryAdditionalPresenter through Moxy. Moxy reads
 * the single field from getPresenterFields. When no presenter is kept under the tag "presenter",
 * it takes one from the dialog's providePresenter, and bind stores it in the dialog's presenter
 * property.
 */
package ru.obterel.android.feature.cart.delivery.dialog.additional

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartAdditionalDialog$$PresentersBinder` : PresenterBinder<CartAdditionalDialog>() {
    override fun getPresenterFields(): List<PresenterField<in CartAdditionalDialog>> {
        val list = ArrayList<PresenterField<in CartAdditionalDialog>>(1)
        list.add(CartDeliveryAdditionalPresenterField())
        return list
    }

    inner class CartDeliveryAdditionalPresenterField :
        PresenterField<CartAdditionalDialog>("presenter", null, CartDeliveryAdditionalPresenter::class.java) {
        override fun bind(fragment: CartAdditionalDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // CartDeliveryAdditionalPresenter.
            fragment.presenter = presenter as CartDeliveryAdditionalPresenter
        }

        override fun providePresenter(fragment: CartAdditionalDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
