/*
 * Tells Moxy how to attach the fragment's single presenter. providePresenter asks the fragment for
 * the instance, and bind stores it into the fragment's presenter property.
 */
package ru.obterel.android.feature.login

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `LoginFromCartFragment$$PresentersBinder` : PresenterBinder<LoginFromCartFragment>() {

  public override fun getPresenterFields(): List<PresenterField<in LoginFromCartFragment>> {
    val fields = ArrayList<PresenterField<in LoginFromCartFragment>>(1)
    fields.add(MvpPresenterField())
    return fields
  }

  public inner class MvpPresenterField : PresenterField<LoginFromCartFragment>(
    "presenter",
    null,
    LoginFromCartPresenter::class.java
  ) {
    public override fun bind(thisView: LoginFromCartFragment, presenter: MvpPresenter<*>) {
      // The cast throws if a presenter of another class arrives.
      thisView.presenter = presenter as LoginFromCartPresenter
    }

    public override fun providePresenter(thisView: LoginFromCartFragment): MvpPresenter<*> =
        thisView.providePresenter()
  }
}
