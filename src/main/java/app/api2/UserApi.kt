/*
 * Declares user and authentication operations: profile reads and updates, phone login through
 * requestLoginCode, getLoginAuth and loginWithCode, card and address checks, and the userEvents
 * and userStates streams. Lookups and checks return a Single. Logout, profile removal, card
 * removal and saveProfile return a Completable.
 */
package app.api2

import app.auth.AuthSocket
import app.auth.AuthState
import app.auth.LoginType
import app.auth.LoginType2
import app.auth.SettingsUpdate as UserReview
import app.menu.BurgerMenuNavigationItem
import app.model.Address
import app.model.BranoNex
import app.model.SearchHistory
import app.model.SendSms
import app.model.User
import app.profile.PushRegistration
import app.model.InfoPage
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface UserApi {

    fun logoutUser(): Completable

    fun userEvents(): Observable<String>

    fun getUserProfile(): Single<User>

    fun hasPhone(): Single<Boolean>

    fun updateUser(user: User): Single<User>

    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<Address>>

    /**
     * Returns a SettingsUpdate, imported here under the alias UserReview.
     */
    fun getUserBrivoNo(): Single<UserReview>

    fun getCurrentUser(): Single<User>

    fun requestLoginCode(phone: String, type: LoginType2): Single<SendSms>

    fun getLoginAuth(phone: String, type: LoginType2): Single<AuthSocket>

    fun getLoginSession(type: LoginType): Single<InfoPage>

    /**
     * The phone, the entered code and socketCode are three plain strings, so callers must pass
     * them in this order.
     */
    fun loginWithCode(phone: String, code: String, socketCode: String): Single<User>

    fun removeUserProfile(): Completable

    fun getAvailableLoginTypes(): Single<List<LoginType2>>

    fun getBurgerMenuNavigationItems(): Single<List<BurgerMenuNavigationItem>>

    fun getSearchHistory(): Single<SearchHistory>

    fun removeCard(cardId: Int): Completable

    fun deleteCard(cardId: Int): Completable

    fun branoNex(): Single<BranoNex>

    fun checkData(data: String): Single<Boolean>

    fun isCardValid(id: Int): Single<Boolean>

    fun isUserValid(user: User?): Single<Boolean>

    fun isAddressValid(geoAddress: Address?): Single<Boolean>

    fun confirmMessage(messageId: String, userId: String): Single<Boolean>

    /**
     * A Subject, so holders can both observe and emit AuthState values.
     */
    fun userStates(): Subject<AuthState>

    fun saveProfile(model: PushRegistration): Completable

}
