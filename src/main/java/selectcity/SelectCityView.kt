package selectcity

import app.checkout3.CityModel
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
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
}
