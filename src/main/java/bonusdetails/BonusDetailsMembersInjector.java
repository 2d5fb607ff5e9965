package bonusdetails;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.bonus.details.BonusDetailsFragment;
import ru.obterel.android.feature.bonus.details.BonusDetailsPresenter;
import viewmodel.ViewModelFactory;

/** Members injection of {@link BonusDetailsFragment}. */
public final class BonusDetailsMembersInjector {
  private BonusDetailsMembersInjector() {
  }

  public static void injectRouter(BonusDetailsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(BonusDetailsFragment instance, BonusDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(BonusDetailsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
