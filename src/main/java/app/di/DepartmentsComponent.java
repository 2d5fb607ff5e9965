/*
 * Builds and injects the department screens: an info flow fragment, a list fragment and a map
 * fragment named BrireNix. DepartmentsComponent.builder() gathers a CoreModule, an AppComponent
 * and a BaseInjector, and build() creates DepartmentsComponentImpl. Its constructor stores both
 * parents, then initialize sets up four cached providers, one of which supplies the
 * DepartmentInfoMapper. Each inject method first sets base members from the two parents, then
 * screen members from those providers and from presenters and use cases built anew on every call.
 */
package app.di;

import dagger.internal.Preconditions;
import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;

import app.cart.usecase.LoadCartUseCase;
import app.checkout2.LocationUseCase;
import app.mapping.DepartmentInfoMapper;
import app.mapping.DepartmentsStateHolder;
import departments.DepartmentsListFragmentMembersInjector;
import brirenix.BrireNixInjector;
import departments.DepartmentsInfoUseCase;
import infoflow.InfoFlowInjector;
import inject.DaggerProvider;
import app.di3.CacheStoreFactory;
import modules.CoreModule;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import ru.obterel.android.feature.burger.departments.DepartmentsInfoFlowFragment;
import ru.obterel.android.feature.burger.departments.DepartmentsInfoPresenter;
import ru.obterel.android.feature.burger.departments.list.DepartmentsListFragment;
import ru.obterel.android.feature.burger.departments.list.DepartmentsListPresenter;
import ru.obterel.android.feature.burger.departments.map.BrireNixFragment;
import ru.obterel.android.feature.burger.departments.map.BrireNixPresenter;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;

public final class DepartmentsComponent {

  /**
   * Passes null as the marker; the builder starts with every input unset.
   */
  public static DepartmentsComponentBuilder builder() {

    return new DepartmentsComponentBuilder(null);
  }

  public static final class DepartmentsComponentBuilder {

    public CoreModule module;

    public AppComponent parentComponent;

    public BaseInjector appComponent;

    /**
     * The marker is never read; this delegates to the no-argument constructor.
     */
    public DepartmentsComponentBuilder(DepartmentsBuilderMarker marker) {
      this();
    }

    public DepartmentsComponentBuilder() {
    }

    public DepartmentsComponentBuilder appComponent(BaseInjector appComponent) {

      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public DepartmentsComponentBuilder screenComponent(AppComponent parentComponent) {

      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * coreModule, screenComponent and appComponent are each expected to have been called before
     * this, since all three go through checkRequirement; every call returns a new implementation.
     */
    public DepartmentsInjector build() {
      checkRequirement(module, CoreModule.class);
      checkRequirement(parentComponent, AppComponent.class);
      checkRequirement(appComponent, BaseInjector.class);
      return new DepartmentsComponentImpl(module, parentComponent, appComponent);
    }

    public DepartmentsComponentBuilder coreModule(CoreModule module) {

      this.module = checkNotNull(module);
      return this;
    }
  }

  public static final class DepartmentsComponentImpl implements DepartmentsInjector {

    public final DepartmentsComponentImpl self = this;

    public DaggerProvider<BaseMvpFragment> mainThreadProvider;
    public DaggerProvider<Router> networkClientProvider;
    public DaggerProvider<NavigatorHolder> cacheStoreProvider;
    /**
     * Comes from DepartmentsStateHolder.create() wrapped in cache, not from the module; this one
     * provider instance feeds every DepartmentsInfoPresenter the component builds.
     */
    public DaggerProvider<DepartmentInfoMapper> departmentsSettingsProvider;
    public final BaseInjector appComponent;
    public final AppComponent parentComponent;

    public DepartmentsComponentImpl(CoreModule module, AppComponent parentComponent,
                                    BaseInjector appComponent) {

      // Stored before initialize because the create and inject methods read these fields.
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(module, parentComponent, appComponent);
    }

    /**
     * New on each call, backed by the delivery repository and both schedulers.
     */
    public DepartmentsInfoUseCase createDepartmentsInfoUseCase() {
      return new DepartmentsInfoUseCase(
        checkProvided(parentComponent.getDeliveryRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Returns a new LoadCartUseCase over the profile repository and both schedulers;
     * DepartmentsInfoPresenter takes it as its first argument.
     */
    public LoadCartUseCase createDepartmentsListUseCase() {
      return new LoadCartUseCase(
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Returns a new LocationUseCase over the cart repository; within this file, only
     * createBrireNixPresenter calls it.
     */
    public LocationUseCase createBrireNixUseCase() {
      return new LocationUseCase(
        checkProvided(parentComponent.getCartRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Positional order: the LoadCartUseCase, then DepartmentsInfoUseCase, then the mapper from
     * departmentsSettingsProvider. Each call creates two new use cases and makes 6 parentComponent
     * calls.
     */
    public DepartmentsInfoPresenter createDepartmentsInfoPresenter() {
      return new DepartmentsInfoPresenter(
        createDepartmentsListUseCase(),
        createDepartmentsInfoUseCase(),
        departmentsSettingsProvider.get());
    }

    public BrireNixPresenter createBrireNixPresenter() {
      return new BrireNixPresenter(createBrireNixUseCase());
    }

    /**
     * The first three providers come from module through the shared factories, each wrapped in
     * cache.
     */
    public final void initialize(final CoreModule module, final AppComponent parentComponent,
                                 final BaseInjector appComponent) {

      this.mainThreadProvider = cache(UiSchedulerFactory.create(module));
      this.networkClientProvider = cache(NetworkClientFactory.create(module));
      this.cacheStoreProvider = cache(CacheStoreFactory.create(module));

      // This is the one provider in this method that needs no module input.
      this.departmentsSettingsProvider = cache(DepartmentsStateHolder.create());
    }

    /**
     * Base-fragment members go first, with the router from appComponent and the location provider
     * from parentComponent. Then InfoFlowInjector receives the Router from networkClientProvider,
     * the NavigatorHolder from cacheStoreProvider and a new presenter.
     */
    public final DepartmentsInfoFlowFragment injectDepartmentsInfoFlowMembers(DepartmentsInfoFlowFragment instance) {
      BaseFragmentInjector.injectRouter(instance,
        checkProvided(appComponent.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      InfoFlowInjector.injectRouter(instance, networkClientProvider.get());
      InfoFlowInjector.injectHolder(instance, cacheStoreProvider.get());
      InfoFlowInjector.injectPresenter(instance, createDepartmentsInfoPresenter());
      return instance;
    }

    @Override
    public void injectInfoFlow(DepartmentsInfoFlowFragment target) {
      injectDepartmentsInfoFlowMembers(target);
    }

    /**
     * After the four base-screen members, the presenter is a DepartmentsListPresenter constructed
     * directly with no arguments; no use case or provider is involved.
     */
    public final DepartmentsListFragment injectDepartmentsListMembers(
      DepartmentsListFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      DepartmentsListFragmentMembersInjector.injectPresenter(instance,
        new DepartmentsListPresenter());
      return instance;
    }

    @Override
    public void injectList(DepartmentsListFragment target) {
      injectDepartmentsListMembers(target);
    }

    /**
     * Uses only the base-screen members and a new BrireNixPresenter, so this screen reads none of
     * the cached providers.
     */
    public final BrireNixFragment injectBrireNixMembers(
      BrireNixFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      BrireNixInjector.injectPresenter(instance, createBrireNixPresenter());
      return instance;
    }

    @Override
    public void injectMap(BrireNixFragment target) {
      injectBrireNixMembers(target);
    }
  }
}
