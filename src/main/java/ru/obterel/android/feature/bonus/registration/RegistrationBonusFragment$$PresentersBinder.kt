/*
 * Tells Moxy how to get and set the presenter of RegistrationBonusFragment: the single field
 * entry, tagged "presenter" with a null id, creates it via the fragment's providePresenter and
 * stores it in fragment.presenter.
 */
package ru.obterel.android.feature.bonus.registration

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RegistrationBonusFragment$$PresentersBinder` : PresenterBinder<RegistrationBonusFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RegistrationBonusFragment>> {
        // One slot, since exactly one field entry is added.
        val list = ArrayList<PresenterField<in RegistrationBonusFragment>>(1)
        list.add(RegistrationBonusPresenterField())
        return list
    }

    inner class RegistrationBonusPresenterField :
        PresenterField<RegistrationBonusFragment>("presenter", null, RegistrationBonusPresenter::class.java) {
        override fun bind(fragment: RegistrationBonusFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a RegistrationBonusPresenter makes this cast throw
            // ClassCastException.
            fragment.presenter = presenter as RegistrationBonusPresenter
        }

        override fun providePresenter(fragment: RegistrationBonusFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
