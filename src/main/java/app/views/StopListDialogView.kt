package app.views

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.common.stoplist.StopListNewDialog

/** The activity's view: errors of the cart and the stop list of the cart's items that can't be ordered. */
interface StopListDialogView : MvpView {

    /**
     * By default this goes to handleError and then to showDefaultError, which does nothing unless
     * overridden.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(error: Throwable) = handleError(error)

    /**
     * Shown once. The stop list does not reappear on a reattached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStopListDialog(stopList: List<StopListNewDialog.StopListItem>, cartIsEmpty: Boolean)

    fun handleError(e: Throwable) = showDefaultError()

    /**
     * These defaults do nothing, so views override only what they show.
     */
    fun showToast(@StringRes message: Int) = Unit

    fun showDefaultError() = Unit

    fun showError(error: String?) = Unit
}
