/*
 * Assembles the screen-level object graph for the app's fragments and dialogs. A builder collects
 * a CoreModule, an AppComponent and a BaseInjector, and ComponentImpl turns them into presenters,
 * use cases and view-model factories that it writes into each screen. Construction runs
 * initializeBindings once to fill the provider fields. The Router, NavigatorHolder and several
 * mappers are wrapped in DoubleCheck, so one instance is kept per component, while the plain
 * factory methods build fresh use cases and presenters on every call. The AppScreensInjector entry
 * points forward to typed helpers, most of which set base members first and then the screen's own
 * router, holder and presenter.
 */
package app.di;

import app.checkout4.GetDeliveryOptionsUseCase;
import app.screens.BonusDetailsFragment2;
import app.address.model.AddressMapper;
import menu.BurgerMenuNavigationItemsSubject;
import app.usecase2.DeleteAddressByIdUseCase;
import usecase.GetBranoNexUseCase;
import department.GetDepartmentsByCityIdUseCase;
import suggestion.GetSuggestionsUseCase;
import usecase.LogoutUserUseCase;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import address.AddressByLocationUseCase;
import courier.CourierRouteUseCase;
import app.addresses.AddressesFragment;
import addresses.AddressesMembersInjector;
import addresses.SavedAddressesMembersInjector;
import addressmap.SelectAddressOnMapMembersInjector;
import app.api2.CartApi;
import app.api2.MenuApi;
import app.api2.UserApi;
import app.bonus2.BonusDetailsFragmentMembersInjector;
import promo.BonusesAndPromocodesFragmentInjector;
import bonusespromo.PromoEventProvider;
import bonusinfo.BonusProgramInfoMembersInjector;
import cancelorder.CancelOrderMembersInjector;
import app.cart.usecase.ApplyBonusesUseCase;
import app.cart.usecase.ApplyPromoCodeUseCase;
import app.cart.usecase.ClearCartUseCase;
import app.cart.usecase.DecreaseCartItemUseCase;
import app.cart.usecase.IncreaseCartItemUseCase;
import app.cart.usecase.LoadCartByIdUseCase;
import app.cart.usecase.LoadCartByItemsUseCase;
import app.cart.usecase.LoadCartByQuantitiesUseCase;
import app.cart.usecase.LoadCartItemUseCase;
import app.cart.usecase.LoadCartUseCase;
import app.cart.usecase.RefreshCartUseCase;
import app.cart.usecase.RemoveCartItemsUseCase;
import app.cart.usecase.ReplaceOrderItemsUseCase;
import app.cart.usecase.SelectAddressUseCase;
import app.cart.usecase.SetPaidStatusUseCase;
import cartadditional.CartAdditionalMembersInjector;
import app.cartdelivery.CartDeliveryInjector;
import catalogitem.CartItemDialogInjector;
import app.soltatro.CartModelMapper;
import cartmodel.CartModelModule;
import app.checkout4.CartSubject;
import app.checkout4.EnableCartPromoEventsUseCase;
import app.checkout4.ObtainCartUseCase;
import app.catalog.CatalogLoader;
import app.catalog.CatalogSorter;
import app.catalog.CategoryTagUpdater;
import app.usecase.CheckSortUseCase;
import app.usecase.GetItemDetailsUseCase;
import app.usecase.GetItemUseCase;
import app.usecase.GetItemsUseCase;
import app.usecase.GetSortedListUseCase;
import mapper.catalog.CatalogMapper;
import choosecard.ChooseCardMembersInjector;
import checkout.GetCitiesUseCase;
import app.cities.CityNameLoader;
import app.cities.CityRestaurantsLoader;
import valdalin.AgreementInjector;
import valdalin.ScreenFragment;
import common.ScreenFragmentMembersInjector;
import app.di3.CacheStoreFactory;
import modules.CoreModule;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import courier.CourierPositionMembersInjector;
import app.order2.OrderScreenFragment;
import courier.OrderScreenMembersInjector;
import app.order.view.OrderFragmentInjector;
import deliverysearch.SelectDeliverySearchMembersInjector;
import departments.DepartmentsInfoUseCase;
import usecase.UpdateCardUseCase;
import app.address.mvp.EditAddressesDialogMembersInjector;
import editprofile.EditProfileFlowMembersInjector;
import order.view.FinishedOrderFragmentMembersInjector;
import history.HistoryFlowFragment;
import historyflow.HistoryFlowMembersInjector;
import app.home.HomeFragmentMembersInjector;
import app.checkout2.CheckoutUseCase;
import app.checkout2.GeocodeUseCase;
import app.checkout2.LocationUseCase;
import maintabs.MainTabsMembersInjector;
import app.mapping.CartRowBuilder;
import app.mapping.CatalogItemMapper;
import app.mapping.CityMapper;
import mappers.ClockModule;
import mappers.DispatchModule;
import app.mapping.EmptyMapper;
import mappers.NetworkModule;
import app.mapping.OrderProductMapper;
import mappers.StorageModule;
import app.mapping.UserMapper;
import app.mapping.ViewModelMapFactory;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import order.OrderLoader;
import usecase.CancelOrderUseCase;
import usecase.CheckDeliveryAvailabilityUseCase;
import usecase.GetCurrentOrderUseCase;
import usecase.GetOrderDetailsUseCase;
import usecase.GetOrdersPageUseCase;
import usecase.GetScoreOrderInfoUseCase;
import usecase.OrderStreams;
import usecase.SubmitOrderRatingUseCase;
import app.order.history.OrdersHistoryInjector;
import app.promo.PageWithMessagesUseCase;
import partialpayment.PartialPaymentMembersInjector;
import profile.EditProfileViewModel;
import editprofile.ViewModelBinder;
import profile.ProfileSource;
import promo3.PromoEventMapper;
import promo3.PromoMapper;
import promoconfirmation.PromoConfirmationMembersInjector;
import rating2.RatingScoreMapper;
import ratingcomponents.RatingOrderProductComponentsMembersInjector;
import rating.RatingOrderInjector;
import referral.ReferralSystemMembersInjector;
import registration.view.RegistrationBonusFragmentMembersInjector;
import repeatorder.RepeatOrderDialog;
import analytics2.ScreenMappingReporter;
import reward.RewardMapper;
import reward.RewardModule;
import savedcards.SavedCardsMembersInjector;
import search.SearchDishDialog;
import searchdish.SearchDishDialogMembersInjector;
import search.SearchDishViewModel;
import search.ViewModelFactoryBuilder;
import selectaddress.CartDetailsSelectAddressMembersInjector;
import selectcity.SelectCityMembersInjector;
import app.bonus.LoadBonusSettingsUseCase;
import app.bonus.SettingsObserver;
import settings.date.SettingsDateSource;
import sortcatalog.SortCatalogMembersInjector;
import stoplist.StopListMembersInjector;
import topdishes.TopDishesMembersInjector;
import app.ui.base.BaseFlowFragmentInjector;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import app.usecase2.ActivatePromoEventsUseCase;
import usecase.AddBonusCardUseCase;
import app.usecase2.AgreementUseCase;
import usecase.DeleteAddressUseCase;
import usecase2.DeleteCardUseCase;
import app.usecase2.DeletePromoEventsUseCase;
import usecase.GetAddressesUseCase;
import app.usecase2.GetSettingsUseCase;
import usecase2.GetUserFromRemoteUseCase;
import app.usecase2.GetUserUseCase;
import app.usecase2.GetUserWithBranoNexAndSettingsUseCase;
import app.usecase2.HasUserProfileUseCase;
import app.usecase2.RemoveUserProfileUseCase;
import app.usecase2.SaveUserUseCase;
import app.usecase2.UserChangesStream;
import app.usecase2.ValidateGeoAddressUseCase;
import app.usecase2.WelcomeBonusUseCase;
import usecase2.BurgerMenuUseCase;
import usecase2.UserAddressesUseCase;
import usecase2.UserBrivoNoUseCase;
import viewmodel.ViewModelFactory;

