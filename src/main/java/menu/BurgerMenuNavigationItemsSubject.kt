/*
 * Emits once a pair of two values: whether any department in the cached city has a cafe, and the
 * burger menu items from the use case.
 */
package menu

import app.cities.CityRestaurantsLoader
import app.menu.BurgerMenuNavigationItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.cache.AppCache
import usecase2.BurgerMenuUseCase

/**
 * Пункты бокового меню: есть ли в текущем городе рестораны и пункты меню с сервера
 */
class BurgerMenuNavigationItemsSubject(
    private val burgerMenuUseCase: BurgerMenuUseCase,
    private val cityRestaurantsLoader: CityRestaurantsLoader,
    private val appCache: AppCache
) {

    /**
     * Single.zip waits for both sources. A failed restaurant load becomes false, but an error from
     * the use case ends the stream with that error.
     */
    fun observeNavigationItems(): Observable<Pair<Boolean, List<BurgerMenuNavigationItem>>> =
        Single.zip(
            cityRestaurantsLoader.loadRestaurantsInCity(appCache.city)
                .map { departments -> departments.any { it.hasCafe } }
                .onErrorReturnItem(false),
            burgerMenuUseCase.execute()
        ) { isRestaurantsVisible, items -> isRestaurantsVisible to items }
            .toObservable()
}
