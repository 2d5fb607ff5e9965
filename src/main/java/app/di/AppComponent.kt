/*
 * Describes the application-wide component, which hands out the context, caches, schedulers, API
 * clients and other shared objects. It is built through Factory from an application context plus a
 * DataComponent. The get* methods are the abstract accessors, and the one-line methods below them
 * add second names that only delegate, so each alias returns whatever its get* counterpart
 * returns.
 */
package app.di

import android.content.Context
import app.api2.CartApi
import app.api2.CityApi
import app.api2.ChatApi
import app.api2.GeoApi
import app.api2.MenuApi
import app.api2.OrderApi
import app.api2.PromoApi
import app.api2.SettingsApi
import app.api2.UserApi
import app.payment.sbp.SbpMemberRepository
import analytics2.ScreenMappingReporter
import localcache.FlagCache
import localcache.PromoEventsCache
import io.reactivex.rxjava3.core.Scheduler
import profile.ProfileSource
import ru.obterel.android.ObterelApplication
import ru.obterel.android.data.cache.AppCache
import credentials.CredentialStore

interface AppComponent {
    fun inject(app: ObterelApplication)

    fun getContext(): Context

    fun getAppCache(): AppCache

    fun getLocationProvider(): ScreenMappingReporter

    fun getDatabase(): ProfileSource

    fun getNetworkClient(): CredentialStore

    fun getIoScheduler(): Scheduler

    fun getPromoEventsCache(): PromoEventsCache

    fun getMainScheduler(): Scheduler

    fun getStoreRepository(): OrderApi
    fun getCartRepository(): GeoApi
    fun getDeliveryRepository(): CityApi
    fun getOrderRepository(): MenuApi
    fun getProfileRepository(): CartApi
    fun getAuthRepository(): PromoApi
    fun getUserRepository(): SettingsApi
    fun getSettingsRepository(): UserApi
    fun getCatalogRepository(): ChatApi
    fun getAnalytics(): FlagCache
    fun getNotifications(): SbpMemberRepository

    // The names the screen components (ScreenComponent, CartComponent...) call these getters by.
    fun schedulers(): Scheduler = getMainScheduler()
    /**
     * errorHandler gives the I/O scheduler, while schedulers gives the main scheduler.
     * locationProvider and screenMappingReporter both call getLocationProvider, so they return the
     * same ScreenMappingReporter.
     */
    fun errorHandler(): Scheduler = getIoScheduler()
    fun screenMappingReporter(): ScreenMappingReporter = getLocationProvider()
    fun locationProvider(): ScreenMappingReporter = getLocationProvider()
    fun sessionManager(): AppCache = getAppCache()
    fun resourceProvider(): CredentialStore = getNetworkClient()
    fun featureToggles(): PromoEventsCache = getPromoEventsCache()
    /**
     * The API aliases pair up by return type, not by name: cartApi calls getProfileRepository,
     * userApi calls getSettingsRepository, and so on down the list.
     */
    fun cartApi(): CartApi = getProfileRepository()
    fun userApi(): UserApi = getSettingsRepository()
    fun menuApi(): MenuApi = getOrderRepository()
    fun settingsRepository(): SettingsApi = getUserRepository()
    fun orderRepository(): OrderApi = getStoreRepository()
    fun departmentRepository(): CityApi = getDeliveryRepository()
    fun addressRepository(): GeoApi = getCartRepository()
    fun pageRepository(): PromoApi = getAuthRepository()
    fun messagesRepository(): ChatApi = getCatalogRepository()
    fun profileSource(): ProfileSource = getDatabase()
    /**
     * Builds the component: the caller supplies the application Context and a DataComponent and
     * gets the finished AppComponent back.
     */
    interface Factory {
        fun create(
            applicationContext: Context,
            dataComponent: DataComponent,
        ): AppComponent
    }
}
