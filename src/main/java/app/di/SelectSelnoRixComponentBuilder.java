/*
 * Wires the delivery selection flow and the screens nested in it from two parents: an AppComponent
 * that supplies repositories, schedulers, app cache, network client, location provider and
 * analytics, and a BaseInjector that supplies the app-wide router. The builder gathers both plus a
 * CoreModule; build creates SelectSelnoRixComponentImpl, whose constructor makes the flow's Router
 * and NavigatorHolder providers once. Each inject method fills one screen or dialog, building its
 * presenter and every use case under it anew through the create methods, so two screens never
 * share a presenter or use case. Screens that move inside the flow take the Router from
 * networkClientProvider.
 */
package app.di;

import dagger.internal.Preconditions;
import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;

import address.AddressByLocationUseCase;
import address.injection.SelectAddressOnMapFragment_MembersInjector;
import app.address.city.SelectCityDialogMembersInjector;
import app.address.city.SelectCityFragmentMembersInjector;
import app.address.model.AddressMapper;
import app.cart.usecase.LoadCartByIdUseCase;
import app.cart.usecase.LoadCartItemUseCase;
import app.cart.usecase.LoadCartUseCase;
import app.cart.usecase.RemoveCartItemsUseCase;
import app.cart.usecase.SelectAddressUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.GeocodeUseCase;
import app.di3.CacheStoreFactory;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import app.mapping.CityMapper;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import app.ui.base.ChatViewInjector;
import checkout.GetCitiesUseCase;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import department.GetDepartmentsByCityIdUseCase;
import inject.DaggerProvider;
import modules.CoreModule;
import ru.obterel.android.feature.address.SelectSelnoRixFragment;
import ru.obterel.android.feature.address.SelectSelnoRixPresenter;
import ru.obterel.android.feature.address.screen.city.SelectCityDialog;
import ru.obterel.android.feature.address.screen.city.SelectCityFragment;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchPresenter;
import ru.obterel.android.presenter.StopListPresenter;
import ru.obterel.android.view.dialog.StopListDialog;
import selnorix.SelectSelnoRixFragmentInjector;
import suggestion.GetSuggestionsUseCase;
import usecase.GetAddressesUseCase;

/**
 * Component of the delivery selection flow ({@link SelectSelnoRixFragment}): the flow's local router
 * and navigator holder, and the screens nested in it (cities, address search, map, stop list).
 */
public final class SelectSelnoRixComponentBuilder {

  public static Builder builder() {

    return new Builder();
  }

  public static final class Builder {

    public CoreModule module;

    public AppComponent parentComponent;

    public BaseInjector appComponent;

    public Builder() {
    }

