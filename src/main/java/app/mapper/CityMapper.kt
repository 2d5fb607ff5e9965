/*
 * Converts city records between the database model and the response form in both directions,
 * including their nested subcity and work-time entries. The list converters map each element with
 * toCity or toCityDbModel, and those call the nested converters once per element. Going to the
 * database side, nullable response fields get defaults. Going back, departments are not carried
 * over and come out empty.
 */
package app.mapper

import app.city.SubcityDbModel
import app.city.WorkTimeDbModel
import app.dto.AddressSource
import app.dto.CitiesResponse
import app.dto.WorkTimeEntity
import ru.obterel.android.data.db.tables.city.CityDbModel

class CityMapper {
    fun toCity(
        model: CityDbModel,
    ): CitiesResponse {
        // departments is always set to an empty list here. The night delivery map is returned
        // under the deliveryMap2 name.
        return CitiesResponse(
            id = model.id,
            name = model.name,
            subs = model.subs,
            strings = model.strings,
            phonesHotline = model.phonesHotline,
            departments = emptyList(),
            deliveryMap = model.deliveryMap,
            deliveryMap2  = model.deliveryMapNight,
            minimumAmount = model.minimumAmount,
            workTime = model.workTime.map(::toScheduleEntity),
            lat = model.lat,
            lng = model.lng,
            subcities = model.subcities.map(::toNestedEntity),
            freeDeliverySum = model.freeDeliverySum,
            hasDelivery = model.hasDelivery,
            currentTime = model.currentTime,
            displayTimeZone = model.displayTimeZone,
        )
    }

    /**
     * A null list yields an empty list, not null.
     */
    fun toCities(list: List<CityDbModel>?): List<CitiesResponse> = list?.map(::toCity) ?: emptyList()

    fun toCityDbModel(
        entity: CitiesResponse,
    ): CityDbModel {
        // A null phonesHotline or workTime becomes an empty list, and a null hasDelivery becomes
        // true. So a response missing those fields is stored as a city with delivery and no hours.
        // subcities is mapped with no null check.
        return CityDbModel(
            id = entity.id,
            name = entity.name,
            subs = entity.subs,
            strings = entity.strings,
            phonesHotline = entity.phonesHotline ?: emptyList(),
            deliveryMap = entity.deliveryMap,
            deliveryMapNight = entity.deliveryMap2,
            minimumAmount = entity.minimumAmount,
            workTime = entity.workTime?.map { toScheduleModel(it) } ?: emptyList(),
            lat = entity.lat,
            lng = entity.lng,
            subcities = entity.subcities.map(::toNestedModel),
            freeDeliverySum = entity.freeDeliverySum,
            hasDelivery = entity.hasDelivery ?: true,
            currentTime = entity.currentTime,
            displayTimeZone = entity.displayTimeZone,
        )
    }

    fun toCityDbModels(entities: List<CitiesResponse>?): List<CityDbModel> =
        entities?.map { entity -> toCityDbModel(entity) } ?: emptyList()

    /**
     * Copies title and coordinates one-to-one, and toNestedModel is its exact inverse.
     */
    fun toNestedEntity(
        model: SubcityDbModel
    ) = AddressSource(
        title = model.title,
        lat = model.lat,
        lng = model.lng,
    )

    fun toNestedModel(
        entity: AddressSource
    ) = SubcityDbModel(
        title = entity.title,
        lat = entity.lat,
        lng = entity.lng,
    )

    /**
     * Field-for-field copy in the opposite direction to toScheduleEntity. Both keep day,
     * isFullDay, start and end unchanged.
     */
    fun toScheduleModel(entity: WorkTimeEntity) = WorkTimeDbModel(
        day = entity.day,
        isFullDay = entity.isFullDay,
        start = entity.start,
        end = entity.end,
    )

    fun toScheduleEntity(model: WorkTimeDbModel) = WorkTimeEntity(
        day = model.day,
        isFullDay = model.isFullDay,
        start = model.start,
        end = model.end
    )
}
