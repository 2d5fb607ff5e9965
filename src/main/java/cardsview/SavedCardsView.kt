/*
 * Lists the commands a presenter sends to the saved-cards screen. The card list, the save-button
 * state and the progress flag keep only their latest call and are replayed to a new view.
 * Navigating back runs once.
 */
package cardsview

import app.model.User
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Экран сохранённых карт пользователя
 */
interface SavedCardsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCards(cards: List<User.SavedCard>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSaveButtonActive(isActive: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(value: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateBack()
}