    /**
     * Stores the BaseInjector, which in this class only supplies getRouter; the AppComponent is
     * set through screenComponent instead.
     */
    public Builder appComponent(BaseInjector appComponent) {

      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder screenComponent(AppComponent parentComponent) {

      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * The setters only assign fields, so their order doesn't matter; build passes each of the
     * three fields to checkRequirement with its type before constructing the component, so all
     * three should be set first.
     */
    public SelectDeliveryInjector build() {
      checkRequirement(module, CoreModule.class);
      checkRequirement(parentComponent, AppComponent.class);
      checkRequirement(appComponent, BaseInjector.class);
      return new SelectSelnoRixComponentImpl(module, parentComponent, appComponent);
    }

    public Builder coreModule(CoreModule module) {

      this.module = checkNotNull(module);
      return this;
    }
  }

  public static final class SelectSelnoRixComponentImpl implements SelectDeliveryInjector {

    public final SelectSelnoRixComponentImpl self = this;

    public DaggerProvider<BaseMvpFragment> mainThreadProvider;
    /**
     * Filled by initialize during construction, before any inject call: networkClientProvider
     * yields the flow's Router and cacheStoreProvider its NavigatorHolder.
     */
    public DaggerProvider<Router> networkClientProvider;
    public DaggerProvider<NavigatorHolder> cacheStoreProvider;
    public final BaseInjector appComponent;
    public final AppComponent parentComponent;

    public SelectSelnoRixComponentImpl(CoreModule module, AppComponent parentComponent,
                                       BaseInjector appComponent) {

      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(module, parentComponent, appComponent);
    }

    public final void initialize(final CoreModule module, final AppComponent parentComponent,
                                 final BaseInjector appComponent) {

      // Each core-module factory is wrapped by cache once per component instance, here rather than
      // on each injection.
      this.mainThreadProvider = cache(UiSchedulerFactory.create(module));
      this.networkClientProvider = cache(NetworkClientFactory.create(module));
      this.cacheStoreProvider = cache(CacheStoreFactory.create(module));
    }

    /**
     * Most use case creators follow one pattern: a repository from the AppComponent plus its main
     * and IO schedulers, with a new instance on every call. This one reads the delivery repository
     * and is called both for the flow presenter and for each city presenter, giving each its own
     * instance.
     */
    public GetCitiesUseCase createGetCitiesUseCase() {
      return new GetCitiesUseCase(
        checkProvided(parentComponent.getDeliveryRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * The cart use cases here and below (by id, whole cart, one item, removal) all read the
     * profile repository, not the cart repository.
     */
    public LoadCartByIdUseCase createLoadCartByIdUseCase() {
      return new LoadCartByIdUseCase(
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public GetDepartmentsByCityIdUseCase createGetDepartmentsByCityIdUseCase() {
      return new GetDepartmentsByCityIdUseCase(
        checkProvided(parentComponent.getDeliveryRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Saved addresses come from the settings repository, while suggestions below come from the
     * cart repository.
     */
    public GetAddressesUseCase createGetAddressesUseCase() {
      return new GetAddressesUseCase(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public GetSuggestionsUseCase createGetSuggestionsUseCase() {
      return new GetSuggestionsUseCase(
        checkProvided(parentComponent.getCartRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Checkout needs four repositories (cart, delivery, profile, settings) plus both schedulers;
     * in this class it is built only for the map presenter.
     */
    public CheckoutUseCase createCheckoutUseCase() {
      return new CheckoutUseCase(
        checkProvided(parentComponent.getCartRepository()),
        checkProvided(parentComponent.getDeliveryRepository()),
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Unlike the other use cases here, this one receives only the cart repository and no
     * schedulers.
     */
    public AddressByLocationUseCase createAddressByLocationUseCase() {
      return new AddressByLocationUseCase(
        checkProvided(parentComponent.getCartRepository()));
    }

    public SelectAddressUseCase createSelectAddressUseCase() {
      return new SelectAddressUseCase(
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getOrderRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public GeocodeUseCase createGeocodeUseCase() {
      return new GeocodeUseCase(
        checkProvided(parentComponent.getCartRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public LoadCartUseCase createLoadCartUseCase() {
      return new LoadCartUseCase(
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public RemoveCartItemsUseCase createRemoveCartItemsUseCase() {
      return new RemoveCartItemsUseCase(
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public LoadCartItemUseCase createLoadCartItemUseCase() {
      return new LoadCartItemUseCase(
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * The flow presenter needs only the city list, from a new GetCitiesUseCase.
     */
    public SelectSelnoRixPresenter createSelectSelnoRixPresenter() {
      return new SelectSelnoRixPresenter(createGetCitiesUseCase());
    }

    /**
     * Used for both SelectCityDialog and SelectCityFragment; each injection builds its own
     * presenter, cities use case and cart-by-id use case, with a new CityMapper.
     */
    public SelectCityPresenter createSelectCityPresenter() {
      return new SelectCityPresenter(
        createGetCitiesUseCase(),
        new CityMapper(),
        createLoadCartByIdUseCase());
    }

    /**
     * Search combines a city's departments, saved addresses and suggestions; the address mapper is
     * the shared object reached through INSTANCE, not a new one per presenter.
     */
    public SelectDeliverySearchPresenter createSelectDeliverySearchPresenter() {
      return new SelectDeliverySearchPresenter(
        createGetDepartmentsByCityIdUseCase(),
        createGetAddressesUseCase(),
        createGetSuggestionsUseCase(),
        AddressMapper.INSTANCE);
    }

    /**
     * The widest presenter here: the location provider, cart repository and analytics come
     * straight from the AppComponent, and four use cases (checkout, address by location, select
     * address, geocode) are built fresh for it.
     */
    public SelectAddressOnMapPresenter createSelectAddressOnMapPresenter() {
      return new SelectAddressOnMapPresenter(
        checkProvided(parentComponent.getLocationProvider()),
        createCheckoutUseCase(),
        createAddressByLocationUseCase(),
        createSelectAddressUseCase(),
        createGeocodeUseCase(),
        checkProvided(parentComponent.getCartRepository()),
        checkProvided(parentComponent.getAnalytics()));
    }

    /**
     * The stop list presenter gets three new use cases, all reading the profile repository.
     */
    public StopListPresenter createStopListPresenter() {
      return new StopListPresenter(
        createLoadCartUseCase(),
        createRemoveCartItemsUseCase(),
        createLoadCartItemUseCase());
    }

    /**
     * Dialogs are filled through ChatViewInjector with only the location provider and the app-wide
     * router, not the app cache or network client that full screens get. This dialog also receives
     * the flow's Router through injectHelper, after its presenter.
     */
    public final SelectCityDialog injectSelectCityDialogMembers(SelectCityDialog instance) {
      ChatViewInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      SelectCityDialogMembersInjector.injectPresenter(instance, createSelectCityPresenter());
      SelectCityDialogMembersInjector.injectHelper(instance, networkClientProvider.get());
      return instance;
    }

    @Override
    public void injectSelectCity(SelectCityDialog target) {
      injectSelectCityDialogMembers(target);
    }

    /**
     * Unlike the city dialog, the search dialog gets no flow Router; its presenter is set directly
     * on the instance.
     */
    public final SelectDeliverySearchDialog injectSelectDeliverySearchMembers(
      SelectDeliverySearchDialog instance) {
      ChatViewInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      instance.setPresenter(createSelectDeliverySearchPresenter());
      return instance;
    }

    @Override
    public void injectSelectDeliverySearch(SelectDeliverySearchDialog target) {
      injectSelectDeliverySearchMembers(target);
    }

    /**
     * The map screen gets the four base members first, then the app-wide router a second time
     * through injectFirstDependency, then a new presenter, and the flow's Router through
     * injectSecondDependency.
     */
    public final SelectAddressOnMapFragment injectSelectAddressOnMapMembers(
      SelectAddressOnMapFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      SelectAddressOnMapFragment_MembersInjector.injectFirstDependency(instance,
        checkProvided(appComponent.getRouter()));
      SelectAddressOnMapFragment_MembersInjector.injectPresenter(instance,
        createSelectAddressOnMapPresenter());
      SelectAddressOnMapFragment_MembersInjector.injectSecondDependency(instance,
        networkClientProvider.get());
      return instance;
    }

    @Override
    public void injectSelectAddressOnMap(SelectAddressOnMapFragment target) {
      injectSelectAddressOnMapMembers(target);
    }

    /**
     * Same two dialog members as the other dialogs, then a new stop list presenter.
     */
    public final StopListDialog injectStopListMembers(StopListDialog instance) {
      ChatViewInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      instance.setPresenter(createStopListPresenter());
      return instance;
    }

    @Override
    public void injectStopList(StopListDialog target) {
      injectStopListMembers(target);
    }

    /**
     * The flow's host fragment goes through BaseFragmentInjector (router and location provider
     * only), then gets the app cache, the flow's Router, and, through injectDeliveryFormatter, the
     * NavigatorHolder from cacheStoreProvider.
     */
    public final SelectSelnoRixFragment injectSelectSelnoRixMembers(
      SelectSelnoRixFragment instance) {
      BaseFragmentInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      SelectSelnoRixFragmentInjector.injectCache(instance,
        checkProvided(parentComponent.getAppCache()));
      SelectSelnoRixFragmentInjector.injectRouter(instance, networkClientProvider.get());
      SelectSelnoRixFragmentInjector.injectDeliveryFormatter(instance, cacheStoreProvider.get());
      SelectSelnoRixFragmentInjector.injectPresenter(instance, createSelectSelnoRixPresenter());
      return instance;
    }

    @Override
    public void injectSelectSelnoRix(SelectSelnoRixFragment target) {
      injectSelectSelnoRixMembers(target);
    }

    /**
     * Mirrors the city dialog but goes through BaseScreenInjector, so this screen also gets the
     * app cache and network client; it too receives its own SelectCityPresenter and the flow's
     * Router.
     */
    public final SelectCityFragment injectSelectCityFragmentMembers(SelectCityFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      SelectCityFragmentMembersInjector.injectPresenter(instance, createSelectCityPresenter());
      SelectCityFragmentMembersInjector.injectHelper(instance, networkClientProvider.get());
      return instance;
    }

    @Override
    public void injectSelectCityFragment(SelectCityFragment target) {
      injectSelectCityFragmentMembers(target);
    }
  }
}
