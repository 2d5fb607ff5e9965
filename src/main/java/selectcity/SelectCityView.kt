package selectcity

import app.checkout3.CityModel
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Экран выбора города (фрагмент и диалог)
 */
interface SelectCityView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCities(cities: List<CityModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRetryClick()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onCitySelected(cityId: Int, cityName: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(value: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateBack(canBack: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHeaderVisible(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun returnCityResult(cityId: Int)

    // The commands of app.address.city.SelectCityViewState: the view shows each through the method it stands for

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkIfLocationEnabled() = onRetryClick()

    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(e: Throwable) = handleError(e)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSelectDelivery(isClearStack: Boolean) = navigateBack(isClearStack)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendResultToSelectDelivery(kitchenId: Int) = returnCityResult(kitchenId)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisibilitySearchField(isVisible: Boolean) = setHeaderVisible(isVisible)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCurrentCityId(cityId: Int, cityName: String?) = onCitySelected(cityId, cityName)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun submitCities(cityModels: List<CityModel>) = showCities(cityModels)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean) = setProgressVisible(isLoading)

    @StateStrategyType(SkipStrategy::class)
    fun showDefaultError() = showGenericError()

    @StateStrategyType(SkipStrategy::class)
    fun showError(errorString: String?) = showErrorText(errorString)
}
