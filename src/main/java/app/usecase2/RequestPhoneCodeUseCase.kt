/*
 * Asks UserApi to send a login code to a phone number and returns the resulting SendSms.
 */
package app.usecase2

import app.api2.UserApi
import app.auth.LoginType2 as LoginType
import domain.DepartmentsInfoLoader
import app.model.SendSms
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Use case to request a phone code
 */
class RequestPhoneCodeUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<SendSms, RequestPhoneCodeUseCase.Params>(
        executionScheduler,
        postExecutionScheduler
    ) {
    override fun execute(params: Params): Single<SendSms> {
        // Passes the phone and login type unchanged.
        return repository.requestLoginCode(params.phone, params.type)
    }

    /**
     * Carries the two values the request needs. Being a data class, two Params with equal fields
     * compare equal.
     */
    data class Params(
        val phone: String,
        val type: LoginType
    )
}
