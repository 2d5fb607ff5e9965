/*
 * Builds the activity-level injector: a Builder collects an ActivityModule and an AppComponent,
 * and build() checks both and returns an implementation of BaseInjector. That implementation takes
 * the router and navigator holder from the module through providers made in its constructor, and
 * everything else from the app component. It sets these into activities, bottom sheets and
 * fragments through their setters; injectActivity also assembles a fresh BaseActivityPresenter
 * with its cart and user use cases.
 */
package di;

import app.cart.usecase.CartErrorObserver;
import app.cart.usecase.CartStream;
import app.cart.usecase.RefreshCartUseCase;
import app.soltatro.StopListItemMapper;
import app.usecase.CheckCartUseCase;
import app.usecase2.GetUserUseCase;
import ru.obterel.android.presenter.BaseActivityPresenter;
import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;

import app.di.AppComponent;
import app.di.BaseInjector;
import app.ui.base.BaseFragment;
import app.ui.base.BaseMvpFragment;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import inject.DaggerProvider;
import modules.ActivityModule;
import ru.obterel.android.view.base.BaseActivity;
import ru.obterel.android.view.base.BaseBottomSheet;

/** The activity component: the activity's router and navigator holder, over the app component. */
public final class DaggerBaseInjector {

  private DaggerBaseInjector() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public BaseInjector build() {
      checkRequirement(activityModule, ActivityModule.class);
      checkRequirement(appComponent, AppComponent.class);
      return new BaseInjectorImpl(activityModule, appComponent);
    }
  }

  private static final class BaseInjectorImpl implements BaseInjector {

    private final AppComponent appComponent;

    private final DaggerProvider<Router> routerProvider;

    private final DaggerProvider<NavigatorHolder> navigatorHolderProvider;

    private BaseInjectorImpl(ActivityModule activityModule, AppComponent appComponent) {
      this.appComponent = appComponent;
      // The router comes from the activity module, not the app component, so each injector built
      // with its own module hands out that module's router.
      this.routerProvider = cache(() -> checkProvided(activityModule.router()));
      this.navigatorHolderProvider = cache(() -> checkProvided(activityModule.navigatorHolder()));
    }

    /**
     * The same routerProvider serves getRouter and every inject method, so all of them take the
     * router from one source.
     */
    @Override
    public Router getRouter() {
      return routerProvider.get();
    }

    @Override
    public void injectActivity(BaseActivity act) {
      act.setRouter(routerProvider.get());
      act.setHolder(navigatorHolderProvider.get());
      act.setAppCache(checkProvided(appComponent.getAppCache()));
      // Each call builds a new presenter and new use cases; the cart-related ones all draw on the
      // app component's cartApi, schedulers and errorHandler getters.
      act.setPresenter(new BaseActivityPresenter(
          new CartErrorObserver(appComponent.cartApi(), appComponent.errorHandler()),
          new CheckCartUseCase(appComponent.menuApi(), appComponent.cartApi(), appComponent.schedulers(), appComponent.errorHandler()),
          new CartStream(appComponent.schedulers(), appComponent.cartApi()),
          new StopListItemMapper(),
          new RefreshCartUseCase(appComponent.cartApi(), appComponent.schedulers(), appComponent.errorHandler()),
          new GetUserUseCase(appComponent.userApi(), appComponent.schedulers(), appComponent.errorHandler())));
    }

    /**
     * A bottom sheet gets the location provider and the router. injectSheetFragment does the same
     * for a BaseMvpFragment, while injectPagedFragment gives a BaseFragment only the router.
     */
    @Override
    public void injectBaseFragment(BaseBottomSheet baseFragment) {
      baseFragment.setUtility(checkProvided(appComponent.getLocationProvider()));
      baseFragment.setMainRouter(routerProvider.get());
    }

    @Override
    public void injectPagedFragment(BaseFragment baseFragment) {
      baseFragment.setMainRouter(routerProvider.get());
    }

    @Override
    public void injectSheetFragment(BaseMvpFragment frg) {
      frg.setUtility(checkProvided(appComponent.getLocationProvider()));
      frg.setAppRouter(routerProvider.get());
    }
  }
}
