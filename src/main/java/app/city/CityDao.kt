/*
 * Declares city storage operations: an asynchronous lookup by id, a bulk insert and a list read.
 */
package app.city

import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.db.tables.city.CityDbModel

interface CityDao {

    fun findById(id: Int): Single<CityDbModel>

    fun insertAll(cities: List<CityDbModel>)

    fun getAll(): Single<List<CityDbModel>>
}
