/*
 * Gives code outside the additional-items dialog of delivery checkout a static way to set its
 * presenter; the class has only this static member.
 */
package cartadditional;

import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalDialog;
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartDeliveryAdditionalPresenter;

/** Members injection of {@link CartAdditionalDialog}. */
public final class CartAdditionalMembersInjector {
  private CartAdditionalMembersInjector() {
  }

  /**
   * Writes the dialog's field directly, with no null check, and a later call overwrites the
   * earlier presenter.
   */
  public static void injectPresenter(CartAdditionalDialog instance, CartDeliveryAdditionalPresenter presenter) {
    instance.presenter = presenter;
  }
}
