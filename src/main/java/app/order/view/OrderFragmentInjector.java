/*
 * Assigns an OrderFragmentRemake's presenter and router fields from outside the fragment; the two
 * setters are independent and may be called in either order.
 */
package app.order.view;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.order.current.OrderFragmentRemake;
import ru.obterel.android.feature.order.current.OrderPresenter;

public final class OrderFragmentInjector {
  public static void injectPresenter(OrderFragmentRemake target, OrderPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectRouter(OrderFragmentRemake target, Router router) {
    target.router = router;
  }
}
