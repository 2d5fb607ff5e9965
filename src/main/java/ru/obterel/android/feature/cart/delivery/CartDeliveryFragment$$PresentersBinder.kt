/*
 * Connects CartDeliveryFragment to one CartDeliveryPresenter through Moxy. Moxy reads the single
 * field from getPresenterFields. It creates the presenter through the fragment's providePresenter
 * when none is kept under the tag "presenter", and bind stores it in the fragment's presenter
 * property.
 */
package ru.obterel.android.feature.cart.delivery

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartDeliveryFragment$$PresentersBinder` : PresenterBinder<CartDeliveryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CartDeliveryFragment>> {
        val list = ArrayList<PresenterField<in CartDeliveryFragment>>(1)
        list.add(CartDeliveryPresenterField())
        return list
    }

    inner class CartDeliveryPresenterField :
        PresenterField<CartDeliveryFragment>("presenter", null, CartDeliveryPresenter::class.java) {
        override fun bind(fragment: CartDeliveryFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // CartDeliveryPresenter.
            fragment.presenter = presenter as CartDeliveryPresenter
        }

        override fun providePresenter(fragment: CartDeliveryFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
