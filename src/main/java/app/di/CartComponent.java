/*
 * Builds and holds the object graph for the cart screens. A builder collects a CoreModule, an
 * AppComponent and a BaseInjector, and build() passes them to CartComponentImpl, whose constructor
 * stores the last two and fills the provider fields in initialize. Each inject call from a screen
 * forwards to a routine that sets the base-class fields first, then the screen's own fields, and
 * ends with a presenter built on the spot. Presenters are assembled from create methods that build
 * a new use case on every call, so no two presenters share one. Only the DoubleCheck-wrapped
 * providers, such as the Router, NavigatorHolder and the mappers, are shared across all screens
 * injected by one component.
 */
package app.di;

import localization.GetLocalizationSettingsUseCase;
import app.address.model.AddressMapper;
import app.cart.usecase.ApplyPromoCodeUseCase;
import app.cart.usecase.ClearCartUseCase;
import usecase.GetAddressesUseCase;
import app.checkout4.GetDeliveryOptionsUseCase;
import department.GetDepartmentsByCityIdUseCase;
import departments.GetDepartmentsUseCase;
import suggestion.GetSuggestionsUseCase;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import stoplist.StopListDialogInjector;
import app.di3.CacheStoreFactory;
import modules.CoreModule;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import app.cart.usecase.ApplyBonusesUseCase;
import app.cart.usecase.IsCartTypeAvailableUseCase;
import app.cart.usecase.LoadCacheAndCartUseCase;
import app.cart.usecase.LoadCartByDateUseCase;
import app.cart.usecase.LoadCartByIdUseCase;
import app.cart.usecase.LoadCartItemUseCase;
import app.cart.usecase.LoadCartUseCase;
import app.cart.usecase.RemoveCartItemsUseCase;
import app.cart.usecase.SelectAddressUseCase;
import app.cart.usecase.SetPaidStatusUseCase;
import app.cart.usecase.UpdateCartAddressUseCase;
import app.checkout4.CartSubject;
import app.checkout4.CheckDeliveryTimeSubject;
import app.checkout4.EnableCartPromoEventsUseCase;
import app.checkout4.ObtainCartUseCase;
import app.checkout.CheckoutInteractor;
import checkout.GetCitiesUseCase;
import checkout.GetTodayWorkTimeDepartmentUseCase;
import app.cities.CityRestaurantsLoader;
import app.cities.RestaurantLoader;
import address.AddressByLocationUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.GeocodeUseCase;
import app.checkout2.LocationUseCase;
import app.bonus.LoadBonusSettingsUseCase;
import app.bonus.LoadBonusStatusUseCase;
import settings.date.SettingsDateSource;
import app.usecase2.ActivatePromoEventsUseCase;
import app.usecase2.DeletePromoEventsUseCase;
import app.usecase2.GetUserUseCase;
import app.usecase2.UserChangesStream;
import sbp3.SbpMembersUseCase;
import usecase2.LogoutUseCase;
import usecase2.UserAddressesUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import flow.FlowFragment;
import flow.FlowFragmentInjector;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import app.address2.SelectDeliverySearchDialogInjector;
import app.cart.addressconfirm.AddressesConfirmationDialogInjector;
import app.cart.details.CartDetailsFeature;
import app.cart.view2.CartDetailsFragmentInjector;
import app.mapping.CityMapper;
import app.mapping.CityMapperFactory;
import app.mapping.EmptyMapper;
import app.mapping.EmptyMapperFactory;
import app.mapping.PaymentTypeModelMapper;
import app.mapping.PaymentTypeModelMapperFactory;
import app.mapping.UserMapper;
import app.mapping.UserMapperFactory;
import app.payment.CartDetailsStateVerifier;
import app.payment.view.ChooseCardFragmentInjector;
import app.payment.view2.CartChangeRedesignDialogInjector;
import app.payment.view2.CartPaymentFragmentInjector;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import app.ui.base.ChatViewInjector;
import app.view.CompensationDialogMembersInjector;
import delivery.view.DeliveryTomorrowDialogMembersInjector;
import payment.PaymentDialogInjector;
import promo.BonusesAndPromocodesFragmentInjector;
import promo3.PromoEventMapper;
import promo3.PromoMapper;
import datetime.SelectDateTimeNewDialogInjector;
import city.SelectCityDialogInjector;
import addressmap.SelectAddressOnMapFragmentInjector;
import app.cart.partial.PartialPaymentDialogInjector;
import selectaddress.CartDetailsSelectAddressDialogInjector;
import ui.delivery.DeliveryClosestSelfDialogInjector;
import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.address.screen.city.SelectCityDialog;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment;
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangePresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangeRedesignDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentFragment;
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentPresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentPresenter;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment;
import ru.obterel.android.feature.cart.details.CartDetailsFragment;
import ru.obterel.android.feature.cart.details.CartDetailsPresenter;
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimeNewDialog;
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimePresenter;
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog;
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressPresenter;
import ru.obterel.android.presenter.StopListPresenter;
import ru.obterel.android.presenter.cart.BonusesAndPromocodesPresenter;
import ru.obterel.android.view.dialog.StopListDialog;

