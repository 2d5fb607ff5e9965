/*
 * Lets Moxy fill ChooseCardFragment.presenter: the single field entry, tagged "presenter", gets
 * the instance from the fragment's providePresenter and then stores it back.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.card

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChooseCardFragment$$PresentersBinder` : PresenterBinder<ChooseCardFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ChooseCardFragment>> {
        // Sized for the one entry added below.
        val list = ArrayList<PresenterField<in ChooseCardFragment>>(1)
        list.add(ChooseCardPresenterField())
        return list
    }

    inner class ChooseCardPresenterField :
        PresenterField<ChooseCardFragment>("presenter", null, ChooseCardPresenter::class.java) {
        override fun bind(fragment: ChooseCardFragment, presenter: MvpPresenter<*>) {
            // Any presenter class other than ChooseCardPresenter makes this cast throw
            // ClassCastException.
            fragment.presenter = presenter as ChooseCardPresenter
        }

        override fun providePresenter(fragment: ChooseCardFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
