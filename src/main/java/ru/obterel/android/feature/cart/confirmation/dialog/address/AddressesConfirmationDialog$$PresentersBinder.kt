/*
 * Binds AddressesConfirmationDialog.presenter for Moxy: the one field entry, tagged "presenter"
 * with a null id, creates the presenter through the dialog's createPresenter and then assigns it
 * to the dialog's presenter property.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.address

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddressesConfirmationDialog$$PresentersBinder` : PresenterBinder<AddressesConfirmationDialog>() {
    override fun getPresenterFields(): List<PresenterField<in AddressesConfirmationDialog>> {
        // Capacity 1 matches the one entry added.
        val list = ArrayList<PresenterField<in AddressesConfirmationDialog>>(1)
        list.add(AddressesConfirmationPresenterField())
        return list
    }

    inner class AddressesConfirmationPresenterField :
        PresenterField<AddressesConfirmationDialog>("presenter", null, AddressesConfirmationPresenter::class.java) {
        override fun bind(fragment: AddressesConfirmationDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes anything other than an
            // AddressesConfirmationPresenter.
            fragment.presenter = presenter as AddressesConfirmationPresenter
        }

        override fun providePresenter(fragment: AddressesConfirmationDialog): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
