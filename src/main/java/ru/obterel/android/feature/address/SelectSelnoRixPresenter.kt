/*
 * Loads the cities and tells the view which step of address selection comes next. The view shows
 * progress while the request runs. When the request succeeds, the number of cities picks the
 * route; when it fails, the error message is shown.
 */
package ru.obterel.android.feature.address

import app.model.ChatEvent
import checkout.GetCitiesUseCase
import app.model.City
import callback.Callback
import selnorix.SelectSelnoRixView
import ru.obterel.android.presenter.BasePresenter

class SelectSelnoRixPresenter(private val useCase: GetCitiesUseCase) : BasePresenter<SelectSelnoRixView>() {

    fun loadDeliveryOptions() {
        viewState.showProgress(true)
        useCase.execute(object : Callback<Pair<List<City>, List<ChatEvent>>>() {
            override fun onSuccess(data: Pair<List<City>, List<ChatEvent>>) {
                // Only the cities are used; the chat events in the second part of the pair are
                // ignored.
                val cities = data.first

                viewState.showProgress(false)

                // Example: 1 city opens the form, 0 cities show a generic error, and 3 cities open
                // the list.
                when {
                    // если только 1 адрес переходим к форме
                    cities.count() == 1 -> {
                        viewState.openAddressForm()
                    }
                    cities.isEmpty() -> {
                        viewState.showGenericError()
                    }
                    else -> {
                        viewState.openAddressList()
                    }
                }
            }

            override fun onError(error: Throwable) {
                viewState.showProgress(false)

                viewState.showErrorText(error.message)
            }
        }, null)
    }

    fun refresh() {
        loadDeliveryOptions()
    }
}
