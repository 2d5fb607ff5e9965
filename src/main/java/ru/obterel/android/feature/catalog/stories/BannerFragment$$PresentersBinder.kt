/*
 * Gives Moxy the fragment's one presenter field. The presenter is created by the fragment's
 * providePresenter and then assigned to its presenter property, with a cast that fails for any
 * other presenter type.
 */
package ru.obterel.android.feature.catalog.stories

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BannerFragment$$PresentersBinder` : PresenterBinder<BannerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BannerFragment>> {
        val list = ArrayList<PresenterField<in BannerFragment>>(1)
        list.add(BannerNewPresenterField())
        return list
    }

    inner class BannerNewPresenterField :
        PresenterField<BannerFragment>("presenter", null, BannerNewPresenter::class.java) {
        override fun bind(fragment: BannerFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as BannerNewPresenter
        }

        override fun providePresenter(fragment: BannerFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
