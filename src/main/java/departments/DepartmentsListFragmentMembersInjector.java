package departments;

import dagger.MembersInjector;

import ru.obterel.android.feature.burger.departments.list.DepartmentsListFragment;
import ru.obterel.android.feature.burger.departments.list.DepartmentsListPresenter;

public final class DepartmentsListFragmentMembersInjector
    implements MembersInjector<DepartmentsListFragment> {
  public static void injectPresenter(DepartmentsListFragment instance, DepartmentsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
