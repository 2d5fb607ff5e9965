/*
 * Converts departments between the database model and the Department entity, imported under that
 * alias, in both directions. The two helpers at the bottom convert the nested work-time entries.
 * When storing, the city id comes from the caller, not the entity, and toDepartmentDbModels
 * applies one id to every department in the list.
 */
package app.mapper

import app.city.WorkTimeDbModel
import dto.DepartmentEntity as Department
import app.dto.WorkTimeEntity
import ru.obterel.android.data.db.tables.department.DepartmentDbModel

class DepartmentMapper {
    /**
     * with(model) lets the named arguments read the model's properties directly. workTime is
     * passed through as is, while workTimeRaw is converted entry by entry, and a null workTimeRaw
     * stays null.
     */
    fun toDepartment(model: DepartmentDbModel): Department = with(model) {
        Department(
            id = id,
            lat = lat,
            lng = lng,
            address = address,
            name = name,
            isSelfDelivery = isSelfDelivery,
            isSelfDeliveryAuto = isSelfDeliveryAuto,
            isRestaurant = isRestaurant,
            selfDeliveryDiscount = selfDeliveryDiscount,
            restaurantDiscount = restaurantDiscount,
            workTime = workTime,
            workTimeRaw = workTimeRaw?.map(::toNestedEntity),
            isMini = isMini,
            isFullDay = isFullDay,
            cityId = cityId,
        )
    }

    /**
     * Unlike toDepartmentDbModels, this takes a non-null list and has no empty fallback.
     */
    fun toDepartments(models: List<DepartmentDbModel>) = models.map(::toDepartment)

    /**
     * Inside with(entity), the cityId parameter shadows the entity's own property, so the argument
     * is what gets stored. A null isMini or isFullDay is stored as false, so reading it back gives
     * false rather than null.
     */
    fun toDepartmentDbModel(
        entity: Department,
        cityId: Int,
    ): DepartmentDbModel = with(entity) {
        DepartmentDbModel(
            id = id,
            lat = lat,
            lng = lng,
            address = address,
            name = name,
            isSelfDelivery = isSelfDelivery,
            isSelfDeliveryAuto = isSelfDeliveryAuto,
            isRestaurant = isRestaurant,
            selfDeliveryDiscount = selfDeliveryDiscount,
            restaurantDiscount = restaurantDiscount,
            isMini = isMini ?: false,
            isFullDay = isFullDay ?: false,
            workTime = workTime,
            workTimeRaw = workTimeRaw?.map(::toNestedModel),
            cityId = cityId,
        )
    }

    /**
     * A null list gives an empty list. For example, three departments with cityId 5 give three
     * models, all with cityId 5.
     */
    fun toDepartmentDbModels(entities: List<Department>?, cityId: Int): List<DepartmentDbModel> =
        entities?.map { toDepartmentDbModel(it, cityId) } ?: emptyList()

    /**
     * Same field copy as CityMapper's schedule converters, kept local to this mapper.
     */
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
