/*
 * Defines the Moxy view for picking a city, which a presenter drives with the city list, search
 * visibility, back-button state and selection commands. AddToEndSingle calls are replayed to a
 * reattached view, latest per method; OneExecution calls run once.
 */
package app.address.city

import app.checkout3.CityModel
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SelectCityView : MvpView, LoadingView, BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCities(cities: List<CityModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBackEnabled(canBack: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCitySearchVisible(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetCitySelection()

    /**
     * Not replayed, so a recreated view gets its selection back only through the replayed
     * selectCity call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectCityById(cityId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun selectCity(cityId: Int, cityName: String)
}