/**
 * Holds only the static builder factory and the two nested classes; all injection work happens in
 * CartComponentImpl.
 */
public final class CartComponent {

  /**
   * Returns a new, empty builder on each call; nothing is validated until build().
   */
  public static CartComponentBuilder newBuilder() {
    return new CartComponentBuilder();
  }

  /**
   * Implements CartInjector from two parents: AppComponent supplies repositories, schedulers, APIs
   * and the cache, while BaseInjector supplies only the router handed to views. It keeps no
   * per-screen state; the provider fields set in initialize are the only state shared between
   * injections.
   */
  public static final class CartComponentImpl
      implements CartInjector {
    public final CartComponentImpl self = this;

    /**
     * Source of the router that every screen receives through getRouter(); this is a different
     * source from the component-scoped Router held in stateProvider.
     */
    public final BaseInjector dependencies;

    /**
     * Supplies almost every dependency; each getter result passes through
     * checkNotNullFromComponent, which throws NullPointerException if the getter returns null, so
     * a null from the parent fails at injection time rather than later inside a presenter.
     */
    public final AppComponent parentComponent;

    /**
     * Built from UiSchedulerFactory over the CoreModule and memoized by DoubleCheck.
     */
    public Provider<BaseMvpFragment> uiFactory;

    /**
     * Component-scoped Router from NetworkClientFactory. Every get() on one component returns the
     * same instance, so CartDetailsFragment, FlowFragment, SelectCityDialog and
     * SelectAddressOnMapFragment injected by it all hold the same router.
     */
    public Provider<Router> stateProvider;

    /**
     * Component-scoped NavigatorHolder from CacheStoreFactory; injectFlowFragment is its only
     * reader.
     */
    public Provider<NavigatorHolder> pricingProvider;

    /**
     * Not memoized: each get() asks the parent for the cache again, via AppCacheProvider below.
     */
    public Provider<AppCache> appCacheProvider;

    /**
     * Shared PaymentTypeModelMapper, built on the first get() from whatever appCacheProvider
     * returns at that moment; CartDetailsFeature and CartPaymentPresenter receive this same
     * instance.
     */
    public Provider<PaymentTypeModelMapper> orderProvider;

    /**
     * Shared UserMapper, handed both to CartDetailsFeature and to ChooseCardPresenter.
     */
    public Provider<UserMapper> cardProvider;

    /**
     * Shared EmptyMapper, memoized like the other mappers.
     */
    public Provider<EmptyMapper> searchProvider;

    /**
     * Shared CityMapper; selectCityPresenter reads it, so every SelectCityDialog from this
     * component gets the same mapper.
     */
    public Provider<CityMapper> addressProvider;

    /**
     * Assigns both fields before initialize, so by the time any create or inject method can run,
     * both parents and all providers are set. Initialize itself reads only its parameters, not
     * these fields.
     */
    public CartComponentImpl(
        final CoreModule coreModule,
        final AppComponent appComponent,
        final BaseInjector baseInjector) {
      dependencies = baseInjector;
      parentComponent = appComponent;
      initialize(coreModule, appComponent, baseInjector);
    }

    /**
     * Builds a new ObtainCartUseCase over the profile repository and main scheduler on each call.
     * createOrderCheckoutService, bonusesAndPromocodesPresenter and
     * cartDetailsSelectAddressPresenter each get a separate instance.
     */
    public ObtainCartUseCase createCartRepository() {
      return new ObtainCartUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds a SetPaidStatusUseCase over the profile repository with main and IO schedulers; only
     * bonusesAndPromocodesPresenter uses it.
     */
    public SetPaidStatusUseCase createCheckoutRepository() {
      return new SetPaidStatusUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds an ApplyBonusesUseCase from the same profile repository and scheduler pair; consumed
     * only by bonusesAndPromocodesPresenter.
     */
    public ApplyBonusesUseCase createOrderRepository() {
      return new ApplyBonusesUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a RemoveCartItemsUseCase; both CheckoutInteractor and StopListPresenter ask for one,
     * and each receives its own instance.
     */
    public RemoveCartItemsUseCase createCardRepository() {
      return new RemoveCartItemsUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a CheckDeliveryTimeSubject with only the main scheduler, no IO scheduler; it feeds
     * CartDetailsFeature.
     */
    public CheckDeliveryTimeSubject createCartDetailsRepository() {
      return new CheckDeliveryTimeSubject(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds a RestaurantLoader over the delivery repository for cartDetailsPresenter.
     */
    public RestaurantLoader createCartDetailsService() {
      return new RestaurantLoader(
        checkNotNullFromComponent(parentComponent.getDeliveryRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds a CityRestaurantsLoader over the delivery repository for
     * cartDetailsSelectAddressPresenter.
     */
    public CityRestaurantsLoader createAddressService() {
      return new CityRestaurantsLoader(
        checkNotNullFromComponent(parentComponent.getDeliveryRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds a LoadCartUseCase. This is the most reused factory: seven presenters (cart payment,
     * cart change, stop list, delivery tomorrow, closest self, addresses confirmation, choose
     * card) call it, and each gets a fresh instance.
     */
    public LoadCartUseCase createCartBlockRepository() {
      return new LoadCartUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a SettingsDateSource over the user repository and main scheduler, passed to
     * cartDetailsPresenter.
     */
    public SettingsDateSource createCartItemsRepository() {
      return new SettingsDateSource(
        checkNotNullFromComponent(parentComponent.getUserRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds an EnableCartPromoEventsUseCase over the profile repository for
     * bonusesAndPromocodesPresenter.
     */
    public EnableCartPromoEventsUseCase createDeliveryDateRepository() {
      return new EnableCartPromoEventsUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds a GeocodeUseCase over the cart repository with both schedulers;
     * selectAddressOnMapPresenter receives it.
     */
    public GeocodeUseCase createAddressSelectorService() {
      return new GeocodeUseCase(
        checkNotNullFromComponent(parentComponent.getCartRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a LoadBonusStatusUseCase over the user repository with main and IO schedulers.
     */
    public LoadBonusStatusUseCase createConfirmationRepository() {
      return new LoadBonusStatusUseCase(
        checkNotNullFromComponent(parentComponent.getUserRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * The only bonus factory that needs two repositories, user and settings, followed by the main
     * and IO schedulers; the argument order is positional and must match the constructor.
     */
    public LoadBonusSettingsUseCase createBonusesRepository() {
      return new LoadBonusSettingsUseCase(
        checkNotNullFromComponent(parentComponent.getUserRepository()),checkNotNullFromComponent(parentComponent.getSettingsRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds an UpdateCartAddressUseCase; CheckoutInteractor and AddressesConfirmationPresenter
     * each get their own.
     */
    public UpdateCartAddressUseCase createStopListFormRepository() {
      return new UpdateCartAddressUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a LoadCacheAndCartUseCase for cartPaymentPresenter.
     */
    public LoadCacheAndCartUseCase createPromoRepository() {
      return new LoadCacheAndCartUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a DeletePromoEventsUseCase over the profile repository for
     * bonusesAndPromocodesPresenter.
     */
    public DeletePromoEventsUseCase createDeliveryRepository() {
      return new DeletePromoEventsUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a UserChangesStream over the settings repository with both schedulers;
     * CartDetailsFeature receives it.
     */
    public UserChangesStream createCartWithPaymentRepository() {
      return new UserChangesStream(
        checkNotNullFromComponent(parentComponent.getSettingsRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a LoadCartByIdUseCase, used by selectCityPresenter.
     */
    public LoadCartByIdUseCase createAddressRepository() {
      return new LoadCartByIdUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a LoadCartByDateUseCase; both CheckoutInteractor and selectDateTimePresenter call
     * this, so building a cart details screen and a date dialog yields two independent instances.
     */
    public LoadCartByDateUseCase createDateTimeRepository() {
      return new LoadCartByDateUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Unlike its neighbours, AddressByLocationUseCase takes only the cart repository and no
     * schedulers.
     */
    public AddressByLocationUseCase createMapRepository() {
      return new AddressByLocationUseCase(checkNotNullFromComponent(parentComponent.getCartRepository()));
    }

    /**
     * Builds a UserAddressesUseCase over the settings repository and main scheduler for
     * cartDetailsSelectAddressPresenter.
     */
    public UserAddressesUseCase createUserAddressesRepository() {
      return new UserAddressesUseCase(
        checkNotNullFromComponent(parentComponent.getSettingsRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Assembles the checkout interactor from twelve positional arguments. It takes three
     * repositories directly, plus seven objects from create methods and two use cases built
     * inline, ClearCartUseCase and GetDeliveryOptionsUseCase. Those two take the scheduler bundle
     * from schedulers() rather than the separate main and IO getters. Every call rebuilds this
     * whole tree, so each CartDetailsFeature owns a distinct interactor.
     */
    public CheckoutInteractor createOrderCheckoutService() {
      return new CheckoutInteractor(Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), checkNotNullFromComponent(parentComponent.getProfileRepository()), checkNotNullFromComponent(parentComponent.getSettingsRepository()), checkNotNullFromComponent(parentComponent.getUserRepository()), createDateTimeRepository(), createStopListFormRepository(), createCardRepository(), new ClearCartUseCase(Preconditions.checkNotNullFromComponent(parentComponent.cartApi()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers())), createDeliveryDateTimeService(), createCartRepository(), new GetDeliveryOptionsUseCase(Preconditions.checkNotNullFromComponent(parentComponent.cartApi()), Preconditions.checkNotNullFromComponent(parentComponent.departmentRepository()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers())), createPaymentRepository());
    }

    /**
     * Builds an ActivatePromoEventsUseCase over the profile repository with both schedulers for
     * bonusesAndPromocodesPresenter.
     */
    public ActivatePromoEventsUseCase createCartSummaryRepository() {
      return new ActivatePromoEventsUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds an IsCartTypeAvailableUseCase, passed into CartDetailsFeature.
     */
    public IsCartTypeAvailableUseCase createCartSyncRepository() {
      return new IsCartTypeAvailableUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a LoadCartItemUseCase; stopListPresenter is its consumer.
     */
    public LoadCartItemUseCase createStopListPolicy() {
      return new LoadCartItemUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * The argument order differs from the other factories: both schedulers come first, then the
     * delivery, profile and user repositories. Reordering would fail to compile only if the
     * parameter types clash.
     */
    public GetTodayWorkTimeDepartmentUseCase createTomorrowRepository() {
      return new GetTodayWorkTimeDepartmentUseCase(
        checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()),checkNotNullFromComponent(parentComponent.getDeliveryRepository()),checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getUserRepository()));
    }

    /**
     * Builds a CartSubject over the profile repository; CartDetailsFeature and
     * bonusesAndPromocodesPresenter each get a separate one.
     */
    public CartSubject createPaymentMethodsRepository() {
      return new CartSubject(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * Builds a SelectAddressUseCase that combines the profile and order repositories. Three
     * presenters use it: closest self, address on map and cart details select address.
     */
    public SelectAddressUseCase createDeliveryTimeRepository() {
      return new SelectAddressUseCase(
        checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getOrderRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds an SbpMembersUseCase from the parent's notifications, scheduler bundle and error
     * handler; both CheckoutInteractor and sbpPaymentPresenter receive one.
     */
    public SbpMembersUseCase createPaymentRepository() {
      return new SbpMembersUseCase(Preconditions.checkNotNullFromComponent(parentComponent.getNotifications()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler()));
    }

    /**
     * Builds a CheckoutUseCase from four repositories and both schedulers, the widest set of any
     * factory here; selectAddressOnMapPresenter receives it.
     */
    public CheckoutUseCase createMapPresenterDependencies() {
      return new CheckoutUseCase(
        checkNotNullFromComponent(parentComponent.getCartRepository()),checkNotNullFromComponent(parentComponent.getDeliveryRepository()),checkNotNullFromComponent(parentComponent.getProfileRepository()),checkNotNullFromComponent(parentComponent.getSettingsRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a LogoutUseCase over the settings repository; its only caller is
     * createOrderCheckoutService, which passes it into CheckoutInteractor.
     */
    public LogoutUseCase createDeliveryDateTimeService() {
      return new LogoutUseCase(
        checkNotNullFromComponent(parentComponent.getSettingsRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()));
    }

    /**
     * CartDetailsStateVerifier has no dependencies; a new one is still made per
     * CartDetailsFeature.
     */
    public CartDetailsStateVerifier createProfileService() {
      return new CartDetailsStateVerifier();
    }

    /**
     * Builds a LocationUseCase over the cart repository with both schedulers.
     */
    public LocationUseCase createAddressSearchRepository() {
      return new LocationUseCase(
        checkNotNullFromComponent(parentComponent.getCartRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a GetCitiesUseCase over the delivery repository for selectCityPresenter.
     */
    public GetCitiesUseCase createCitiesRepository() {
      return new GetCitiesUseCase(
        checkNotNullFromComponent(parentComponent.getDeliveryRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Builds a GetUserUseCase over the settings repository for cartPaymentPresenter.
     */
    public GetUserUseCase createUserRepository() {
      return new GetUserUseCase(
        checkNotNullFromComponent(parentComponent.getSettingsRepository()),checkNotNullFromComponent(parentComponent.getMainScheduler()),checkNotNullFromComponent(parentComponent.getIoScheduler()));
    }

    /**
     * Mixes fresh objects with the two shared mappers from orderProvider and cardProvider. Because
     * it calls createOrderCheckoutService, building one feature also builds the full checkout
     * interactor tree. The ten arguments are positional, so their order must match the
     * CartDetailsFeature constructor.
     */
    public CartDetailsFeature createCartPresenter() {
      return new CartDetailsFeature(checkNotNullFromComponent(parentComponent.getLocationProvider()), checkNotNullFromComponent(parentComponent.getAppCache()), createOrderCheckoutService(), createPaymentMethodsRepository(), createCartWithPaymentRepository(), createCartDetailsRepository(), orderProvider.get(), cardProvider.get(), createCartSyncRepository(), createProfileService());
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
    public final void initialize(final CoreModule coreModule,
        final AppComponent appComponent,
        final BaseInjector baseInjector) {
      // Nothing is built here; each DoubleCheck wraps a factory over coreModule and runs it on the
      // first get().
      this.uiFactory = DoubleCheck.provider(UiSchedulerFactory.create(coreModule));
      // The Router that stateProvider returns to every screen asking for an app router.
      this.stateProvider = DoubleCheck.provider(NetworkClientFactory.create(coreModule));
      // The NavigatorHolder that pricingProvider returns to FlowFragment.
      this.pricingProvider = DoubleCheck.provider(CacheStoreFactory.create(coreModule));
      // Must be assigned before the next line, since PaymentTypeModelMapperFactory.create captures
      // this field; swapping the two lines would hand the factory a null provider.
      this.appCacheProvider = new AppCacheProvider(appComponent);
      // The mapper is created lazily on the first orderProvider.get(), using the AppCache the
      // parent returns at that time, and is then kept for the component's lifetime.
      this.orderProvider = DoubleCheck.provider(PaymentTypeModelMapperFactory.create(this.appCacheProvider));
      // This and the next two mappers need no inputs, so their factories take no arguments.
      this.cardProvider = DoubleCheck.provider(UserMapperFactory.create());
      this.searchProvider = DoubleCheck.provider(EmptyMapperFactory.create());
      this.addressProvider = DoubleCheck.provider(CityMapperFactory.create());
    }

    /**
     * Each CartInjector override below forwards to the matching inject routine, which sets the
     * fields and returns the instance; the return value is dropped here.
     */
    @Override
    public void injectCartDetails(final CartDetailsFragment fragment) {
      injectCartDetailsFragment(fragment);
    }

    @Override
    public void injectSelectAddressOnMap(final SelectAddressOnMapFragment fragment) {
      injectSelectAddressOnMapFragment(fragment);
    }

    @Override
    public void injectCartChange(final CartChangeRedesignDialog dialog) {
      injectCartChangeRedesignDialog(dialog);
    }

    @Override
    public void injectCartPayment(final CartPaymentFragment fragment) {
      injectCartPaymentFragment(fragment);
    }

    @Override
    public void injectSbpPayment(final SbpPaymentDialog dialog) {
      injectSbpPaymentDialog(dialog);
    }

    @Override
    public void injectBonusesAndPromocodes(final BonusesAndPromocodesFragment fragment) {
      injectBonusesAndPromocodesFragment(fragment);
    }

    @Override
    public void injectStopList(final StopListDialog dialog) {
      injectStopListDialog(dialog);
    }

    @Override
    public void injectDeliveryTomorrow(final DeliveryTomorrowDialog dialog) {
      injectDeliveryTomorrowDialog(dialog);
    }

    @Override
    public void injectDeliveryClosestSelf(final DeliveryClosestSelfDialog dialog) {
      injectDeliveryClosestSelfDialog(dialog);
    }

    @Override
    public void injectCompensation(final CompensationDialog dialog) {
      injectCompensationDialog(dialog);
    }

    @Override
    public void injectPartialPayment(final PartialPaymentDialog dialog) {
      injectPartialPaymentDialog(dialog);
    }

    @Override
    public void injectSelectCity(final SelectCityDialog dialog) {
      injectSelectCityDialog(dialog);
    }

    @Override
    public void injectSelectDateTime(final SelectDateTimeNewDialog dialog) {
      injectSelectDateTimeNewDialog(dialog);
    }

    @Override
    public void injectSelectDeliverySearch(final SelectDeliverySearchDialog dialog) {
      injectSelectDeliverySearchDialog(dialog);
    }

    @Override
    public void injectCartDetailsSelectAddress(final CartDetailsSelectAddressDialog dialog) {
      injectCartDetailsSelectAddressDialog(dialog);
    }

    @Override
    public void injectAddressesConfirmation(final AddressesConfirmationDialog dialog) {
      injectAddressesConfirmationDialog(dialog);
    }

    @Override
    public void injectChooseCard(final ChooseCardFragment fragment) {
      injectChooseCardFragment(fragment);
    }

    /**
     * The container fragment's entry point; unlike the screen injections it ends without building
     * a presenter.
     */
    @Override
    public void injectCartFlow(final FlowFragment fragment) {
      injectFlowFragment(fragment);
    }

    /**
     * Builds a new presenter on each call, including a whole CartDetailsFeature and therefore a
     * new CheckoutInteractor; nothing here is cached between screens.
     */
    public CartDetailsPresenter cartDetailsPresenter() {
      return new CartDetailsPresenter(
        checkNotNullFromComponent(parentComponent.getAppCache()),checkNotNullFromComponent(parentComponent.getLocationProvider()),createCartPresenter(),createCartDetailsService(),createCartItemsRepository());
    }

    /**
     * Shares the memoized PaymentTypeModelMapper with CartDetailsFeature; every other argument is
     * freshly built.
     */
    public CartPaymentPresenter cartPaymentPresenter() {
      return new CartPaymentPresenter(checkNotNullFromComponent(parentComponent.getAppCache()), orderProvider.get(), createCartBlockRepository(), createUserRepository(), createPromoRepository(), checkNotNullFromComponent(parentComponent.getLocationProvider()));
    }

    public CartChangePresenter cartChangePresenter() {
      // Calls getAppCache() twice, once for the presenter and once inside the inline
      // GetLocalizationSettingsUseCase; each call goes through the parent separately.
      return new CartChangePresenter(checkNotNullFromComponent(parentComponent.getAppCache()), createCartBlockRepository(), new GetLocalizationSettingsUseCase(checkNotNullFromComponent(parentComponent.getAppCache()), checkNotNullFromComponent(parentComponent.schedulers()), checkNotNullFromComponent(parentComponent.errorHandler())));
    }

    public SbpPaymentPresenter sbpPaymentPresenter() {
      // Receives an SbpMembersUseCase of its own, separate from the one inside any
      // CheckoutInteractor.
      return new SbpPaymentPresenter(
        checkNotNullFromComponent(parentComponent.getAppCache()),createPaymentRepository());
    }

    public BonusesAndPromocodesPresenter bonusesAndPromocodesPresenter() {
      // The largest presenter: twelve positional arguments, among them an inline
      // ApplyPromoCodeUseCase, new PromoMapper and PromoEventMapper instances, and the parent's
      // feature toggles.
      return new BonusesAndPromocodesPresenter(createPaymentMethodsRepository(), createBonusesRepository(), createCheckoutRepository(), createOrderRepository(), createDeliveryRepository(), createCartSummaryRepository(), new ApplyPromoCodeUseCase(Preconditions.checkNotNullFromComponent(parentComponent.cartApi()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler())), createDeliveryDateRepository(), createCartRepository(), new PromoMapper(), new PromoEventMapper(), Preconditions.checkNotNullFromComponent(parentComponent.featureToggles()));
    }

    public StopListPresenter stopListPresenter() {
      // All three use cases it receives work over the profile repository, each as its own
      // instance.
      return new StopListPresenter(createCartBlockRepository(), createCardRepository(), createStopListPolicy());
    }

    public DeliveryTomorrowPresenter deliveryTomorrowPresenter() {
      // Pairs today's department work time with a fresh cart loader.
      return new DeliveryTomorrowPresenter(createTomorrowRepository(), createCartBlockRepository());
    }

    public DeliveryClosestSelfPresenter deliveryClosestSelfPresenter() {
      // Builds GetDepartmentsUseCase inline over the department repository, with the scheduler
      // bundle and error handler.
      return new DeliveryClosestSelfPresenter(checkNotNullFromComponent(parentComponent.getAppCache()), new GetDepartmentsUseCase(Preconditions.checkNotNullFromComponent(parentComponent.departmentRepository()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler())), createDeliveryTimeRepository(), createCartBlockRepository());
    }

    public CompensationPresenter compensationPresenter() {
      // Receives the raw cart and user APIs directly, with no use case or scheduler between them.
      return new CompensationPresenter(Preconditions.checkNotNullFromComponent(parentComponent.cartApi()), Preconditions.checkNotNullFromComponent(parentComponent.userApi()));
    }

    public PartialPaymentPresenter partialPaymentPresenter() {
      // PartialPaymentPresenter takes no constructor arguments; its dialog gets the cache by field
      // injection instead.
      return new PartialPaymentPresenter();
    }

    public SelectCityPresenter selectCityPresenter() {
      // The CityMapper comes from the shared addressProvider, while the two use cases are new per
      // dialog.
      return new SelectCityPresenter(createCitiesRepository(), addressProvider.get(), createAddressRepository());
    }

    public SelectDateTimePresenter selectDateTimePresenter() {
      // Its single dependency is the same kind of use case that CheckoutInteractor also builds,
      // but a separate instance.
      return new SelectDateTimePresenter(
        createDateTimeRepository());
    }

    public SelectDeliverySearchPresenter selectDeliverySearchPresenter() {
      // All three inline use cases take the scheduler bundle and error handler from the parent.
      // AddressMapper.INSTANCE is a single object, so every presenter shares the same mapper.
      return new SelectDeliverySearchPresenter(new GetDepartmentsByCityIdUseCase(Preconditions.checkNotNullFromComponent(parentComponent.departmentRepository()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler())), new GetAddressesUseCase(Preconditions.checkNotNullFromComponent(parentComponent.userApi()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler())), new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(parentComponent.addressRepository()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler())), AddressMapper.INSTANCE);
    }

    public SelectAddressOnMapPresenter selectAddressOnMapPresenter() {
      // Receives the raw cart repository alongside use cases that wrap the same repository, plus
      // the parent's analytics; seven positional arguments.
      return new SelectAddressOnMapPresenter(checkNotNullFromComponent(parentComponent.getLocationProvider()), createMapPresenterDependencies(), createMapRepository(), createDeliveryTimeRepository(), createAddressSelectorService(), checkNotNullFromComponent(parentComponent.getCartRepository()), checkNotNullFromComponent(parentComponent.getAnalytics()));
    }

    public AddressesConfirmationPresenter addressesConfirmationPresenter() {
      // Combines a fresh cart loader with the address-update use case.
      return new AddressesConfirmationPresenter(checkNotNullFromComponent(parentComponent.getAppCache()), createCartBlockRepository(), createStopListFormRepository());
    }

    public CartDetailsSelectAddressPresenter cartDetailsSelectAddressPresenter() {
      // Builds its own GetDeliveryOptionsUseCase inline, separate from the one inside
      // CheckoutInteractor.
      return new CartDetailsSelectAddressPresenter(createUserAddressesRepository(), createAddressService(), createCartRepository(), createDeliveryTimeRepository(), new GetDeliveryOptionsUseCase(Preconditions.checkNotNullFromComponent(parentComponent.cartApi()), Preconditions.checkNotNullFromComponent(parentComponent.departmentRepository()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers())));
    }

    public ChooseCardPresenter chooseCardPresenter() {
      // The UserMapper is the shared cardProvider instance, so ChooseCardPresenter and
      // CartDetailsFeature use the same object.
      return new ChooseCardPresenter(cardProvider.get(), createCartBlockRepository());
    }

    /**
     * Sets base-class fields first, then the fragment's own. The BaseInjector router is injected
     * twice, once for the base field and once for the subclass field. The app router comes from
     * the component-scoped stateProvider. If any parent getter returns null,
     * checkNotNullFromComponent throws midway and the fields already set stay set.
     */
    public final CartDetailsFragment injectCartDetailsFragment(CartDetailsFragment instance) {
      BaseFragmentInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      CartDetailsFragmentInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      CartDetailsFragmentInjector.injectAppRouter(instance, stateProvider.get());
      CartDetailsFragmentInjector.injectPresenter(instance, cartDetailsPresenter());
      return instance;
    }

    /**
     * Uses ChatViewInjector for the base fields, like most dialogs below, before attaching the
     * presenter.
     */
    public final CartPaymentFragment injectCartPaymentFragment(CartPaymentFragment instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      CartPaymentFragmentInjector.injectPresenter(instance, cartPaymentPresenter());
      return instance;
    }

    /**
     * The app router and navigator holder are both scoped, so every FlowFragment injected by one
     * component gets the same pair. The base router comes from BaseInjector instead.
     */
    public final FlowFragment injectFlowFragment(FlowFragment instance) {
      BaseFragmentInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      FlowFragmentInjector.injectRouter(instance, stateProvider.get());
      FlowFragmentInjector.injectHolder(instance, pricingProvider.get());
      return instance;
    }

    /**
     * Base fields first, then a presenter built fresh for this dialog.
     */
    public final CartDetailsSelectAddressDialog injectCartDetailsSelectAddressDialog(
        CartDetailsSelectAddressDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      CartDetailsSelectAddressDialogInjector.injectPresenter(instance, cartDetailsSelectAddressPresenter());
      return instance;
    }

    /**
     * Same pattern; each injection builds a new AddressesConfirmationPresenter, so injecting the
     * same dialog twice replaces its presenter.
     */
    public final AddressesConfirmationDialog injectAddressesConfirmationDialog(
        AddressesConfirmationDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      AddressesConfirmationDialogInjector.injectPresenter(instance, addressesConfirmationPresenter());
      return instance;
    }

    /**
     * ChatViewInjector base fields, then a presenter holding the shared UserMapper.
     */
    public final ChooseCardFragment injectChooseCardFragment(ChooseCardFragment instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      ChooseCardFragmentInjector.injectPresenter(instance, chooseCardPresenter());
      return instance;
    }

    /**
     * BaseScreenInjector sets four base fields, including the AppCache and network client, which
     * ChatViewInjector does not set.
     */
    public final BonusesAndPromocodesFragment injectBonusesAndPromocodesFragment(
        BonusesAndPromocodesFragment instance) {
      BaseScreenInjector.injectAppCache(instance, checkNotNullFromComponent(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance, checkNotNullFromComponent(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      BonusesAndPromocodesFragmentInjector.injectPresenter(instance, bonusesAndPromocodesPresenter());
      return instance;
    }

    /**
     * Base fields, then a StopListPresenter with its three new use cases.
     */
    public final StopListDialog injectStopListDialog(StopListDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      StopListDialogInjector.injectPresenter(instance, stopListPresenter());
      return instance;
    }

    /**
     * Base fields, then a presenter built with an inline departments use case.
     */
    public final DeliveryClosestSelfDialog injectDeliveryClosestSelfDialog(
        DeliveryClosestSelfDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      DeliveryClosestSelfDialogInjector.injectPresenter(instance, deliveryClosestSelfPresenter());
      return instance;
    }

    /**
     * Base fields, then a presenter pairing the work-time and cart use cases.
     */
    public final DeliveryTomorrowDialog injectDeliveryTomorrowDialog(DeliveryTomorrowDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      DeliveryTomorrowDialogMembersInjector.injectPresenter(instance, deliveryTomorrowPresenter());
      return instance;
    }

    /**
     * The only dialog here that also receives the AppCache through its own injector, set before
     * the argument-free presenter.
     */
    public final PartialPaymentDialog injectPartialPaymentDialog(PartialPaymentDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      PartialPaymentDialogInjector.injectCache(instance, checkNotNullFromComponent(parentComponent.getAppCache()));
      PartialPaymentDialogInjector.injectPresenter(instance, partialPaymentPresenter());
      return instance;
    }

    /**
     * The BaseInjector router is fetched twice, for the base field and for injectDependency.
     * Whether both calls return the same object depends on BaseInjector.
     */
    public final CompensationDialog injectCompensationDialog(CompensationDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      CompensationDialogMembersInjector.injectDependency(instance, checkNotNullFromComponent(dependencies.getRouter()));
      CompensationDialogMembersInjector.injectPresenter(instance, compensationPresenter());
      return instance;
    }

    /**
     * Injects the presenter through PaymentDialogInjector, the injector that takes the SBP
     * presenter.
     */
    public final SbpPaymentDialog injectSbpPaymentDialog(SbpPaymentDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      PaymentDialogInjector.injectPresenter(instance, sbpPaymentPresenter());
      return instance;
    }

    /**
     * Base fields, then a CartChangePresenter with its inline localization use case.
     */
    public final CartChangeRedesignDialog injectCartChangeRedesignDialog(
        CartChangeRedesignDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      CartChangeRedesignDialogInjector.injectPresenter(instance, cartChangePresenter());
      return instance;
    }

    /**
     * Besides the base router, this dialog gets the component-scoped Router, the same instance
     * that CartDetailsFragment and FlowFragment receive.
     */
    public final SelectCityDialog injectSelectCityDialog(SelectCityDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      SelectCityDialogInjector.injectRouter(instance, stateProvider.get());
      SelectCityDialogInjector.injectPresenter(instance, selectCityPresenter());
      return instance;
    }

    /**
     * Base fields, then a presenter holding a fresh date-based cart loader.
     */
    public final SelectDateTimeNewDialog injectSelectDateTimeNewDialog(
        SelectDateTimeNewDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      SelectDateTimeNewDialogInjector.injectPresenter(instance, selectDateTimePresenter());
      return instance;
    }

    /**
     * Base fields, then a search presenter with three new use cases and the single AddressMapper.
     */
    public final SelectDeliverySearchDialog injectSelectDeliverySearchDialog(
        SelectDeliverySearchDialog instance) {
      ChatViewInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      SelectDeliverySearchDialogInjector.injectPresenter(instance, selectDeliverySearchPresenter());
      return instance;
    }

    /**
     * The heaviest injection, with seven steps: four BaseScreenInjector fields, the BaseInjector
     * router again for the subclass, the scoped app router, and finally the presenter.
     */
    public final SelectAddressOnMapFragment injectSelectAddressOnMapFragment(
        SelectAddressOnMapFragment instance) {
      BaseScreenInjector.injectAppCache(instance, checkNotNullFromComponent(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance, checkNotNullFromComponent(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance, checkNotNullFromComponent(parentComponent.getLocationProvider()));
      SelectAddressOnMapFragmentInjector.injectRouter(instance, checkNotNullFromComponent(dependencies.getRouter()));
      SelectAddressOnMapFragmentInjector.injectAppRouter(instance, stateProvider.get());
      SelectAddressOnMapFragmentInjector.injectPresenter(instance, selectAddressOnMapPresenter());
      return instance;
    }

    /**
     * Adapts the parent's getAppCache() to a Provider so the mapper factory can take it. It holds
     * no instance itself.
     */
    public static final class AppCacheProvider implements Provider<AppCache> {
      public final AppComponent parentComponent;

      public AppCacheProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCache get() {
        // Re-reads the parent on every call and throws NullPointerException if the parent returns
        // null.
        return checkNotNullFromComponent(parentComponent.getAppCache());
      }
    }
  }

  /**
   * Collects the three required parents. Each setter rejects null at once, and build() rejects any
   * that were never set.
   */
  public static final class CartComponentBuilder {
    /**
     * Set by coreModule(); feeds the Router, NavigatorHolder and other DoubleCheck-wrapped
     * factories.
     */
    public CoreModule appModule;

    /**
     * Set by appComponent(); becomes CartComponentImpl.dependencies.
     */
    public BaseInjector dependencies;

    /**
     * Set by screenComponent(); becomes CartComponentImpl.parentComponent.
     */
    public AppComponent parentComponent;

    public CartComponentBuilder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. It checks
     * CoreModule, then AppComponent, then BaseInjector, so only the first missing one is reported.
     * Calling build() again makes a new component with its own scoped instances.
     */
    public CartInjector build() {
      checkBuilderRequirement(appModule, CoreModule.class);
      checkBuilderRequirement(parentComponent, AppComponent.class);
      checkBuilderRequirement(dependencies, BaseInjector.class);
      return new CartComponentImpl(appModule, parentComponent, dependencies);
    }

    public CartComponentBuilder coreModule(final CoreModule appModule) {
      // checkNotNull throws NullPointerException here, so a null is caught at the call site rather
      // than in build().
      this.appModule = checkNotNull(appModule);
      return this;
    }

    /**
     * Takes the BaseInjector that supplies the routers; the AppComponent is set through
     * screenComponent, not this method.
     */
    public CartComponentBuilder appComponent(final BaseInjector dependencies) {
      this.dependencies = checkNotNull(dependencies);
      return this;
    }

    /**
     * Takes the AppComponent that supplies repositories, schedulers and the cache; a null throws
     * NullPointerException immediately.
     */
    public CartComponentBuilder screenComponent(final AppComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }
  }
}
