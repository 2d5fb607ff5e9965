/*
 * Declares content reads, each a Single that emits one value or an error. The import alias makes
 * getBanners expose BurgerMenuSubItem under the name Banner, and the home page takes both screen
 * dimensions.
 */
package app.api

import app.dto.BannersEntity
import app.dto.BranoNexEntity
import app.dto.InfoPageResponse
import app.dto.SettingsResponse
import io.reactivex.rxjava3.core.Single
import java.util.Date
import app.menu.BurgerMenuSubItem as Banner

interface ContentApi {

    fun getServerDate(): Single<Date>

    fun getHomePage(screenWidth: Int, screenHeight: Int): Single<BannersEntity>

    fun branoNex(): Single<BranoNexEntity>

    fun getInfoPage(infoPageType: String, infoPageID: Int): Single<InfoPageResponse>

    fun getBanners(): Single<List<Banner>>

    fun getPromoPage(id: Int): Single<BannersEntity>

    fun getSettings(): Single<SettingsResponse>

}
