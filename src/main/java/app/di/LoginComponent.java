/*
 * Builds and injects the login screens: the SMS code fragment, login-from-cart, agreement, and the
 * SmsFragment2 container. builder() gathers a CoreModule, an AppComponent and a BaseInjector, and
 * build() creates LoginComponentImpl. Its initialize caches three module-backed providers, adds
 * five uncached adapters over AppComponent getters, and derives two view-model providers for the
 * ViewModelFactory. Most login use cases read the settings repository plus schedulers. One
 * exception: LoginFromCartPresenter's LoginUseCase draws on userApi(), schedulers() and
 * errorHandler(), checked with Dagger's Preconditions. Inject methods set base members first, then
 * screen members, and rebuild presenters per injection.
 */
package app.di;

import dagger.internal.Preconditions;
import app.usecase2.LoginUseCase;
import static collections.MapFactory.of;
import static editprofile.ViewModelBinder.bind;
import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;
import static search.ViewModelFactoryBuilder.create;

import valdalin.AgreementInjector;
import analytics2.ScreenMappingReporter;
import androidx.lifecycle.ViewModel;
import app.api2.CartApi;
import app.api2.MenuApi;
import app.api2.UserApi;
import app.loginflow.LoginFragmentInjector;
import app.loginflow.LoginTargetInjector;
import app.loginflow.SmsFragment2;
import app.mapping.ViewModelMapFactory;
import app.usecase2.AgreementUseCase;
import app.usecase2.RequestPhoneCodeUseCase;
import app.usecase2.SmsUseCase;
import app.usecase2.SmsVerifier;
import app.usecase2.UserNameStream;
import profile.EditProfileViewModel;
import inject.DaggerProvider;
import java.util.Map;
import app.di3.CacheStoreFactory;
import modules.CoreModule;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import profile.ProfileSource;
import javax.inject.Provider;
import ru.obterel.android.feature.common.agreement.AgreementFragment;
import ru.obterel.android.feature.common.agreement.AgreementPresenter;
import ru.obterel.android.feature.login.LoginFromCartFragment;
import ru.obterel.android.feature.login.LoginFromCartPresenter;
import ru.obterel.android.feature.login.sms.SmsCodePresenter;
import ru.obterel.android.feature.login.sms.SmsFragment;
import search.SearchDishViewModel;
import sms.SmsFragmentInjector;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import viewmodel.ViewModelFactory;

public final class LoginComponent {

  /**
   * Passes null as the marker; all inputs start unset.
   */
  public static LoginComponentBuilder builder() {

    return new LoginComponentBuilder(null);
  }

  public static final class LoginComponentBuilder {

    public CoreModule module;

    public AppComponent parentComponent;

    public BaseInjector appComponent;

    /**
     * The marker is ignored; this delegates to the no-argument constructor.
     */
    public LoginComponentBuilder(LoginBuilderMarker marker) {
      this();
    }

    public LoginComponentBuilder() {
    }

