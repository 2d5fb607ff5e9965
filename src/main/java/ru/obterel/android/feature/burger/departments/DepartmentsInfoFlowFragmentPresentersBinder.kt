/*
 * Binds the fragment's one presenter field for Moxy: it reports a single PresenterField named
 * "presenter" with no tag, obtains the instance from the fragment's providePresenter, and writes
 * it back into the field with a cast to DepartmentsInfoPresenter.
 */
package ru.obterel.android.feature.burger.departments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `DepartmentsInfoFlowFragment$$PresentersBinder` : PresenterBinder<DepartmentsInfoFlowFragment>() {
  public override fun getPresenterFields(): MutableList<PresenterField<in DepartmentsInfoFlowFragment>> {
    val presenterFields = ArrayList<PresenterField<in DepartmentsInfoFlowFragment>>(1)
    presenterFields.add(PresenterFieldBinding())
    return presenterFields
  }

  public inner class PresenterFieldBinding :
      PresenterField<DepartmentsInfoFlowFragment>("presenter", null, DepartmentsInfoPresenter::class.java)
       {
    public override fun bind(target: DepartmentsInfoFlowFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as DepartmentsInfoPresenter
    }

    public override fun providePresenter(delegated: DepartmentsInfoFlowFragment): MvpPresenter<*>
        = delegated.providePresenter()
  }
}
