/*
 * Supplies cities, departments and delivery zones, turning remote or stored venue data into models
 * through VenueMapper. After a successful remote fetch, the city list is cached in memory and also
 * saved to the local store. If anything in that chain fails, the stored cities are read instead,
 * paired with an empty event list. Department lookups and the city name come only from the local
 * store, and delivery zones only from the remote API.
 */
package app.delivery2

import app.api.GeoApi
import app.api2.CityApi
import app.di.providers.VenueMapper
import app.model.CafeInfo
import app.model.City
import app.model.Department
import app.model.ChatEvent
import citystore.LocalCityDataStore
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.cache.AppCache

class CityRepositoryImpl(
    private val localCityDataStore: LocalCityDataStore,
    private val geoRemoteDataSource: GeoApi,
    private val mapper: VenueMapper,
    private val cache: AppCache
) : CityApi {

    /**
     * In-memory result of the last successful remote city fetch. It is null until then, and an
     * empty city list does not count as cached.
     */
    private var cachedCities: Pair<List<City>, List<ChatEvent>>? = null

    override fun getCitiesWithGroups(): Single<Pair<List<City>, List<ChatEvent>>> {

        if (cachedCities != null && cachedCities!!.first.isNotEmpty()) {
            return Single.just(cachedCities!!)
        }

        // The cache is filled in doOnSuccess before saving, so it holds mapped data even if
        // saveCities then fails and the fallback runs.
        return geoRemoteDataSource.cities()
            .doOnSuccess { list ->
                cachedCities = with(mapper) { Pair(
                    first = list.first.mapVenues(),
                    second = list.second.mapLabels()
                ) }
            }
            .flatMap { list ->
                localCityDataStore.saveCities(list.first).map {
                    list
                }
            }
            .onErrorResumeNext { err ->
                localCityDataStore.getCities().map { res ->
                    return@map Pair(res, emptyList())
                }
            }
            .map { entities ->
                with(mapper) { Pair(first = entities.first.mapVenues(), second = entities.second.mapLabels()) }
            }
    }

    override fun getCityDepartment(id: Int): Maybe<Department> {
        return localCityDataStore.findDepartment(id).map { item ->
            mapper.getRestaurants().mapRestaurant(item)
        }
    }

    override fun getCityDepartments(cityId: Int): Single<List<Department>> {

        return localCityDataStore.getDepartments(cityId).map { items ->
            mapper.getRestaurants().mapRestaurants(items)
        }
    }

    override fun getCityName(): Single<String> {
        // Looks up the city whose id is held in cache.city and returns only its mapped name.
        return localCityDataStore.getCity(cache.city)
            .map { item ->
                with(mapper) { item.mapVenue() }.name
            }
    }

    override fun getDepartmentGroups(cityId: Int): Single<List<CafeInfo>> {

        return geoRemoteDataSource.getDeliveryZones(cityId).map { items ->
            mapper.getDepartmentInfo().mapPlaces(items)
        }
    }
}
