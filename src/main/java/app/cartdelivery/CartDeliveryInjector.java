/*
 * Dagger members injector for CartDeliveryFragment: it holds three providers, and when
 * injectMembers runs it asks each one for a value. It then writes each value straight into the
 * fragment's appRouter, router and presenter fields through the static inject methods, which
 * generated components can also call directly.
 */
package app.cartdelivery;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment;
import ru.obterel.android.feature.cart.delivery.CartDeliveryPresenter;

public final class CartDeliveryInjector implements MembersInjector<CartDeliveryFragment> {
    /**
     * appRouterProvider and routerProvider share the Router type, so only their argument position
     * keeps them apart. Swapping them in the constructor or in create compiles, but silently wires
     * each router into the other field.
     */
    private final javax.inject.Provider<Router> appRouterProvider;
    private final javax.inject.Provider<Router> routerProvider;
    private final javax.inject.Provider<CartDeliveryPresenter> presenterProvider;

    public CartDeliveryInjector(javax.inject.Provider<Router> appRouterProvider, javax.inject.Provider<Router> routerProvider, javax.inject.Provider<CartDeliveryPresenter> presenterProvider) {
        this.appRouterProvider = appRouterProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CartDeliveryFragment> create(javax.inject.Provider<Router> appRouterProvider, javax.inject.Provider<Router> routerProvider, javax.inject.Provider<CartDeliveryPresenter> presenterProvider) {
        return new CartDeliveryInjector(appRouterProvider, routerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CartDeliveryFragment instance) {
        // Each provider is asked again on every call, so whether two fragments share a router or
        // presenter depends on how the providers are scoped.
        injectAppRouter(instance, appRouterProvider.get());
        injectRouter(instance, routerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }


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
