/*
 * Adapts UserService's profile, login, card, push and SMS endpoints to UserApi as RxJava Single
 * and Completable streams. Most methods check a success flag in the response body and turn a
 * failure into an error from ApiErrors.factory built around the server's errorMessage. The two
 * push-related methods check the HTTP status instead and use createHttpError. Login and profile
 * edits also require a token and an entity in the response, and requestVerificationCode treats one
 * rate-limit error code separately.
 */
package app.cart.repository

import errors.ApiErrors
import errors.TooOftenException
import api.request.ChangeCardByIdBody
import api.request.CheckSmsBody
import api.request.CreateBonusCardBody
import api.request.SendReceivedPushNotificationBody
import api.request.PushSubscriptionBody
import api.request.SendSmsBody
import api.request.UpdateUserEntity
import api.response.SuccessResponse
import app.api.UserApi
import app.dto.AuthEntity
import app.dto.SmsCodeSent
import app.dto.UserEntity
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import profile.AuthSocketInfoEntity
import profile.AvailableLoginTypesEntity
import profile.UserBrivoNoEntity
import ru.obterel.android.network.service.UserService

@Suppress("kotlin:S1192", "kotlin:S1175")
internal class UserApiImpl(private val methods: UserService) : UserApi {
    override fun getUserProfile(): Single<UserEntity> = methods.getProfile()

    @Suppress("kotlin:S6517")
    override fun confirmLogin(
        phone: String,
        code: String,
        socketCode: String,
        pushSubscribed: Boolean,
        pushService: String,
        pushToken: String?,
    ): Single<AuthEntity> {
        // The socket code is parsed as JSON into CheckSmsBody.Ext eagerly, at the moment
        // confirmLogin is called. Malformed JSON therefore makes Gson throw from this call itself
        // rather than through the returned Single.
        val parsedExternalInfo =
            socketCode?.let {
                Gson().fromJson(socketCode, CheckSmsBody.Ext::class.java)
            }
        return methods.checkSmsCode(
            body =
                CheckSmsBody(
                    phone = phone,
                    code = code,
                    socketInfo = parsedExternalInfo,
                    token = pushToken,
                    pushSubscribed = pushSubscribed,
                    pushService = pushService,
                ),
        )
            .map {
            // An exception thrown inside map is delivered by RxJava as the Single's error, so a
            // failed check never reaches the AuthEntity construction below.
            if (!it.success) {
                throw ApiErrors.factory.createError(
                    Throwable(it.errorMessage),
                )
            }
            // requireNotNull turns a success response that lacks a token or entity into an
            // IllegalArgumentException, which also ends the Single with an error.
            return@map AuthEntity(
                token = requireNotNull(it.token),
                entity = requireNotNull(it.entity),
            )
        }
    }

    /**
     * Sends the card id to deleteCard and completes only when the response's isSuccess is true.
     * unlinkCard below issues the same request.
     */
    override fun removeCard(cardId: Int): Completable =
        methods
            .deleteCard(
                ChangeCardByIdBody(
                    id = cardId,
                ),
            ).flatMapCompletable {
                if (it.isSuccess) {
                    Completable.complete()
                } else {
                    Completable.error(
                        ApiErrors.factory.createError(
                            Throwable(it.errorMessage),
                        ),
                    )
                }
            }

    /**
     * Success is judged by the HTTP status of the raw response, not by a body flag. On a
     * non-success status the error is built by createHttpError from the request method and the
     * response itself.
     */
    override fun updatePushSettings(
        pushToken: String,
        pushSubscribed: Boolean,
        pushService: String,
    ): Single<Boolean> =
        methods
            .sendPushToken(
                body =
                    PushSubscriptionBody(
                        token = pushToken,
                        pushService = pushService,
                        pushSubscribed = pushSubscribed,
                    ),
            )
            .flatMap { response ->
                if (response.isSuccessful) {
                    Single.just(true)
                } else {
                    Single.error(
                        ApiErrors.factory.createHttpError(response.raw().request.method, response, null),
                    )
                }
            }

    override fun editUserProfile(
        userEmail: String?,
        userSex: Int?,
        userName: String?,
        userBirth: Date?,
        userPhone: String?,
        userIsSubscribed: Boolean?,
        userSubscribedEmail: Boolean?,
    ): Single<AuthEntity> {
        // Formats the birth date as day.month.year with a two-digit day and month, so 5 March 1990
        // becomes "05.03.1990". A null date stays null, and the field is then sent as null.
        val birthDateString =
            if (userBirth != null) {
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(userBirth)
            } else {
                null
            }
        // Every other argument is forwarded as given, so null values reach UpdateUserEntity as
        // nulls. The response is then checked the same way as in confirmLogin.
        return methods
            .updateProfile(
                entity = UpdateUserEntity(
                    email = userEmail,
                    sex = userSex,
                    name = userName,
                    birthdate = birthDateString,
                    phone = userPhone,
                    subscribeSms = userIsSubscribed,
                    subscribeEmail = userSubscribedEmail,
                ),
            ).map {
            if (!it.success) {
                throw ApiErrors.factory.createError(
                    Throwable(it.errorMessage),
                )
            }
            return@map AuthEntity(
                token = requireNotNull(it.token),
                entity = requireNotNull(it.entity),
            )
        }
    }

