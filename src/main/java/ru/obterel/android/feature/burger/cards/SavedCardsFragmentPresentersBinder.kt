/*
 * Tells the presenter framework that SavedCardsFragment has one presenter field, named presenter,
 * of type SavedCardsPresenter. The framework gets the instance from the fragment's
 * providePresenter and writes it into the field through bind.
 */
package ru.obterel.android.feature.burger.cards

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

internal class `SavedCardsFragment$$PresentersBinder`: PresenterBinder<SavedCardsFragment>() {

  override fun getPresenterFields(): List<PresenterField<in SavedCardsFragment>> {
    val presenterFields = ArrayList<PresenterField<in SavedCardsFragment>>(1)
    presenterFields.add(PresenterFieldBinding())
    return presenterFields
  }

  inner class PresenterFieldBinding : PresenterField<SavedCardsFragment>("presenter", null, SavedCardsPresenter::class.java) {
    override fun bind(fragment: SavedCardsFragment, presenter: MvpPresenter<*>) {
      fragment.presenter = presenter as SavedCardsPresenter
    }

    override fun providePresenter(fragment: SavedCardsFragment): MvpPresenter<*> {
      return fragment.providePresenter()
    }
  }
}
