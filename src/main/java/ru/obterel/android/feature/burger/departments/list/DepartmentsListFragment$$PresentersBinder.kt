/*
 * Attaches the presenter of DepartmentsListFragment for Moxy: the one field entry, tagged
 * "presenter", creates it through the fragment's createPresenter rather than a providePresenter
 * method, then writes it into fragment.presenter.
 */
package ru.obterel.android.feature.burger.departments.list

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DepartmentsListFragment$$PresentersBinder` : PresenterBinder<DepartmentsListFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DepartmentsListFragment>> {
        // Capacity 1 fits the single entry.
        val list = ArrayList<PresenterField<in DepartmentsListFragment>>(1)
        list.add(DepartmentsListPresenterField())
        return list
    }

    inner class DepartmentsListPresenterField :
        PresenterField<DepartmentsListFragment>("presenter", null, DepartmentsListPresenter::class.java) {
        override fun bind(fragment: DepartmentsListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter other than a
            // DepartmentsListPresenter.
            fragment.presenter = presenter as DepartmentsListPresenter
        }

        override fun providePresenter(fragment: DepartmentsListFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
