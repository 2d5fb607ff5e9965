package cartitem;

import com.github.terrakok.cicerone.Router;
import credentials.CredentialStore;
import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog;
import ru.obterel.android.feature.catalog.screens.item.CartItemPresenter;

/** Members injection of {@link CartItemDialog}. */
public final class CartItemMembersInjector {
  private CartItemMembersInjector() {
  }

  public static void injectScreenHost(CartItemDialog instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectResourceProvider(CartItemDialog instance, CredentialStore credentialStore) {
    instance.credentialStore = credentialStore;
  }

  public static void injectRouter(CartItemDialog instance, Router router) {
    instance.router = router;
  }

  public static void injectSessionManager(CartItemDialog instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectPresenter(CartItemDialog instance, CartItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
