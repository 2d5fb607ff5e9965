/*
 * Declares the Retrofit interface for the user endpoints: SMS registration and code check, login,
 * profile read, update and removal, bonus cards, push tokens and registration types. Every method
 * returns an RxJava Single, which emits one converted response or an error. sendSmsCode and
 * createBonusCard both post to user/register, each with its own body type. The two push calls
 * return Response<Void>, so callers read the HTTP status instead of a parsed body.
 */
package ru.obterel.android.network.service

import app.dto.UserEntity
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import api.request.ChangeCardByIdBody
import api.request.CheckSmsBody
import api.request.CreateBonusCardBody
import api.request.SendReceivedPushNotificationBody
import api.request.PushSubscriptionBody
import api.request.SendSmsBody
import api.request.UpdateUserEntity
import api.response.AuthResponse
import api.response.CardSuccessResponse
import api.response.GetAvailableLoginTypesResponse
import api.response.RegisterSocketResponse
import api.response.SendSmsResponse
import api.response.SuccessResponseImpl
import api.response.UserBrivoNoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and the paths have no leading slash,
 * so they resolve against the base URL of the Retrofit instance that creates it. Because the
 * interface is internal, only code in this module can call it.
 */
internal interface UserService {

    /**
     * Проверка sms-кода
     */
    @POST("user/registerCheck")
    fun checkSmsCode(@Body body: CheckSmsBody): Single<AuthResponse>

    /**
     * Отправка sms-кода
     */
    @POST("user/register")
    fun sendSmsCode(@Body body: SendSmsBody): Single<SendSmsResponse>

    /**
     * Получение статуса пользователя
     */
    @GET("user/status")
    fun getUserStatus(@Query("phone") phone: String): Single<Any>

    /**
     * Добавление бонусной карты
     */
    @POST("user/addBonusCard")
    fun addBonusCard(@Body body: CreateBonusCardBody): Single<SuccessResponseImpl>

    /**
     * Удаление аккаунта
     */
    @POST("user/removeProfile")
    fun removeUserProfile(): Single<SuccessResponseImpl>

    /**
     * Добавление бонусной карты для пользователя
     */
    @POST("user/register")
    fun createBonusCard(@Body body: CreateBonusCardBody): Single<SuccessResponseImpl>

    /**
     * Авторизация
     */
    @POST("user/login")
    fun login(@Body body: RequestBody): Single<AuthResponse>

    /**
     * Соединение по веб-сокетам для авторизации
     */
    @POST("user/clientAuthSocket")
    fun registerSocket(@Query("phone") phone: String): Single<RegisterSocketResponse>

    /**
     * Получение информации о пользователе
     */
    @GET("user/profile")
    fun getProfile(): Single<UserEntity>

    /**
     * Обновление информации о пользователе
     */
    @POST("user/profile")
    fun updateProfile(@Body entity: UpdateUserEntity): Single<AuthResponse>

    /**
     * Получение данных для год итогов
     */
    @GET("user/brivoNo")
    fun getUserBrivoNo(): Single<UserBrivoNoResponse>

    /**
     * Удаление bonus-карты
     */
    @POST("user/deleteCardToken")
    fun deleteCard(@Body body: ChangeCardByIdBody): Single<CardSuccessResponse>

    /**
     * Выбор bonus-карты по умолчанию
     */
    @POST("user/setDefaultCardId")
    fun setDefaultCard(@Body body: ChangeCardByIdBody): Single<CardSuccessResponse>

    /**
     * Отправка push-токена пользователя
     */
    @POST("user/push")
    fun sendPushToken(@Body body: PushSubscriptionBody): Single<Response<Void>>

    /**
     * Posts the body to user/pushReceived and, like sendPushToken, returns only the raw Response
     * with an empty body type, so a non-2xx status shows up in the response rather than as a
     * converted result.
     */
    @POST("user/pushReceived")
    fun sendReceivedPushNotification(
        @Body body: SendReceivedPushNotificationBody
    ): Single<Response<Void>>

    /**
     * Takes no parameters and GETs user/getAvailableRegisterTypes, converting the reply into
     * GetAvailableLoginTypesResponse.
     */
    @GET("user/getAvailableRegisterTypes")
    fun getAvailableLoginTypes(): Single<GetAvailableLoginTypesResponse>
}
