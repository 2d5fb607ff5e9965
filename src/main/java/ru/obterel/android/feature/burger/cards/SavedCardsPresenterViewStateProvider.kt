/*
 * Gives the presenter framework a new SavedCardsViewState each time it asks for a view state.
 */
package ru.obterel.android.feature.burger.cards

import cardsview.SavedCardsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

internal class `SavedCardsPresenter$$ViewStateProvider`: ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return SavedCardsViewState()
  }
}
