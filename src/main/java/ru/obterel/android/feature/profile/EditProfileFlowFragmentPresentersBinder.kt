/*
 * Registers the fragment's one presenter field with Moxy: the field is named presenter with a null
 * tag, its instance comes from the fragment's providePresenter, and bind writes the presenter Moxy
 * holds back into the fragment.
 */
package ru.obterel.android.feature.profile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EditProfileFlowFragment$$PresentersBinder` :
    PresenterBinder<EditProfileFlowFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EditProfileFlowFragment>> =
        mutableListOf<PresenterField<in EditProfileFlowFragment>>()
            .apply {
                add(PresenterFieldBinding())
            }

    inner class PresenterFieldBinding :
        PresenterField<EditProfileFlowFragment>(
            "presenter",
            null,
            EditProfilePresenter::class.java
        ) {
        public override fun bind(
            target: EditProfileFlowFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast expects Moxy to pass an EditProfilePresenter; any other type throws
            // ClassCastException.
            target.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(`object`: EditProfileFlowFragment): MvpPresenter<*> =
            `object`.providePresenter()
    }
}
