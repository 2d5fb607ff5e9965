/*
 * Lets Moxy create and attach FinishedOrderFragment's presenter. The only field entry takes the
 * instance from fragment.providePresenter(), and bind casts the presenter Moxy passes in to
 * FinishedOrderPresenter before storing it in fragment.presenter.
 */
package ru.obterel.android.feature.order.finished

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FinishedOrderFragment$$PresentersBinder` : PresenterBinder<FinishedOrderFragment>() {
    override fun getPresenterFields(): List<PresenterField<in FinishedOrderFragment>> {
        val list = ArrayList<PresenterField<in FinishedOrderFragment>>(1)
        list.add(FinishedOrderPresenterField())
        return list
    }

    inner class FinishedOrderPresenterField :
        PresenterField<FinishedOrderFragment>("presenter", null, FinishedOrderPresenter::class.java) {
        override fun bind(fragment: FinishedOrderFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as FinishedOrderPresenter
        }

        override fun providePresenter(fragment: FinishedOrderFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
