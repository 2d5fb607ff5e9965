/*
 * Reads and writes the cities and their departments through two DAOs. It maps between the stored
 * models and the response and entity types used elsewhere. saveCities does its writes only when
 * the returned Single is subscribed.
 */
package citystore

import app.city.CityDao
import app.department.DepartmentDao
import app.dto.CitiesResponse
import app.mapper.CityMapper
import app.mapper.DepartmentMapper
import dto.DepartmentEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Local copy of the cities and their departments (Room tables `cities` and `restaurants`),
 * used when the cities can not be loaded from the server.
 */
class LocalCityDataStore(
    private val cityDao: CityDao,
    private val departmentDao: DepartmentDao,
    private val cityMapper: CityMapper,
    private val departmentMapper: DepartmentMapper
) {

    /**
     * Cities are written first, then each city's departments, tagged with that city's id. The
     * input list is returned unchanged so the call can follow a network load in a chain. A failing
     * insert fails the Single, and inserts already done are not undone here.
     */
    fun saveCities(cities: List<CitiesResponse>): Single<List<CitiesResponse>> {
        return Single.fromCallable {
            cityDao.insertAll(cityMapper.toCityDbModels(cities))
            cities.forEach { city ->
                departmentDao.insertAll(departmentMapper.toDepartmentDbModels(city.departments, city.id))
            }
            cities
        }
    }

    fun getCities(): Single<List<CitiesResponse>> {
        return cityDao.getAll().map { models -> cityMapper.toCities(models) }
    }

    fun getCity(id: Int): Single<CitiesResponse> {
        return cityDao.findById(id).map { model -> cityMapper.toCity(model) }
    }

    /**
     * Returns a Maybe, so a department id with no match can complete without a value instead of
     * failing.
     */
    fun findDepartment(id: Int): Maybe<DepartmentEntity> {
        return departmentDao.findById(id).map { model -> departmentMapper.toDepartment(model) }
    }

    /**
     * Looks departments up by the city id they were saved under in saveCities.
     */
    fun getDepartments(cityId: Int): Single<List<DepartmentEntity>> {
        return departmentDao.findByCityId(cityId).map { models -> departmentMapper.toDepartments(models) }
    }
}
