package selectaddress;

import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog;
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressPresenter;

/** Members injection of {@link CartDetailsSelectAddressDialog}. */
public final class CartDetailsSelectAddressMembersInjector {
  private CartDetailsSelectAddressMembersInjector() {
  }

  public static void injectPresenter(CartDetailsSelectAddressDialog instance, CartDetailsSelectAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
