package app.di2

import android.content.Context
import cache.FlagCache
import cache.PromoEventsCache
import ru.obterel.android.data.cache.AppCache

object AppModule {
    fun provideAppCache(applicationContext: Context): AppCache {
        return AppCache(applicationContext)
    }

    fun provideFlagCache() = FlagCache()

    fun providePromoEventsCache() = PromoEventsCache()
}
