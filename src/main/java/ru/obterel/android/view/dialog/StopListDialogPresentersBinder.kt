/*
 * Connects StopListDialog's presenter property to Moxy. It reports a single presenter field whose
 * presenter comes from the dialog's providePresenter method, and bind assigns a presenter back
 * into the dialog's presenter property.
 */
package ru.obterel.android.view.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.android.presenter.StopListPresenter

class `StopListDialog$$PresentersBinder` : PresenterBinder<StopListDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StopListDialog>> {

        return mutableListOf(StopListPresenterField())
    }

    inner class StopListPresenterField :
        PresenterField<StopListDialog>(
            "presenter",
            null,
            StopListPresenter::class.java
        ) {

        override fun bind(target: StopListDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as StopListPresenter
        }

        override fun providePresenter(target: StopListDialog): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

}
