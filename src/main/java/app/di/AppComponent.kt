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
    interface Factory {
        fun create(
            applicationContext: Context,
            dataComponent: DataComponent,
        ): AppComponent
    }
}
