/*
 * Turns City entities into CityModel entries, one per city with the flag false, in input order.
 */
package app.mapping

import app.checkout3.CityModel
import app.model.City

class CityMapper {

    fun singleCityItems(city: City): List<CityModel> =
        mutableListOf<CityModel>().apply { add(CityModel(city.id, city.name, false)) }

    fun cityItems(cities: List<City>): List<CityModel> {
        val result = mutableListOf<CityModel>()
        cities.forEach { result.addAll(singleCityItems(it)) }
        return result
    }
}
