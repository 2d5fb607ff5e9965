/*
 * Sets the presenter of a CartChangeRedesignDialog by writing its field directly; the class holds
 * only this static method and cannot be instantiated.
 */
package app.payment.view2;

import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangePresenter;
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangeRedesignDialog;

/** Members injection of {@link CartChangeRedesignDialog}. */
public final class CartChangeRedesignDialogInjector {
  private CartChangeRedesignDialogInjector() {
  }

  public static void injectPresenter(CartChangeRedesignDialog instance, CartChangePresenter presenter) {
    instance.presenter = presenter;
  }
}
