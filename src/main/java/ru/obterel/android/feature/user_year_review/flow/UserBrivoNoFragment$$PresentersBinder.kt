/*
 * Gives Moxy the single presenter field of UserBrivoNoFragment. The presenter comes from
 * fragment.providePresenter(), and bind casts it to UserBrivoNoPresenter and stores it in
 * fragment.presenter.
 */
package ru.obterel.android.feature.user_year_review.flow

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UserBrivoNoFragment$$PresentersBinder` : PresenterBinder<UserBrivoNoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in UserBrivoNoFragment>> {
        val list = ArrayList<PresenterField<in UserBrivoNoFragment>>(1)
        list.add(UserBrivoNoPresenterField())
        return list
    }

    inner class UserBrivoNoPresenterField :
        PresenterField<UserBrivoNoFragment>("presenter", null, UserBrivoNoPresenter::class.java) {
        override fun bind(fragment: UserBrivoNoFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as UserBrivoNoPresenter
        }

        override fun providePresenter(fragment: UserBrivoNoFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
