/*
 * Lets Moxy fill SelectSelnoRixFragment.presenter: the one field entry, tagged "presenter" with a
 * null id, gets a new presenter from the fragment's providePresenter and then writes it back into
 * the fragment's presenter property.
 */
package ru.obterel.android.feature.address

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectSelnoRixFragment$$PresentersBinder` : PresenterBinder<SelectSelnoRixFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SelectSelnoRixFragment>> {
        // Capacity 1 fits the single entry added below.
        val list = ArrayList<PresenterField<in SelectSelnoRixFragment>>(1)
        list.add(SelectSelnoRixPresenterField())
        return list
    }

    inner class SelectSelnoRixPresenterField :
        PresenterField<SelectSelnoRixFragment>("presenter", null, SelectSelnoRixPresenter::class.java) {
        override fun bind(fragment: SelectSelnoRixFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any presenter other than a
            // SelectSelnoRixPresenter.
            fragment.presenter = presenter as SelectSelnoRixPresenter
        }

        override fun providePresenter(fragment: SelectSelnoRixFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
