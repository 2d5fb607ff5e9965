package payment;

import e9.b_2;

import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentPresenter;

public final class PaymentDialogInjector implements b_2<SbpPaymentDialog> {
    public static void injectPresenter(SbpPaymentDialog instance, final SbpPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
