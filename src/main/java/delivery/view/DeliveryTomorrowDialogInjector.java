package delivery.view;

import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowPresenter;

/** Members injection of {@link DeliveryTomorrowDialog}. */
public final class DeliveryTomorrowDialogInjector {
  private DeliveryTomorrowDialogInjector() {
  }

  public static void injectPresenter(DeliveryTomorrowDialog instance, DeliveryTomorrowPresenter presenter) {
    instance.presenter = presenter;
  }
}
