/*
 * Declares the app-wide dependency component: its Factory builds it from the application Context.
 * Its accessors expose API clients, local caches and the SBP member repository to dependents
 * through ComponentDependencies.
 */
package app.di2

import android.content.Context
import app.api2.CartApi
import app.api2.ChatApi
import app.api2.CityApi
import app.api2.GeoApi
import app.api2.MenuApi
import app.api2.OrderApi
import app.api2.PromoApi
import app.api2.SettingsApi
import app.api2.UserApi
import app.payment.sbp.SbpMemberRepository
import localcache.FlagCache
import localcache.PromoEventsCache
import di.ComponentDependencies
import ru.obterel.android.data.cache.AppCache

interface AppComponent : ComponentDependencies {

    //  -----------------------------------   Factory   ----------------------------------------

    interface Factory {
        fun create(applicationContext: Context): AppComponent
    }


    //  ---------------------------------   Api для DI   --------------------------------------

    fun cityApi(): CityApi
    fun geoApi(): GeoApi
    fun menuApi(): MenuApi
    fun cartApi(): CartApi
    fun promoApi(): PromoApi
    fun settingsApi(): SettingsApi
    fun flagCache(): FlagCache
    fun sbpMemberRepository(): SbpMemberRepository

    fun chatApi(): ChatApi
    fun orderApi(): OrderApi
    fun userApi(): UserApi

    fun getAppCache(): AppCache

    fun promoEventsCache(): PromoEventsCache
}
