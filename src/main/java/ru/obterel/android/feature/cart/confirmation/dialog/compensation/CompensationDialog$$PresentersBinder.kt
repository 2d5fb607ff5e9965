/*
 * Wires CompensationDialog.presenter for Moxy: one field entry, tagged "presenter", takes the
 * instance from the dialog's providePresenter and assigns it to the dialog's property.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CompensationDialog$$PresentersBinder` : PresenterBinder<CompensationDialog>() {
    override fun getPresenterFields(): List<PresenterField<in CompensationDialog>> {
        // One slot for the single entry.
        val list = ArrayList<PresenterField<in CompensationDialog>>(1)
        list.add(CompensationPresenterField())
        return list
    }

    inner class CompensationPresenterField :
        PresenterField<CompensationDialog>("presenter", null, CompensationPresenter::class.java) {
        override fun bind(fragment: CompensationDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for anything but a CompensationPresenter.
            fragment.presenter = presenter as CompensationPresenter
        }

        override fun providePresenter(fragment: CompensationDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
