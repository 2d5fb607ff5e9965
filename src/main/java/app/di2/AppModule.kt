/*
 * Factory functions for the local caches. Each call builds a new instance, so an instance is
 * shared only if the caller keeps it.
 */
package app.di2

import android.content.Context
import localcache.FlagCache
import localcache.PromoEventsCache
import ru.obterel.android.data.cache.AppCache

object AppModule {
    fun provideAppCache(applicationContext: Context): AppCache {
        return AppCache(applicationContext)
    }

    fun provideFlagCache() = FlagCache()

    fun providePromoEventsCache() = PromoEventsCache()
}
