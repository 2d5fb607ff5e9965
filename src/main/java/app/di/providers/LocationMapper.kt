/*
 * Copies id, amount and code from coordinate responses into Compensation values; a null list
 * yields an empty one.
 */
package app.di.providers

import app.dto.CoordinatesResponse
import app.model.Compensation

class LocationMapper() {

    fun mapLocation(entity: CoordinatesResponse): Compensation = Compensation(
        id = entity.id,
        amount = entity.amount,
        code = entity.code
    )

    fun mapLocations(entities: List<CoordinatesResponse>?): List<Compensation> = mutableListOf<Compensation>().also { list ->
        entities?.forEach {
            list += mapLocation(it)
        }
    }

}
