/*
 * Tells Moxy how to fill CourierPositionFragment.presenter. The single field entry asks the
 * fragment's providePresenter for the instance. bind casts whatever presenter Moxy hands back to
 * CourierPositionPresenter and stores it, so a presenter of any other type fails with
 * ClassCastException.
 */
package ru.obterel.android.feature.courier

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `CourierPositionFragment$$PresentersBinder` : PresenterBinder<CourierPositionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CourierPositionFragment>> {
        return mutableListOf(
            PresenterFieldBinding()
        )
    }

    inner class PresenterFieldBinding : PresenterField<CourierPositionFragment>(
        "presenter",
        null,
        CourierPositionPresenter::class.java
    ) {
        override fun bind(presenterHolder: CourierPositionFragment, presenter: MvpPresenter<*>) {
            presenterHolder.presenter = presenter as CourierPositionPresenter
        }

        override fun providePresenter(presenterHolder: CourierPositionFragment): MvpPresenter<*> {
            return presenterHolder.providePresenter()
        }
    }
}
