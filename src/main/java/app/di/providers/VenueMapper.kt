/*
 * Converts city responses into City models. It uses the lazily obtained RestaurantMapper for
 * departments and WorkTimeMapper for opening hours, and maps subcities and expected-city labels
 * itself. It also hands out its DepartmentInfoMapper and RestaurantMapper through getters;
 * dagger.Lazy creates each on the first get() and returns that same instance afterwards.
 */
package app.di.providers

import app.dto.CitiesResponse
import app.dto.ExpectedCityEntity
import app.dto.AddressSource as SubcityEntity
import app.model.ChatEvent
import app.model.City
import app.model.Subcity

class VenueMapper(
    private val restaurantsMapper: dagger.Lazy<RestaurantMapper>,
    private val workTimeMapper: dagger.Lazy<WorkTimeMapper>,
    private val departmentInfoMapper: dagger.Lazy<DepartmentInfoMapper>,
) {

    /**
     * Null departments or work time become empty lists through the delegated mappers. Missing
     * hotline phones become empty and a missing hasDelivery counts as true, while a null subcity
     * list stays null.
     */
    fun CitiesResponse.mapVenue(): City {
        val restaurants = restaurantsMapper.get().mapRestaurants(departments)
        val workTime = workTimeMapper.get().mapWorkTimes(workTime)
        return City(
            id = id,
            name = name,
            subs = subs,
            stringsTitle = strings,
            phonesHotline = phonesHotline ?: listOf(),
            departments = restaurants,
            deliveryMapDay = deliveryMap,
            deliveryMapNight = deliveryMap2,
            minDeliveryAmount = minimumAmount,
            workTime = workTime,
            lat = lat,
            lng = lng,
            subcities = subcities.mapSchedules(),
            freeDeliverySum = freeDeliverySum,
            hasDelivery = hasDelivery ?: true,
            currentTime = currentTime,
            displayTimeZone = displayTimeZone
        )
    }

    fun List<CitiesResponse>?.mapVenues(): List<City> = this?.map {
        it.mapVenue()
    } ?: listOf()

    /**
     * Each expected city contributes only its label to a ChatEvent; null input gives an empty
     * list.
     */
    fun List<ExpectedCityEntity>?.mapLabels(): List<ChatEvent> = this?.map {
        ChatEvent(
            label = it.label
        )
    } ?: listOf()

    fun SubcityEntity.mapSchedule(): Subcity = Subcity(name = name, lat = lat, lng = lng)

    fun List<SubcityEntity>?.mapSchedules(): List<Subcity>? = this?.map {
        it.mapSchedule()
    }

    fun getDepartmentInfo(): DepartmentInfoMapper {
        return departmentInfoMapper.get()
    }

    fun getRestaurants(): RestaurantMapper {
        return restaurantsMapper.get()
    }
}
