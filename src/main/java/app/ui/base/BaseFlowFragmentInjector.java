package app.ui.base;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.Router;

/** Members injection of the flow screens ({@link BaseMvpFragment}): the app router and the screen reporter. */
public final class BaseFlowFragmentInjector {

  private BaseFlowFragmentInjector() {
  }

  /**
   * Both injections go through the fragment's setters and must run before it uses its router or
   * reporter.
   */
  public static void injectScreenHost(BaseMvpFragment instance, Router router) {
    instance.setAppRouter(router);
  }

  public static void injectScreenMappingReporter(BaseMvpFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }
}
