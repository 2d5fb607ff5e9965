/*
 * Finds the working hours that apply today for the department linked to the current cart. The cart
 * is refreshed first, its cartDepartmentId selects the department, and that department is zipped
 * with the date from settings to pick the matching work-time entry. A missing department or a
 * missing entry for that day ends the Single with IllegalArgumentException.
 */
package checkout

import util.CalendarUtils
import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.api2.CityApi
import app.api2.SettingsApi
import app.model.Department
import app.model.WorkTime
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Calendar
import java.util.Date

class GetTodayWorkTimeDepartmentUseCase(executionScheduler: Scheduler, postExecutionScheduler: Scheduler, private val citiesRepository: CityApi, private val cartRepository: CartApi, private val settings: SettingsApi)
    : DepartmentsInfoLoader<WorkTime, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params: Unit): Single<WorkTime> = cartRepository.refreshCart()
            .flatMap { citiesRepository.getCityDepartment(it.cartDepartmentId)
                    .switchIfEmpty(Single.error<Department>(IllegalArgumentException("restaurant not found")))
            }
            .zipWith(settings.getSettingsDate(), BiFunction { department, currentTime -> findWorkTimeForDay(department, currentTime) ?: throw IllegalArgumentException("work time not found") })

    private fun findWorkTimeForDay(department: Department, currentTime: Date): WorkTime? {
        // Calendar.getInstance uses the default time zone, so the weekday is taken in local time.
        val calendar = Calendar.getInstance()
        calendar.time = currentTime
        calendar.firstDayOfWeek = Calendar.MONDAY
        // The first entry for the weekday wins if several match, and null means that day has no
        // entry.
        return department.workTime.firstOrNull { it.dayOfWeek == CalendarUtils.dayOfWeekOf(calendar) }
    }
}
