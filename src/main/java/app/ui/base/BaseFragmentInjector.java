/*
 * Static setters that hand a Router and a ScreenMappingReporter to BaseMvpFragment and
 * BaseBottomSheet instances, each by one call to a setter on the instance. Several method names
 * reach the same setter, so either method of a pair has the same effect and the later call wins.
 */
package app.ui.base;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.Router;
import ru.obterel.android.view.base.BaseBottomSheet;

/** Members injection of {@link BaseMvpFragment} and {@link BaseBottomSheet}: the app router and the screen reporter. */
public final class BaseFragmentInjector {

  private BaseFragmentInjector() {
  }

  public static void injectRouter(BaseMvpFragment instance, Router router) {
    instance.setAppRouter(router);
  }

  public static void injectScreenHost(BaseMvpFragment instance, Router router) {
    instance.setAppRouter(router);
  }

  public static void injectLocationProvider(BaseMvpFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }

  public static void injectScreenMappingReporter(BaseMvpFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }

  /**
   * BaseBottomSheet takes the router through setMainRouter rather than setAppRouter.
   */
  public static void injectScreenHost(BaseBottomSheet instance, Router router) {
    instance.setMainRouter(router);
  }

  public static void injectScreenMappingReporter(BaseBottomSheet instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }
}
