/*
 * Static setters that put an AppCache and a presenter into the matching fields of
 * PartialPaymentDialog during injection.
 */
package partialpayment;

import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentPresenter;

/** Members injection of {@link PartialPaymentDialog}. */
public final class PartialPaymentMembersInjector {
  /**
   * Holds only static methods, so it is never instantiated.
   */
  private PartialPaymentMembersInjector() {
  }

  /**
   * Stores the AppCache in the dialog's cache field.
   */
  public static void injectSessionManager(PartialPaymentDialog instance, AppCache appCache) {
    instance.cache = appCache;
  }

  public static void injectPresenter(PartialPaymentDialog instance, PartialPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
