/*
 * Dagger members injector that fills three fields of a SelectAddressOnMapFragment: appRouter,
 * presenter and router. injectMembers takes one value from each provider and passes it to the
 * matching static setter, in that fixed order. The static setters can also be called directly with
 * values obtained elsewhere. The two Router fields are fed by separate providers, so each receives
 * whatever its own provider returns, not necessarily the same instance.
 */
package address.injection;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment;
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapPresenter;

public final class SelectAddressOnMapFragment_MembersInjector implements MembersInjector<SelectAddressOnMapFragment> {
  private final javax.inject.Provider<Router> firstDependencyProvider;
  private final javax.inject.Provider<SelectAddressOnMapPresenter> presenterProvider;
  /**
   * Feeds the router field, while firstDependencyProvider feeds appRouter.
   */
  private final javax.inject.Provider<Router> secondDependencyProvider;

  public SelectAddressOnMapFragment_MembersInjector(javax.inject.Provider<Router> firstDependencyProvider, javax.inject.Provider<SelectAddressOnMapPresenter> presenterProvider, javax.inject.Provider<Router> secondDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.presenterProvider = presenterProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  public static MembersInjector<SelectAddressOnMapFragment> create(javax.inject.Provider<Router> firstDependencyProvider, javax.inject.Provider<SelectAddressOnMapPresenter> presenterProvider, javax.inject.Provider<Router> secondDependencyProvider) {
    return new SelectAddressOnMapFragment_MembersInjector(firstDependencyProvider, presenterProvider, secondDependencyProvider);
  }

  @Override
  public void injectMembers(SelectAddressOnMapFragment instance) {
    // Each get() happens here, at injection time, so the providers decide whether a fresh or a
    // shared object is handed out.
    injectFirstDependency(instance, firstDependencyProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSecondDependency(instance, secondDependencyProvider.get());
  }


  public static void injectFirstDependency(SelectAddressOnMapFragment instance, Router dependency) {
    // Direct field write; the fragment lives in another package, so appRouter must be public.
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
