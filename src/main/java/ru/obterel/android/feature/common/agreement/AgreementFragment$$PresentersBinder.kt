/*
 * Tells Moxy how to create and inject the single AgreementPresenter of an AgreementFragment.
 * getPresenterFields returns one field descriptor: its providePresenter asks the fragment to build
 * the presenter, and its bind stores the result in the fragment's presenter property.
 */
package ru.obterel.android.feature.common.agreement

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AgreementFragment$$PresentersBinder` : PresenterBinder<AgreementFragment>() {
  inner class AgreementPresenterField : PresenterField<AgreementFragment>(
      "presenter", null, AgreementPresenter::class.java) {
    override fun bind(target: AgreementFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if the presenter handed in is not an
      // AgreementPresenter.
      target.presenter = presenter as AgreementPresenter
    }

    override fun providePresenter(delegateTag: AgreementFragment): MvpPresenter<*> {
      return delegateTag.createPresenter()
    }
  }

  override fun getPresenterFields(): MutableList<PresenterField<in AgreementFragment>> {
    val presenters = ArrayList<PresenterField<in AgreementFragment>>(1)
    presenters.add(AgreementPresenterField())
    return presenters
  }
}
