/*
 * Builds and injects the launch-stage screens: an activity, the launch fragment and a tutorial
 * flow fragment. builder() collects a CoreModule, an AppComponent and a BaseInjector, and build()
 * makes LaunchComponentImpl. Its initialize step caches three module-backed providers and wraps
 * five AppComponent getters in small provider classes. It then combines those into two view-model
 * providers, which createViewModelMap keys by view-model class for a ViewModelFactory. Inject
 * methods set base members from the parents first, then screen members; presenters and factories
 * are rebuilt per injection while providers stay fixed for the component's lifetime.
 */
package app.di;

import static collections.MapFactory.of;
import static editprofile.ViewModelBinder.bind;
import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;
import static search.ViewModelFactoryBuilder.create;

import analytics2.ScreenMappingReporter;
import androidx.lifecycle.ViewModel;
import app.api2.CartApi;
import app.api2.MenuApi;
import app.api2.UserApi;
import app.mapping.ViewModelMapFactory;
import profile.EditProfileViewModel;
import inject.DaggerProvider;
import java.util.Map;
import launch.InjectedScreenActivity;
import launch.LaunchFragmentInjector;
import launch.LaunchViewInjector;
import app.di3.CacheStoreFactory;
import modules.CoreModule;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import onboarding.SplashInjector;
import onboarding.TutorialFlowFragment;
import profile.ProfileSource;
import javax.inject.Provider;
import ru.obterel.android.feature.launch.LaunchFragment;
import ru.obterel.android.feature.launch.LaunchPresenter;
import search.SearchDishViewModel;
import settings.date.SettingsCartLoader;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import viewmodel.ViewModelFactory;

public final class LaunchComponent {

  /**
   * Passes null as the marker; all inputs start unset.
   */
  public static LaunchComponentBuilder builder() {

    return new LaunchComponentBuilder(null);
  }

  public static final class LaunchComponentBuilder {

    public CoreModule module;

    public AppComponent parentComponent;

    public BaseInjector appComponent;

    /**
     * The marker is ignored; this delegates to the no-argument constructor.
     */
    public LaunchComponentBuilder(LaunchBuilderMarker marker) {
      this();
    }

    public LaunchComponentBuilder() {
    }

