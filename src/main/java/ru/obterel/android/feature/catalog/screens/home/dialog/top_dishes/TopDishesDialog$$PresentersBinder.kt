/*
 * Binds TopDishesDialog's presenter for Moxy: one field under the tag presenter, whose instance
 * comes from the dialog's providePresenter and is assigned back to the dialog's presenter property
 * after a cast to TopDishesDialogPresenter.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TopDishesDialog$$PresentersBinder` : PresenterBinder<TopDishesDialog>() {
    override fun getPresenterFields(): List<PresenterField<in TopDishesDialog>> {
        val list = ArrayList<PresenterField<in TopDishesDialog>>(1)
        list.add(TopDishesDialogPresenterField())
        return list
    }

    inner class TopDishesDialogPresenterField :
        PresenterField<TopDishesDialog>("presenter", null, TopDishesDialogPresenter::class.java) {
        override fun bind(fragment: TopDishesDialog, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another class.
            fragment.presenter = presenter as TopDishesDialogPresenter
        }

        override fun providePresenter(fragment: TopDishesDialog): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
