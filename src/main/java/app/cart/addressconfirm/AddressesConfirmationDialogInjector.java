package app.cart.addressconfirm;

import e9.b_2;

import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.address.AddressesConfirmationPresenter;

public final class AddressesConfirmationDialogInjector implements b_2<AddressesConfirmationDialog> {
  public static void injectPresenter(AddressesConfirmationDialog target,
      AddressesConfirmationPresenter presenter) {
    target.presenter = presenter;
  }
}