import ru.obterel.android.MainTabsFragment;
import ru.obterel.android.feature.address.screen.city.SelectCityDialog;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchPresenter;
import ru.obterel.android.feature.bonus.details.BonusDetailsFragment;
import ru.obterel.android.feature.bonus.details.BonusDetailsPresenter;
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoDialog;
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoPresenter;
import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment;
import ru.obterel.android.feature.bonus.registration.RegistrationBonusPresenter;
import ru.obterel.android.feature.burger.address.SavedAddressesPresenter;
import ru.obterel.android.feature.burger.address.SavedAddressesRedesignFragment;
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog;
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesPresenter;
import ru.obterel.android.feature.burger.cards.SavedCardsFragment;
import ru.obterel.android.feature.burger.cards.SavedCardsPresenter;
import ru.obterel.android.feature.burger.referral.ReferralSystemFlowFragment;
import ru.obterel.android.feature.burger.referral.ReferralSystemPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment;
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentPresenter;
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment;
import ru.obterel.android.feature.cart.delivery.CartDeliveryPresenter;
import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationDialog;
import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationPresenter;
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalDialog;
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartDeliveryAdditionalPresenter;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventDialog;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventMembersInjector;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventPresenterFactory;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventViewModel;
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog;
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressPresenter;
import ru.obterel.android.feature.catalog.screens.home.HomeFragment;
import ru.obterel.android.feature.catalog.screens.home.HomePresenter;
import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogDialog;
import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogPresenter;
import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialog;
import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialogPresenter;
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog;
import ru.obterel.android.feature.catalog.screens.item.CartItemPresenter;
import ru.obterel.android.feature.catalog.screens.item.dialog.tags.TagsDialog;
import ru.obterel.android.feature.common.agreement.AgreementFragment;
import ru.obterel.android.feature.common.agreement.AgreementPresenter;
import ru.obterel.android.feature.courier.CourierPositionFragment;
import ru.obterel.android.feature.courier.CourierPositionPresenter;
import ru.obterel.android.feature.order.current.OrderFragmentRemake;
import ru.obterel.android.feature.order.current.OrderPresenter;
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog;
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialogPresenter;
import ru.obterel.android.feature.order.finished.FinishedOrderFragment;
import ru.obterel.android.feature.order.finished.FinishedOrderPresenter;
import ru.obterel.android.feature.order.history.OrdersHistoryFragment;
import ru.obterel.android.feature.order.history.OrdersHistoryPresenter;
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment;
import ru.obterel.android.feature.order.rating.RatingOrderRedesignPresenter;
import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsDialog;
import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsPresenter;
import ru.obterel.android.feature.profile.EditProfileFlowFragment;
import ru.obterel.android.feature.profile.EditProfilePresenter;
import ru.obterel.android.presenter.BurgerMenuPresenter;
import ru.obterel.android.presenter.StopListPresenter;
import ru.obterel.android.presenter.cart.BonusesAndPromocodesPresenter;
import ru.obterel.android.view.dialog.StopListDialog;

/**
 * Namespace for the builder entry point and the component implementation; it holds no state of its
 * own.
 */
public final class ScreenComponent {

   /**
    * Returns a fresh, empty builder on each call; nothing is validated until build() runs.
    */
   public static ComponentBuilder builder() {
      return new ComponentBuilder();
   }

   /**
    * Collects the three inputs the component needs. Each setter rejects null at once through
    * checkNotNull, and build() rejects any input that was never set, so a half-filled builder
    * fails at build() rather than later, when a screen is injected.
    */
   public static final class ComponentBuilder {
      /**
       * Set through coreModule(); initializeBindings uses it to create the ui delegate, Router and
       * NavigatorHolder providers.
       */
      public CoreModule module;

      /**
       * Set through screenComponent(); supplies the APIs, repositories, schedulers, error handler
       * and other app-wide objects read by most factory methods.
       */
      public AppComponent appDependencies;

      /**
       * Set through appComponent(); inside the component its only use is screenHost(), which is
       * injected into screens.
       */
      public BaseInjector parentDependencies;

      /**
       * Private, so builder() is the way to obtain an instance.
       */
      private ComponentBuilder() {
      }

      /**
       * The argument is the BaseInjector and is stored in parentDependencies, whatever the method
       * name suggests; a null argument throws a NullPointerException here instead of at build().
       */
      public ComponentBuilder appComponent(BaseInjector dep) {
         this.parentDependencies = Preconditions.checkNotNull(dep);
         return this;
      }

      /**
       * Takes the AppComponent and stores it in appDependencies after a null check. Calling a
       * setter twice keeps the last value.
       */
      public ComponentBuilder screenComponent(AppComponent dep) {
         this.appDependencies = Preconditions.checkNotNull(dep);
         return this;
      }

      /**
       * Validates the inputs and constructs the component. The checks run in a fixed order:
       * module, then AppComponent, then BaseInjector. Each throws an IllegalStateException naming
       * the missing class. For example, a builder given only coreModule() and screenComponent()
       * passes the first two checks and fails on BaseInjector.
       */
      public AppScreensInjector build() {
         Preconditions.checkBuilderRequirement(module, CoreModule.class);
         Preconditions.checkBuilderRequirement(appDependencies, AppComponent.class);
         Preconditions.checkBuilderRequirement(parentDependencies, BaseInjector.class);
         // A new ComponentImpl is created for each build(). DoubleCheck-cached objects such as the
         // Router are therefore shared within one component but not between two built components.
         return new ComponentImpl(module, appDependencies, parentDependencies);
      }

      /**
       * Stores the CoreModule after a null check; build() throws if this was never called.
       */
      public ScreenComponent.ComponentBuilder coreModule(CoreModule module) {
         this.module = Preconditions.checkNotNull(module);
         return this;
      }
   }

   /**
    * Implements AppScreensInjector. Its state is the provider fields set once in
    * initializeBindings plus the two parent graphs. The factory methods below create new objects
    * on every call, so their results are not reused between screens; only objects taken from the
    * DoubleCheck providers are shared.
    */
   public static final class ComponentImpl implements AppScreensInjector {
      /**
       * Cached once per component through DoubleCheck, from UiSchedulerFactory and the CoreModule.
       */
      public Provider<BaseMvpFragment> uiDelegate;
      /**
       * Router for screens, cached per component. Every router-style injection below calls get()
       * on this field, so all screens injected by one component share one Router.
       */
      public Provider<Router> sessionProvider;
      /**
       * NavigatorHolder, cached per component; flow fragments receive it as their screen holder.
       */
      public Provider<NavigatorHolder> prefsProvider;
      /**
       * The next four fields are uncached adapters over appDependencies. Each get() reads and
       * null-checks the AppComponent accessor again. They feed viewModelProvider, and
       * clientProvider also feeds the promo event chain.
       */
      public Provider<ScreenMappingReporter> gatewayProvider;
      public Provider<CartApi> clientProvider;
      public Provider<MenuApi> apiProvider;
      public Provider<UserApi> tokenProvider;
      /**
       * Provider of SearchDishViewModel; it is the first entry registered in viewModelProviders().
       */
      public Provider<SearchDishViewModel> viewModelProvider;
      /**
       * Adapter over the AppComponent's profileSource(), used to build presenterProvider.
       */
      public Provider<ProfileSource> analyticsProvider;
      /**
       * Provides EditProfileViewModel from analyticsProvider; it is the second entry in
       * viewModelProviders().
       */
      public Provider<EditProfileViewModel> presenterProvider;
      /**
       * The next five mapper providers are wrapped in DoubleCheck, so each mapper is created at
       * most once per component and then reused by every presenter that asks for it.
       */
      public Provider<EmptyMapper> networkProvider;
      public Provider<CityMapper> dispatchProvider;
      /**
       * CartModelMapper; read by cartDeliveryAdditionalPresenter().
       */
      public Provider<CartModelMapper> storageProvider;
      /**
       * UserMapper; ChooseCardPresenter and EditProfilePresenter receive the same cached instance.
       */
      public Provider<UserMapper> clockProvider;
      /**
       * OrderProductMapper; OrderPresenter and FinishedOrderPresenter receive the same cached
       * instance.
       */
      public Provider<OrderProductMapper> resultProvider;
      /**
       * Intermediate link between clientProvider and promoEventProvider; the shown code reads it
       * only while building that chain.
       */
      public PromoEventProvider navigator;
      /**
       * Supplies PromoEventViewModel.Factory to PromoEventDialog; it is built over navigator.
       */
      public Provider<PromoEventViewModel.Factory> promoEventProvider;
      /**
       * RewardMapper, cached per component and read by referralSystemPresenter().
       */
      public Provider<RewardMapper> configProvider;
      public final ComponentImpl component = this;
      /**
       * The two parent graphs are kept as fields so that factory and inject methods can read them
       * after construction.
       */
      public final BaseInjector parentDependencies;
      public final AppComponent appDependencies;

