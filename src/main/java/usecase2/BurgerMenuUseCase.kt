/*
 * Fetches the burger menu items from the user API. The request runs on executionScheduler, and
 * results are delivered on postExecutionScheduler.
 */
package usecase2

import app.api2.UserApi
import app.menu.BurgerMenuNavigationItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class BurgerMenuUseCase(
    private val repository: UserApi,
    private val executionScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler
) {

    fun execute(): Single<List<BurgerMenuNavigationItem>> {
        return repository.getBurgerMenuNavigationItems()
            .subscribeOn(executionScheduler)
            .observeOn(postExecutionScheduler)
    }
}
