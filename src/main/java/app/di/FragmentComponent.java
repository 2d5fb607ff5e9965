/*
 * Wires the stories screen and its pages from two parents: an AppComponent that supplies
 * repositories, schedulers, app cache, network client and location provider, and a BaseInjector
 * that supplies the app-wide router. The builder gathers both parents plus a CoreModule, and build
 * creates FragmentComponentImpl, whose constructor makes the screen's Router and NavigatorHolder
 * providers once. Each inject method fills one fragment type and builds its presenter and use
 * cases anew through the create methods, so no two fragments share a presenter.
 */
package app.di;

import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;

import app.di3.CacheStoreFactory;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import app.mapping.BannerMapper;
import app.promo.PromoPageUseCase;
import app.screens.PromoPageFragment;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import inject.DaggerProvider;
import modules.CoreModule;
import ru.obterel.android.feature.catalog.stories.BannerFragment;
import ru.obterel.android.feature.catalog.stories.BannerNewPresenter;
import ru.obterel.android.feature.catalog.stories.BannerPagerFragment;
import ru.obterel.android.feature.catalog.stories.BannersPagerPresenter;
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment;
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoPresenter;
import usecase2.UserBrivoNoUseCase;

/**
 * Component of the stories screen ({@link PromoPageFragment}): its local router and navigator holder,
 * and the pages shown in it (banners, the year review).
 */
public final class FragmentComponent {

  public static FragmentComponentBuilder builder() {

    return new FragmentComponentBuilder();
  }

  public static final class FragmentComponentBuilder {

    public CoreModule module;

    public AppComponent parentComponent;

    public BaseInjector appComponent;

    public FragmentComponentBuilder() {
    }

    /**
     * Stores the BaseInjector, which in this class only supplies getRouter; the AppComponent is
     * set through screenComponent instead.
     */
    public FragmentComponentBuilder appComponent(BaseInjector appComponent) {

      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public FragmentComponentBuilder screenComponent(AppComponent parentComponent) {

      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * The setters only assign fields, so their order doesn't matter; build passes each of the
     * three fields to checkRequirement with its type before constructing anything, so all three
     * should be set first.
     */
    public StoriesInjector build() {
      checkRequirement(module, CoreModule.class);
      checkRequirement(parentComponent, AppComponent.class);
      checkRequirement(appComponent, BaseInjector.class);
      return new FragmentComponentImpl(module, parentComponent, appComponent);
    }

    public FragmentComponentBuilder coreModule(CoreModule module) {

      this.module = checkNotNull(module);
      return this;
    }
  }

  public static final class FragmentComponentImpl implements StoriesInjector {

    public final FragmentComponentImpl self = this;

    public DaggerProvider<BaseMvpFragment> mainThreadProvider;
    /**
     * Filled by initialize during construction, before any inject call: networkClientProvider
     * yields the screen's own Router and cacheStoreProvider its NavigatorHolder.
     */
    public DaggerProvider<Router> networkClientProvider;
    public DaggerProvider<NavigatorHolder> cacheStoreProvider;
    public final BaseInjector appComponent;
    public final AppComponent parentComponent;

    public FragmentComponentImpl(CoreModule module, AppComponent parentComponent,
                                 BaseInjector appComponent) {

      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(module, parentComponent, appComponent);
    }

    public final void initialize(final CoreModule module, final AppComponent parentComponent,
                                 final BaseInjector appComponent) {

      this.mainThreadProvider = cache(UiSchedulerFactory.create(module));
      this.networkClientProvider = cache(NetworkClientFactory.create(module));
      this.cacheStoreProvider = cache(CacheStoreFactory.create(module));
    }

    /**
     * Builds a new use case on each call from the settings and user repositories and the IO
     * scheduler; unlike createPromoPageUseCase it gets no main scheduler.
     */
    public UserBrivoNoUseCase createUserBrivoNoUseCase() {
      return new UserBrivoNoUseCase(
        checkProvided(parentComponent.getSettingsRepository()),
        checkProvided(parentComponent.getUserRepository()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public PromoPageUseCase createPromoPageUseCase() {
      return new PromoPageUseCase(
        checkProvided(parentComponent.getAuthRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public UserBrivoNoPresenter createUserBrivoNoPresenter() {
      return new UserBrivoNoPresenter(createUserBrivoNoUseCase());
    }

    /**
     * Combines the parent's app cache and network client with a fresh PromoPageUseCase and a new
     * BannerMapper, so nothing is reused between calls.
     */
    public BannerNewPresenter createBannerNewPresenter() {
      return new BannerNewPresenter(
        checkProvided(parentComponent.getAppCache()),
        checkProvided(parentComponent.getNetworkClient()),
        createPromoPageUseCase(),
        new BannerMapper());
    }

    /**
     * Common step for the three page fragments: app cache, network client and location provider
     * come from the AppComponent, while the router comes from the BaseInjector rather than from
     * this component's Router provider.
     */
    public final void injectBaseScreenMembers(app.ui.base.BaseFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
    }

    public final UserBrivoNoFragment injectUserBrivoNoMembers(UserBrivoNoFragment instance) {
      injectBaseScreenMembers(instance);
      instance.setPresenter(createUserBrivoNoPresenter());
      return instance;
    }

    @Override
    public void injectUserBrivoNo(UserBrivoNoFragment target) {
      injectUserBrivoNoMembers(target);
    }

    public final BannerFragment injectBannerMembers(BannerFragment instance) {
      injectBaseScreenMembers(instance);
      instance.setPresenter(createBannerNewPresenter());
      return instance;
    }

    @Override
    public void injectBanner(BannerFragment target) {
      injectBannerMembers(target);
    }

    /**
     * This page ends up with two routers: the app-wide one from injectBaseScreenMembers, then the
     * screen's own Router through setRouter; its presenter takes no dependencies.
     */
    public final BannerPagerFragment injectBannerPagerMembers(BannerPagerFragment instance) {
      injectBaseScreenMembers(instance);
      instance.setPresenter(new BannersPagerPresenter());
      instance.setRouter(networkClientProvider.get());
      return instance;
    }

    @Override
    public void injectBannerPager(BannerPagerFragment target) {
      injectBannerPagerMembers(target);
    }

    /**
     * The stories screen itself goes through BaseFragmentInjector, so it gets only the app-wide
     * router and the location provider, not the app cache or network client, and then the screen's
     * Router and NavigatorHolder from the providers.
     */
    public final PromoPageFragment injectPromoPageMembers(PromoPageFragment instance) {
      BaseFragmentInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      instance.setRouter(networkClientProvider.get());
      instance.setHolder(cacheStoreProvider.get());
      return instance;
    }

    @Override
    public void injectStoriesActivity(PromoPageFragment target) {
      injectPromoPageMembers(target);
    }
  }
}
