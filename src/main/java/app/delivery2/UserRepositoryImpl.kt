/*
 * Implements the user repository on RxJava by wrapping the remote APIs, mapping their DTOs to
 * models, and keeping session state in AppCache and CredentialStore. Login runs in two steps:
 * getLoginAuth opens an auth socket, then loginWithCode saves the user and token, registers push
 * tokens, emits Authorized and connects the orders socket. The relay keeps only the latest
 * AuthState, which is set at construction by restoreSession and later by login, profile loads, 403
 * errors and logout. Addresses and two settings objects are memoized in mutable fields that writes
 * or clearSession reset to null.
 */
package app.delivery2

import app.api.CatalogApi
import app.api.ContentApi
import app.api.GeoApi
import app.api.UserApi
import app.auth.AuthSocket
import app.auth.AuthState
import app.auth.LoginType
import app.auth.LoginType2
import app.auth.SettingsUpdate
import credentials.CredentialStore
import app.di.providers.DiscountMapper
import app.di.providers.GeoMapper
import app.di.providers.InfoPageMapper
import app.di.providers.OrderMapper2
import app.di.providers.PushServiceMapper as PushTokenMapper
import app.dto.AuthEntity
import app.dto.UserEntity
import app.menu.BurgerMenuNavigationItem
import app.model.Address
import app.model.BranoNex
import app.model.InfoPage
import app.model.SearchHistory
import app.model.SendSms
import app.model.User
import errors.ApiErrors
import pushprovider.PushProvider
import app.profile.PushRegistration
import push.PushService
import app.realtime.SocketService
import app.repository.UserRepository
import app.review.BrivoNoMapper
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.schedulers.Schedulers
import chat2.AuthSocket.Info as SocketInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.cache.AppCache
import java.util.concurrent.TimeUnit

/**
 * Creating an instance has a side effect: the init block calls restoreSession, which may start a
 * profile request on the io scheduler when a token is stored.
 */
