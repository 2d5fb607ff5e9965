package app.ui.base;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.Router;

/** Members injection of {@link BaseMvpFragment}: the app router and the screen reporter. */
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
}
