package app.cart.view2;

import injection.Injector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.cart.details.CartDetailsFragment;
import ru.obterel.android.feature.cart.details.CartDetailsPresenter;

public final class CartDetailsFragmentInjector implements Injector<CartDetailsFragment> {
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
