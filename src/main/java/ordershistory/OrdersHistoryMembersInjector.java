package ordershistory;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.order.history.OrdersHistoryFragment;
import ru.obterel.android.feature.order.history.OrdersHistoryPresenter;

/** Members injection of {@link OrdersHistoryFragment}. */
public final class OrdersHistoryMembersInjector {
  private OrdersHistoryMembersInjector() {
  }

  public static void injectSessionManager(OrdersHistoryFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRouter(OrdersHistoryFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectScreenHost(OrdersHistoryFragment instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectPresenter(OrdersHistoryFragment instance, OrdersHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
