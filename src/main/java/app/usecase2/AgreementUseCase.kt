/*
 * Loads an InfoPage for a LoginType by returning UserApi.getLoginSession from execute, with the
 * schedulers passed on to DepartmentsInfoLoader.
 */
package app.usecase2

import app.api2.UserApi
import app.auth.LoginType
import app.model.InfoPage
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.observers.DisposableSingleObserver

/**
 * Loads the agreement page of the given kind.
 */
class AgreementUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<InfoPage, LoginType>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: LoginType): Single<InfoPage> {
        return repository.getLoginSession(params)
    }

    fun getInfoPage(observer: DisposableSingleObserver<InfoPage>, params: LoginType) {
        // Forwards the observer and the login type to the two-argument execute inherited from
        // DepartmentsInfoLoader.
        execute(observer, params)
    }
}
