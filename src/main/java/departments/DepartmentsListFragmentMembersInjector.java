/*
 * Dagger members injector for DepartmentsListFragment that only sets the fragment's presenter
 * field. injectMembers asks the Provider for a DepartmentsListPresenter each time it runs, so
 * whether fragments share one presenter depends on what the Provider returns. The static
 * injectPresenter lets callers assign a presenter they already hold.
 */
package departments;

import dagger.MembersInjector;

import ru.obterel.android.feature.burger.departments.list.DepartmentsListFragment;
import ru.obterel.android.feature.burger.departments.list.DepartmentsListPresenter;

public final class DepartmentsListFragmentMembersInjector
    implements MembersInjector<DepartmentsListFragment> {
  private final javax.inject.Provider<DepartmentsListPresenter> presenterProvider;

  public DepartmentsListFragmentMembersInjector(javax.inject.Provider<DepartmentsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartmentsListFragment> create(javax.inject.Provider<DepartmentsListPresenter> presenterProvider) {
    return new DepartmentsListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepartmentsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepartmentsListFragment instance, DepartmentsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
