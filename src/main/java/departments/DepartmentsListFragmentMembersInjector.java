package departments;

import e9.b_2;

import ru.obterel.android.feature.burger.departments.list.DepartmentsListFragment;
import ru.obterel.android.feature.burger.departments.list.DepartmentsListPresenter;

public final class DepartmentsListFragmentMembersInjector
    implements b_2<DepartmentsListFragment> {
  public static void injectPresenter(DepartmentsListFragment instance, DepartmentsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
