/*
 * Drives the city picker. On first attach it loads cities through GetCitiesUseCase, maps them to
 * CityModel and sends the list, the preselected city and the header visibility to the view. The
 * mapped list is kept so that filterCities can narrow it in memory without loading again. Picking
 * a city either returns the id to the caller or loads the cart by that id and closes the screen.
 * setCurrentCityId has to run before the first attach, because onFirstViewAttach and the load
 * callback both read currentCityId.
 */
package ru.obterel.android.feature.address.screen.city

import logging.Logger
import checkout.GetCitiesUseCase
import app.cart.usecase.LoadCartByIdUseCase
import app.checkout3.CityModel
import app.mapping.CityMapper
import app.model.Cart
import app.model.City
import app.model.ChatEvent
import callback.Callback
import moxy.InjectViewState
import selectcity.SelectCityView
import ru.obterel.android.presenter.BasePresenter
import java.util.Locale

@InjectViewState
class SelectCityPresenter(
    private val useCase: GetCitiesUseCase,
    private val mapper: CityMapper,
    private val selectCityUseCase: LoadCartByIdUseCase,
) : BasePresenter<SelectCityView>() {

    /**
     * Holds the last non-empty mapped list. It stays empty until a load returns cities, and an
     * empty result keeps the previous list.
     */
    private var cities: List<CityModel> = emptyList()
    /**
     * -1 means no current city. onFirstViewAttach tests for < 0 and selectCity tests for > 0, so a
     * value of 0 takes neither of those branches.
     */
    private var currentCityId = -1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (currentCityId < 0) {
            viewState.onRetryClick()
        }

        loadCities()
    }

    private fun loadCities() {
        viewState.setProgressVisible(true)
        useCase.getCities(
            object : Callback<Pair<List<City>, List<ChatEvent>>>() {
                override fun onSuccess(pair: Pair<List<City>, List<ChatEvent>>) {
                    val cachedCities = pair.first
                    viewState.setProgressVisible(false)

                    // Exactly one city leaves nothing to choose, so the screen closes. Zero cities
                    // go on to the mapper instead.
                    if (cachedCities.count() == 1) {
                        // Do not need to select city - just one city
                        showNoCities()
                    } else {
                        val citiesArray: List<CityModel> = mapper.cityItems(cachedCities)

                        if (citiesArray.isEmpty()) {
                            viewState.showCities(emptyList())
                        } else {
                            cities = citiesArray
                            viewState.showCities(cities)

                            val selectedCity = cities.firstOrNull { it.cityId == currentCityId }
                            // When no city matches currentCityId, as with the default -1, the name
                            // passed is null.
                            viewState.onCitySelected(currentCityId, selectedCity?.name)

                            updateSearchHint(citiesArray)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.logError(e)
                    viewState.setProgressVisible(false)
                    viewState.showErrorText(e.message)
                }
            },
            null,
            1000,
        )
    }

    fun updateSearchHint(cacheCities: List<CityModel>) {
        // The header shows only for 20 or more cities: 19 hides it and 20 shows it.
        viewState.setHeaderVisible(cacheCities.size >= 20)
    }

    fun setCurrentCityId(currentCityId: Int) {
        this.currentCityId = currentCityId
    }

    fun filterCities(city: String) {
        if (city.isEmpty()) {
            viewState.showCities(cities)
        } else {
            val filteredCities: MutableList<CityModel> = ArrayList()
            for (cityItem in cities) {
                // Matches case-insensitive substrings using Locale.ROOT and keeps the original
                // order.
                if (cityItem.name.lowercase(Locale.ROOT).contains(city.lowercase(Locale.ROOT))) {
                    filteredCities.add(cityItem)
                }
            }
            viewState.showCities(filteredCities)
        }
    }

    fun selectCity(id: Int) {
        // When a current city is set, the id goes back to the caller and the cart is not touched.
        if (currentCityId > 0) {
            viewState.returnCityResult(id)
            return
        }

        viewState.setProgressVisible(true)
        selectCityUseCase.load(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState.setProgressVisible(false)
                    viewState.navigateBack(false)
                }

                override fun onError(e: Throwable) {
                    Logger.logWarning(e)
                    viewState.setProgressVisible(false)
                    viewState.handleError(e)
                }
            },
            id,
        )
    }

    fun showNoCities() {
        viewState.navigateBack(false)
    }
}
