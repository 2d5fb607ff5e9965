/*
 * Tells the Moxy framework that the fragment has one presenter field and how to fill it, creating
 * the presenter through the fragment's own providePresenter.
 */
package ru.obterel.android.feature.bonus.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

public class `BonusDetailsFragment$$PresentersBinder` : PresenterBinder<BonusDetailsFragment>() {
  public override fun getPresenterFields(): List<PresenterField<in BonusDetailsFragment>> {
    val presenterBinders: MutableList<PresenterField<in BonusDetailsFragment>> = ArrayList(1)
    presenterBinders.add(PresenterFieldBinding())
    return presenterBinders
  }

  /**
   * Describes the field named "presenter" with a null tag and the BonusDetailsPresenter type.
   */
  public open inner class PresenterFieldBinding : PresenterField<BonusDetailsFragment>("presenter", null,
      BonusDetailsPresenter::class.java) {

    public override fun bind(target: BonusDetailsFragment,
        presenter: MvpPresenter<*>): Unit {
      // Writes the presenter the framework hands back into the fragment's field.
      target.presenter = presenter as BonusDetailsPresenter
    }

    /**
     * Delegates to the fragment, so creating the presenter also starts loadUser.
     */
    public override fun providePresenter(delegateTag: BonusDetailsFragment): MvpPresenter<*> =
        delegateTag.providePresenter()
  }
}
