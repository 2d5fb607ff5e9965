package app.cartdelivery;

import injection.Injector;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment;
import ru.obterel.android.feature.cart.delivery.CartDeliveryPresenter;

public final class CartDeliveryInjector implements Injector<CartDeliveryFragment> {

    public static void injectAppRouter(CartDeliveryFragment target, Router appRouter) {
        target.appRouter = appRouter;
    }

    public static void injectRouter(CartDeliveryFragment target, Router router) {
        target.router = router;
    }


    public static void injectPresenter(CartDeliveryFragment target, CartDeliveryPresenter presenter) {
        target.presenter = presenter;
    }
}
