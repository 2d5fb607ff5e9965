/*
 * Static helpers that set the router and navigator holder fields of AddressesFragment, one field
 * per method.
 */
package addresses;

import app.addresses.AddressesFragment;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/** Members injection of {@link AddressesFragment}. */
public final class AddressesMembersInjector {
  /**
   * The private constructor stops the class from being instantiated.
   */
  private AddressesMembersInjector() {
  }

  public static void injectRouter(AddressesFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectScreenHolder(AddressesFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }
}