    public LaunchComponentBuilder appComponent(BaseInjector appComponent) {

      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public LaunchComponentBuilder screenComponent(AppComponent parentComponent) {

      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * All three inputs go through checkRequirement, so the three setters are expected to have run;
     * each call builds a separate implementation.
     */
    public LaunchInjector build() {
      checkRequirement(module, CoreModule.class);
      checkRequirement(parentComponent, AppComponent.class);
      checkRequirement(appComponent, BaseInjector.class);
      return new LaunchComponentImpl(module, parentComponent, appComponent);
    }

    public LaunchComponentBuilder coreModule(CoreModule module) {

      this.module = checkNotNull(module);
      return this;
    }
  }

  public static final class LaunchComponentImpl implements LaunchInjector {

    public final LaunchComponentImpl self = this;

    public DaggerProvider<BaseMvpFragment> mainThreadProvider;
    public DaggerProvider<Router> networkClientProvider;
    public DaggerProvider<NavigatorHolder> cacheStoreProvider;
    /**
     * These five adapter providers, set in initialize, are not wrapped in cache, so each get()
     * goes back to the AppComponent.
     */
    public DaggerProvider<ScreenMappingReporter> settingsProvider;
    public DaggerProvider<CartApi> helperProvider;
    public DaggerProvider<MenuApi> cartProvider;
    public DaggerProvider<UserApi> netProvider;
    public DaggerProvider<SearchDishViewModel> viewModelKeyProvider;
    public DaggerProvider<ProfileSource> profileProvider;
    public DaggerProvider<EditProfileViewModel> viewModelProvider;
    public final BaseInjector appComponent;
    public final AppComponent parentComponent;

    public LaunchComponentImpl(CoreModule module, AppComponent parentComponent,
                               BaseInjector appComponent) {

      // Stored before initialize because the adapters receive the parentComponent parameter, while
      // the create and inject methods read these fields.
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(module, parentComponent, appComponent);
    }

    /**
     * SettingsCartLoader gets the user and profile repositories and the main scheduler only.
     */
    public SettingsCartLoader createLaunchInteractor() {
      return new SettingsCartLoader(
        checkProvided(parentComponent.getUserRepository()),
        checkProvided(parentComponent.getProfileRepository()),
        checkProvided(parentComponent.getMainScheduler()));
    }

    /**
     * New on every call, so each LaunchFragment injection gets its own presenter and interactor.
     */
    public LaunchPresenter createLaunchPresenter() {
      return new LaunchPresenter(
        checkProvided(parentComponent.getAppCache()),
        createLaunchInteractor());
    }

    public final void initialize(final CoreModule module, final AppComponent parentComponent,
                                 final BaseInjector appComponent) {

      this.mainThreadProvider = cache(UiSchedulerFactory.create(module));
      this.networkClientProvider = cache(NetworkClientFactory.create(module));
      this.cacheStoreProvider = cache(CacheStoreFactory.create(module));

      // Order matters: the four adapters must be assigned before create receives them, and
      // profileProvider before bind. Otherwise those fields would still be null when passed.
      this.settingsProvider = new SettingsProvider(parentComponent);
      this.helperProvider = new HelperProvider(parentComponent);
      this.cartProvider = new CartProvider(parentComponent);
      this.netProvider = new NetProvider(parentComponent);
      // viewModelKeyProvider is whatever create builds from ViewModelMapFactory.create() and the
      // four adapters, passed in this order: settings, helper, cart, net.
      this.viewModelKeyProvider = create(
        ViewModelMapFactory.create(),
        this.settingsProvider,
        this.helperProvider,
        this.cartProvider,
        this.netProvider
      );

      this.profileProvider = new ProfileProvider(parentComponent);

      // bind produces the EditProfileViewModel provider from profileProvider.
      this.viewModelProvider = bind(this.profileProvider);
    }

    /**
     * Serves getLocationProvider() as a ScreenMappingReporter; every get() asks parentComponent
     * again and passes the result through checkProvided.
     */
    public static final class SettingsProvider implements DaggerProvider<ScreenMappingReporter> {

      public final AppComponent parentComponent;

      public SettingsProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenMappingReporter get() {
        return checkProvided(parentComponent.getLocationProvider());
      }
    }

    /**
     * Serves the profile repository as a CartApi, fetched afresh on each get().
     */
    public static final class HelperProvider implements DaggerProvider<CartApi> {

      public final AppComponent parentComponent;

      public HelperProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CartApi get() {
        return checkProvided(parentComponent.getProfileRepository());
      }
    }

    /**
     * Serves the order repository as a MenuApi, fetched afresh on each get().
     */
    public static final class CartProvider implements DaggerProvider<MenuApi> {

      public final AppComponent parentComponent;

      public CartProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MenuApi get() {
        return checkProvided(parentComponent.getOrderRepository());
      }
    }

    /**
     * Serves the settings repository as a UserApi, fetched afresh on each get().
     */
    public static final class NetProvider implements DaggerProvider<UserApi> {

      public final AppComponent parentComponent;

      public NetProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UserApi get() {
        return checkProvided(parentComponent.getSettingsRepository());
      }
    }

    /**
     * Serves the database as a ProfileSource, fetched afresh on each get().
     */
    public static final class ProfileProvider implements DaggerProvider<ProfileSource> {

      public final AppComponent parentComponent;

      public ProfileProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProfileSource get() {
        return checkProvided(parentComponent.getDatabase());
      }
    }

    /**
     * Base-fragment members go in first, then LaunchViewInjector receives the Router from
     * networkClientProvider and the NavigatorHolder from cacheStoreProvider.
     */
    public final InjectedScreenActivity injectLaunchViewMembers(
      InjectedScreenActivity instance) {
      BaseFragmentInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      LaunchViewInjector.injectRouter(instance, networkClientProvider.get());
      LaunchViewInjector.injectHolder(instance, cacheStoreProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(InjectedScreenActivity target) {
      injectLaunchViewMembers(target);
    }

    /**
     * After the four base-screen members, the fragment gets the Router, a new presenter and a new
     * ViewModelFactory; the last two are built on every injection.
     */
    public final LaunchFragment injectLaunchFragmentMembers(LaunchFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      LaunchFragmentInjector.injectRouter(instance, networkClientProvider.get());
      LaunchFragmentInjector.injectPresenter(instance, createLaunchPresenter());
      LaunchFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void injectLaunch(LaunchFragment target) {
      injectLaunchFragmentMembers(target);
    }

    /**
     * TutorialFlowFragment is handled by injectSplashMembers.
     */
    @Override
    public void injectFragment(TutorialFlowFragment target) {
      injectSplashMembers(target);
    }

    /**
     * Two entries: SearchDishViewModel.class maps to viewModelKeyProvider and
     * EditProfileViewModel.class to viewModelProvider. The raw DaggerProvider casts get past
     * Java's generic invariance so that the typed providers fit the Provider<ViewModel> value
     * type.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return of(SearchDishViewModel.class,
        (DaggerProvider) viewModelKeyProvider,
        EditProfileViewModel.class,
        (DaggerProvider) viewModelProvider);
    }

    /**
     * The map and factory are new per call, but both entries point at the same provider objects
     * created in initialize.
     */
    public ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * After the four base-screen members, SplashInjector gets the appComponent router a second
     * time as the app router and the networkClientProvider Router as the secondary one.
     */
    public final TutorialFlowFragment injectSplashMembers(TutorialFlowFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      SplashInjector.injectAppRouter(instance, checkProvided(appComponent.getRouter()));
      SplashInjector.injectSecondaryRouter(instance, networkClientProvider.get());
      return instance;
    }
  }
}
