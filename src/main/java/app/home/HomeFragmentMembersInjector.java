/*
 * Dagger members injector for HomeFragment that fills its presenter, router and viewModelFactory
 * fields. injectMembers takes one value from each provider per call and assigns them in that order
 * through the static inject methods, which can also be called on their own to set a single field.
 */
package app.home;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.catalog.screens.home.HomeFragment;
import ru.obterel.android.feature.catalog.screens.home.HomePresenter;

import viewmodel.ViewModelFactory;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final javax.inject.Provider<HomePresenter> presenterProvider;
  /**
   * Supplies the Router assigned to the fragment's router field; trackerProvider below likewise
   * feeds viewModelFactory.
   */
  private final javax.inject.Provider<Router> helperProvider;
  private final javax.inject.Provider<ViewModelFactory> trackerProvider;

  public HomeFragmentMembersInjector(javax.inject.Provider<HomePresenter> presenterProvider, javax.inject.Provider<Router> helperProvider, javax.inject.Provider<ViewModelFactory> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<HomeFragment> create(javax.inject.Provider<HomePresenter> presenterProvider, javax.inject.Provider<Router> helperProvider, javax.inject.Provider<ViewModelFactory> trackerProvider) {
    return new HomeFragmentMembersInjector(presenterProvider, helperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider's get runs once per injection; whether it hands back a shared or a fresh
    // object depends on that provider.
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, helperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(HomeFragment instance, Router helper) {
    instance.router = helper;
  }

  public static void injectTracker(HomeFragment instance, ViewModelFactory tracker) {
    instance.viewModelFactory = tracker;
  }
}
