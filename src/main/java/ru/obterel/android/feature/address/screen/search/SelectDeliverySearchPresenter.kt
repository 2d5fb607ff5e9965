/*
 * Supplies the address search sheet with its list, and its behaviour depends on the delivery type.
 * configure must run before onFirstViewAttach, which loads the first list once and subscribes to
 * searchSubject. For DELIVERY, saved user addresses are loaded, queries are debounced 800 ms and
 * sent to the suggestions use case, and the results are merged with matching saved addresses. For
 * SELF and RESTAURANT, departments are filtered by flag, ranked by distance from the user and
 * searched in memory. addresses holds the list last produced, and allAddressItems keeps the saved
 * addresses so an empty query can restore them.
 */
package ru.obterel.android.feature.address.screen.search

import app.address2.AddressView
import callback.Callback
import department.GetDepartmentsByCityIdUseCase
import app.model.DeliveryType.Type as DeliveryType
import app.model.Department
import app.model.Address as UserAddress
import location.GeoDistance
import location.UserLocation
import location.isNullOrInvalid
import java.util.concurrent.TimeUnit
import app.address.model.AddressMapper as DeliveryAddressModelMapper
import app.address.model.Address
import app.address.model.Address.DepartmentAddress
import app.address.model.Address.LocatedAddress.SavedUserAddress
import app.address.model.AddressMapper as AddressModelMapper
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import rx.observeOnUi
import io.reactivex.rxjava3.schedulers.Schedulers
import subjects.EventSubject
import io.reactivex.rxjava3.kotlin.subscribeBy
import suggestion.GetSuggestionsUseCase
import usecase.GetAddressesUseCase as GetUserAddressesUseCase

