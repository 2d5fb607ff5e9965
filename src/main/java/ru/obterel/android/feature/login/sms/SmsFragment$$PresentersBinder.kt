/*
 * Binds SmsFragment's presenter field for Moxy, the only entry in a one-element field list.
 * providePresenter delegates to fragment.createPresenter(), and bind casts the presenter Moxy
 * supplies to SmsCodePresenter before storing it.
 */
package ru.obterel.android.feature.login.sms

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SmsFragment$$PresentersBinder` : PresenterBinder<SmsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SmsFragment>> {
        val list = ArrayList<PresenterField<in SmsFragment>>(1)
        list.add(SmsCodePresenterField())
        return list
    }

    inner class SmsCodePresenterField :
        PresenterField<SmsFragment>("presenter", null, SmsCodePresenter::class.java) {
        override fun bind(fragment: SmsFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as SmsCodePresenter
        }

        override fun providePresenter(fragment: SmsFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
