package selectcity;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.address.screen.city.SelectCityDialog;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;

/** Members injection of {@link SelectCityDialog}. */
public final class SelectCityMembersInjector {
  private SelectCityMembersInjector() {
  }

  public static void injectRouter(SelectCityDialog instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(SelectCityDialog instance, SelectCityPresenter presenter) {
    instance.presenter = presenter;
  }
}
