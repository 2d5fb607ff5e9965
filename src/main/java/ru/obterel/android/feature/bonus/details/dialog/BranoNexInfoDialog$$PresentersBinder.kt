/*
 * Binds BranoNexInfoDialog.presenter for Moxy: one field entry, tagged "presenter", asks the
 * dialog's providePresenter for an instance and then assigns it to the dialog.
 */
package ru.obterel.android.feature.bonus.details.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BranoNexInfoDialog$$PresentersBinder` : PresenterBinder<BranoNexInfoDialog>() {
    override fun getPresenterFields(): List<PresenterField<in BranoNexInfoDialog>> {
        // Capacity 1 matches the single entry added next.
        val list = ArrayList<PresenterField<in BranoNexInfoDialog>>(1)
        list.add(BranoNexInfoPresenterField())
        return list
    }

    inner class BranoNexInfoPresenterField :
        PresenterField<BranoNexInfoDialog>("presenter", null, BranoNexInfoPresenter::class.java) {
        override fun bind(fragment: BranoNexInfoDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for anything other than a BranoNexInfoPresenter.
            fragment.presenter = presenter as BranoNexInfoPresenter
        }

        override fun providePresenter(fragment: BranoNexInfoDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
