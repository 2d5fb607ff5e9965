package bonusespromo;

import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment;
import ru.obterel.android.presenter.cart.BonusesAndPromocodesPresenter;

/** Members injection of {@link BonusesAndPromocodesFragment}. */
public final class BonusesAndPromocodesMembersInjector {
  private BonusesAndPromocodesMembersInjector() {
  }

  public static void injectPresenter(BonusesAndPromocodesFragment instance, BonusesAndPromocodesPresenter presenter) {
    instance.presenter = presenter;
  }
}
