/*
 * Connects CartPaymentFragment to one CartPaymentPresenter through Moxy. Moxy reads the single
 * field listed by getPresenterFields. It gets a new presenter from the fragment's providePresenter
 * when none is kept under the tag "presenter", and bind stores it in the fragment's presenter
 * property.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartPaymentFragment$$PresentersBinder` : PresenterBinder<CartPaymentFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CartPaymentFragment>> {
        val list = ArrayList<PresenterField<in CartPaymentFragment>>(1)
        list.add(CartPaymentPresenterField())
        return list
    }

    inner class CartPaymentPresenterField :
        PresenterField<CartPaymentFragment>("presenter", null, CartPaymentPresenter::class.java) {
        override fun bind(fragment: CartPaymentFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is of another class.
            fragment.presenter = presenter as CartPaymentPresenter
        }

        override fun providePresenter(fragment: CartPaymentFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
