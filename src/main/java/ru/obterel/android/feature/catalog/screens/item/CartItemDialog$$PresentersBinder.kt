/*
 * Binds CartItemDialog's presenter for Moxy: one field under the tag presenter, created by the
 * dialog's providePresenter and assigned back to its presenter property after a cast to
 * CartItemPresenter.
 */
package ru.obterel.android.feature.catalog.screens.item

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartItemDialog$$PresentersBinder` : PresenterBinder<CartItemDialog>() {
    override fun getPresenterFields(): List<PresenterField<in CartItemDialog>> {
        val list = ArrayList<PresenterField<in CartItemDialog>>(1)
        list.add(CartItemPresenterField())
        return list
    }

    inner class CartItemPresenterField :
        PresenterField<CartItemDialog>("presenter", null, CartItemPresenter::class.java) {
        override fun bind(fragment: CartItemDialog, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another class.
            fragment.presenter = presenter as CartItemPresenter
        }

        override fun providePresenter(fragment: CartItemDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
