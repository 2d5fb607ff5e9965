/*
 * Sets the presenter of a ChooseCardFragment by writing its field directly; the class holds only
 * this static method and cannot be instantiated.
 */
package app.payment.view;

import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment;
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardPresenter;

/** Members injection of {@link ChooseCardFragment}. */
public final class ChooseCardFragmentInjector {
  private ChooseCardFragmentInjector() {
  }

  public static void injectPresenter(ChooseCardFragment instance, ChooseCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
