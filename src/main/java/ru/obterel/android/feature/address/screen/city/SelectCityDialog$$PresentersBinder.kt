/*
 * Wires SelectCityDialog.presenter for Moxy: its one field entry, tagged "presenter", gets the
 * instance from the dialog's providePresenter and stores it in that property.
 */
package ru.obterel.android.feature.address.screen.city

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectCityDialog$$PresentersBinder` : PresenterBinder<SelectCityDialog>() {
    override fun getPresenterFields(): List<PresenterField<in SelectCityDialog>> {
        // Sized for the one entry that is ever added.
        val list = ArrayList<PresenterField<in SelectCityDialog>>(1)
        list.add(SelectCityPresenterField())
        return list
    }

    inner class SelectCityPresenterField :
        PresenterField<SelectCityDialog>("presenter", null, SelectCityPresenter::class.java) {
        override fun bind(fragment: SelectCityDialog, presenter: MvpPresenter<*>) {
            // Casting to SelectCityPresenter throws ClassCastException for any other presenter
            // class.
            fragment.presenter = presenter as SelectCityPresenter
        }

        override fun providePresenter(fragment: SelectCityDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
