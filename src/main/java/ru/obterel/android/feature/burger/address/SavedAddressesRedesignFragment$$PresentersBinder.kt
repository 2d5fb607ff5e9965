/*
 * Moxy binds the fragment's presenter field through this class. Its single field binding, named
 * presenter and with no tag, gets the presenter by calling the fragment's createPresenter. It then
 * assigns the presenter back to the fragment by casting it to SavedAddressesPresenter.
 */
package ru.obterel.android.feature.burger.address

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SavedAddressesRedesignFragment$$PresentersBinder` : PresenterBinder<SavedAddressesRedesignFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SavedAddressesRedesignFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<SavedAddressesRedesignFragment>("presenter", null, SavedAddressesPresenter::class.java) {
        override fun bind(target: SavedAddressesRedesignFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is passed in.
            target.presenter = presenter as SavedAddressesPresenter
        }

        override fun providePresenter(delegateService: SavedAddressesRedesignFragment): MvpPresenter<*> {
            return delegateService.createPresenter()
        }
    }
}
