/*
 * Lists one presenter field for LaunchFragment under the tag "presenter". Moxy gets the presenter
 * from fragment.createPresenter() and later hands it to bind, which casts it to LaunchPresenter
 * and assigns fragment.presenter.
 */
package ru.obterel.android.feature.launch

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LaunchFragment$$PresentersBinder` : PresenterBinder<LaunchFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LaunchFragment>> {
        val list = ArrayList<PresenterField<in LaunchFragment>>(1)
        list.add(LaunchPresenterField())
        return list
    }

    inner class LaunchPresenterField :
        PresenterField<LaunchFragment>("presenter", null, LaunchPresenter::class.java) {
        override fun bind(fragment: LaunchFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as LaunchPresenter
        }

        override fun providePresenter(fragment: LaunchFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
