/*
 * Connects SelectDeliverySearchDialog to Moxy: the list holds one field entry, tagged "presenter"
 * with a null id, that builds a SelectDeliverySearchPresenter through the dialog and assigns it to
 * the dialog's presenter property.
 */
package ru.obterel.android.feature.address.screen.search

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectDeliverySearchDialog$$PresentersBinder` : PresenterBinder<SelectDeliverySearchDialog>() {
    override fun getPresenterFields(): List<PresenterField<in SelectDeliverySearchDialog>> {
        val list = ArrayList<PresenterField<in SelectDeliverySearchDialog>>(1)
        list.add(SelectDeliverySearchPresenterField())
        return list
    }

    inner class SelectDeliverySearchPresenterField :
        PresenterField<SelectDeliverySearchDialog>("presenter", null, SelectDeliverySearchPresenter::class.java) {
        override fun bind(fragment: SelectDeliverySearchDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a different presenter type.
            fragment.presenter = presenter as SelectDeliverySearchPresenter
        }

        override fun providePresenter(fragment: SelectDeliverySearchDialog): MvpPresenter<*> {
            // Creation is left to the dialog's own providePresenter method.
            return fragment.providePresenter()
        }
    }
}
