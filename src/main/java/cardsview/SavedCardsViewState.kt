/*
 * Records each call to the saved-cards screen as a command, named after the method and tagged with
 * a Moxy strategy. Screen state uses AddToEndSingle, so only the latest call per name is kept.
 * Navigation, messages and errors use OneExecution, so each is delivered once. The override set
 * covers both the screen's own methods and the message and error methods of BaseView.
 */
package cardsview

import app.ui.base.CommandViewState
import app.model.User
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана сохранённых карт: команды презентера, повторяемые view по их стратегиям
 */
class SavedCardsViewState : CommandViewState<SavedCardsView>(), SavedCardsView {

    override fun showCards(cards: List<User.SavedCard>) =
        command("showCards", AddToEndSingleStrategy::class.java) { it.showCards(cards) }

    override fun setSaveButtonActive(isActive: Boolean) =
        command("setSaveButtonActive", AddToEndSingleStrategy::class.java) { it.setSaveButtonActive(isActive) }

    override fun setProgressVisible(value: Boolean) =
        command("setProgressVisible", AddToEndSingleStrategy::class.java) { it.setProgressVisible(value) }

    override fun navigateBack() =
        command("navigateBack", OneExecutionStateStrategy::class.java) { it.navigateBack() }

    /**
     * All the BaseView message and error commands are one-shot, so a message or error is not shown
     * again when a view reattaches.
     */
    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The vararg array is captured when the command is built and is spread unchanged into the view
     * call when the command runs.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
