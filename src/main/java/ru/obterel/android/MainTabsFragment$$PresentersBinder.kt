/*
 * Tells Moxy which presenter field of MainTabsFragment to fill: burgerMenuPresenter, of type
 * BurgerMenuPresenter. The fragment's providePresenter creates that presenter, and bind stores it
 * in the field.
 */
package ru.obterel.android

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.android.presenter.BurgerMenuPresenter

class `MainTabsFragment$$PresentersBinder` : PresenterBinder<MainTabsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainTabsFragment>> {
        val list = ArrayList<PresenterField<in MainTabsFragment>>(1)
        list.add(BurgerMenuPresenterField())
        return list
    }

    inner class BurgerMenuPresenterField :
        PresenterField<MainTabsFragment>("burgerMenuPresenter", null, BurgerMenuPresenter::class.java) {
        override fun bind(fragment: MainTabsFragment, presenter: MvpPresenter<*>) {
            // Moxy passes either a presenter from providePresenter or one it kept earlier; the
            // cast fails if the presenter is of another type.
            fragment.burgerMenuPresenter = presenter as BurgerMenuPresenter
        }

        override fun providePresenter(fragment: MainTabsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
