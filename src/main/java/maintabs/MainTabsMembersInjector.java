/*
 * Five static setters give a MainTabsFragment its AppCache, CredentialStore, Cicerone router,
 * navigator holder and BurgerMenuPresenter. Each one goes through the fragment's own setter rather
 * than a field.
 */
package maintabs;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import credentials.CredentialStore;
import ru.obterel.android.MainTabsFragment;
import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.presenter.BurgerMenuPresenter;

/** Members injection of {@link MainTabsFragment}: caches, its router and navigator holder, and the menu presenter. */
public final class MainTabsMembersInjector {

  private MainTabsMembersInjector() {
  }

  /**
   * Each method writes one dependency through one setter. A method's name can differ from its
   * setter, as here, where the AppCache goes to setAppCache.
   */
  public static void injectSessionManager(MainTabsFragment instance, AppCache appCache) {
    instance.setAppCache(appCache);
  }

  public static void injectResourceProvider(MainTabsFragment instance, CredentialStore credentialStore) {
    instance.setCredentialStore(credentialStore);
  }

  public static void injectRouter(MainTabsFragment instance, Router router) {
    instance.setRouter(router);
  }

  /**
   * The NavigatorHolder reaches the fragment through setLifecycleHandler.
   */
  public static void injectScreenHolder(MainTabsFragment instance, NavigatorHolder holder) {
    instance.setLifecycleHandler(holder);
  }

  public static void injectPresenter(MainTabsFragment instance, BurgerMenuPresenter presenter) {
    instance.setBurgerMenuPresenter(presenter);
  }
}
