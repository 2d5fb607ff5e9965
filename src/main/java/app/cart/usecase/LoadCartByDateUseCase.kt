/*
 * Refreshes the cart, then requests the delivery time for an optional date, formatted as text in
 * the refreshed cart's time zone. The refresh has to finish first because its result supplies the
 * zone used for formatting.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.model.StopListStrategy
import app.model.SuccessSetOrderType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LoadCartByDateUseCase(private val repository: CartApi,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) : DepartmentsInfoLoader<SuccessSetOrderType, LoadCartByDateUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: LoadCartByDateUseCase.Params): Single<SuccessSetOrderType> {
        return repository.refreshCart().flatMap {
            // Format the date in the cart's time zone, falling back to GMT+5
            val formatDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // An unrecognised zone ID makes TimeZone fall back to GMT, not to GMT+5.
            formatDateTime.timeZone = TimeZone.getTimeZone(it.displayTimeZone ?: "GMT+5")
            // A null date stays null and getDeliveryTime receives null. For example, an instant at
            // 10:00:00 UTC in zone GMT+5 gives a string ending in 15:00:00.
            val dateStr = params.date?.let { formatDateTime.format(it) }
            repository.getDeliveryTime(dateStr, params.stopListStrategy)
        }
    }

    class Params(val date: Date?, val stopListStrategy: StopListStrategy)
}
