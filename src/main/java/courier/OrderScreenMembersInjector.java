/*
 * Gives code outside the order screen fragment static setters for its router and navigator holder;
 * each setter writes one field.
 */
package courier;

import app.order2.OrderScreenFragment;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/** Members injection of {@link OrderScreenFragment}. */
public final class OrderScreenMembersInjector {
  private OrderScreenMembersInjector() {
  }

  /**
   * Writes the field directly, without a null check, and calling it again replaces the router.
   */
  public static void injectRouter(OrderScreenFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectScreenHolder(OrderScreenFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }
}
