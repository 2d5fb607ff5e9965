package app.ui.base;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.Router;
import ru.obterel.android.view.base.BaseBottomSheet;

/** Members injection of the dialogs ({@link BaseBottomSheet}): the router and the screen reporter. */
public final class ChatViewInjector {

  /**
   * Not instantiable. Only the static inject methods are used.
   */
  private ChatViewInjector() {
  }

  /**
   * Bottom sheets take the router as their main router.
   */
  public static void injectRouter(BaseBottomSheet instance, Router router) {
    instance.setMainRouter(router);
  }

  public static void injectLocationProvider(BaseBottomSheet instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }
}
