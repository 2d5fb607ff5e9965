/*
 * Tells Moxy how to fill SelectAddressOnMapFragment's single presenter field, named "presenter"
 * with a null tag. The instance comes from the fragment's providePresenter and is stored back into
 * fragment.presenter.
 */
package ru.obterel.android.feature.address.screen.map

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectAddressOnMapFragment$$PresentersBinder` : PresenterBinder<SelectAddressOnMapFragment>() {
    inner class PresenterFieldBinding : PresenterField<SelectAddressOnMapFragment>(
        "presenter", null, SelectAddressOnMapPresenter::class.java
    ) {
        override fun bind(fragment: SelectAddressOnMapFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            fragment.presenter = presenter as SelectAddressOnMapPresenter
        }

        override fun providePresenter(fragment: SelectAddressOnMapFragment): MvpPresenter<*> = fragment.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SelectAddressOnMapFragment>> =
        mutableListOf(PresenterFieldBinding())
}
