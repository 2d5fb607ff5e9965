/*
 * Lets injection code hand an AddressesConfirmationDialog its presenter by writing the dialog's
 * presenter field directly once the dialog has been constructed.
 */
package app.cart.addressconfirm;

import dagger.MembersInjector;

import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationPresenter;

public final class AddressesConfirmationDialogInjector {
  public static void injectPresenter(AddressesConfirmationDialog target,
      AddressesConfirmationPresenter presenter) {
    target.presenter = presenter;
  }
}
