/*
 * Gives code outside the screen fragment static setters for its router and navigator holder; each
 * setter writes one field.
 */
package common;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import valdalin.ScreenFragment;

/** Members injection of {@link ScreenFragment}. */
public final class ScreenFragmentMembersInjector {
  private ScreenFragmentMembersInjector() {
  }

  /**
   * Writes the field directly, and a repeated call replaces the router.
   */
  public static void injectRouter(ScreenFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectScreenHolder(ScreenFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }
}
