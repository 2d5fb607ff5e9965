/*
 * Sets the presenter of a CartPaymentFragment by writing its field directly; the class holds only
 * this static method and cannot be instantiated.
 */
package app.payment.view2;

import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentFragment;
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentPresenter;

/** Members injection of {@link CartPaymentFragment}. */
public final class CartPaymentFragmentInjector {
  private CartPaymentFragmentInjector() {
  }

  public static void injectPresenter(CartPaymentFragment instance, CartPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
