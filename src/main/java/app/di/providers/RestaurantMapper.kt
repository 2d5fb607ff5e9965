package app.di.providers

class RestaurantMapper(
    private val workTimeMapper: app.di.ViewModelProvider<WorkTimeMapper>,
) {
    fun mapRestaurant(entity: app.dto.Department): app.model.Department = entity.run {
        app.model.Department(
            id = id,
            lat = lat,
            lon = lon,
            address = address,
            name = name,
            cityId = cityId ?: -1,
            selfDelivery = selfDelivery,
            selfDeliveryAuto = selfDeliveryAuto,
            hasCafe = restaurant,
            discountSelfDelivery = selfDeliveryDiscount,
            discountCafe = restaurantDiscount,
            workTimeRaw = workTime ?: listOf(),
            workTime = workTimeMapper.get().mapWorkTimes(workTimeRaw),
            isMini = isMini ?: false,
            isWorkFullDay = fullWorkDay ?: false
        )
    }

    fun mapRestaurants(entities: List<app.dto.Department>?): List<app.model.Department> = entities?.map {
        mapRestaurant(it)
    } ?: listOf()

}
