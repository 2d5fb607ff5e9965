/*
 * Lets Moxy bind the dialog's single presenter field: it creates the presenter through the
 * dialog's createPresenter and writes the result back into the dialog's presenter property.
 */
package ru.obterel.android.feature.order.rating.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `RatingOrderProductComponentsDialog$$PresentersBinder` :
    PresenterBinder<RatingOrderProductComponentsDialog>() {
    override fun getPresenterFields(): List<PresenterField<in RatingOrderProductComponentsDialog>> {
        return ArrayList<PresenterField<in RatingOrderProductComponentsDialog>>(1).apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<RatingOrderProductComponentsDialog>(
        "presenter",
        null,
        RatingOrderProductComponentsPresenter::class.java
    ) {
        override fun bind(
            delegate: RatingOrderProductComponentsDialog,
            presenter: MvpPresenter<*>
        ) {
            // The cast fails if the supplied presenter is of any other type.
            delegate.presenter = presenter as RatingOrderProductComponentsPresenter
        }

        override fun providePresenter(delegate: RatingOrderProductComponentsDialog): MvpPresenter<*> {
            return delegate.createPresenter()
        }
    }
}