@InjectViewState
class SelectDeliverySearchPresenter(
    private val getDepartmentsByCityIdUseCase: GetDepartmentsByCityIdUseCase,
    private val getUserAddressesUseCase: GetUserAddressesUseCase,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val deliveryAddressModelMapper: DeliveryAddressModelMapper
) : BasePresenter<AddressView>() {

    private var deliveryType = DeliveryType.UNDEFINED
    private var cityId = -1
    private var currentLocation: UserLocation? = null
    private var hasValidLocation = false

    /**
     * Feeds queries into the pipeline built in subscribeToSearch; blank values pass through it but
     * never start a search.
     */
    private var searchSubject: EventSubject<String> = EventSubject.create()

    /**
     * Replaced by each loader and by mergeSearchResults; it is the base list for local filtering
     * in searchAddresses.
     */
    private var addresses: List<Address> = listOf()
    /**
     * Filled only for DELIVERY, and no search changes it, so clearing the query can show the saved
     * addresses again.
     */
    private var allAddressItems: List<SavedUserAddress> = listOf()

    fun configure(deliveryTypeOrdinal: Int, cityId: Int, currentLocation: UserLocation?) {
        // An ordinal outside DeliveryType.entries throws here.
        deliveryType = DeliveryType.entries.toTypedArray()[deliveryTypeOrdinal]
        this.cityId = cityId
        this.currentLocation = currentLocation
        currentLocation?.let {
            this.hasValidLocation = !it.latitude.isNaN() && !it.longitude.isNaN()
        }
    }

    fun onSearchQueryChanged(searchInput: String?) {
        // For DELIVERY, an empty string is pushed so that a query still waiting in the debounce
        // window is replaced and never searched. Any running suggestion request is then cancelled
        // and the saved addresses are restored. Example: typing "ab" and erasing it within 800 ms
        // sends no request for "ab".
        if (searchInput.isNullOrBlank()) {
            if (deliveryType == DeliveryType.DELIVERY) {
                searchSubject.onNext("")
                getSuggestionsUseCase.cancel()
                viewState.showAddresses(allAddressItems)
            } else {
                // For other types the full department list is shown again; searchAddresses never
                // narrows the stored list for them.
                showAddresses()
            }
        } else {
            searchSubject.onNext(searchInput)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // This runs only on first attach, so a recreated view gets the presenter's existing state
        // instead of a reload.
        loadAddresses()
        subscribeToSearch()
    }

    private fun loadAddresses() {
        when (deliveryType) {
            DeliveryType.DELIVERY -> loadUserAddresses()
            DeliveryType.SELF -> loadSelfDepartments()
            DeliveryType.RESTAURANT -> loadRestaurantDepartments()
            else -> Unit
        }
    }

    private fun loadUserAddresses() {
        getUserAddressesUseCase.execute(
            object : Callback<List<UserAddress>>() {
                override fun onSuccess(userAddresses: List<UserAddress>) {
                    setUserAddresses(userAddresses)
                    showAddresses()
                }

                override fun onError(e: Throwable) {
                    viewState.showErrorText(e.message)
                }
            },
            GetUserAddressesUseCase.Params(cityId, null))
    }

    private fun loadSelfDepartments() {
        getDepartmentsByCityIdUseCase.execute(
            object : Callback<List<Department>>() {
                override fun onSuccess(departments: List<Department>) {
                    setSelfDepartments(departments)
                    showAddresses()
                }

                override fun onError(e: Throwable) {
                    viewState.showErrorText(e.message)
                }
            },
            cityId)
    }

    private fun loadRestaurantDepartments() {
        getDepartmentsByCityIdUseCase.execute(
            object : Callback<List<Department>>() {
                override fun onSuccess(departments: List<Department>) {
                    setRestaurantDepartments(departments)
                    showAddresses()
                }

                override fun onError(e: Throwable) {
                    viewState.showErrorText(e.message)
                }
            },
            cityId)
    }


    private fun setUserAddresses(userAddresses: List<UserAddress>) {
        allAddressItems = userAddresses.map { AddressModelMapper.mapSavedAddress(it) }
        addresses = allAddressItems
    }

    private fun setSelfDepartments(departments: List<Department>) {
        val location = currentLocation

        // Only departments flagged isSelf are kept. Distance is measured from the current location
        // when it is usable.
        val selfDepartments = buildList<DepartmentAddress> {
            for (department in departments) {
                if (department.isSelf) {
                    // -1 marks an unknown distance when there is no usable location
                    val distance = if (!location.isNullOrInvalid()) {
                        GeoDistance.distanceMeters(location.latitude, location.longitude, department.latitude, department.longitude)
                    } else -1
                    add(AddressModelMapper.mapDepartment(department, "", distance))
                }
            }
        }

        // The ascending sort puts unknown distances (-1) first. Without a usable location every
        // entry is -1, and the stable sort keeps the order from the use case.
        addresses = selfDepartments.sortedBy { it.distance }
    }

    private fun setRestaurantDepartments(departments: List<Department>) {
        val location = currentLocation

        val restaurantDepartments = buildList<DepartmentAddress> {
            for (department in departments) {
                // Same as the SELF path, but it keeps the departments flagged isRestaurant.
                if (department.isRestaurant) {
                    // -1 marks an unknown distance when there is no usable location
                    val distance = if (!location.isNullOrInvalid()) {
                        GeoDistance.distanceMeters(location.latitude, location.longitude, department.latitude, department.longitude)
                    } else -1
                    add(AddressModelMapper.mapDepartment(department, "", distance))
                }
            }
        }

        addresses = restaurantDepartments.sortedBy { it.distance }
    }

    private fun subscribeToSearch() {
        // Only DELIVERY waits for 800 ms of quiet, because it calls the suggestions use case;
        // other types filter in memory on every emission.
        val processedObservable = if (deliveryType == DeliveryType.DELIVERY) {
            searchSubject.debounce(800, TimeUnit.MILLISECONDS)
        } else searchSubject

        // Results are handled on the UI thread, and the subscription is disposed together with the
        // presenter's disposables.
        processedObservable
            .subscribeOn(Schedulers.io())
            .observeOnUi()
            .subscribeBy(onNext = {
                if (it.isNotBlank()) searchAddresses(it)
            })
            .addTo(disposables)
    }

    /**
     * searchInput is already stripped to letters and digits. Matching saved addresses come first,
     * then every suggestion; entries found in both lists are both kept.
     */
    private fun mergeSearchResults(searchInput: String, searchedAddresses: List<UserAddress>) {
        val mergedList = buildList<Address> {
            if (allAddressItems.isNotEmpty()) {
                addAll(
                    allAddressItems.filter {
                        it.searchText
                            .filter {
                                char ->
                                char.isLetterOrDigit()
                            }
                            .contains(searchInput, ignoreCase = true)
                    }
                )
            }

            addAll(
                searchedAddresses.map {
                    AddressModelMapper.mapUserAddress(it)
                }
            )
        }

        addresses = mergedList
    }

    fun getDeliveryType() = deliveryType

    fun searchAddresses(searchString: String) {
        // Example: "Main St. 12" becomes "MainSt12" and matches a searchText of "main st 12",
        // because both sides are stripped and compared ignoring case. A query made only of
        // punctuation becomes empty and matches every entry.
        val query = searchString.filter { it.isLetterOrDigit() }

        if (deliveryType != DeliveryType.DELIVERY) {
            // The filtered list is shown but not stored, so addresses keeps the full set for later
            // queries.
            viewState.showAddresses(addresses.filter {
                it.searchText
                    .filter {
                        char ->
                        char.isLetterOrDigit()
                    }
                    .contains(query, ignoreCase = true)
            })
        } else {
            // Coordinates are sent only when neither of them is NaN
            val hasCoordinates = currentLocation?.latitude?.isNaN() != true
                && currentLocation?.longitude?.isNaN() != true

            // A null location passes the check above, but lat and lng then both come out null.
            val lat = if (hasCoordinates) {
                currentLocation?.latitude
            } else null
            val lng = if (hasCoordinates) {
                currentLocation?.longitude
            } else null

            // Any pending suggestion request is cancelled before the new one starts. The use case
            // receives the raw searchString, while local merging uses the stripped query.
            getSuggestionsUseCase.cancel()
            getSuggestionsUseCase.execute(
                object : Callback<List<UserAddress>>() {
                    override fun onSuccess(list: List<UserAddress>) {
                        mergeSearchResults(query, list)
                        showAddresses()
                    }

                    override fun onError(e: Throwable) {
                        viewState.showErrorText(e.message)
                    }
                },
                GetSuggestionsUseCase.Params(cityId, searchString, lat, lng)
            )
        }
    }

    private fun showAddresses() {
        viewState.showAddresses(addresses)
    }
}
