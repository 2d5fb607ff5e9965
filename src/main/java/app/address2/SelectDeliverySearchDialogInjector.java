/*
 * Sets the presenter of a SelectDeliverySearchDialog from outside by writing its field directly;
 * the class has only static use.
 */
package app.address2;

import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchPresenter;

/** Members injection of {@link SelectDeliverySearchDialog}. */
public final class SelectDeliverySearchDialogInjector {
  private SelectDeliverySearchDialogInjector() {
  }

  public static void injectPresenter(SelectDeliverySearchDialog instance, SelectDeliverySearchPresenter presenter) {
    // No setter runs, so the field must be visible from this class.
    instance.presenter = presenter;
  }
}