      /**
       * The fields are assigned before initializeBindings runs. initializeBindings works from its
       * own parameters, which carry the same references the fields now hold.
       */
      public ComponentImpl(CoreModule core, AppComponent appDependencies, BaseInjector parentDependencies) {
         this.parentDependencies = parentDependencies;
         this.appDependencies = appDependencies;
         // Has to run in the constructor. Most inject and factory methods read provider fields,
         // which stay null until this call returns.
         initializeBindings(core, appDependencies, parentDependencies);
      }

      @Override
      public void injectCartDelivery(CartDeliveryFragment injector) {
         injectCartDeliveryFragment(injector);
      }

      /**
       * Builds a fresh use case on each call over MenuApi, schedulers and error handler.
       * checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null
       * for any of them.
       */
      public GetItemDetailsUseCase getItemDetailsUseCase() {
         return new GetItemDetailsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path: BaseFragmentInjector sets the screen mapping reporter, then the screen host,
       * and after that the dialog gets a new presenter. Unlike the full-screen path, it does not
       * set the session manager or resource provider.
       */
      public final EditAddressesDialog injectEditAddressesDialog(EditAddressesDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         EditAddressesDialogMembersInjector.injectPresenter(instance, editAddressesPresenter());
         return instance;
      }

      /**
       * Cart use case over CartApi with the standard schedulers and error-handler pair; a new
       * instance is built per call.
       */
      public LoadCartByItemsUseCase loadCartByItemsUseCase() {
         return new LoadCartByItemsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectCourierPosition(CourierPositionFragment injector) {
         injectCourierPositionFragment(injector);
      }

      /**
       * Menu use case; sortCatalogPresenter() pairs it with checkSortUseCase().
       */
      public GetSortedListUseCase getSortedListUseCase() {
         return new GetSortedListUseCase(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Flow-fragment path: the base flow injector sets host and reporter. The fragment then gets
       * the shared NavigatorHolder and Router, a new EditProfilePresenter, and a new
       * ViewModelFactory whose map resolves EditProfileViewModel through presenterProvider.
       */
      public final EditProfileFlowFragment injectEditProfileFlowFragment(EditProfileFlowFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         EditProfileFlowMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         EditProfileFlowMembersInjector.injectRouter(instance, sessionProvider.get());
         EditProfileFlowMembersInjector.injectPresenter(instance, editProfilePresenter());
         EditProfileFlowMembersInjector.injectViewModelFactory(instance, viewModelFactory());
         return instance;
      }

      /**
       * Needs both the address and the order repositories, so each call makes four AppComponent
       * reads, each of them null-checked.
       */
      public CheckDeliveryAvailabilityUseCase checkDeliveryAvailabilityUseCase() {
         return new CheckDeliveryAvailabilityUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectCancelOrder(CancelOrderDialog injector) {
         injectCancelOrderDialog(injector);
      }

      /**
       * Reads cities from the department repository; selectCityPresenter() is its caller.
       */
      public GetCitiesUseCase getCitiesUseCase() {
         return new GetCitiesUseCase(Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path plus order-specific members. screenHost() is read twice, once for the
       * base screen member and once as the primary dependency, and the shared Router goes in as
       * the secondary dependency.
       */
      public final FinishedOrderFragment injectFinishedOrderFragment(FinishedOrderFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         FinishedOrderFragmentMembersInjector.injectPresenter(instance, finishedOrderPresenter());
         FinishedOrderFragmentMembersInjector.injectPrimaryDependency(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         FinishedOrderFragmentMembersInjector.injectSecondaryDependency(instance, sessionProvider.get());
         return instance;
      }

      /**
       * Menu use case used together with getSortedListUseCase() by the sort catalog presenter.
       */
      public CheckSortUseCase checkSortUseCase() {
         return new CheckSortUseCase(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectTopDishes(TopDishesDialog injector) {
         injectTopDishesDialog(injector);
      }

      /**
       * Takes the department repository and schedulers but no error handler, unlike most use cases
       * here.
       */
      public CityNameLoader cityNameLoader() {
         return new CityNameLoader(Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * This flow fragment gets the shared Router and NavigatorHolder but no presenter.
       */
      public final HistoryFlowFragment injectHistoryFlowFragment(HistoryFlowFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         HistoryFlowMembersInjector.injectRouter(instance, sessionProvider.get());
         HistoryFlowMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         return instance;
      }

      /**
       * Cart use case; cartDeliveryAdditionalPresenter() uses it alongside a direct CartApi
       * reference.
       */
      public LoadCartByQuantitiesUseCase loadCartByQuantitiesUseCase() {
         return new LoadCartByQuantitiesUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectPromoConfirmation(PromoConfirmationDialog injector) {
         injectPromoConfirmationDialog(injector);
      }

      /**
       * Built fresh for each caller, so OrderPresenter and CourierPositionPresenter hold separate
       * CourierRouteUseCase instances over the same repository accessor.
       */
      public CourierRouteUseCase courierRouteUseCase() {
         return new CourierRouteUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path: BaseScreenInjector sets session manager, resource provider, host and
       * reporter. HomeFragmentMembersInjector then adds a new HomePresenter, the shared Router
       * through injectHelper, and a new ViewModelFactory through injectTracker.
       */
      public final HomeFragment injectHomeFragment(HomeFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         HomeFragmentMembersInjector.injectPresenter(instance, homePresenter());
         HomeFragmentMembersInjector.injectHelper(instance, sessionProvider.get());
         HomeFragmentMembersInjector.injectTracker(instance, viewModelFactory());
         return instance;
      }

      @Override
      public void injectHistoryFlow(HistoryFlowFragment injector) {
         injectHistoryFlowFragment(injector);
      }

      /**
       * Address-repository use case with the standard schedulers and error-handler pair.
       */
      public LocationUseCase locationUseCase() {
         return new LocationUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Flow-fragment path. Session manager and resource provider are set through
       * MainTabsMembersInjector rather than a base injector, and the presenter is a
       * BurgerMenuPresenter.
       */
      public final MainTabsFragment injectMainTabsFragment(MainTabsFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         MainTabsMembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         MainTabsMembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         MainTabsMembersInjector.injectRouter(instance, sessionProvider.get());
         MainTabsMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         MainTabsMembersInjector.injectPresenter(instance, burgerMenuPresenter());
         return instance;
      }

      /**
       * Needs both CartApi and MenuApi. cartDetailsSelectAddressPresenter() and
       * selectAddressOnMapPresenter() each get their own instance.
       */
      public SelectAddressUseCase selectAddressUseCase() {
         return new SelectAddressUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectHome(HomeFragment injector) {
         injectHomeFragment(injector);
      }

      /**
       * Order-repository use case. OrderPresenter and CourierPositionPresenter each receive a
       * separate instance.
       */
      public GetCurrentOrderUseCase getCurrentOrderUseCase() {
         return new GetCurrentOrderUseCase(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path, then the shared Router and a new OrderPresenter with its 14
       * dependencies.
       */
      public final OrderFragmentRemake injectOrderFragmentRemake(OrderFragmentRemake instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         OrderFragmentInjector.injectRouter(instance, sessionProvider.get());
         OrderFragmentInjector.injectPresenter(instance, orderPresenter());
         return instance;
      }

      /**
       * Composes two menu use cases; each call creates both anew along with the presenter.
       */
      public SortCatalogPresenter sortCatalogPresenter() {
         return new SortCatalogPresenter(checkSortUseCase(), getSortedListUseCase());
      }

      @Override
      public void injectCartItem(CartItemDialog injector) {
         injectCartItemDialog(injector);
      }

      /**
       * Department-repository use case feeding OrderPresenter and CourierPositionPresenter.
       */
      public DepartmentsInfoUseCase departmentsInfoUseCase() {
         return new DepartmentsInfoUseCase(Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path, then history-specific members. sessionManager() is read again for
       * injectCache and screenHost() again for injectNavigator, so each accessor is called twice
       * for one fragment.
       */
      public final OrdersHistoryFragment injectOrdersHistoryFragment(OrdersHistoryFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         OrdersHistoryInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         OrdersHistoryInjector.injectRouter(instance, sessionProvider.get());
         OrdersHistoryInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         OrdersHistoryInjector.injectPresenter(instance, ordersHistoryPresenter());
         return instance;
      }

      /**
       * Combines three cart use cases: load the cart, remove items and load a single item. All
       * three are new per call.
       */
      public StopListPresenter stopListPresenter() {
         return new StopListPresenter(loadCartUseCase(), removeCartItemsUseCase(), loadCartItemUseCase());
      }

      @Override
      public void injectCartAdditional(CartAdditionalDialog injector) {
         injectCartAdditionalDialog(injector);
      }

      /**
       * No error handler is passed. burgerMenuPresenter() and cartDetailsSelectAddressPresenter()
       * each build their own loader.
       */
      public CityRestaurantsLoader cityRestaurantsLoader() {
         return new CityRestaurantsLoader(Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Dialog path plus the session manager. The presenter is created directly with no
       * dependencies instead of through a factory method.
       */
      public final PartialPaymentDialog injectPartialPaymentDialog(PartialPaymentDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         PartialPaymentMembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         PartialPaymentMembersInjector.injectPresenter(instance, new PartialPaymentPresenter());
         return instance;
      }


      @Override
      public void injectOrdersHistory(OrdersHistoryFragment injector) {
         injectOrdersHistoryFragment(injector);
      }

      /**
       * Dialog path; the presenter is built over a fresh LoadCartUseCase.
       */
      public final PromoConfirmationDialog injectPromoConfirmationDialog(PromoConfirmationDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         PromoConfirmationMembersInjector.injectPresenter(instance, promoConfirmationPresenter());
         return instance;
      }

      /**
       * Gets its own CartSubject and CatalogLoader plus a new CatalogMapper. The cart state object
       * is not the one held by HomePresenter or CartDeliveryPresenter.
       */
      public TopDishesDialogPresenter topDishesDialogPresenter() {
         return new TopDishesDialogPresenter(cartSubject(), catalogLoader(), new CatalogMapper(), increaseCartItemUseCase(), decreaseCartItemUseCase(), Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
      }

      @Override
      public void injectReferralSystem(ReferralSystemFlowFragment injector) {
         injectReferralSystemFlowFragment(injector);
      }

      /**
       * Dialog path. Instead of a presenter, the dialog receives a PromoEventViewModel factory
       * taken from promoEventProvider, which was built over navigator and clientProvider.
       */
      public final PromoEventDialog injectPromoEventDialog(PromoEventDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         PromoEventMembersInjector.injectViewModelFactory(instance, promoEventProvider.get());
         return instance;
      }

      /**
       * User-API use case, one of four dependencies of SavedCardsPresenter.
       */
      public UpdateCardUseCase updateCardUseCase() {
         return new UpdateCardUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectSortCatalog(SortCatalogDialog injector) {
         injectSortCatalogDialog(injector);
      }

      /**
       * User-API use case; agreementPresenter() is its only caller in this component.
       */
      public AgreementUseCase agreementUseCase() {
         return new AgreementUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path; the presenter has no constructor dependencies and is created directly.
       */
      public final RatingOrderProductComponentsDialog injectRatingOrderProductComponentsDialog(RatingOrderProductComponentsDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         RatingOrderProductComponentsMembersInjector.injectPresenter(instance, new RatingOrderProductComponentsPresenter());
         return instance;
      }

      /**
       * Used by registrationBonusPresenter() and savedCardsPresenter(), which each get their own
       * instance.
       */
      public GetUserFromRemoteUseCase getUserFromRemoteUseCase() {
         return new GetUserFromRemoteUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }


      /**
       * Although this is a fragment, it takes the BaseFragmentInjector members (reporter and host)
       * rather than the full-screen set. It then gets the shared Router as its secondary
       * dependency and a new rating presenter.
       */
      public final RatingOrderRedesignFragment injectRatingOrderRedesignFragment(RatingOrderRedesignFragment instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         RatingOrderInjector.injectSecondary(instance, sessionProvider.get());
         RatingOrderInjector.injectPresenter(instance, ratingOrderRedesignPresenter());
         return instance;
      }

      /**
       * User-API use case; editAddressesPresenter() pairs it with an inline
       * DeleteAddressByIdUseCase.
       */
      public ValidateGeoAddressUseCase validateGeoAddressUseCase() {
         return new ValidateGeoAddressUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectOrderCurrent(OrderFragmentRemake injector) {
         injectOrderFragmentRemake(injector);
      }

      /**
       * Cart loader shared by name, not by instance: stop list, cart item, choose card and promo
       * confirmation presenters each create their own.
       */
      public LoadCartUseCase loadCartUseCase() {
         return new LoadCartUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Flow-fragment path with the shared Router and NavigatorHolder and a
       * ReferralSystemPresenter built from the cached RewardMapper.
       */
      public final ReferralSystemFlowFragment injectReferralSystemFlowFragment(ReferralSystemFlowFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         ReferralSystemMembersInjector.injectRouter(instance, sessionProvider.get());
         ReferralSystemMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         ReferralSystemMembersInjector.injectPresenter(instance, referralSystemPresenter());
         return instance;
      }

      /**
       * New per call, so HomePresenter and BurgerMenuPresenter each observe user changes through
       * their own stream object.
       */
      public UserChangesStream userChangesStream() {
         return new UserChangesStream(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectFinishedOrder(FinishedOrderFragment injector) {
         injectFinishedOrderFragment(injector);
      }

      /**
       * Settings-repository source with schedulers and no error handler.
       */
      public SettingsDateSource settingsDateSource() {
         return new SettingsDateSource(Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Flow-fragment path. The NavigatorHolder goes in through injectHolder, followed by the
       * Router and a new presenter.
       */
      public final RegistrationBonusFragment injectRegistrationBonusFragment(RegistrationBonusFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         RegistrationBonusFragmentMembersInjector.injectHolder(instance, prefsProvider.get());
         RegistrationBonusFragmentMembersInjector.injectRouter(instance, sessionProvider.get());
         RegistrationBonusFragmentMembersInjector.injectPresenter(instance, registrationBonusPresenter());
         return instance;
      }

      /**
       * Wraps a freshly built two-entry map. The providers inside that map are the component's own
       * fields, so separate factories resolve view models through the same providers.
       */
      public ViewModelFactory viewModelFactory() {
         return new ViewModelFactory(viewModelProviders());
      }

      /**
       * Cart-API use case, one of nine factory-built arguments to BonusesAndPromocodesPresenter.
       */
      public ActivatePromoEventsUseCase activatePromoEventsUseCase() {
         return new ActivatePromoEventsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Address-repository use case passed to SelectAddressOnMapPresenter.
       */
      public GeocodeUseCase geocodeUseCase() {
         return new GeocodeUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Sets only the dialog base members; no presenter or router is injected.
       */
      public final RepeatOrderDialog injectRepeatOrderDialog(RepeatOrderDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         return instance;
      }

      /**
       * Reads both the user API and the settings repository, followed by the standard schedulers
       * and error-handler pair.
       */
      public WelcomeBonusUseCase welcomeBonusUseCase() {
         return new WelcomeBonusUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * The widest use case here, with six arguments in this order: address repo, department repo,
       * CartApi, UserApi, schedulers, error handler. Keep that order if a dependency is added.
       */
      public CheckoutUseCase checkoutUseCase() {
         return new CheckoutUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()),
               Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Flow-fragment path with the shared Router and NavigatorHolder only; no presenter is set.
       */
      public final AddressesFragment injectAddressesFragment(AddressesFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         AddressesMembersInjector.injectRouter(instance, sessionProvider.get());
         AddressesMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         return instance;
      }

      /**
       * Fresh instance per caller: home, top dishes, cart delivery and cart item presenters each
       * hold their own.
       */
      public IncreaseCartItemUseCase increaseCartItemUseCase() {
         return new IncreaseCartItemUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Order-repository loader with schedulers and no error handler; ordersHistoryPresenter() is
       * its caller.
       */
      public OrderLoader orderLoader() {
         return new OrderLoader(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Full-screen path, then the shared Router and a presenter combining address fetch and
       * delete use cases.
       */
      public final SavedAddressesRedesignFragment injectSavedAddressesRedesignFragment(SavedAddressesRedesignFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         SavedAddressesMembersInjector.injectRouter(instance, sessionProvider.get());
         SavedAddressesMembersInjector.injectPresenter(instance, savedAddressesPresenter());
         return instance;
      }

      /**
       * Cart-API use case passed to BonusesAndPromocodesPresenter.
       */
      public ApplyPromoCodeUseCase applyPromoCodeUseCase() {
         return new ApplyPromoCodeUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Shared by name among the order, finished-order and rating presenters; each call builds a
       * new instance.
       */
      public GetOrderDetailsUseCase getOrderDetailsUseCase() {
         return new GetOrderDetailsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Flow-fragment path, then Router, NavigatorHolder and a SavedCardsPresenter.
       */
      public final SavedCardsFragment injectSavedCardsFragment(SavedCardsFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         SavedCardsMembersInjector.injectRouter(instance, sessionProvider.get());
         SavedCardsMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         SavedCardsMembersInjector.injectPresenter(instance, savedCardsPresenter());
         return instance;
      }

      /**
       * Presenter over a new AgreementUseCase.
       */
      public AgreementPresenter agreementPresenter() {
         return new AgreementPresenter(agreementUseCase());
      }

      /**
       * Order-repository use case for paging; OrdersHistoryPresenter is its caller.
       */
      public GetOrdersPageUseCase getOrdersPageUseCase() {
         return new GetOrdersPageUseCase(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path, then a new ViewModelFactory whose map includes SearchDishViewModel through
       * viewModelProvider, followed by the shared Router.
       */
      public final SearchDishDialog injectSearchDishDialog(SearchDishDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         SearchDishDialogMembersInjector.injectViewModelFactory(instance, viewModelFactory());
         SearchDishDialogMembersInjector.injectRouter(instance, sessionProvider.get());
         return instance;
      }

      /**
       * Cart-API use case; stopListPresenter() is its caller.
       */
      public LoadCartItemUseCase loadCartItemUseCase() {
         return new LoadCartItemUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path. screenHost() is then read a second time for
       * SelectAddressOnMapMembersInjector, before the Router and a new presenter.
       */
      public final SelectAddressOnMapFragment injectSelectAddressOnMapFragment(SelectAddressOnMapFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         SelectAddressOnMapMembersInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         SelectAddressOnMapMembersInjector.injectRouter(instance, sessionProvider.get());
         SelectAddressOnMapMembersInjector.injectPresenter(instance, selectAddressOnMapPresenter());
         return instance;
      }

      /**
       * Combines the user-with-settings use case and the plain user use case, both built fresh.
       */
      public BonusDetailsPresenter bonusDetailsPresenter() {
         return new BonusDetailsPresenter(getUserWithBranoNexAndSettingsUseCase(), getUserUseCase());
      }

      /**
       * Order-repository use case with the standard schedulers and error-handler pair.
       */
      public GetScoreOrderInfoUseCase getScoreOrderInfoUseCase() {
         return new GetScoreOrderInfoUseCase(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path plus the shared Router and a SelectCityPresenter.
       */
      public final SelectCityDialog injectSelectCityDialog(SelectCityDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         SelectCityMembersInjector.injectRouter(instance, sessionProvider.get());
         SelectCityMembersInjector.injectPresenter(instance, selectCityPresenter());
         return instance;
      }

      /**
       * The largest presenter argument list here, with 12 arguments: nine come from factory
       * methods, two mappers are created inline, and feature toggles come from the AppComponent.
       * Its CartSubject and ObtainCartUseCase are separate instances from those of other
       * presenters.
       */
      public BonusesAndPromocodesPresenter bonusesAndPromocodesPresenter() {
         return new BonusesAndPromocodesPresenter(cartSubject(), loadBonusSettingsUseCase(), setPaidStatusUseCase(), applyBonusesUseCase(), deletePromoEventsUseCase(), activatePromoEventsUseCase(), applyPromoCodeUseCase(), enableCartPromoEventsUseCase(), obtainCartUseCase(), new PromoMapper(), new PromoEventMapper(), Preconditions.checkNotNullFromComponent(appDependencies.featureToggles()));
      }

      /**
       * Settings-repository use case; burger menu, order, edit profile and registration bonus
       * presenters each build one.
       */
      public GetSettingsUseCase getSettingsUseCase() {
         return new GetSettingsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path and a presenter built with two inline use cases.
       */
      public final SelectDeliverySearchDialog injectSelectDeliverySearchDialog(SelectDeliverySearchDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         SelectDeliverySearchMembersInjector.injectPresenter(instance, selectDeliverySearchPresenter());
         return instance;
      }

      /**
       * The navigation items subject is built inline from burgerMenuUseCase(),
       * cityRestaurantsLoader() and the session manager, so it is not reachable through any other
       * method.
       */
      public BurgerMenuPresenter burgerMenuPresenter() {
         return new BurgerMenuPresenter(getSettingsUseCase(), settingsObserver(), userChangesStream(), new BurgerMenuNavigationItemsSubject(burgerMenuUseCase(), cityRestaurantsLoader(), Preconditions.checkNotNullFromComponent(appDependencies.sessionManager())));
      }

      /**
       * Dialog path plus a SortCatalogPresenter.
       */
      public final SortCatalogDialog injectSortCatalogDialog(SortCatalogDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         SortCatalogMembersInjector.injectPresenter(instance, sortCatalogPresenter());
         return instance;
      }

      /**
       * Presenter over a fresh CancelOrderUseCase.
       */
      public CancelOrderDialogPresenter cancelOrderDialogPresenter() {
         return new CancelOrderDialogPresenter(cancelOrderUseCase());
      }

      /**
       * Dialog path plus a StopListPresenter.
       */
      public final StopListDialog injectStopListDialog(StopListDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         StopListMembersInjector.injectPresenter(instance, stopListPresenter());
         return instance;
      }

      /**
       * Order-repository use case with the standard schedulers and error-handler pair.
       */
      public CancelOrderUseCase cancelOrderUseCase() {
         return new CancelOrderUseCase(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Menu-API updater with schedulers and no error handler; HomePresenter receives it.
       */
      public CategoryTagUpdater categoryTagUpdater() {
         return new CategoryTagUpdater(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Returns the dialog unchanged; no members are injected for TagsDialog.
       */
      public final TagsDialog injectTagsDialog(TagsDialog instance) {
         return instance;
      }

      @Override
      public void injectSelectCity(SelectCityDialog injector) {
         injectSelectCityDialog(injector);
      }

      /**
       * CartApi is passed directly and also through loadCartByQuantitiesUseCase(), whose call
       * reads it again. The CartModelMapper is the cached per-component instance.
       */
      public CartDeliveryAdditionalPresenter cartDeliveryAdditionalPresenter() {
         return new CartDeliveryAdditionalPresenter(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), loadCartByQuantitiesUseCase(), storageProvider.get());
      }

      /**
       * Dialog path plus a TopDishesDialogPresenter.
       */
      public final TopDishesDialog injectTopDishesDialog(TopDishesDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         TopDishesMembersInjector.injectPresenter(instance, topDishesDialogPresenter());
         return instance;
      }

      @Override
      public void injectSelectDeliverySearch(SelectDeliverySearchDialog injector) {
         injectSelectDeliverySearchDialog(injector);
      }

      /**
       * Six arguments: CartApi, a new CartSubject, and four cart item use cases for increase,
       * decrease, remove and clear.
       */
      public CartDeliveryPresenter cartDeliveryPresenter() {
         return new CartDeliveryPresenter(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), cartSubject(), increaseCartItemUseCase(), decreaseCartItemUseCase(), removeCartItemsUseCase(), clearCartUseCase());
      }

      @Override
      public void injectSelectAddressOnMap(SelectAddressOnMapFragment injector) {
         injectSelectAddressOnMapFragment(injector);
      }

      /**
       * The delivery options use case is built inline from CartApi, the department repository and
       * schedulers, with no error handler.
       */
      public CartDetailsSelectAddressPresenter cartDetailsSelectAddressPresenter() {
         return new CartDetailsSelectAddressPresenter(userAddressesUseCase(), cityRestaurantsLoader(), obtainCartUseCase(), selectAddressUseCase(), new GetDeliveryOptionsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers())));
      }

      /**
       * Takes the user API and schedulers only; CartDetailsSelectAddressPresenter and
       * OrderPresenter each build one.
       */
      public UserAddressesUseCase userAddressesUseCase() {
         return new UserAddressesUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * User-API use case passed to EditProfilePresenter.
       */
      public RemoveUserProfileUseCase removeUserProfileUseCase() {
         return new RemoveUserProfileUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectStopList(StopListDialog injector) {
         injectStopListDialog(injector);
      }

      /**
       * Eight arguments, including a new CartRowBuilder and the screen mapping reporter; the cart
       * load and item use cases are created fresh.
       */
      public CartItemPresenter cartItemPresenter() {
         return new CartItemPresenter(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), loadCartUseCase(), getItemUseCase(), getItemDetailsUseCase(), new CartRowBuilder(), Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()), increaseCartItemUseCase(), decreaseCartItemUseCase());
      }

      /**
       * User-API use case used by the saved addresses and delivery search presenters.
       */
      public GetAddressesUseCase getAddressesUseCase() {
         return new GetAddressesUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Exactly two entries, keyed by SearchDishViewModel and EditProfileViewModel. The raw casts
       * widen the typed providers to Provider<ViewModel>. ImmutableMap.of throws on duplicate
       * keys, so any added entry needs a distinct class. A ViewModel class not listed here has no
       * provider in this map.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders() {
         return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchDishViewModel.class, (Provider) viewModelProvider, EditProfileViewModel.class, (Provider) presenterProvider);
      }

      @Override
      public void injectChooseCard(ChooseCardFragment injector) {
         injectChooseCardFragment(injector);
      }

      /**
       * Cart-API use case with schedulers only.
       */
      public EnableCartPromoEventsUseCase enableCartPromoEventsUseCase() {
         return new EnableCartPromoEventsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * User-API use case. Bonus details, edit profile, registration bonus and saved cards
       * presenters each build their own.
       */
      public GetUserUseCase getUserUseCase() {
         return new GetUserUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Cart-API use case with the standard schedulers and error-handler pair.
       */
      public RefreshCartUseCase refreshCartUseCase() {
         return new RefreshCartUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectBonusesAndPromocodes(BonusesAndPromocodesFragment injector) {
         injectBonusesAndPromocodesFragment(injector);
      }

      /**
       * Receives the cached UserMapper, which EditProfilePresenter also holds, together with a
       * fresh LoadCartUseCase.
       */
      public ChooseCardPresenter chooseCardPresenter() {
         return new ChooseCardPresenter(clockProvider.get(), loadCartUseCase());
      }

      @Override
      public void injectCartDetailsSelectAddress(CartDetailsSelectAddressDialog injector) {
         injectCartDetailsSelectAddressDialog(injector);
      }

      /**
       * Reads both MenuApi and CartApi, plus schedulers; no error handler.
       */
      public CatalogSorter catalogSorter() {
         return new CatalogSorter(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Combines user API and settings repository with schedulers and error handler;
       * bonusDetailsPresenter() is its caller.
       */
      public GetUserWithBranoNexAndSettingsUseCase getUserWithBranoNexAndSettingsUseCase() {
         return new GetUserWithBranoNexAndSettingsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Takes 14 arguments. Two come straight from the AppComponent, the OrderProductMapper comes
       * from the cached resultProvider, one CartRowBuilder is created inline, and the rest are new
       * use cases from the factory methods.
       */
      public OrderPresenter orderPresenter() {
         return new OrderPresenter(Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()), Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()), getCurrentOrderUseCase(), getOrderDetailsUseCase(), courierRouteUseCase(), departmentsInfoUseCase(), checkDeliveryAvailabilityUseCase(), resultProvider.get(), new CartRowBuilder(), getSettingsUseCase(), replaceOrderItemsUseCase(), orderStreams(), userAddressesUseCase(), userBrivoNoUseCase());
      }

      @Override
      public void injectPartialPayment(PartialPaymentDialog injector) {
         injectPartialPaymentDialog(injector);
      }

      /**
       * Shares its three use case types with OrderPresenter but not the instances.
       */
      public CourierPositionPresenter courierPositionPresenter() {
         return new CourierPositionPresenter(courierRouteUseCase(), getCurrentOrderUseCase(), departmentsInfoUseCase());
      }

      /**
       * User API plus settings repository and schedulers, without error handler.
       */
      public UserBrivoNoUseCase userBrivoNoUseCase() {
         return new UserBrivoNoUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Combines paging, item replacement, order streams and a loader, all newly built.
       */
      public OrdersHistoryPresenter ordersHistoryPresenter() {
         return new OrdersHistoryPresenter(getOrdersPageUseCase(), replaceOrderItemsUseCase(), orderStreams(), orderLoader());
      }

      @Override
      public void injectAgreement(AgreementFragment injector) {
         injectAgreementFragment(injector);
      }

      /**
       * User-API use case. It is distinct from the DeleteAddressByIdUseCase built inline in
       * editAddressesPresenter().
       */
      public DeleteAddressUseCase deleteAddressUseCase() {
         return new DeleteAddressUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * User-API use case with the standard schedulers and error-handler pair.
       */
      public HasUserProfileUseCase hasUserProfileUseCase() {
         return new HasUserProfileUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Its arguments are in the order repository, error handler, schedulers, unlike the
       * schedulers-then-error-handler order used elsewhere. Match this order when editing the
       * call.
       */
      public OrderStreams orderStreams() {
         return new OrderStreams(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Forwards to injectScreenFragmentMembers, which sets flow base members, the Router and the
       * NavigatorHolder.
       */
      @Override
      public void injectScreenFragment(ScreenFragment injector) {
         injectScreenFragmentMembers(injector);
      }

      /**
       * Injected inline through setters instead of a typed helper. The fragment gets flow base
       * members, the shared Router and the NavigatorHolder, but no presenter.
       */
      @Override
      public void injectStories(BonusDetailsFragment2 injector) {
         BaseFlowFragmentInjector.injectScreenHost(injector, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(injector, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         injector.setRouter(sessionProvider.get());
         injector.setHolder(prefsProvider.get());
      }

      /**
       * User-API use case passed to SavedCardsPresenter.
       */
      public DeleteCardUseCase deleteCardUseCase() {
         return new DeleteCardUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Cart-API use case passed to BonusesAndPromocodesPresenter.
       */
      public ApplyBonusesUseCase applyBonusesUseCase() {
         return new ApplyBonusesUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Forwards to injectTagsDialog, which injects nothing.
       */
      @Override
      public void injectTags(TagsDialog injector) {
         injectTagsDialog(injector);
      }

      /**
       * Cart-API use case with schedulers only.
       */
      public ClearCartUseCase clearCartUseCase() {
         return new ClearCartUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Eleven arguments. The location provider comes from the AppComponent and a CatalogMapper is
       * created inline; the rest, including cart subject, order streams and catalog loader, are
       * new instances from the factory methods.
       */
      public HomePresenter homePresenter() {
         return new HomePresenter(Preconditions.checkNotNullFromComponent(appDependencies.locationProvider()), new CatalogMapper(), increaseCartItemUseCase(), decreaseCartItemUseCase(), catalogSorter(), categoryTagUpdater(), cartSubject(), orderStreams(), pageWithMessagesUseCase(), userChangesStream(), catalogLoader());
      }

      /**
       * Cart-API use case passed to BonusesAndPromocodesPresenter.
       */
      public SetPaidStatusUseCase setPaidStatusUseCase() {
         return new SetPaidStatusUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectRatingOrder(RatingOrderRedesignFragment injector) {
         injectRatingOrderRedesignFragment(injector);
      }

      /**
       * Cart-API use case passed to BonusesAndPromocodesPresenter.
       */
      public DeletePromoEventsUseCase deletePromoEventsUseCase() {
         return new DeletePromoEventsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Order matters here: a provider handed to another factory must already be assigned, or that
       * factory receives null. The four adapters come before viewModelProvider, analyticsProvider
       * before presenterProvider, and clientProvider and navigator before promoEventProvider.
       */
      public final void initializeBindings(CoreModule core, AppComponent appDependencies, BaseInjector parentDependencies) {
         // DoubleCheck caches the first get() result for the component's lifetime, so the Router
         // and NavigatorHolder below are single instances here.
         uiDelegate = DoubleCheck.provider(UiSchedulerFactory.create(core));
         sessionProvider = DoubleCheck.provider(NetworkClientFactory.create(core));
         prefsProvider = DoubleCheck.provider(CacheStoreFactory.create(core));
         // Plain adapters, not wrapped in DoubleCheck, so their get() calls go back to the
         // AppComponent each time.
         gatewayProvider = new GatewayProvider(appDependencies);
         clientProvider = new ClientProvider(appDependencies);
         apiProvider = new ApiProvider(appDependencies);
         tokenProvider = new TokenProvider(appDependencies);
         // Reads the four adapters above; they must be non-null before this line runs.
         viewModelProvider = ViewModelFactoryBuilder.create(ViewModelMapFactory.create(), gatewayProvider, clientProvider, apiProvider, tokenProvider);
         analyticsProvider = new AnalyticsProvider(appDependencies);
         // Depends on analyticsProvider assigned on the previous line.
         presenterProvider = ViewModelBinder.bind(analyticsProvider);
         // These mapper providers are independent of each other and of the parent graphs, so their
         // relative order does not matter.
         networkProvider = DoubleCheck.provider(NetworkModule.create());
         dispatchProvider = DoubleCheck.provider(DispatchModule.create());
         storageProvider = DoubleCheck.provider(CartModelModule.create());
         clockProvider = DoubleCheck.provider(ClockModule.create());
         resultProvider = DoubleCheck.provider(StorageModule.create());
         // Builds the two-step promo chain from clientProvider: first navigator, then the factory
         // provider over it.
         navigator = PromoEventProvider.create(clientProvider);
         promoEventProvider = PromoEventPresenterFactory.create(navigator);
         // RewardMapper cached per component for referralSystemPresenter().
         configProvider = DoubleCheck.provider(RewardModule.create());
      }

      /**
       * Presenter over a fresh LoadCartUseCase.
       */
      public PromoConfirmationPresenter promoConfirmationPresenter() {
         return new PromoConfirmationPresenter(loadCartUseCase());
      }

      @Override
      public void injectBonusDetails(BonusDetailsFragment injector) {
         injectBonusDetailsFragment(injector);
      }

      /**
       * DeleteAddressByIdUseCase is built inline from the user API, schedulers and error handler,
       * so no other method hands it out.
       */
      public EditAddressesPresenter editAddressesPresenter() {
         return new EditAddressesPresenter(validateGeoAddressUseCase(), new DeleteAddressByIdUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler())));
      }

      /**
       * Flow base members, then the shared Router and NavigatorHolder; no presenter is set.
       */
      public final ScreenFragment injectScreenFragmentMembers(ScreenFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         ScreenFragmentMembersInjector.injectRouter(instance, sessionProvider.get());
         ScreenFragmentMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         return instance;
      }

      /**
       * Combines order details and rating submission with a new RatingScoreMapper and the screen
       * mapping reporter.
       */
      public RatingOrderRedesignPresenter ratingOrderRedesignPresenter() {
         return new RatingOrderRedesignPresenter(getOrderDetailsUseCase(), submitOrderRatingUseCase(), new RatingScoreMapper(), Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
      }

      @Override
      public void injectMainTabs(MainTabsFragment injector) {
         injectMainTabsFragment(injector);
      }

      /**
       * LogoutUserUseCase is built inline. The cached UserMapper goes first, ahead of the get,
       * save, remove and settings use cases.
       */
      public EditProfilePresenter editProfilePresenter() {
         return new EditProfilePresenter(clockProvider.get(), getUserUseCase(), saveUserUseCase(), new LogoutUserUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler())), removeUserProfileUseCase(), getSettingsUseCase());
      }

      /**
       * Full-screen path, then the shared Router and a presenter over AgreementUseCase.
       */
      public final AgreementFragment injectAgreementFragment(AgreementFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         AgreementInjector.injectRouter(instance, sessionProvider.get());
         AgreementInjector.injectPresenter(instance, agreementPresenter());
         return instance;
      }

      /**
       * Its only dependency is the RewardMapper cached in configProvider.
       */
      public ReferralSystemPresenter referralSystemPresenter() {
         return new ReferralSystemPresenter(configProvider.get());
      }

      @Override
      public void injectOrderScreen(OrderScreenFragment injector) {
         injectOrderScreenFragment(injector);
      }

      /**
       * New per call, so the presenters that take a CartSubject (home, top dishes, cart delivery,
       * bonuses and promo codes) each hold a separate one over the same CartApi accessor.
       */
      public CartSubject cartSubject() {
         return new CartSubject(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Full-screen path. The shared Router goes in through injectProvider, a new presenter
       * follows, and a new ViewModelFactory goes in through injectCallback.
       */
      public final BonusDetailsFragment injectBonusDetailsFragment(BonusDetailsFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BonusDetailsFragmentMembersInjector.injectProvider(instance, sessionProvider.get());
         BonusDetailsFragmentMembersInjector.injectPresenter(instance, bonusDetailsPresenter());
         BonusDetailsFragmentMembersInjector.injectCallback(instance, viewModelFactory());
         return instance;
      }

      /**
       * GetBranoNexUseCase is built inline. The remaining four arguments come from factory
       * methods, and addBonusCardUseCase() is created only here.
       */
      public RegistrationBonusPresenter registrationBonusPresenter() {
         return new RegistrationBonusPresenter(new GetBranoNexUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler())), getUserUseCase(), getUserFromRemoteUseCase(), addBonusCardUseCase(), getSettingsUseCase());
      }

      @Override
      public void injectSearchDish(SearchDishDialog injector) {
         injectSearchDishDialog(injector);
      }

      /**
       * Settings-repository observer with schedulers only, passed to BurgerMenuPresenter.
       */
      public SettingsObserver settingsObserver() {
         return new SettingsObserver(Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Dialog path. The presenter is created directly with no dependencies, then the shared
       * Router is injected.
       */
      public final BranoNexInfoDialog injectBranoNexInfoDialog(BranoNexInfoDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BonusProgramInfoMembersInjector.injectPresenter(instance, new BranoNexInfoPresenter());
         BonusProgramInfoMembersInjector.injectRouter(instance, sessionProvider.get());
         return instance;
      }

      /**
       * Cart-API use case paired with increaseCartItemUseCase() in four presenters.
       */
      public DecreaseCartItemUseCase decreaseCartItemUseCase() {
         return new DecreaseCartItemUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectRepeatOrder(RepeatOrderDialog injector) {
         injectRepeatOrderDialog(injector);
      }

      /**
       * Shares the cached OrderProductMapper with OrderPresenter; the details and replace use
       * cases and the CartRowBuilder are new.
       */
      public FinishedOrderPresenter finishedOrderPresenter() {
         return new FinishedOrderPresenter(getOrderDetailsUseCase(), replaceOrderItemsUseCase(), new CartRowBuilder(), resultProvider.get());
      }

      /**
       * Full-screen path, then the 12-argument BonusesAndPromocodesPresenter.
       */
      public final BonusesAndPromocodesFragment injectBonusesAndPromocodesFragment(BonusesAndPromocodesFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BonusesAndPromocodesFragmentInjector.injectPresenter(instance, bonusesAndPromocodesPresenter());
         return instance;
      }

      /**
       * Cart-API use case used by the stop list and cart delivery presenters.
       */
      public RemoveCartItemsUseCase removeCartItemsUseCase() {
         return new RemoveCartItemsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectRegistrationBonus(RegistrationBonusFragment injector) {
         injectRegistrationBonusFragment(injector);
      }

      /**
       * Menu-API use case with the standard schedulers and error-handler pair.
       */
      public GetItemsUseCase getItemsUseCase() {
         return new GetItemsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }


      /**
       * User-API use case passed to EditProfilePresenter.
       */
      public SaveUserUseCase saveUserUseCase() {
         return new SaveUserUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectSavedCards(SavedCardsFragment injector) {
         injectSavedCardsFragment(injector);
      }

      /**
       * Takes only the address repository; no schedulers or error handler are passed.
       */
      public AddressByLocationUseCase addressByLocationUseCase() {
         return new AddressByLocationUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()));
      }

      /**
       * Dialog path plus a presenter over CancelOrderUseCase.
       */
      public final CancelOrderDialog injectCancelOrderDialog(CancelOrderDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         CancelOrderMembersInjector.injectPresenter(instance, cancelOrderDialogPresenter());
         return instance;
      }

      /**
       * Cart-API use case. The order, orders history and finished order presenters each create
       * one.
       */
      public ReplaceOrderItemsUseCase replaceOrderItemsUseCase() {
         return new ReplaceOrderItemsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectSavedAddresses(SavedAddressesRedesignFragment injector) {
         injectSavedAddressesRedesignFragment(injector);
      }

      /**
       * Cart-API use case with schedulers only.
       */
      public ObtainCartUseCase obtainCartUseCase() {
         return new ObtainCartUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Dialog path plus the additional-items presenter.
       */
      public final CartAdditionalDialog injectCartAdditionalDialog(CartAdditionalDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         CartAdditionalMembersInjector.injectPresenter(instance, cartDeliveryAdditionalPresenter());
         return instance;
      }

      /**
       * Combines address listing and deletion, both new per call.
       */
      public SavedAddressesPresenter savedAddressesPresenter() {
         return new SavedAddressesPresenter(getAddressesUseCase(), deleteAddressUseCase());
      }

      @Override
      public void injectAddresses(AddressesFragment injector) {
         injectAddressesFragment(injector);
      }

      /**
       * Reads both the page and messages repositories; HomePresenter receives it.
       */
      public PageWithMessagesUseCase pageWithMessagesUseCase() {
         return new PageWithMessagesUseCase(Preconditions.checkNotNullFromComponent(appDependencies.pageRepository()), Preconditions.checkNotNullFromComponent(appDependencies.messagesRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path. screenHost() is read again for injectAppRouter, and then the shared
       * Router and a new CartDeliveryPresenter are injected.
       */
      public final CartDeliveryFragment injectCartDeliveryFragment(CartDeliveryFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         CartDeliveryInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         CartDeliveryInjector.injectRouter(instance, sessionProvider.get());
         CartDeliveryInjector.injectPresenter(instance, cartDeliveryPresenter());
         return instance;
      }

      /**
       * Four user use cases: get local user, delete card, update card and refetch the remote user.
       */
      public SavedCardsPresenter savedCardsPresenter() {
         return new SavedCardsPresenter(getUserUseCase(), deleteCardUseCase(), updateCardUseCase(), getUserFromRemoteUseCase());
      }

      @Override
      public void injectEditProfile(EditProfileFlowFragment injector) {
         injectEditProfileFlowFragment(injector);
      }

      /**
       * User-API use case used by registrationBonusPresenter().
       */
      public AddBonusCardUseCase addBonusCardUseCase() {
         return new AddBonusCardUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path plus the address selection presenter.
       */
      public final CartDetailsSelectAddressDialog injectCartDetailsSelectAddressDialog(CartDetailsSelectAddressDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         CartDetailsSelectAddressMembersInjector.injectPresenter(instance, cartDetailsSelectAddressPresenter());
         return instance;
      }

      /**
       * Reads the order repository and the user API, followed by schedulers and error handler.
       */
      public SubmitOrderRatingUseCase submitOrderRatingUseCase() {
         return new SubmitOrderRatingUseCase(Preconditions.checkNotNullFromComponent(appDependencies.orderRepository()), Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectPromoEvent(PromoEventDialog injector) {
         injectPromoEventDialog(injector);
      }

      /**
       * Settings repository comes before the user API here; keep that order when editing the call.
       */
      public LoadBonusSettingsUseCase loadBonusSettingsUseCase() {
         return new LoadBonusSettingsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository()), Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path plus several extras: screenHost() again as the app router, the resource
       * provider through injectCredentialStore, the shared Router, the session manager through
       * injectAppCache, and a new presenter.
       */
      public final CartItemDialog injectCartItemDialog(CartItemDialog instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         CartItemDialogInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         CartItemDialogInjector.injectCredentialStore(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         CartItemDialogInjector.injectRouter(instance, sessionProvider.get());
         CartItemDialogInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         CartItemDialogInjector.injectPresenter(instance, cartItemPresenter());
         return instance;
      }

      /**
       * The address repository is passed directly and also reaches checkoutUseCase() and
       * geocodeUseCase() through separate reads. Analytics comes from getAnalytics().
       */
      public SelectAddressOnMapPresenter selectAddressOnMapPresenter() {
         return new SelectAddressOnMapPresenter(Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()), checkoutUseCase(), addressByLocationUseCase(), selectAddressUseCase(), geocodeUseCase(), Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.getAnalytics()));
      }

      @Override
      public void injectEditAddresses(EditAddressesDialog injector) {
         injectEditAddressesDialog(injector);
      }

      /**
       * User-API use case; burgerMenuPresenter() wraps it in the navigation items subject.
       */
      public BurgerMenuUseCase burgerMenuUseCase() {
         return new BurgerMenuUseCase(Preconditions.checkNotNullFromComponent(appDependencies.userApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Dialog path plus ChooseCardPresenter.
       */
      public final ChooseCardFragment injectChooseCardFragment(ChooseCardFragment instance) {
         BaseFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         BaseFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         ChooseCardMembersInjector.injectPresenter(instance, chooseCardPresenter());
         return instance;
      }

      /**
       * Gets the CityMapper cached in dispatchProvider, between the cities and cart-by-id use
       * cases.
       */
      public SelectCityPresenter selectCityPresenter() {
         return new SelectCityPresenter(getCitiesUseCase(), dispatchProvider.get(), loadCartByIdUseCase());
      }

      @Override
      public void injectRatingOrderProductComponents(RatingOrderProductComponentsDialog injector) {
         injectRatingOrderProductComponentsDialog(injector);
      }

      /**
       * Menu-API loader with schedulers only; home and top dishes presenters each own one.
       */
      public CatalogLoader catalogLoader() {
         return new CatalogLoader(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()));
      }

      /**
       * Flow base members, then the shared Router and NavigatorHolder; no presenter is set.
       */
      public final OrderScreenFragment injectOrderScreenFragment(OrderScreenFragment instance) {
         BaseFlowFragmentInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseFlowFragmentInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         OrderScreenMembersInjector.injectRouter(instance, sessionProvider.get());
         OrderScreenMembersInjector.injectScreenHolder(instance, prefsProvider.get());
         return instance;
      }

      /**
       * Cart-API use case passed to SelectCityPresenter.
       */
      public LoadCartByIdUseCase loadCartByIdUseCase() {
         return new LoadCartByIdUseCase(Preconditions.checkNotNullFromComponent(appDependencies.cartApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      @Override
      public void injectBranoNexInfo(BranoNexInfoDialog injector) {
         injectBranoNexInfoDialog(injector);
      }

      /**
       * Menu-API use case; CartItemPresenter pairs it with getItemDetailsUseCase().
       */
      public GetItemUseCase getItemUseCase() {
         return new GetItemUseCase(Preconditions.checkNotNullFromComponent(appDependencies.menuApi()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler()));
      }

      /**
       * Full-screen path, then the shared Router and a presenter over three order and department
       * use cases.
       */
      public final CourierPositionFragment injectCourierPositionFragment(CourierPositionFragment instance) {
         BaseScreenInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.sessionManager()));
         BaseScreenInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appDependencies.resourceProvider()));
         BaseScreenInjector.injectScreenHost(instance, Preconditions.checkNotNullFromComponent(parentDependencies.screenHost()));
         BaseScreenInjector.injectScreenMappingReporter(instance, Preconditions.checkNotNullFromComponent(appDependencies.screenMappingReporter()));
         CourierPositionMembersInjector.injectRouter(instance, sessionProvider.get());
         CourierPositionMembersInjector.injectPresenter(instance, courierPositionPresenter());
         return instance;
      }

      /**
       * Both the departments-by-city and suggestions use cases are built inline, so no other
       * method hands them out. The address mapper is the shared AddressMapper.INSTANCE.
       */
      public SelectDeliverySearchPresenter selectDeliverySearchPresenter() {
         return new SelectDeliverySearchPresenter(new GetDepartmentsByCityIdUseCase(Preconditions.checkNotNullFromComponent(appDependencies.departmentRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler())), getAddressesUseCase(), new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.addressRepository()), Preconditions.checkNotNullFromComponent(appDependencies.schedulers()), Preconditions.checkNotNullFromComponent(appDependencies.errorHandler())), AddressMapper.INSTANCE);
      }

      /**
       * Adapter from the AppComponent to a Provider; it caches nothing, so each get() calls
       * screenMappingReporter() again.
       */
      public static final class GatewayProvider implements Provider<ScreenMappingReporter> {
         public final AppComponent component;

         public GatewayProvider(AppComponent component) {
            this.component = component;
         }

         @Override
         public ScreenMappingReporter get() {
            // Throws a NullPointerException if the AppComponent returns null.
            return Preconditions.checkNotNullFromComponent(component.screenMappingReporter());
         }
      }

      /**
       * Adapter for CartApi; it feeds viewModelProvider and the promo event chain, and each get()
       * reads cartApi() again.
       */
      public static final class ClientProvider implements Provider<CartApi> {
         public final AppComponent component;

         public ClientProvider(AppComponent component) {
            this.component = component;
         }

         @Override
         public CartApi get() {
            return Preconditions.checkNotNullFromComponent(component.cartApi());
         }
      }

      /**
       * Adapter for MenuApi, read through by viewModelProvider; no caching.
       */
      public static final class ApiProvider implements Provider<MenuApi> {
         public final AppComponent component;

         public ApiProvider(AppComponent component) {
            this.component = component;
         }

         @Override
         public MenuApi get() {
            return Preconditions.checkNotNullFromComponent(component.menuApi());
         }
      }

      /**
       * Adapter for UserApi, read through by viewModelProvider; no caching.
       */
      public static final class TokenProvider implements Provider<UserApi> {
         public final AppComponent component;

         public TokenProvider(AppComponent component) {
            this.component = component;
         }

         @Override
         public UserApi get() {
            return Preconditions.checkNotNullFromComponent(component.userApi());
         }
      }

      /**
       * Adapter for profileSource(), the only input of presenterProvider; each get() reads and
       * null-checks the accessor again.
       */
      public static final class AnalyticsProvider implements Provider<ProfileSource> {
         public final AppComponent component;

         public AnalyticsProvider(AppComponent component) {
            this.component = component;
         }

         @Override
         public ProfileSource get() {
            return Preconditions.checkNotNullFromComponent(component.profileSource());
         }
      }
   }
}
