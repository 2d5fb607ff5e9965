package address.injection;

import e9.b_2;

import p5.p_2;

import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;

public final class SelectAddressOnMapFragment_MembersInjector implements b_2<SelectAddressOnMapFragment> {
  public SelectAddressOnMapFragment_MembersInjector() {
  }

  public static void injectFirstDependency(SelectAddressOnMapFragment instance, p_2 dependency) {
    instance.appRouter = dependency;
  }

  public static void injectPresenter(
      SelectAddressOnMapFragment instance, SelectAddressOnMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecondDependency(SelectAddressOnMapFragment instance, p_2 dependency) {
    instance.router = dependency;
  }
}
