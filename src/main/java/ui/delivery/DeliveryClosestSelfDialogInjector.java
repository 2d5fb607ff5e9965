/*
 * Writes the presenter into a DeliveryClosestSelfDialog's field by direct assignment; a null is
 * passed through unchecked.
 */
package ui.delivery;

import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfPresenter;

/** Members injection of {@link DeliveryClosestSelfDialog}. */
public final class DeliveryClosestSelfDialogInjector {
  /**
   * Private constructor, so the class offers only its static setter.
   */
  private DeliveryClosestSelfDialogInjector() {
  }

  public static void injectPresenter(DeliveryClosestSelfDialog instance, DeliveryClosestSelfPresenter presenter) {
    instance.presenter = presenter;
  }
}
