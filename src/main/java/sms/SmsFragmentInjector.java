/*
 * Static setters that write an SmsFragment's router, fallback router and presenter fields. Each
 * call sets one field, so the calls can run in any order.
 */
package sms;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.login.sms.SmsCodePresenter;
import ru.obterel.android.feature.login.sms.SmsFragment;

/** Members injection of {@link SmsFragment}. */
public final class SmsFragmentInjector {
  /**
   * Private constructor, so only the static methods are used.
   */
  private SmsFragmentInjector() {
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectRouter(SmsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectFallbackRouter(SmsFragment instance, Router fallbackRouter) {
    instance.fallbackRouter = fallbackRouter;
  }

  public static void injectPresenter(SmsFragment instance, SmsCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
