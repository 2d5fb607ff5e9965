/*
 * Static setters that a Dagger members injector can call to fill an OrdersHistoryFragment's cache,
 * its presenter and its two router fields; each one assigns only the argument it is given.
 */
package app.order.history;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.order.history.OrdersHistoryFragment;
import ru.obterel.android.feature.order.history.OrdersHistoryPresenter;

public final class OrdersHistoryInjector {
    public static void injectCache(OrdersHistoryFragment fragment, AppCache appCache) {
        fragment.appCache = appCache;
    }

    /**
     * Writes appRouter, while injectRouter writes router; both take a Router, so a caller must
     * pick the method that matches the field it means to fill.
     */
    public static void injectNavigator(OrdersHistoryFragment fragment, Router router) {
        fragment.appRouter = router;
    }

    public static void injectPresenter(OrdersHistoryFragment fragment, OrdersHistoryPresenter ordersHistoryPresenter) {
        fragment.presenter = ordersHistoryPresenter;
    }

    public static void injectRouter(OrdersHistoryFragment fragment, Router router) {
        fragment.router = router;
    }
}
