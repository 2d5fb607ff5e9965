/*
 * Declares user account operations as RxJava sources: profile reads and edits, verification-code
 * login, push settings, cards and account removal. Calls with no result value return Completable,
 * and the others emit a Boolean or an entity.
 */
package app.api

import annotations.ApiMarker
import app.dto.AuthEntity
import app.dto.SmsCodeSent
import app.dto.UserEntity
import profile.AuthSocketInfoEntity
import profile.AvailableLoginTypesEntity
import profile.UserBrivoNoEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface UserApi {

    fun markMessageRead(messageId: String, userId: String): Single<Boolean>

    fun removeCard(cardId: Int): Completable

    fun getUserProfile(): Single<UserEntity>

    fun updatePushSettings(pushToken: String, pushSubscribed: Boolean, pushService: String): Single<Boolean>

    @ApiMarker
    fun updateProfile(userPhone: String, userEmail: String, userBirthday: Date, userName: String): Single<Boolean>

    fun getAvailableLoginTypes(): Single<AvailableLoginTypesEntity>

    fun getUserBrivoNo(): Single<UserBrivoNoEntity>

    fun unlinkCard(cardId: Int): Completable

    /**
     * All seven arguments are nullable, unlike updateProfile, whose four arguments are required;
     * emits an AuthEntity rather than a Boolean.
     */
    fun editUserProfile(userEmail: String?, userSex: Int?, userName: String?, userBirth: Date?,
                        userPhone: String?, userIsSubscribed: Boolean?, userSubscribedEmail: Boolean?): Single<AuthEntity>

    /**
     * Takes the phone and code together with a socketCode and push details; of these arguments,
     * only pushToken may be null.
     */
    fun confirmLogin(phone: String, code: String, socketCode: String, pushSubscribed: Boolean,
                     pushService: String, pushToken: String?): Single<AuthEntity>

    fun requestVerificationCode(phone: String, verifyType: String): Single<SmsCodeSent>

    fun registerSocket(phone: String): Single<AuthSocketInfoEntity>

    fun removeUserProfile(): Completable

}
