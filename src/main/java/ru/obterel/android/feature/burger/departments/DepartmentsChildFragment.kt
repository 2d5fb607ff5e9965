package ru.obterel.android.feature.burger.departments

import io.reactivex.rxjava3.core.Observable
import location.UserLocation

/**
 * Экран-родитель вкладок «Список» и «Карта» ресторанов: через него вкладки получают местоположение
 * пользователя и переключают друг друга
 */
interface DepartmentsChildFragment {

    fun getUserLocations(): Observable<UserLocation>

    /**
     * Each read calls getUserLocations() again, so the implementer decides whether readers share
     * one stream.
     */
    val userLocationSubject: Observable<UserLocation>
        get() = getUserLocations()

    /** Открывает ресторан [departmentId] на вкладке [child] */
    fun openChild(child: DepartmentKey, departmentId: Int)

    /**
     * Same as openChild, with the arguments passed in the same order.
     */
    fun showDepartment(type: DepartmentKey, departmentId: Int) = openChild(type, departmentId)

    fun setUserLocation(userLocation: UserLocation)

    /** Вкладки экрана ресторанов */
    enum class DepartmentKey {
        LIST,
        MAP
    }
}
