/*
 * Static helpers that set the presenter and router fields directly on a BranoNexInfoDialog.
 */
package bonusinfo;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoDialog;
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoPresenter;

/** Members injection of {@link BranoNexInfoDialog}. */
public final class BonusProgramInfoMembersInjector {
  private BonusProgramInfoMembersInjector() {
  }

  /**
   * Writes the field directly, so the dialog's presenter and router fields must stay public to
   * this class.
   */
  public static void injectPresenter(BranoNexInfoDialog instance, BranoNexInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BranoNexInfoDialog instance, Router router) {
    instance.router = router;
  }
}
