package app.view

import app.model.Compensation
import app.ui.base.BaseView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy view for compensations. The strategies decide which commands are replayed when a view
 * attaches again.
 */
interface CompensationsView : MvpView, BaseView {

	/**
	 * Only the latest list is kept and replayed on reattach.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showCompensations(compensations: List<Compensation>, currents: List<Int>)

	/**
	 * Runs once and is not replayed afterwards.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun hideCompensations()

	/**
	 * It is not stored in the view state, so it is lost when no view is attached.
	 */
	@StateStrategyType(SkipStrategy::class)
	fun showThrowError(throwable: Throwable) = handleError(throwable)
}
