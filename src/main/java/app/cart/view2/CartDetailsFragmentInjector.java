/*
 * Fills the three injected fields of a CartDetailsFragment: a presenter and two Router values that
 * come from separate providers, so the two routers can come from different bindings. injectMembers
 * draws one value from each provider per call and passes it to a static setter. The setters can
 * also be called on their own with values already in hand. Each field is written by direct
 * assignment, so CartDetailsFragment must keep all three public and non-final.
 */
package app.cart.view2;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.cart.details.CartDetailsFragment;
import ru.obterel.android.feature.cart.details.CartDetailsPresenter;

public final class CartDetailsFragmentInjector implements MembersInjector<CartDetailsFragment> {
  private final javax.inject.Provider<CartDetailsPresenter> presenterProvider;
  private final javax.inject.Provider<Router> appRouterProvider;
  private final javax.inject.Provider<Router> routerProvider;

  public CartDetailsFragmentInjector(javax.inject.Provider<CartDetailsPresenter> presenterProvider, javax.inject.Provider<Router> appRouterProvider, javax.inject.Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.appRouterProvider = appRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CartDetailsFragment> create(javax.inject.Provider<CartDetailsPresenter> presenterProvider, javax.inject.Provider<Router> appRouterProvider, javax.inject.Provider<Router> routerProvider) {
    return new CartDetailsFragmentInjector(presenterProvider, appRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(CartDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(
          CartDetailsFragment instance, CartDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppRouter(CartDetailsFragment instance,  Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectRouter(
          CartDetailsFragment instance, Router router) {
    instance.router = router;
  }
}
