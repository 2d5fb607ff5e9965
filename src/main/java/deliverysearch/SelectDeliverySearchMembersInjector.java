/*
 * Writes the presenter into a SelectDeliverySearchDialog's field from outside the dialog. Because
 * this class sits in another package, that field has to stay public.
 */
package deliverysearch;

import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog;
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchPresenter;

/** Members injection of {@link SelectDeliverySearchDialog}. */
public final class SelectDeliverySearchMembersInjector {
  private SelectDeliverySearchMembersInjector() {
  }

  public static void injectPresenter(SelectDeliverySearchDialog instance, SelectDeliverySearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
