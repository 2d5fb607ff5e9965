/*
 * Connects CartDetailsSelectAddressDialog to one CartDetailsSelectAddressPresenter through Moxy.
 * Moxy reads the single field from getPresenterFields. When no presenter is kept under the tag
 * "presenter", it gets one from the dialog's createPresenter, not a providePresenter method, and
 * bind stores it in the dialog's presenter property.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartDetailsSelectAddressDialog$$PresentersBinder` : PresenterBinder<CartDetailsSelectAddressDialog>() {
    override fun getPresenterFields(): List<PresenterField<in CartDetailsSelectAddressDialog>> {
        val list = ArrayList<PresenterField<in CartDetailsSelectAddressDialog>>(1)
        list.add(CartDetailsSelectAddressPresenterField())
        return list
    }

    inner class CartDetailsSelectAddressPresenterField :
        PresenterField<CartDetailsSelectAddressDialog>("presenter", null, CartDetailsSelectAddressPresenter::class.java) {
        override fun bind(fragment: CartDetailsSelectAddressDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // CartDetailsSelectAddressPresenter.
            fragment.presenter = presenter as CartDetailsSelectAddressPresenter
        }

        override fun providePresenter(fragment: CartDetailsSelectAddressDialog): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
