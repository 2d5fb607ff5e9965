/*
 * Writes a supplied SbpPaymentPresenter straight into an SbpPaymentDialog's presenter field, so
 * the dialog holds whatever was passed last, null included.
 */
package payment;

import dagger.MembersInjector;

import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentPresenter;

public final class PaymentDialogInjector {
    public static void injectPresenter(SbpPaymentDialog instance, final SbpPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
