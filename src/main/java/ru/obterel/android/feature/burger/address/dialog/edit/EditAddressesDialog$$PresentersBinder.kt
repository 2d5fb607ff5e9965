/*
 * Binds EditAddressesDialog.presenter for Moxy: one field entry, tagged "presenter", takes a new
 * presenter from the dialog's providePresenter and assigns it to the dialog's property.
 */
package ru.obterel.android.feature.burger.address.dialog.edit

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EditAddressesDialog$$PresentersBinder` : PresenterBinder<EditAddressesDialog>() {
    override fun getPresenterFields(): List<PresenterField<in EditAddressesDialog>> {
        // Sized for the one entry added below.
        val list = ArrayList<PresenterField<in EditAddressesDialog>>(1)
        list.add(EditAddressesPresenterField())
        return list
    }

    inner class EditAddressesPresenterField :
        PresenterField<EditAddressesDialog>("presenter", null, EditAddressesPresenter::class.java) {
        override fun bind(fragment: EditAddressesDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is not an
            // EditAddressesPresenter.
            fragment.presenter = presenter as EditAddressesPresenter
        }

        override fun providePresenter(fragment: EditAddressesDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
