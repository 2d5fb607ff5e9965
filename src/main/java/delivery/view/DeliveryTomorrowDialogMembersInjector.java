package delivery.view;

import injection.MembersInjector;

import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowPresenter;

public final class DeliveryTomorrowDialogMembersInjector implements MembersInjector<DeliveryTomorrowDialog> {
    public static void injectPresenter(DeliveryTomorrowDialog deliveryTomorrowDialog, DeliveryTomorrowPresenter deliveryTomorrowPresenter) {
        deliveryTomorrowDialog.presenter = deliveryTomorrowPresenter;
    }
}
