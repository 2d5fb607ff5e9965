package app.mapper

import app.city.WorkTimeDbModel
import app.dto.Department
import app.dto.WorkTimeEntity
import ru.obterel.android.data.db.tables.department.DepartmentDbModel

class DepartmentMapper {
    fun toDepartment(model: DepartmentDbModel): Department = with(model) {
        Department(
            id = id,
            lat = lat,
            lon = lng,
            address = address,
            name = name,
            selfDelivery = isSelfDelivery,
            selfDeliveryAuto = isSelfDeliveryAuto,
            restaurant = isRestaurant,
            selfDeliveryDiscount = selfDeliveryDiscount,
            restaurantDiscount = restaurantDiscount,
            workTime = workTime,
            workTimeRaw = workTimeRaw?.map(::toNestedEntity),
            isMini = isMini,
            fullWorkDay = isFullDay,
            city_id = cityId,
        )
    }

    fun toDepartments(models: List<DepartmentDbModel>) = models.map(::toDepartment)

    fun toDepartmentDbModel(
        entity: Department,
        cityId: Int,
    ): DepartmentDbModel = with(entity) {
        DepartmentDbModel(
            id = id,
            lat = lat,
            lng = lon,
            address = address,
            name = name,
            isSelfDelivery = selfDelivery,
            isSelfDeliveryAuto = selfDeliveryAuto,
            isRestaurant = restaurant,
            selfDeliveryDiscount = selfDeliveryDiscount,
            restaurantDiscount = restaurantDiscount,
            isMini = isMini ?: false,
            isFullDay = fullWorkDay ?: false,
            workTime = workTime,
            workTimeRaw = workTimeRaw?.map(::toNestedModel),
            cityId = cityId,
        )
    }

    fun toDepartmentDbModels(entities: List<Department>?, cityId: Int): List<DepartmentDbModel> =
        entities?.map { toDepartmentDbModel(it, cityId) } ?: emptyList()

    fun toNestedEntity(
        model: WorkTimeDbModel
    ) = WorkTimeEntity(
        day = model.day,
        isFullDay = model.isFullDay,
        start = model.start,
        end = model.end,
    )

    fun toNestedModel(
        entity: WorkTimeEntity
    ) = WorkTimeDbModel(
        day = entity.day,
        isFullDay = entity.isFullDay,
        start = entity.start,
        end = entity.end,
    )
}
