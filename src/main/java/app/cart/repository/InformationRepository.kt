/*
 * Serves content screens (menu items, banners, info and promo pages, settings) by delegating to
 * InformationService, and supplies the server date from TimeService's current state. Most methods
 * return the service's Single unchanged. getBanners flattens the menu items, and getServerDate
 * reads the time state lazily.
 */
package app.cart.repository

import app.api.ContentApi
import app.dto.BannersEntity
import app.dto.BranoNexEntity
import app.dto.InfoPageResponse
import app.dto.SettingsResponse
import app.menu.BurgerMenuSubItem
import app.network.TimeService
import app.network.TimeState
import io.reactivex.rxjava3.core.Single
import java.util.Date
import ru.obterel.android.network.service.InformationService

internal class InformationRepository(
    private val informationService: InformationService,
    private val timeService: TimeService,
) : ContentApi {

    override fun getBanners(): Single<List<BurgerMenuSubItem>> {
        // Flattens the sub-items of every navigation item into one list, keeping both the order of
        // the items and the order of their sub-items.
        return informationService.getBurgerMenuNavigationItems().map {
            val result = arrayListOf<BurgerMenuSubItem>()
            it.forEach {
                result.addAll(it.subItems)
            }
            result
        }
    }

    override fun branoNex(): Single<BranoNexEntity> {
        return informationService.branoNex()
    }

    override fun getInfoPage(infoPageType: String, infoPageID: Int): Single<InfoPageResponse> {
        return informationService.infoPage(id = infoPageID, type = infoPageType)
    }

    override fun getHomePage(screenWidth: Int, screenHeight: Int): Single<BannersEntity> {
        return informationService.getBanners(screenWidth, screenHeight)
    }

    override fun getPromoPage(id: Int): Single<BannersEntity> {
        return informationService.getPromoPage(id = id)
    }

    override fun getSettings(): Single<SettingsResponse> {
         return informationService.getSettings()
    }

    override fun getServerDate(): Single<Date> {
       // fromCallable defers reading the time state until subscription, so an uninitialized state
       // reaches the subscriber as an error instead of being thrown here.
       return Single.fromCallable(::getCurrentTime)
    }

    private fun getCurrentTime(): Date {
        return when (val timeState = timeService.state) {
            // No date can be produced until TimeService holds a time, so the call fails.
            TimeState.Uninitialized -> throw Exception("Time not initialized")
            is TimeState.Initialized -> timeState.date
        }
    }
}
