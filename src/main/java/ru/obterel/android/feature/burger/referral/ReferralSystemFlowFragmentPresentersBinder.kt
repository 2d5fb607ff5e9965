/*
 * Tells Moxy that ReferralSystemFlowFragment has exactly one presenter field. When Moxy needs the
 * presenter it calls the fragment's providePresenter, and bind writes the resulting instance back
 * into the fragment's presenter property.
 */
package ru.obterel.android.feature.burger.referral

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ReferralSystemFlowFragment$$PresentersBinder` : PresenterBinder<ReferralSystemFlowFragment>() {
    override fun getPresenterFields(): List<PresenterField<ReferralSystemFlowFragment>>{
        val presenters = ArrayList<PresenterField<ReferralSystemFlowFragment>>(1)

        val presenterField = PresenterFieldBinder()
        presenters.add(presenterField)

        return presenters
    }

    /**
     * Registers the field under the name "presenter", with a null tag and the
     * ReferralSystemPresenter class.
     */
    inner class PresenterFieldBinder : PresenterField<ReferralSystemFlowFragment>(
        "presenter",
        null,
        ReferralSystemPresenter::class.java
    ) {

        override fun bind(target: ReferralSystemFlowFragment, presenter: MvpPresenter<*>){
            target.presenter = presenter as ReferralSystemPresenter
        }

        override fun providePresenter(delegateTarget: ReferralSystemFlowFragment) =
                delegateTarget.providePresenter()

    }
}
