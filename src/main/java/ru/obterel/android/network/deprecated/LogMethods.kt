/*
 * Retrofit declaration that posts an internal-server-error log body to mobile-log.
 */
package ru.obterel.android.network.deprecated

import api.request.LogInternalServerErrorBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LogMethods {

    @POST("mobile-log")
    fun logInternalServerError(@Body body: LogInternalServerErrorBody): Single<Unit>
}
