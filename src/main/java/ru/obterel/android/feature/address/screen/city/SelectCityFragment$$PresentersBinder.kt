/*
 * Lets Moxy create and attach the presenter of SelectCityFragment: providePresenter asks the
 * fragment for an instance, and bind stores it in the fragment's presenter property.
 */
package ru.obterel.android.feature.address.screen.city

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectCityFragment$$PresentersBinder` : PresenterBinder<SelectCityFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SelectCityFragment>> {
        // One slot, because only one field entry is added.
        val list = ArrayList<PresenterField<in SelectCityFragment>>(1)
        list.add(SelectCityPresenterField())
        return list
    }

    inner class SelectCityPresenterField :
        PresenterField<SelectCityFragment>("presenter", null, SelectCityPresenter::class.java) {
        override fun bind(fragment: SelectCityFragment, presenter: MvpPresenter<*>) {
            // A presenter of another class makes this cast throw ClassCastException.
            fragment.presenter = presenter as SelectCityPresenter
        }

        override fun providePresenter(fragment: SelectCityFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
