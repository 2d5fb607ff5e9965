/*
 * Connects CartChangeRedesignDialog to one CartChangePresenter through Moxy. Moxy reads the single
 * field from getPresenterFields. When no presenter is kept under the tag "presenter", it asks
 * providePresenter for a new one. It then calls bind to store that presenter in the dialog's
 * presenter property.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartChangeRedesignDialog$$PresentersBinder` : PresenterBinder<CartChangeRedesignDialog>() {
    override fun getPresenterFields(): List<PresenterField<in CartChangeRedesignDialog>> {
        val list = ArrayList<PresenterField<in CartChangeRedesignDialog>>(1)
        list.add(CartChangePresenterField())
        return list
    }

    inner class CartChangePresenterField :
        PresenterField<CartChangeRedesignDialog>("presenter", null, CartChangePresenter::class.java) {
        override fun bind(fragment: CartChangeRedesignDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // CartChangePresenter.
            fragment.presenter = presenter as CartChangePresenter
        }

        override fun providePresenter(fragment: CartChangeRedesignDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