    public LoginComponentBuilder appComponent(BaseInjector appComponent) {

      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public LoginComponentBuilder screenComponent(AppComponent parentComponent) {

      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * checkRequirement runs on all three inputs, so coreModule, screenComponent and appComponent
     * are expected to be set; each call builds a separate implementation.
     */
    public LoginInjector build() {
      checkRequirement(module, CoreModule.class);
      checkRequirement(parentComponent, AppComponent.class);
      checkRequirement(appComponent, BaseInjector.class);
      return new LoginComponentImpl(module, parentComponent, appComponent);
    }

    public LoginComponentBuilder coreModule(CoreModule module) {

      this.module = checkNotNull(module);
      return this;
    }
  }

  public static final class LoginComponentImpl implements LoginInjector {

    public final LoginComponentImpl self = this;

    public DaggerProvider<BaseMvpFragment> mainThreadProvider;
    public DaggerProvider<Router> networkClientProvider;
    public DaggerProvider<NavigatorHolder> cacheStoreProvider;
    /**
     * Set up in initialize as adapters over parentComponent getters with no cache, so every get()
     * calls the AppComponent again.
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

    public LoginComponentImpl(CoreModule module, AppComponent parentComponent,
                              BaseInjector appComponent) {

      // Stored before initialize because the create and inject methods read these fields.
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(module, parentComponent, appComponent);
    }

    /**
     * New per call over the settings repository and the main and IO schedulers.
     */
    public RequestPhoneCodeUseCase createSmsAttemptInteractor() {
      return new RequestPhoneCodeUseCase(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * UserNameStream gets the settings repository and the IO scheduler only.
     */
    public UserNameStream createSmsRepository() {
      return new UserNameStream(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * New per call over the settings repository and both schedulers.
     */
    public SmsUseCase createSmsUseCase() {
      return new SmsUseCase(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Returns a new SmsVerifier over the settings repository and both schedulers; it fills the
     * last argument of SmsCodePresenter.
     */
    public SmsVerifier createLoginUseCase() {
      return new SmsVerifier(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * New per call over the settings repository and both schedulers.
     */
    public AgreementUseCase createAgreementUseCase() {
      return new AgreementUseCase(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Positional order: network client, SmsUseCase, UserNameStream, RequestPhoneCodeUseCase,
     * SmsVerifier. Each call builds four new use cases and makes 12 parentComponent calls: 1
     * direct, 3 each for three use cases, and 2 for UserNameStream.
     */
    public SmsCodePresenter createSmsCodePresenter() {
      return new SmsCodePresenter(
        checkProvided(parentComponent.getNetworkClient()),
        createSmsUseCase(),
        createSmsRepository(),
        createSmsAttemptInteractor(),
        createLoginUseCase());
    }

    /**
     * Dagger's Preconditions.checkNotNullFromComponent throws a NullPointerException if userApi(),
     * schedulers() or errorHandler() returns null; the LoginUseCase is built inline, once per
     * presenter.
     */
    public LoginFromCartPresenter createLoginFromCartPresenter() {
      return new LoginFromCartPresenter(new LoginUseCase(Preconditions.checkNotNullFromComponent(parentComponent.userApi()), Preconditions.checkNotNullFromComponent(parentComponent.schedulers()), Preconditions.checkNotNullFromComponent(parentComponent.errorHandler())));
    }

    /**
     * Each call creates a new AgreementUseCase for the presenter.
     */
    public AgreementPresenter createAgreementPresenter() {
      return new AgreementPresenter(createAgreementUseCase());
    }

    public final void initialize(final CoreModule module, final AppComponent parentComponent,
                                 final BaseInjector appComponent) {

      // The first three providers come from module, each wrapped in cache.
      this.mainThreadProvider = cache(UiSchedulerFactory.create(module));
      this.networkClientProvider = cache(NetworkClientFactory.create(module));
      this.cacheStoreProvider = cache(CacheStoreFactory.create(module));

      // The adapters are assigned before create and bind read them; moving these lines lower would
      // pass null fields.
      this.settingsProvider = new SettingsProvider(parentComponent);
      this.helperProvider = new HelperProvider(parentComponent);
      this.cartProvider = new CartProvider(parentComponent);
      this.netProvider = new NetProvider(parentComponent);
      // Receives ViewModelMapFactory.create() and the four adapters in the order settings, helper,
      // cart, net.
      this.viewModelKeyProvider = create(
        ViewModelMapFactory.create(),
        this.settingsProvider,
        this.helperProvider,
        this.cartProvider,
        this.netProvider
      );

      this.profileProvider = new ProfileProvider(parentComponent);

      // Depends on profileProvider being assigned on the line above.
      this.viewModelProvider = bind(this.profileProvider);
    }

    /**
     * Serves getLocationProvider() as a ScreenMappingReporter, fetched and checked on each get().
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
     * Serves the profile repository as a CartApi on each get().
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
     * Serves the order repository as a MenuApi on each get().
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
     * Serves the settings repository as a UserApi on each get().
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
     * Serves the database as a ProfileSource on each get().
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
     * After the four base-screen members, SmsFragmentInjector sets the appComponent router again,
     * then a fallback Router from networkClientProvider and a new SmsCodePresenter.
     */
    public final SmsFragment injectSmsFragmentMembers(SmsFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      SmsFragmentInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      SmsFragmentInjector.injectFallbackRouter(instance, networkClientProvider.get());
      SmsFragmentInjector.injectPresenter(instance, createSmsCodePresenter());
      return instance;
    }

    @Override
    public void injectSms(SmsFragment target) {
      injectSmsFragmentMembers(target);
    }

    /**
     * Maps SearchDishViewModel.class to viewModelKeyProvider and EditProfileViewModel.class to
     * viewModelProvider; the raw casts let the typed providers fit the Provider<ViewModel> value
     * type.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return of(SearchDishViewModel.class,
        (DaggerProvider) viewModelKeyProvider,
        EditProfileViewModel.class,
        (DaggerProvider) viewModelProvider);
    }

    /**
     * A new map and factory per call, sharing the providers created in initialize.
     */
    public ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * The app cache and the appComponent router are each set twice: once through
     * BaseScreenInjector and once through LoginFragmentInjector. The Router from
     * networkClientProvider, a new presenter and a new ViewModelFactory follow.
     */
    public final LoginFromCartFragment injectLoginFromCartFragment(
      LoginFromCartFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      LoginFragmentInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      LoginFragmentInjector.injectRouter(instance, networkClientProvider.get());
      LoginFragmentInjector.injectNavigationRouter(instance,
        checkProvided(appComponent.getRouter()));
      LoginFragmentInjector.injectPresenter(instance, createLoginFromCartPresenter());
      LoginFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void injectLoginFromCart(LoginFromCartFragment target) {
      injectLoginFromCartFragment(target);
    }

    /**
     * After the four base-screen members, AgreementInjector gets the networkClientProvider Router
     * and a new AgreementPresenter.
     */
    public final AgreementFragment injectAgreementMembers(AgreementFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      AgreementInjector.injectRouter(instance, networkClientProvider.get());
      AgreementInjector.injectPresenter(instance, createAgreementPresenter());
      return instance;
    }

    @Override
    public void injectAgreement(AgreementFragment target) {
      injectAgreementMembers(target);
    }

    /**
     * Base-fragment members go in first. LoginTargetInjector then gets the Router and the
     * NavigatorHolder from the cached providers, and the location provider a second time.
     */
    public final SmsFragment2 injectLoginTargetMembers(SmsFragment2 instance) {
      BaseFragmentInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      LoginTargetInjector.injectRouter(instance, networkClientProvider.get());
      LoginTargetInjector.injectHolder(instance, cacheStoreProvider.get());
      LoginTargetInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      return instance;
    }

    /**
     * Interface entry for SmsFragment2; delegates to injectLoginTargetMembers and drops the
     * returned instance.
     */
    @Override
    public void injectActivity(SmsFragment2 target) {
      injectLoginTargetMembers(target);
    }
  }
}
