/*
 * Gives code outside the courier-position fragment static setters for its router and presenter.
 * The setters don't depend on each other, so they can run in either order.
 */
package courier;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.courier.CourierPositionFragment;
import ru.obterel.android.feature.courier.CourierPositionPresenter;

/** Members injection of {@link CourierPositionFragment}. */
public final class CourierPositionMembersInjector {
  private CourierPositionMembersInjector() {
  }

  /**
   * Writes the field directly, with no null check, and a later call replaces the earlier router.
   */
  public static void injectRouter(CourierPositionFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(CourierPositionFragment instance, CourierPositionPresenter presenter) {
    instance.presenter = presenter;
  }
}
