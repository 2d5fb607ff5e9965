/*
 * Tells Moxy how to create and inject the fragment's one presenter. The single field asks the
 * fragment to provide the presenter, then assigns that instance back to the fragment's presenter
 * property.
 */
package ru.obterel.android.feature.cart.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `CartDetailsFragment$$PresentersBinder` : PresenterBinder<CartDetailsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CartDetailsFragment>> {
        // Capacity 1 matches the one field added below.
        val list = ArrayList<PresenterField<in CartDetailsFragment>>(1)
        list.add(CartDetailsPresenterField())
        return list
    }

    inner class CartDetailsPresenterField : PresenterField<CartDetailsFragment>(
        "presenter", null, CartDetailsPresenter::class.java) {

        override fun bind(target: CartDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field declaring CartDetailsPresenter as its presenter class.
            target.presenter = presenter as CartDetailsPresenter
        }

        override fun providePresenter(target: CartDetailsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
