/*
 * Sets the presenter field of a PromoConfirmationDialog from outside the dialog; the class holds
 * only a static method, and its private constructor means it is never instantiated.
 */
package promoconfirmation;

import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationDialog;
import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationPresenter;

/** Members injection of {@link PromoConfirmationDialog}. */
public final class PromoConfirmationMembersInjector {
  private PromoConfirmationMembersInjector() {
  }

  public static void injectPresenter(PromoConfirmationDialog instance, PromoConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
