/*
 * Builds Department models from department entities. It fills defaults for a missing city, work
 * time and flags, and turns work-time rows into WorkTime values through the injected
 * WorkTimeMapper.
 */
package app.di.providers

class RestaurantMapper(
    private val workTimeMapper: javax.inject.Provider<WorkTimeMapper>,
) {
    /**
     * A missing cityId becomes -1. Named arguments cannot refer to one another, so workTimeRaw in
     * the workTime line is read from the entity receiver of run, not from the list built above.
     */
    fun mapRestaurant(entity: dto.DepartmentEntity): app.model.Department = entity.run {
        app.model.Department(
            id = id,
            lat = lat,
            lon = lng,
            address = address,
            name = name,
            cityId = cityId ?: -1,
            selfDelivery = isSelfDelivery,
            selfDeliveryAuto = isSelfDeliveryAuto,
            hasCafe = isRestaurant,
            discountSelfDelivery = selfDeliveryDiscount,
            discountCafe = restaurantDiscount,
            workTimeRaw = workTime ?: listOf(),
            workTime = workTimeMapper.get().mapWorkTimes(workTimeRaw),
            isMini = isMini ?: false,
            isWorkFullDay = isFullDay ?: false
        )
    }

    /**
     * Null input gives an empty list; order is kept.
     */
    fun mapRestaurants(entities: List<dto.DepartmentEntity>?): List<app.model.Department> = entities?.map {
        mapRestaurant(it)
    } ?: listOf()

}
