/*
 * Static helpers that set the router, appRouter and presenter fields of
 * SelectAddressOnMapFragment, one field per method.
 */
package addressmap;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;

/** Members injection of {@link SelectAddressOnMapFragment}. */
public final class SelectAddressOnMapFragmentInjector {
  private SelectAddressOnMapFragmentInjector() {
  }

  public static void injectRouter(SelectAddressOnMapFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * appRouter and router are both of type Router, so the caller must pass each one to its own
   * method; swapping them still compiles.
   */
  public static void injectAppRouter(SelectAddressOnMapFragment instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectPresenter(SelectAddressOnMapFragment instance, SelectAddressOnMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
