/*
 * Sets the presenter field of a RatingOrderProductComponentsDialog from outside the dialog,
 * through one static method.
 */
package ratingcomponents;

import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsDialog;
import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsPresenter;

/** Members injection of {@link RatingOrderProductComponentsDialog}. */
public final class RatingOrderProductComponentsMembersInjector {
  /**
   * Private, so the class serves only as a holder of the static method.
   */
  private RatingOrderProductComponentsMembersInjector() {
  }

  public static void injectPresenter(RatingOrderProductComponentsDialog instance, RatingOrderProductComponentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
