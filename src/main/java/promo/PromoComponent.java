package promo;

import promo3.PromoModel;
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventViewModel;

/** Creates the view model of the promo event dialog for a promo. */
public interface PromoComponent {
  /**
   * Each call gets the promo whose event dialog the returned view model serves.
   */
  PromoEventViewModel createViewModel(PromoModel model);
}
