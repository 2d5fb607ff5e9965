/*
 * Implements DataView by recording each call as a command with a Moxy strategy, so that a view
 * attached later receives what it still needs.
 */
package valdalin

import app.ui.base.CommandViewState
import app.model.InfoPage
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy view state of [DataView]: replays the agreement page's commands to a re-attached view. */
class AgreementViewState : CommandViewState<DataView>(), DataView {

    /**
     * AddToEndSingleStrategy keeps only the latest data and loading commands, so a re-attached
     * view gets the current page and spinner state.
     */
    override fun showData(data: InfoPage) =
        command("showData", AddToEndSingleStrategy::class.java) { it.showData(data) }

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

    /**
     * The message and error commands use OneExecutionStateStrategy: each runs once and is not
     * replayed after re-attach.
     */
    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
