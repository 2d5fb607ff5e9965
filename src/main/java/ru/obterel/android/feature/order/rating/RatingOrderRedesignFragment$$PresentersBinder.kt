/*
 * An internal binder for RatingOrderRedesignFragment, visible only inside this module. Its one
 * field entry gets the presenter from fragment.providePresenter(), and bind casts what Moxy
 * returns to RatingOrderRedesignPresenter and puts it in fragment.presenter.
 */
package ru.obterel.android.feature.order.rating

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

internal class `RatingOrderRedesignFragment$$PresentersBinder` : PresenterBinder<RatingOrderRedesignFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RatingOrderRedesignFragment>> {
        val list = ArrayList<PresenterField<in RatingOrderRedesignFragment>>(1)
        list.add(RatingOrderRedesignPresenterField())
        return list
    }

    inner class RatingOrderRedesignPresenterField :
        PresenterField<RatingOrderRedesignFragment>("presenter", null, RatingOrderRedesignPresenter::class.java) {
        override fun bind(fragment: RatingOrderRedesignFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as RatingOrderRedesignPresenter
        }

        override fun providePresenter(fragment: RatingOrderRedesignFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
