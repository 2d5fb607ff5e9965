/*
 * Static setters give a DepartmentsInfoFlowFragment its Cicerone router, navigator holder and
 * DepartmentsInfoPresenter by writing its fields directly.
 */
package infoflow;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.burger.departments.DepartmentsInfoFlowFragment;
import ru.obterel.android.feature.burger.departments.DepartmentsInfoPresenter;

/** Members injection of {@link DepartmentsInfoFlowFragment}. */
public final class InfoFlowInjector {
  private InfoFlowInjector() {
  }

  public static void injectRouter(DepartmentsInfoFlowFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectHolder(DepartmentsInfoFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  /**
   * The presenter is stored as given, so the caller decides whether fragments share one.
   */
  public static void injectPresenter(DepartmentsInfoFlowFragment instance, DepartmentsInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
