/*
 * Sets the presenter field of a SelectDateTimeNewDialog from outside the dialog, so that its
 * members can be injected after the dialog has been created.
 */
package datetime;

import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimeNewDialog;
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimePresenter;

/** Members injection of {@link SelectDateTimeNewDialog}. */
public final class SelectDateTimeNewDialogInjector {
  private SelectDateTimeNewDialogInjector() {
  }

  public static void injectPresenter(SelectDateTimeNewDialog instance, SelectDateTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
