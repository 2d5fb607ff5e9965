/*
 * Static helpers that set the router and presenter fields of SavedAddressesRedesignFragment; each
 * method only assigns the object it is given.
 */
package addresses;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.burger.address.SavedAddressesPresenter;
import ru.obterel.android.feature.burger.address.SavedAddressesRedesignFragment;

/** Members injection of {@link SavedAddressesRedesignFragment}. */
public final class SavedAddressesMembersInjector {
  /**
   * The private constructor stops the class from being instantiated.
   */
  private SavedAddressesMembersInjector() {
  }

  public static void injectRouter(SavedAddressesRedesignFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(SavedAddressesRedesignFragment instance, SavedAddressesPresenter presenter) {
    instance.presenter = presenter;
  }
}
