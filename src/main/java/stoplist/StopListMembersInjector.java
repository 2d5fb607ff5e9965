/*
 * Writes the presenter into a StopListDialog's field by plain assignment, without checking for
 * null.
 */
package stoplist;

import ru.obterel.android.presenter.StopListPresenter;
import ru.obterel.android.view.dialog.StopListDialog;

/** Members injection of {@link StopListDialog}. */
public final class StopListMembersInjector {
  /**
   * Never instantiated; only the static setter is used.
   */
  private StopListMembersInjector() {
  }

  public static void injectPresenter(StopListDialog instance, StopListPresenter presenter) {
    instance.presenter = presenter;
  }
}
