package app.ui.base

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

/**
 * View state whose commands are made from a tag, a strategy and the call they repeat on the view.
 */
abstract class CommandViewState<V : MvpView> : MvpViewState<V>() {

    protected fun command(
        tag: String,
        strategy: Class<out StateStrategy>,
        action: (V) -> Unit
    ) {
        val command = object : ViewCommand<V>(tag, strategy) {
            override fun apply(mvpView: V) = action(mvpView)
        }
        // beforeApply runs first, so the strategy stores the command even with no view attached.
        // It is replayed when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The action runs directly on each view. The wrapped command exists for storage and
        // replay.
        views.forEach(action)
        // Lets the strategy drop the command after it is applied, as one-execution does.
        viewCommands.afterApply(command)
    }
}
