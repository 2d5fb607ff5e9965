/*
 * Binds OrderFragmentRemake's presenter for Moxy: one presenter field is declared, its creation is
 * delegated to the fragment, and the created instance is written back into the fragment's
 * presenter property.
 */
package ru.obterel.android.feature.order.current

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `OrderFragmentRemake$$PresentersBinder` : PresenterBinder<OrderFragmentRemake>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OrderFragmentRemake>> {
        return mutableListOf(
            PresenterFieldBinding()
        )
    }

    /**
     * Field name "presenter", no tag, and OrderPresenter as the presenter class.
     */
    inner class PresenterFieldBinding : PresenterField<OrderFragmentRemake>(
        "presenter",
        null,
        OrderPresenter::class.java
    ) {
        override fun bind(presenterHolder: OrderFragmentRemake, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the OrderPresenter made by providePresenter.
            presenterHolder.presenter = presenter as OrderPresenter
        }

        override fun providePresenter(presenterHolder: OrderFragmentRemake): MvpPresenter<*> {
            // The fragment builds the presenter itself.
            return presenterHolder.providePresenter()
        }
    }
}
