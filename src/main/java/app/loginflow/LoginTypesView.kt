/*
 * Declares the Moxy view contract for the login-type picker.
 */
package app.loginflow

import app.auth.LoginType2 as LoginType
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView
import app.ui.base.ErrorView
import app.ui.base.LoadingView

interface LoginTypesView : MvpView, LoadingView, BaseView, ErrorView {

    /**
     * AddToEndSingle keeps only the latest list in the view state, so a re-attached view has it
     * replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoginTypes(types: List<UiLoginTypeModel>)

    /**
     * One-execution commands run once and are not replayed on re-attach, so navigation never
     * repeats.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginScreen(phone: String, type: LoginType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateNext()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadLoginTypesOnSkip()
}
