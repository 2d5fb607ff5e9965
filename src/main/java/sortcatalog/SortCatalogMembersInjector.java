/*
 * Writes the presenter into a SortCatalogDialog's field by direct assignment, with no null check.
 */
package sortcatalog;

import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogDialog;
import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogPresenter;

/** Members injection of {@link SortCatalogDialog}. */
public final class SortCatalogMembersInjector {
  /**
   * Never instantiated; only the static method is used.
   */
  private SortCatalogMembersInjector() {
  }

  public static void injectPresenter(SortCatalogDialog instance, SortCatalogPresenter presenter) {
    instance.presenter = presenter;
  }
}
