/*
 * Tells Moxy that SortCatalogDialog has one presenter field, named "presenter", of type
 * SortCatalogPresenter. Moxy gets the instance from the dialog's providePresenter and writes it
 * back through bind.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.sort

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

@Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
class `SortCatalogDialog$$PresentersBinder` : PresenterBinder<SortCatalogDialog>() {
    /**
     * @return presenters fields binding using generated class for view
     */
    override fun getPresenterFields(): List<PresenterField<in SortCatalogDialog>> = arrayListOf(
        PresenterFieldBinding()
    )

    public inner class PresenterFieldBinding : PresenterField<SortCatalogDialog>("presenter", null,
    SortCatalogPresenter::class.java) {

        override fun bind(view: SortCatalogDialog, presenter: MvpPresenter<*>) {
            // Stores the presenter Moxy supplies in the dialog's lateinit field.
            view.presenter = presenter as SortCatalogPresenter
        }

        override fun providePresenter(view: SortCatalogDialog): MvpPresenter<*> = view.providePresenter()
    }
}
