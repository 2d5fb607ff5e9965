/*
 * A Dagger members injector that sets two fields on a CompensationDialog. injectMembers calls get
 * once on each provider, presenter first and then the Router, and passes each value to its static
 * inject method. Those methods can also be called on their own, with values that come from no
 * provider.
 */
package app.view;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationPresenter;

public final class CompensationDialogMembersInjector implements MembersInjector<CompensationDialog> {
  private final javax.inject.Provider<CompensationPresenter> presenterProvider;
  private final javax.inject.Provider<Router> dependencyProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public CompensationDialogMembersInjector(javax.inject.Provider<CompensationPresenter> presenterProvider, javax.inject.Provider<Router> dependencyProvider) {
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<CompensationDialog> create(javax.inject.Provider<CompensationPresenter> presenterProvider, javax.inject.Provider<Router> dependencyProvider) {
    return new CompensationDialogMembersInjector(presenterProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(CompensationDialog instance) {
    injectPresenter(instance, presenterProvider.get());
    // The Router from dependencyProvider is stored in the dialog's navigator field.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectPresenter(CompensationDialog instance, CompensationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDependency(CompensationDialog instance, Router navigator) {
    instance.navigator = navigator;
  }
}
