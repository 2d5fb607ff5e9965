/*
 * Lists the screens the screen-level component takes as injection targets, one fragment or dialog
 * per method. A screen calls its method once it holds this interface, as AddressesFragment does
 * from its own onCreate, so a screen can only be injected this way if its method is declared here.
 * Several targets also appear in CartInjector, SelectDeliveryInjector or LoginInjector with the
 * same method name and parameter type. One class implementing those interfaces together therefore
 * covers each shared screen with a single override.
 */
package app.di

import app.addresses.AddressesFragment
import app.order2.OrderScreenFragment
import history.HistoryFlowFragment
import valdalin.ScreenFragment
import app.screens.BonusDetailsFragment2 as StoriesFragment
import repeatorder.RepeatOrderDialog
import search.SearchDishDialog
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.feature.address.screen.city.SelectCityDialog
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog
import ru.obterel.android.feature.bonus.details.BonusDetailsFragment
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoDialog
import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment
import ru.obterel.android.feature.burger.address.SavedAddressesRedesignFragment
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog
import ru.obterel.android.feature.burger.cards.SavedCardsFragment
import ru.obterel.android.feature.burger.referral.ReferralSystemFlowFragment
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationDialog
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventDialog
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogDialog
import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialog
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.feature.catalog.screens.item.dialog.tags.TagsDialog
import ru.obterel.android.feature.common.agreement.AgreementFragment
import ru.obterel.android.feature.courier.CourierPositionFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog
import ru.obterel.android.feature.order.finished.FinishedOrderFragment
import ru.obterel.android.feature.order.history.OrdersHistoryFragment
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment
import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsDialog
import ru.obterel.android.feature.profile.EditProfileFlowFragment
import ru.obterel.android.view.dialog.StopListDialog

interface AppScreensInjector {
    fun injectRegistrationBonus(frg: RegistrationBonusFragment)

    fun injectSavedAddresses(frg: SavedAddressesRedesignFragment)

    /**
     * Called from AddressesFragment.injectDependencies right after the component is built. The
     * fragment's lateinit router and holder must be set by this call before its onCreate
     * continues.
     */
    fun injectAddresses(frg: AddressesFragment)

    fun injectCartDelivery(frg: CartDeliveryFragment)

    fun injectSavedCards(frg: SavedCardsFragment)

    fun injectHome(frg: HomeFragment)

    fun injectOrdersHistory(frg: OrdersHistoryFragment)

    fun injectOrderCurrent(frg: OrderFragmentRemake)

    fun injectFinishedOrder(frg: FinishedOrderFragment)

    fun injectRatingOrder(frg: RatingOrderRedesignFragment)

    fun injectCourierPosition(frg: CourierPositionFragment)

    fun injectEditProfile(frg: EditProfileFlowFragment)

    fun injectPromoEvent(frg: PromoEventDialog)

    fun injectReferralSystem(frg: ReferralSystemFlowFragment)

    fun injectBonusDetails(frg: BonusDetailsFragment)

    fun injectMainTabs(frg: MainTabsFragment)

    fun injectOrderScreen(act: OrderScreenFragment)

    /**
     * StoriesFragment is the import alias for app.screens.BonusDetailsFragment2, so that is the
     * type this method accepts.
     */
    fun injectStories(frg: StoriesFragment)

    fun injectRepeatOrder(dialog: RepeatOrderDialog)

    fun injectSearchDish(frg: SearchDishDialog)

    /**
     * This method and the next three match CartInjector exactly in name and parameter type.
     */
    fun injectChooseCard(frg: ChooseCardFragment)

    fun injectBonusesAndPromocodes(frg: BonusesAndPromocodesFragment)

    fun injectCartDetailsSelectAddress(frg: CartDetailsSelectAddressDialog)

    fun injectPartialPayment(frg: PartialPaymentDialog)

    fun injectTopDishes(frg: TopDishesDialog)

    fun injectCartItem(frg: CartItemDialog)

    fun injectTags(frg: TagsDialog)

    fun injectSortCatalog(frg: SortCatalogDialog)

    fun injectCartAdditional(frg: CartAdditionalDialog)

    /**
     * This method and the next three also appear in CartInjector and SelectDeliveryInjector with
     * identical signatures.
     */
    fun injectSelectCity(frg: SelectCityDialog)

    fun injectSelectDeliverySearch(frg: SelectDeliverySearchDialog)

    fun injectSelectAddressOnMap(frg: SelectAddressOnMapFragment)

    fun injectStopList(frg: StopListDialog)

    /**
     * ScreenFragment here is valdalin.ScreenFragment, as fixed by its import.
     */
    fun injectScreenFragment(frg: ScreenFragment)

    /**
     * Also declared in LoginInjector for the same AgreementFragment type.
     */
    fun injectAgreement(frg: AgreementFragment)

    fun injectEditAddresses(frg: EditAddressesDialog)

    fun injectPromoConfirmation(frg: PromoConfirmationDialog)

    fun injectRatingOrderProductComponents(frg: RatingOrderProductComponentsDialog)

    fun injectCancelOrder(dialog: CancelOrderDialog)

    fun injectBranoNexInfo(frg: BranoNexInfoDialog)

    fun injectHistoryFlow(frg: HistoryFlowFragment)
}
