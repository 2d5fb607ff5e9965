/*
 * Gives code outside the cancel-order dialog a static way to set the dialog's presenter; the
 * private constructor means the class is never instantiated.
 */
package cancelorder;

import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog;
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialogPresenter;

/** Members injection of {@link CancelOrderDialog}. */
public final class CancelOrderMembersInjector {
  private CancelOrderMembersInjector() {
  }

  /**
   * Writes the field directly with no checks, so calling it again replaces the earlier presenter.
   */
  public static void injectPresenter(CancelOrderDialog instance, CancelOrderDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
