/*
 * Serves the app settings from a volatile in-memory copy and loads them through the content data
 * source when no copy is held or an update is asked for. The defaulting and state variants both go
 * through getSettings, and clearSettings drops the copy so the next call loads again. The
 * home-page request carries the screen size held in the cache, and both promo calls share one
 * banner mapping. settingsUpdates reflects the unread message count stored in the cache.
 */
package we

import app.api.ContentApi
import app.api2.PromoApi
import app.api2.SettingsApi
import app.di.providers.ProductMapper
import app.dto.BannersEntity
import app.model.Banners
import app.settings.AppSettings
import app.settings.SettingsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.cache.AppCache
import java.util.Date

/**
 * Settings of the app (loaded once and kept until cleared or updated) and the promo content of the
 * main screen, through the content data source.
 */
class ContentRepositoryImpl(
    private val contentRemoteDataSource: ContentApi,
    private val mapper: ProductMapper,
    private val cache: AppCache
) : SettingsApi, PromoApi {

    /**
     * Filled only by a successful load and emptied by clearSettings. Volatile so a copy stored on
     * a worker thread is seen by later callers.
     */
    @Volatile
    private var settings: AppSettings? = null

    /**
     * Example: with a copy held, needUpdate false returns it without a request, while needUpdate
     * true reloads and replaces it. A failed load leaves the previous copy in place.
     */
    override fun getSettings(needUpdate: Boolean): Single<AppSettings> {
        val cached = settings
        if (cached != null && !needUpdate) {
            return Single.just(cached)
        }
        return contentRemoteDataSource.getSettings()
            .map { response -> with(mapper) { response.mapEntity() } }
            .doOnSuccess { settings = it }
    }

    override fun getSettingsWithDefaults(): Single<AppSettings> {
        // On failure this falls back to the copy held at that moment, or to DEFAULT_SETTINGS when
        // none is held, so the caller gets settings rather than the error.
        return getSettings().onErrorReturn { settings ?: DEFAULT_SETTINGS }
    }

    override fun getSettingsState(): Single<SettingsState> {
        // Settings without a state yield a SettingsState whose onboardingCompletion is null.
        return getSettings().map { it.state ?: SettingsState(onboardingCompletion = null) }
    }

    override fun getSettingsDate(): Single<Date> {
        return contentRemoteDataSource.getServerDate()
    }

    override fun clearSettings() {
        settings = null
    }

    override fun settingsUpdates(): Observable<Boolean> {
        // Emits true for any positive unread count, e.g. 3 gives true and 0 gives false.
        return cache.observeUnreadMessageCount().map { count -> count > 0 }
    }

    override fun loadPromo(): Single<Banners> {
        return contentRemoteDataSource.getHomePage(cache.getScreenWidth(), cache.getScreenHeight())
            .map(::mapBanners)
    }

    override fun getPromoPage(id: Int): Single<List<Banners.Banner>> {
        // A page with no banner list yields an empty list.
        return contentRemoteDataSource.getPromoPage(id).map { entity -> mapBanners(entity).banners.orEmpty() }
    }

    /**
     * Copies the entity field by field. A null banner list stays null here.
     */
    private fun mapBanners(entity: BannersEntity): Banners {
        return Banners(
            orderId = entity.orderId,
            isLockVersion = entity.isLockVersion,
            unreadMessageCount = entity.countUnreadMessages,
            banners = entity.banners?.map { banner ->
                Banners.Banner(
                    id = banner.id,
                    imageUrl = banner.imageUrl,
                    title = banner.title,
                    text = banner.text,
                    color = banner.color,
                    bannerType = banner.bannerType,
                    destinationType = banner.destinationType,
                    categoryId = banner.categoryId,
                    productId = banner.productId,
                    url = banner.url
                )
            },
            promoPages = entity.promoPages
        )
    }

    companion object {
        /**
         * Returned only when loading fails with no copy held. Every field is null except origin,
         * which is false.
         */
        private val DEFAULT_SETTINGS = AppSettings(
            name = null,
            phone = null,
            email = null,
            address = null,
            bonus = null,
            state = null,
            origin = false,
            lastOrderID = null,
            title = null,
            url = null
        )
    }
}
