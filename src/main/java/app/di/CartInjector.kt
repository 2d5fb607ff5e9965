/*
 * Lists the cart and checkout screens the cart component takes as injection targets, from the flow
 * fragment and cart details through the payment, delivery-time and address dialogs. The first four
 * methods and the last four repeat signatures from AppScreensInjector, and the last four also
 * match SelectDeliveryInjector. One class implementing these interfaces together can therefore
 * serve each shared dialog with a single override.
 */
package app.di

import flow.FlowFragment
import ru.obterel.android.feature.address.screen.city.SelectCityDialog
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog
import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationDialog
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfDialog
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog
import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowDialog
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangeRedesignDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentFragment
import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment
import ru.obterel.android.feature.cart.details.CartDetailsFragment
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimeNewDialog
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog
import ru.obterel.android.view.dialog.StopListDialog

interface CartInjector {
    fun injectChooseCard(frg: ChooseCardFragment)

    fun injectBonusesAndPromocodes(frg: BonusesAndPromocodesFragment)

    fun injectCartDetailsSelectAddress(frg: CartDetailsSelectAddressDialog)

    fun injectPartialPayment(frg: PartialPaymentDialog)

    /**
     * This method and every method down to injectAddressesConfirmation appear in none of the other
     * injector interfaces, so these screens are reachable only through this one.
     */
    fun injectDeliveryTomorrow(frg: DeliveryTomorrowDialog)

    fun injectCartChange(frg: CartChangeRedesignDialog)

    fun injectSbpPayment(frg: SbpPaymentDialog)

    fun injectCartPayment(frg: CartPaymentFragment)

    fun injectSelectDateTime(frg: SelectDateTimeNewDialog)

    fun injectDeliveryClosestSelf(frg: DeliveryClosestSelfDialog)

    fun injectCompensation(frg: CompensationDialog)

    /**
     * Takes flow.FlowFragment, a type from outside the cart feature packages.
     */
    fun injectCartFlow(act: FlowFragment)

    fun injectCartDetails(frg: CartDetailsFragment)

    fun injectAddressesConfirmation(frg: AddressesConfirmationDialog)

    fun injectSelectCity(frg: SelectCityDialog)

    fun injectSelectDeliverySearch(frg: SelectDeliverySearchDialog)

    fun injectSelectAddressOnMap(frg: SelectAddressOnMapFragment)

    fun injectStopList(frg: StopListDialog)
}
