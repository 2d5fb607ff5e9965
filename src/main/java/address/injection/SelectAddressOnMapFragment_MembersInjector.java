package address.injection;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;

public final class SelectAddressOnMapFragment_MembersInjector implements MembersInjector<SelectAddressOnMapFragment> {
  public SelectAddressOnMapFragment_MembersInjector() {
  }

  public static void injectFirstDependency(SelectAddressOnMapFragment instance, Router dependency) {
    instance.appRouter = dependency;
  }

  public static void injectPresenter(
      SelectAddressOnMapFragment instance, SelectAddressOnMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecondDependency(SelectAddressOnMapFragment instance, Router dependency) {
    instance.router = dependency;
  }
}
