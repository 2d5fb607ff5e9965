package selectcity

import app.ui.base.CommandViewState
import app.checkout3.CityModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана выбора города: команды презентера, повторяемые view по их стратегиям
 */
class SelectCityViewState : CommandViewState<SelectCityView>(), SelectCityView {

    override fun showCities(cities: List<CityModel>) =
        command("showCities", AddToEndSingleStrategy::class.java) { it.showCities(cities) }

    override fun onRetryClick() =
        command("onRetryClick", OneExecutionStateStrategy::class.java) { it.onRetryClick() }

    override fun onCitySelected(cityId: Int, cityName: String?) =
        command("onCitySelected", AddToEndSingleStrategy::class.java) { it.onCitySelected(cityId, cityName) }

    override fun setProgressVisible(value: Boolean) =
        command("setProgressVisible", AddToEndSingleStrategy::class.java) { it.setProgressVisible(value) }

    override fun navigateBack(canBack: Boolean) =
        command("navigateBack", OneExecutionStateStrategy::class.java) { it.navigateBack(canBack) }

    override fun setHeaderVisible(isVisible: Boolean) =
        command("setHeaderVisible", AddToEndSingleStrategy::class.java) { it.setHeaderVisible(isVisible) }

    override fun returnCityResult(cityId: Int) =
        command("returnCityResult", OneExecutionStateStrategy::class.java) { it.returnCityResult(cityId) }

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
