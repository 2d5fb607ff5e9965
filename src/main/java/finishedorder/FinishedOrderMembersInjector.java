package finishedorder;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.order.finished.FinishedOrderFragment;
import ru.obterel.android.feature.order.finished.FinishedOrderPresenter;

/** Members injection of {@link FinishedOrderFragment}. */
public final class FinishedOrderMembersInjector {
  private FinishedOrderMembersInjector() {
  }

  public static void injectPresenter(FinishedOrderFragment instance, FinishedOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenHost(FinishedOrderFragment instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectRouter(FinishedOrderFragment instance, Router router) {
    instance.router = router;
  }
}
