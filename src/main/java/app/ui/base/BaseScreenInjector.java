package app.ui.base;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.Router;
import credentials.CredentialStore;
import ru.obterel.android.data.cache.AppCache;

/**
 * Members injection of {@link BaseFragment}: the router and the screen reporter. The app cache and
 * the credential store the components hand over have no member to go to.
 */
public final class BaseScreenInjector {

  private BaseScreenInjector() {
  }

  public static void injectRouter(BaseFragment instance, Router router) {
    instance.setMainRouter(router);
  }

  public static void injectScreenHost(BaseFragment instance, Router router) {
    instance.setMainRouter(router);
  }

  public static void injectAppCache(BaseFragment instance, AppCache appCache) {
    // BaseFragment holds no app cache
  }

  public static void injectNetworkClient(BaseFragment instance, CredentialStore networkClient) {
    // BaseFragment holds no credential store
  }

  public static void injectLocationProvider(BaseFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }

  public static void injectScreenMappingReporter(BaseFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }
}
