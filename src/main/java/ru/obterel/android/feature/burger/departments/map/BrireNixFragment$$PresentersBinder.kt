/*
 * Connects a BrireNixFragment to its BrireNixPresenter through Moxy with a single presenter field:
 * Moxy asks the fragment to create the presenter, then writes the instance it holds back into the
 * fragment.
 */
package ru.obterel.android.feature.burger.departments.map

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BrireNixFragment$$PresentersBinder` : PresenterBinder<BrireNixFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BrireNixFragment>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding : PresenterField<BrireNixFragment>("presenter", null, BrireNixPresenter::class.java) {
        override fun bind(fragment: BrireNixFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field being declared with BrireNixPresenter::class above.
            fragment.presenter = presenter as BrireNixPresenter
        }

        override fun providePresenter(fragment: BrireNixFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
