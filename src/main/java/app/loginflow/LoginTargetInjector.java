/*
 * Static setters for the injected fields of SmsFragment2: a router, a navigator holder and a
 * screen mapping reporter.
 */
package app.loginflow;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/** Members injection of {@link SmsFragment2}. */
public final class LoginTargetInjector {
  private LoginTargetInjector() {
  }

  public static void injectRouter(SmsFragment2 instance, Router router) {
    instance.router = router;
  }

  public static void injectHolder(SmsFragment2 instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  /**
   * Assigns the reporter to the fragment's analyticsUtility field.
   */
  public static void injectLocationProvider(SmsFragment2 instance, ScreenMappingReporter screenMappingReporter) {
    instance.analyticsUtility = screenMappingReporter;
  }
}
