/*
 * Sets the Cicerone router and navigator holder straight into the fields of a FlowFragment through
 * static setters; the class itself is never instantiated.
 */
package flow;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/** Members injection of {@link FlowFragment}. */
public final class FlowFragmentInjector {
  private FlowFragmentInjector() {
  }

  public static void injectRouter(FlowFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectHolder(FlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }
}
