/*
 * Makes a PromoEventViewModel for a PromoModel, holding only the CartApi provider passed in at
 * construction.
 */
package bonusespromo;

import app.api2.CartApi;
import javax.inject.Provider;
import promo.PromoComponent;
import promo3.PromoModel;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventViewModel;

/** Creates {@link PromoEventViewModel}s for a promo with the cart api of the component. */
public final class PromoEventProvider implements PromoComponent {
  private final Provider<CartApi> cartApiProvider;

  public PromoEventProvider(Provider<CartApi> cartApiProvider) {
    this.cartApiProvider = cartApiProvider;
  }

  public static PromoEventProvider create(Provider<CartApi> cartApiProvider) {
    return new PromoEventProvider(cartApiProvider);
  }

  @Override
  public PromoEventViewModel createViewModel(PromoModel model) {
    // The provider is queried on each call rather than at construction, so a CartApi is obtained
    // per view model, as the provider's binding decides.
    return new PromoEventViewModel(model, cartApiProvider.get());
  }
}
