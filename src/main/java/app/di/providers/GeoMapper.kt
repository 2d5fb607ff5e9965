/*
 * Converts between the server's address entity and the app's Address, including the nested
 * delivery price and time conditions. fromDto is the base conversion that toAddress and the list
 * helpers build on, and toDto goes back the other way without the price and time.
 */
package app.di.providers

import app.model.Address
import app.model.DeliveryParam
import app.model.PriceTime
import dto.GeoAddressEntity

/**
 * Maps the server's addresses (GeoAddressEntity) and delivery conditions (PriceTime) to the app's models and back.
 */
class GeoMapper {

    /**
     * fromDto first falls back to 0.0 for missing coordinates; this then overwrites them, using
     * the caller's coordinates only where the entity has none. For example, lat null with latitude
     * 55.7 gives 55.7, while lat 55.75 keeps 55.75.
     */
    fun toAddress(entity: GeoAddressEntity, latitude: Double, longitude: Double): Address {
        return fromDto(entity).also { address ->
            address.latitude = entity.lat ?: latitude
            address.longitude = entity.lng ?: longitude
        }
    }

    fun toAddresses(entities: List<GeoAddressEntity>?): List<Address> = fromDtoList(entities)

    fun fromDto(entity: GeoAddressEntity): Address {
        return Address(
            id = entity.id,
            cityId = entity.cityId,
            city = entity.city,
            street = entity.street,
            house = entity.house,
            entrance = entity.entrance,
            floor = entity.floor,
            flat = entity.flat,
            intercom = entity.intercom,
            comments = entity.comment,
            latitude = entity.lat ?: 0.0,
            longitude = entity.lng ?: 0.0
        ).also { address -> address.priceTime = toPriceTime(entity.priceTime) }
    }

    /**
     * A null list gives an empty list, never null.
     */
    fun fromDtoList(entities: List<GeoAddressEntity>?): List<Address> = entities?.map(::fromDto) ?: emptyList()

    /**
     * A null address gives null. priceTime, success and error are always sent as null, so an
     * Address taken through fromDto and back loses its delivery conditions.
     */
    fun toDto(address: Address?): GeoAddressEntity? {
        address ?: return null
        return GeoAddressEntity(
            id = address.id,
            cityId = address.cityId,
            city = address.city,
            street = address.street,
            house = address.house,
            entrance = address.entrance,
            floor = address.floor,
            flat = address.flat,
            intercom = address.intercom,
            comment = address.comments,
            lat = address.latitude,
            lng = address.longitude,
            priceTime = null,
            success = null,
            error = null
        )
    }

    fun toDetails(params: Address.AddressUpdateParams): GeoAddressEntity.AddressDetails {
        return GeoAddressEntity.AddressDetails(
            flat = params.flat,
            entrance = params.entrance,
            floor = params.floor,
            intercom = params.intercom,
            comment = params.comments
        )
    }

    /**
     * A null entity gives null, and null deliveryParams stay null rather than becoming an empty
     * list; each param copies its order range and delivery price by position.
     */
    fun toPriceTime(entity: app.dto.PriceTime?): PriceTime? {
        entity ?: return null
        return PriceTime(
            price = entity.price,
            minutes = entity.minutes,
            minimumAmount = entity.minimum_amount,
            deliveryParams = entity.deliveryParams?.map { param ->
                DeliveryParam(param.sumOrderFrom, param.sumOrderTo, param.deliveryPrice)
            }
        )
    }
}
