/*
 * Declares city and department lookups. getCityDepartment returns a Maybe, so an id can complete
 * empty instead of emitting a Department.
 */
package app.api2

import app.model.ChatEvent
import app.model.CafeInfo
import app.model.City
import app.model.Department
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface CityApi {

    fun getCityName(): Single<String>

    fun getCityDepartment(id: Int): Maybe<Department>

    fun getCityDepartments(cityId: Int): Single<List<Department>>

    fun getCitiesWithGroups(): Single<Pair<List<City>, List<ChatEvent>>>

    fun getDepartmentGroups(cityId: Int): Single<List<CafeInfo>>
}
