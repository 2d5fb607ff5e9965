package app.di.providers

import app.dto.CitiesResponse
import app.dto.ExpectedCityEntity
import app.dto.SubcityEntity
import app.model.ChatEvent
import app.model.City
import app.model.Subcity

class VenueMapper(
    private val restaurantsMapper: app.di.Provider<RestaurantMapper>,
    private val workTimeMapper: app.di.Provider<WorkTimeMapper>,
    private val departmentInfoMapper: app.di.Provider<DepartmentInfoMapper>,
) {

    fun CitiesResponse.mapVenue(): City {
        val restaurants = restaurantsMapper.get().mapRestaurants(restaurants)
        val workTime = workTimeMapper.get().mapWorkTimes(workTime)
        return City(
            id = id,
            name = name,
            eCommerce = subs,
            stringsTitle = stringsTitle,
            servicePhones = phonesHotline ?: listOf(),
            restaurants = restaurants,
            deliveryMapDay = deliveryMapDay,
            deliveryMapNight = deliveryMapNight,
            minDeliveryAmount = minDeliveryAmount,
            workTime = workTime,
            lat = lat,
            lng = lng,
            subcities = subcities.mapSchedules(),
            minFreeSum = freeDeliverySum,
            hasDelivery = hasDelivery ?: true,
            currentTimeUnix = currentTime,
            displayTimeZone = displayTimeZone
        )
    }

    fun List<CitiesResponse>?.mapVenues(): List<City> = this?.map {
        it.mapVenue()
    } ?: listOf()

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
