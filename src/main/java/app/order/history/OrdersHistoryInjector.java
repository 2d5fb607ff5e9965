package app.order.history;

import e9.b_2;

import p5.p_2;

import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.order.history.OrdersHistoryFragment;
import ru.obterel.android.feature.order.history.OrdersHistoryPresenter;

public final class OrdersHistoryInjector implements b_2<OrdersHistoryFragment> {
    public static void injectCache(OrdersHistoryFragment fragment, AppCache appCache) {
        fragment.appCache = appCache;
    }

    public static void injectNavigator(OrdersHistoryFragment fragment, p_2 router) {
        fragment.appRouter = router;
    }

    public static void injectPresenter(OrdersHistoryFragment fragment, OrdersHistoryPresenter ordersHistoryPresenter) {
        fragment.presenter = ordersHistoryPresenter;
    }

    public static void injectRouter(OrdersHistoryFragment fragment, p_2 router) {
        fragment.router = router;
    }
}
