package app.view;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationPresenter;

/** Members injection of {@link CompensationDialog}. */
public final class CompensationDialogInjector {
  private CompensationDialogInjector() {
  }

  public static void injectRouter(CompensationDialog instance, Router router) {
    instance.navigator = router;
  }

  public static void injectPresenter(CompensationDialog instance, CompensationPresenter presenter) {
    instance.presenter = presenter;
  }
}
