/*
 * Dagger members injector that fills five fields of a CartItemDialog. create or the constructor
 * captures the providers when the injector is built. injectMembers calls get on each provider at
 * injection time and passes the result to a static setter, which writes the matching field
 * directly. The dialog lives in another package, so every field it writes must be public.
 */
package catalogitem;

import credentials.CredentialStore;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog;
import ru.obterel.android.feature.catalog.screens.item.CartItemPresenter;

public final class CartItemDialogInjector implements MembersInjector<CartItemDialog> {
    private final javax.inject.Provider<AppCache> appCacheProvider;
    /**
     * Both this and routerProvider supply a Router, but each feeds a different field, appRouter
     * and router.
     */
    private final javax.inject.Provider<Router> appRouterProvider;
    private final javax.inject.Provider<CredentialStore> credentialStoreProvider;
    private final javax.inject.Provider<CartItemPresenter> presenterProvider;
    private final javax.inject.Provider<Router> routerProvider;

    public CartItemDialogInjector(javax.inject.Provider<AppCache> appCacheProvider, javax.inject.Provider<Router> appRouterProvider, javax.inject.Provider<CredentialStore> credentialStoreProvider, javax.inject.Provider<CartItemPresenter> presenterProvider, javax.inject.Provider<Router> routerProvider) {
        this.appCacheProvider = appCacheProvider;
        this.appRouterProvider = appRouterProvider;
        this.credentialStoreProvider = credentialStoreProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Same as calling the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<CartItemDialog> create(javax.inject.Provider<AppCache> appCacheProvider, javax.inject.Provider<Router> appRouterProvider, javax.inject.Provider<CredentialStore> credentialStoreProvider, javax.inject.Provider<CartItemPresenter> presenterProvider, javax.inject.Provider<Router> routerProvider) {
        return new CartItemDialogInjector(appCacheProvider, appRouterProvider, credentialStoreProvider, presenterProvider, routerProvider);
    }

    @Override
    public void injectMembers(CartItemDialog instance) {
        // Fields are set in this order; if a provider throws, the fields set before it stay set
        // and the later ones are left untouched.
        injectAppCache(instance, appCacheProvider.get());
        injectAppRouter(instance, appRouterProvider.get());
        injectCredentialStore(instance, credentialStoreProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * The static setters can also be called directly to inject a single field with a chosen value.
     */
    public static void injectAppCache(CartItemDialog instance, AppCache appCache) {
        instance.appCache = appCache;
    }

    public static void injectAppRouter(CartItemDialog instance, Router appRouter) {
        instance.appRouter = appRouter;
    }

    public static void injectCredentialStore(CartItemDialog instance, CredentialStore credentialStore) {
        instance.credentialStore = credentialStore;
    }

    public static void injectPresenter(CartItemDialog instance, CartItemPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(CartItemDialog instance, Router router) {
        instance.router = router;
    }
}
