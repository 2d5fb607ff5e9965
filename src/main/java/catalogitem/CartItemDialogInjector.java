package catalogitem;

import auth.CredentialStore;

import di.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog;
import ru.obterel.android.feature.catalog.screens.item.CartItemPresenter;

public final class CartItemDialogInjector implements MembersInjector<CartItemDialog> {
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