class UserRepositoryImpl(
    private val cache: AppCache,
    private val credentialStore: CredentialStore,
    private val userMapper: OrderMapper2,
    private val pushTokenMapper: PushTokenMapper,
    private val userBrivoNoMapper: BrivoNoMapper,
    private val infoPageMapper: InfoPageMapper,
    private val addressMapper: GeoMapper,
    private val branoNexMapper: DiscountMapper,
    private val userRemoteDataSource: UserApi,
    private val informationRemoteDataSource: ContentApi,
    private val catalogRemoteDataSource: CatalogApi,
    private val geoRemoteDataSource: GeoApi,
    private val socketManager: SocketService,
) : UserRepository {

    /**
     * A replay size of one means a subscriber that arrives late immediately receives the most
     * recent state, so screens subscribing after startup still learn whether the user is
     * authorized.
     */
    private val authStateRelay: Subject<AuthState> = ReplaySubject.createWithSize(1)
    /**
     * Only hasPhone sets this to true and only logoutUser sets it to false; getCurrentUser copies
     * it onto every User it returns.
     */
    private var sessionActive = false

    /**
     * Null means the value has not been fetched yet; getUserBrivoNo fills it and clearSession
     * resets it.
     */
    private var userBrivoNoCache: SettingsUpdate? = null
    private var branoNexCache: BranoNex? = null
    /**
     * Holds the full address list for all cities, not a filtered one; callers' city and limit
     * filters are applied on each read.
     */
    private var userAddresses: List<Address>? = null


    override fun userEvents(): Observable<String> = socketManager.observeAuthToken()

    override fun userStates(): Subject<AuthState> = authStateRelay

    override fun getLoginSession(type: LoginType): Single<InfoPage> = informationRemoteDataSource
        .getInfoPage(type.slug, type.section)
        .map(infoPageMapper::mapPage)

    /**
     * The auth socket is connected only when the response carries a socket code; the login type
     * name is lowercased for SocketInfo, while requestLoginCode sends it unchanged.
     */
    override fun getLoginAuth(phone: String, type: LoginType2): Single<AuthSocket> = userRemoteDataSource
        .registerSocket(phone)
        .map(RegisterSocketMapper)
        .doOnSuccess { session ->
            session.socket?.let { socketCode ->
                socketManager.connectAuth(
                    socketCode,
                    SocketInfo(phone, type.name.lowercase())
                )
            }
        }

    override fun getAvailableLoginTypes(): Single<List<LoginType2>> = userRemoteDataSource
        .getAvailableLoginTypes()
        .map(userMapper::mapTags)

    /**
     * The push token is chosen before the request so the server gets it together with the code
     * confirmation.
     */
    override fun loginWithCode(phone: String, code: String, socketCode: String): Single<User> {
        val push = buildPushTokenModel()
        return userRemoteDataSource
            .confirmLogin(
                phone,
                code,
                socketCode,
                push.isNotificationsEnabled,
                pushTokenMapper.toPushServiceName(push.pushService),
                push.token
            )
            .map { response ->
                saveSessionCompletable(response.entity, response.token!!)
                    .andThen(buildPushTokenSync())
                    .subscribe()
                toUser(response)
            }
            .doOnSuccess { user ->
                authStateRelay.onNext(AuthState.Authorized(user))
                socketManager.connectOrders(user.orderSocket)
            }
    }

    /**
     * Requires a stored token: if credentialStore.token is null, the force-unwrap throws and the
     * Single errors. The user and token are saved before the model is mapped.
     */
    override fun getUserProfile(): Single<User> = userRemoteDataSource
        .getUserProfile()
        .flatMap { userDto ->
            saveSessionCompletable(userDto, credentialStore.token!!)
                .andThen(Single.just(userMapper.mapOrder(userDto, credentialStore.token.orEmpty())))
        }
        .doOnSuccess { user ->
            authStateRelay.onNext(AuthState.Authorized(user))
            socketManager.connectOrders(user.orderSocket)
            authStateRelay.onNext(AuthState.Authorized(user))
        }
        .doOnError { throwable ->
            val error = throwable as? ApiErrors ?: return@doOnError
            // Only an ApiErrors with code 403 logs the user out locally by emitting Unauthorized
            // and clearing cached user data; the stored token is left as is, and every other error
            // just propagates.
            if (error.code == 403) {
                authStateRelay.onNext(AuthState.Unauthorized)
                cache.clearUserData()
            }
        }

    /**
     * The token returned by the edit call replaces the stored one; a missing token makes the
     * force-unwrap throw and fails the Single.
     */
    override fun updateUser(user: User): Single<User> = userRemoteDataSource
        .editUserProfile(
            user.email,
            user.sex,
            user.name,
            user.birthdate,
            user.phone,
            user.subscribeSms,
            user.subscribeEmail
        )
        .map { authEntity ->
            val updated = userMapper.mapOrder(authEntity.entity, authEntity.token.orEmpty())
            // Birthdate is shifted forward by five hours after mapping
            updated.birthdate?.let { current ->
                current.time += TimeUnit.HOURS.toMillis(5)
            }
            socketManager.connectOrders(user.orderSocket)
            saveSessionCompletable(authEntity.entity, authEntity.token!!).subscribe()
            authStateRelay.onNext(AuthState.Authorized(updated))
            updated
        }

    /**
     * Success sets the address cache to null, so the next getUserAddresses call fetches again; a
     * null result from toDto throws before any request is made.
     */
    override fun isAddressValid(geoAddress: Address?): Single<Boolean> = geoRemoteDataSource
        .updateUserAddress(addressMapper.toDto(geoAddress)!!)
        .doOnSuccess { userAddresses = null }

    /**
     * Removing an address by id invalidates the address cache in the same way as an update does.
     */
    override fun isCardValid(id: Int): Single<Boolean> = geoRemoteDataSource
        .removeUserAddress(id)
        .doOnSuccess { userAddresses = null }

    /**
     * Without a token the method returns an empty list and makes no request. Example: five cached
     * addresses, three with cityId 7; cityId 7 with limit 2 gives two addresses, limit 10 gives
     * three, and a null limit gives three.
     */
    override fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<Address>> =
        if (credentialStore.token.isNullOrEmpty()) {
            Single.just(emptyList())
        } else {
            userAddresses?.let { all ->
                val filtered = all.filter { cityId == null || it.cityId == cityId }
                val take = if (limit != null && limit <= filtered.size) limit else filtered.size
                Single.just(filtered.take(take))
            } ?: loadUserAddresses(cityId, limit)
        }

    /**
     * Fetches every address unfiltered, drops those without a cityId, and caches that full list
     * before filtering, so a later call for another city is served from memory.
     */
    private fun loadUserAddresses(cityId: Int?, limit: Int?): Single<List<Address>> = geoRemoteDataSource
        .getUserAddresses(null, null)
        .map { addressMapper.fromDtoList(it).filter { address -> address.cityId != null } }
        .doOnSuccess { userAddresses = it }
        .map { list ->
            val filtered = list.filter { cityId == null || it.cityId == cityId }
            val take = if (limit != null && limit <= filtered.size) limit else filtered.size
            filtered.take(take)
        }

    /**
     * A null user, or any empty phone, name or email, or a missing birthdate, yields false without
     * a request.
     */
    override fun isUserValid(user: User?): Single<Boolean> {
        val phone = user?.phone
        val name = user?.name
        val birthday = user?.birthdate
        val email = user?.email
        return if (phone.isNullOrEmpty() || name.isNullOrEmpty() || birthday == null || email.isNullOrEmpty()) {
            Single.just(false)
        } else {
            userRemoteDataSource.updateProfile(phone, email, birthday, name)
        }
    }

    /**
     * A null or empty token completes at once, so a provider with no token is never sent to the
     * server.
     */
    override fun saveProfile(model: PushRegistration): Completable {
        if (model.token.isNullOrEmpty()) {
            return Completable.complete()
        }
        return userRemoteDataSource
            .updatePushSettings(
                model.token,
                model.isNotificationsEnabled,
                pushTokenMapper.toPushServiceName(model.pushService)
            )
            .ignoreElement()
    }

    override fun requestLoginCode(phone: String, type: LoginType2): Single<SendSms> = userRemoteDataSource
        .requestVerificationCode(phone, type.name)
        .map(userMapper::mapCounters)

    override fun confirmMessage(messageId: String, userId: String): Single<Boolean> = userRemoteDataSource.markMessageRead(messageId, userId)

    /**
     * The cached value is returned without a request; two calls made before the first fetch
     * succeeds both go to the network.
     */
    override fun getUserBrivoNo(): Single<SettingsUpdate> {
        val cached = userBrivoNoCache
        return if (cached != null) {
            Single.just(cached)
        } else {
            userRemoteDataSource
                .getUserBrivoNo()
                .map(UserBrivoNoMapper(userBrivoNoMapper))
                .doOnSuccess { userBrivoNoCache = it }
        }
    }

    override fun removeCard(cardId: Int): Completable = userRemoteDataSource.removeCard(cardId)

    override fun getSearchHistory(): Single<SearchHistory> = catalogRemoteDataSource
        .getSearchHistory()
        .map(SearchHistoryMapper)

    /**
     * The flag reset and refreshOrders run as soon as this is called, before subscription;
     * Unauthorized is emitted only after clearSession completes.
     */
    override fun logoutUser(): Completable {
        sessionActive = false
        socketManager.refreshOrders()
        return clearSession()
            .andThen(
                CompletableSource { observer ->
                    authStateRelay.onNext(AuthState.Unauthorized)
                    observer.onComplete()
                }
            )
    }

    override fun getBurgerMenuNavigationItems(): Single<List<BurgerMenuNavigationItem>> = informationRemoteDataSource
        .getBanners()
        .map(BurgerMenuMapper)

    /**
     * The cached user is used first, and the profile request runs only when the cache holds no
     * user.
     */
    override fun getCurrentUser(): Single<User> = getCachedUser()
        .switchIfEmpty(getUserProfile())
        .map { user ->
            user.sessionActive = sessionActive
            user
        }

    private fun getCachedUser(): Maybe<User> {
        val cachedUser = cache.user
        return if (cachedUser == null) {
            Maybe.empty()
        } else {
            Maybe.just(userMapper.mapOrder(cachedUser, credentialStore.token.orEmpty()))
        }
    }

    /**
     * fromCallable defers the flag change until subscription, so the method has no effect unless
     * the Single is subscribed.
     */
    override fun hasPhone(): Single<Boolean> = Single.fromCallable {
        sessionActive = true
        true
    }

    /**
     * Completion of the upload maps to true; upload errors propagate unchanged.
     */
    override fun checkData(data: String): Single<Boolean> = catalogRemoteDataSource
        .uploadData(data)
        .toSingleDefault(true)

    /**
     * Logout runs only if the server-side removal completes; on error the local session stays.
     */
    override fun removeUserProfile(): Completable = userRemoteDataSource.removeUserProfile()
        .andThen(logoutUser())

    /**
     * Unlike the other caches, clearSession does not clear this one, so the value survives logout.
     */
    override fun branoNex(): Single<BranoNex> {
        val cachedBranoNex = branoNexCache
        return if (cachedBranoNex != null) {
            Single.just(cachedBranoNex)
        } else {
            informationRemoteDataSource
                .branoNex()
                .map(branoNexMapper::mapDiscount)
                .doOnSuccess { branoNexCache = it }
        }
    }

    override fun deleteCard(cardId: Int): Completable = userRemoteDataSource.unlinkCard(cardId)

    /**
     * Clears the token, two caches and cached user data; branoNexCache and sessionActive are left
     * unchanged.
     */
    private fun clearSession(): Completable = Completable.fromCallable {
        credentialStore.token = null
        userBrivoNoCache = null
        userAddresses = null
        cache.clearUserData()
    }

    /**
     * FCM is preferred, and a blank token counts as absent. Example: an empty FCM token with HMS
     * "abc" selects HMS. With no tokens at all, the token is null and the provider defaults to
     * FCM.
     */
    private fun buildPushTokenModel(): PushRegistration {
        val fcmToken = credentialStore.getPushToken(PushService.FCM)
        val hmsToken = credentialStore.getPushToken(PushService.HMS)

        val token: String?
        val pushProvider: PushProvider
        when {
            !fcmToken.isNullOrBlank() -> {
                token = fcmToken
                pushProvider = PushProvider.FCM
            }

            !hmsToken.isNullOrBlank() -> {
                token = hmsToken
                pushProvider = PushProvider.HMS
            }

            else -> {
                token = null
                pushProvider = PushProvider.FCM
            }
        }

        return PushRegistration(token, cache.isNotificationEnabled, pushProvider)
    }

    /**
     * Sends each provider separately; saveProfile skips the one without a token, and
     * onErrorComplete keeps one failure from failing the other or the login chain.
     */
    private fun buildPushTokenSync(): Completable {
        val notificationsEnabled = cache.isNotificationEnabled

        val fcmModel = PushRegistration(
            credentialStore.getPushToken(PushService.FCM),
            notificationsEnabled,
            PushProvider.FCM
        )

        val hmsModel = PushRegistration(
            credentialStore.getPushToken(PushService.HMS),
            notificationsEnabled,
            PushProvider.HMS
        )

        return Completable.mergeArray(
            saveProfile(fcmModel).onErrorComplete(),
            saveProfile(hmsModel).onErrorComplete()
        )
    }

    /**
     * fromAction defers both writes until subscription, so callers must subscribe for anything to
     * be saved.
     */
    private fun saveSessionCompletable(user: UserEntity, token: String): Completable = Completable.fromAction {
        cache.user = user
        credentialStore.token = token
    }

    private fun toUser(user: AuthEntity): User {
        val mapped = userMapper.mapOrder(user.entity, user.token.orEmpty())
        // Birthdate is shifted forward by five hours after mapping
        mapped.birthdate?.let { date ->
            date.time += TimeUnit.HOURS.toMillis(5)
        }
        return mapped
    }

    /**
     * Without a token this emits Unauthorized synchronously and clears fakeAuthNeedSend. Otherwise
     * it loads the user on the io scheduler, where the cached user avoids any request, and errors
     * other than ApiErrors are ignored.
     */
    private fun restoreSession() {
        if (credentialStore.token == null) {
            authStateRelay.onNext(AuthState.Unauthorized)
            cache.fakeAuthNeedSend = false
        } else {
            getCurrentUser()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { user ->
                        authStateRelay.onNext(AuthState.Authorized(user))
                        socketManager.connectOrders(user.orderSocket)
                    },
                    { throwable ->
                        val error = throwable as? ApiErrors ?: return@subscribe
                        if (error.code == 403) {
                            authStateRelay.onNext(AuthState.Unauthorized)
                        }
                    }
                )
        }
    }

    /**
     * The init block comes after the property declarations, so authStateRelay and the cache fields
     * are already initialized when restoreSession uses them.
     */
    init {
        restoreSession()
    }
}
