/*
 * Tells Moxy how to fill the fragment's presenter field through one field entry. Its
 * providePresenter asks the fragment to create the presenter, and bind casts the result to
 * HomePresenter and stores it on the fragment.
 */
package ru.obterel.android.feature.catalog.screens.home

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HomeFragment>> {
        // The list capacity matches the single presenter field it holds.
        val list = ArrayList<PresenterField<in HomeFragment>>(1)
        list.add(HomePresenterField())
        return list
    }

    inner class HomePresenterField :
        PresenterField<HomeFragment>("presenter", null, HomePresenter::class.java) {
        override fun bind(fragment: HomeFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as HomePresenter
        }

        override fun providePresenter(fragment: HomeFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
