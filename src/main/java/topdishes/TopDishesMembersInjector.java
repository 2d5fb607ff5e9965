/*
 * Sets a TopDishesDialog's presenter field by plain assignment, without checking for null.
 */
package topdishes;

import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialog;
import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialogPresenter;

/** Members injection of {@link TopDishesDialog}. */
public final class TopDishesMembersInjector {
  /**
   * Private, so the class is never instantiated.
   */
  private TopDishesMembersInjector() {
  }

  public static void injectPresenter(TopDishesDialog instance, TopDishesDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
