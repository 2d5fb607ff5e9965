/*
 * Each view method hands a named command and a Moxy strategy to command() instead of calling the
 * view directly. Under Moxy's strategies, AddToEndSingleStrategy keeps only the latest call of a
 * command for views that attach later. OneExecutionStateStrategy runs a call once and does not
 * replay it.
 */
package app.loginflow

import app.ui.base.CommandViewState
import app.auth.LoginType2 as LoginType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана LoginTypesView: команды презентера, повторяемые view по их стратегиям
 */
class LoginTypesViewState : CommandViewState<LoginTypesView>(), LoginTypesView {

    /**
     * Loading is state, so only its latest value is kept for a view that attaches again.
     */
    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The vararg is spread again with * so the view gets the arguments as separate values, not as
     * one array.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun showThrowable(value: Throwable?) =
        command("showThrowable", OneExecutionStateStrategy::class.java) { it.showThrowable(value) }

    /**
     * The login type list is state as well, and a newer list replaces the earlier one for replay.
     */
    override fun showLoginTypes(types: List<UiLoginTypeModel>) =
        command("showLoginTypes", AddToEndSingleStrategy::class.java) { it.showLoginTypes(types) }

    /**
     * Navigation runs once, so reattaching a view does not open the login screen a second time.
     */
    override fun openLoginScreen(phone: String, type: LoginType) =
        command("openLoginScreen", OneExecutionStateStrategy::class.java) { it.openLoginScreen(phone, type) }

    override fun navigateNext() =
        command("navigateNext", OneExecutionStateStrategy::class.java) { it.navigateNext() }

    override fun loadLoginTypesOnSkip() =
        command("loadLoginTypesOnSkip", OneExecutionStateStrategy::class.java) { it.loadLoginTypesOnSkip() }
}
