/*
 * Gives Moxy the pager fragment's one presenter field. The presenter is built by the fragment's
 * createPresenter and then assigned to its presenter property, with a cast that fails for any
 * other presenter type.
 */
package ru.obterel.android.feature.catalog.stories

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BannerPagerFragment$$PresentersBinder` : PresenterBinder<BannerPagerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BannerPagerFragment>> {
        val list = ArrayList<PresenterField<in BannerPagerFragment>>(1)
        list.add(BannersPagerPresenterField())
        return list
    }

    inner class BannersPagerPresenterField :
        PresenterField<BannerPagerFragment>("presenter", null, BannersPagerPresenter::class.java) {
        override fun bind(fragment: BannerPagerFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as BannersPagerPresenter
        }

        override fun providePresenter(fragment: BannerPagerFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
