package launch;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/** Members injection of {@link InjectedScreenActivity}: its local router and navigator holder. */
public final class LaunchViewInjector {

  private LaunchViewInjector() {
  }

  public static void injectRouter(InjectedScreenActivity instance, Router router) {
    // These go through setRouter and setHolder, which InjectedScreenActivity must keep visible to
    // this package.
    instance.setRouter(router);
  }

  public static void injectHolder(InjectedScreenActivity instance, NavigatorHolder holder) {
    instance.setHolder(holder);
  }
}