    /**
     * Sends a bonus card creation body through addBonusCard with value fixed to true. The birthday
     * Date goes into the body as is, without the dd.MM.yyyy formatting used in editUserProfile.
     * The Single emits true on success and never emits false.
     */
    override fun updateProfile(
        userPhone: String,
        userEmail: String,
        userBirthday: Date,
        userName: String,
    ): Single<Boolean> =
        methods
            .addBonusCard(
                body =
                    CreateBonusCardBody(
                        phone = userPhone,
                        email = userEmail,
                        birthdate = userBirthday,
                        name = userName,
                        value = true,
                    ),
            )
            .flatMap {
                if (it.success) {
                    Single.just(true)
                } else {
                    Single.error(
                        ApiErrors.factory.createError(
                            Throwable(it.errorMessage),
                        ),
                    )
                }
            }

    /**
     * Requests an SMS code with bonus always sent as false. On success the Single carries the
     * response's retryAfter and retrySeconds values in SmsCodeSent.
     */
    override fun requestVerificationCode(
        phone: String,
        verifyType: String,
    ): Single<SmsCodeSent> =
        methods
            .sendSmsCode(
                body =
                    SendSmsBody(
                        phone = phone,
                        verifyType = verifyType,
                        bonus = false,
                    ),
            )
            .flatMap { response ->
                if (response.success) {
                    Single.just(SmsCodeSent(response.retryAfter, response.retrySeconds))
                } else {
                    // The "too_often" error code gets its own TooOftenException, which carries the
                    // message, the code and retrySeconds, the wait before retrying. Every other
                    // failure goes through ApiErrors.factory.
                    if (response.errorCode == "too_often") {
                        Single.error(
                            TooOftenException(
                                response.errorMessage,
                                response.errorCode,
                                response.retrySeconds,
                            ),
                        )
                    } else {
                        Single.error(
                            ApiErrors.factory.createError(
                                Throwable(response.errorMessage),
                            ),
                        )
                    }
                }
            }

    /**
     * Copies only types and unibelNumber from the response into the entity.
     */
    override fun getAvailableLoginTypes(): Single<AvailableLoginTypesEntity> =
        methods
            .getAvailableLoginTypes()
            .map {
                AvailableLoginTypesEntity(
                    types = it.types,
                    unibelNumber = it.unibelNumber,
                )
            }

    override fun registerSocket(phone: String): Single<AuthSocketInfoEntity> =
        methods
            .registerSocket(phone)
            .doOnSuccess {
                // doOnSuccess runs before map, and an exception thrown here is delivered as the
                // Single's error. An unsuccessful registration therefore never reaches the mapping
                // to AuthSocketInfoEntity.
                checkSuccess(it)
            }
            .map {
                AuthSocketInfoEntity(
                    socket = it.socket,
                    whatsappWebChanel = it.whatsappWebChanel,
                    whatsappAppChanel = it.whatsappAppChanel,
                    telegramWebChanel = it.telegramWebChanel,
                    telegramAppChanel = it.telegramAppChanel,
                )
            }

    /**
     * Completes only when the response's success flag is true; otherwise it fails with the
     * response's errorMessage.
     */
    override fun removeUserProfile(): Completable =
        methods
            .removeUserProfile()
            .flatMapCompletable {
                if (it.success) {
                    Completable.complete()
                } else {
                    Completable.error(
                        ApiErrors.factory.createError(
                            Throwable(it.errorMessage),
                        ),
                    )
                }
            }

    /**
     * Issues the same deleteCard request with the same isSuccess check as removeCard.
     */
    override fun unlinkCard(cardId: Int): Completable {
        return methods
            .deleteCard(
                body =
                    ChangeCardByIdBody(
                        id = cardId,
                    ),
            )
            .flatMapCompletable {
                return@flatMapCompletable if (it.isSuccess) {
                    Completable.complete()
                } else {
                    Completable.error(
                        ApiErrors.factory.createError(
                            Throwable(it.errorMessage),
                        ),
                    )
                }
            }
    }

    override fun getUserBrivoNo(): Single<UserBrivoNoEntity>  =
        methods
            .getUserBrivoNo()
            .flatMap {
                if (it.success) {
                    Single.just(
                        it.userBrivoNo
                    )
                } else {
                    // The failure error is built from a Throwable with no message, so nothing from
                    // the response describes the failure.
                    Single.error(
                        ApiErrors.factory.createError(Throwable())
                    )
                }
            }

    /**
     * messageId and userId are placed into the body by name, so the parameter order has no effect
     * on the request. Success is judged by HTTP status, as in updatePushSettings.
     */
    override fun markMessageRead(messageId: String, userId: String): Single<Boolean> =
        methods
            .sendReceivedPushNotification(
                SendReceivedPushNotificationBody(
                    userId = userId,
                    messageId = messageId,
                ),
            )
            .flatMap { res ->
                if (res.isSuccessful) {
                    Single.just(true)
                } else {
                    Single.error(
                        ApiErrors.factory.createHttpError(res.raw().request.method, res, null),
                    )
                }
            }

    /**
     * Throws the error from ApiErrors.factory when success is false and does nothing otherwise. It
     * is public, and registerSocket calls it inside doOnSuccess.
     */
    fun checkSuccess(response: SuccessResponse) {
        if (!response.success) {
            throw ApiErrors.factory.createError(Throwable(response.errorMessage))
        }
    }
}
