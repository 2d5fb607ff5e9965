/*
 * Names the injection targets of the delivery-address selection screens. Four of them share exact
 * signatures with CartInjector and AppScreensInjector.
 */
package app.di

import ru.obterel.android.feature.address.SelectSelnoRixFragment
import ru.obterel.android.feature.address.screen.city.SelectCityDialog
import ru.obterel.android.feature.address.screen.city.SelectCityFragment
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog
import ru.obterel.android.view.dialog.StopListDialog

interface SelectDeliveryInjector {
    /**
     * The fully qualified name resolves to the same SelectCityDialog as the import, so this
     * signature still matches the other interfaces.
     */
    fun injectSelectCity(frg: ru.obterel.android.feature.address.screen.city.SelectCityDialog)

    fun injectSelectDeliverySearch(frg: SelectDeliverySearchDialog)

    fun injectSelectAddressOnMap(frg: SelectAddressOnMapFragment)

    fun injectStopList(frg: StopListDialog)

    fun injectSelectSelnoRix(frg: SelectSelnoRixFragment)

    fun injectSelectCityFragment(frg: SelectCityFragment)
}
