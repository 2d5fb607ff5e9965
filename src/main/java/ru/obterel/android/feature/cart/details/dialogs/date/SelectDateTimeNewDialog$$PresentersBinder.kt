/*
 * Connects SelectDateTimeNewDialog to one SelectDateTimePresenter through Moxy. Moxy reads the
 * single field from getPresenterFields. When no presenter is kept under the tag "presenter", it
 * takes one from the dialog's providePresenter, and bind stores it in the dialog's presenter
 * property.
 */
package ru.obterel.android.feature.cart.details.dialogs.date

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectDateTimeNewDialog$$PresentersBinder` : PresenterBinder<SelectDateTimeNewDialog>() {
    override fun getPresenterFields(): List<PresenterField<in SelectDateTimeNewDialog>> {
        val list = ArrayList<PresenterField<in SelectDateTimeNewDialog>>(1)
        list.add(SelectDateTimePresenterField())
        return list
    }

    inner class SelectDateTimePresenterField :
        PresenterField<SelectDateTimeNewDialog>("presenter", null, SelectDateTimePresenter::class.java) {
        override fun bind(target: SelectDateTimeNewDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // SelectDateTimePresenter.
            target.presenter = presenter as SelectDateTimePresenter
        }

        override fun providePresenter(target: SelectDateTimeNewDialog): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
