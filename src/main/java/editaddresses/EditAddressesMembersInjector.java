package editaddresses;

import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog;
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesPresenter;

/** Members injection of {@link EditAddressesDialog}. */
public final class EditAddressesMembersInjector {
  private EditAddressesMembersInjector() {
  }

  public static void injectPresenter(EditAddressesDialog instance, EditAddressesPresenter presenter) {
    instance.presenter = presenter;
  }
}
