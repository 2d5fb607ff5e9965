/*
 * Lets Moxy attach a BonusesAndPromocodesPresenter to BonusesAndPromocodesFragment through a
 * single presenter field named presenter with a null tag. The fragment's providePresenter supplies
 * the instance, and bind casts it back and stores it in fragment.presenter, so the provided
 * presenter must be a BonusesAndPromocodesPresenter.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.android.presenter.cart.BonusesAndPromocodesPresenter

class `BonusesAndPromocodesFragment$$PresentersBinder` : PresenterBinder<BonusesAndPromocodesFragment>() {
    inner class PresenterBinding :
        PresenterField<BonusesAndPromocodesFragment>("presenter", null, BonusesAndPromocodesPresenter::class.java) {

        override fun providePresenter(fragment: BonusesAndPromocodesFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

        override fun bind(fragment: BonusesAndPromocodesFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as BonusesAndPromocodesPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in BonusesAndPromocodesFragment>> {
        // The capacity of 1 matches the one field that is added.
        val list = ArrayList<PresenterField<in BonusesAndPromocodesFragment>>(1)
        list.add(PresenterBinding())
        return list
    }
}
