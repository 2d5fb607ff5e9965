/*
 * Static setters that fill a BaseFragment's router, app cache, credential store and screen
 * reporter, each by one setter call. The eight methods form four pairs that reach the same setter:
 * injectRouter and injectScreenHost set the router, injectSessionManager and injectAppCache the
 * cache, injectResourceProvider and injectNetworkClient the credential store, and
 * injectLocationProvider and injectScreenMappingReporter the reporter.
 */
package app.ui.base;

import analytics2.ScreenMappingReporter;
import com.github.terrakok.cicerone.Router;
import credentials.CredentialStore;
import ru.obterel.android.data.cache.AppCache;

/**
 * Members injection of {@link BaseFragment}: the router and the screen reporter. and the app cache
 * and credential store the components hand over.
 */
public final class BaseScreenInjector {

  /**
   * Not instantiable, so only the static methods are used.
   */
  private BaseScreenInjector() {
  }

  public static void injectRouter(BaseFragment instance, Router router) {
    instance.setMainRouter(router);
  }

  public static void injectScreenHost(BaseFragment instance, Router router) {
    instance.setMainRouter(router);
  }

  public static void injectSessionManager(BaseFragment instance, AppCache appCache) {
    instance.setCache(appCache);
  }

  public static void injectResourceProvider(BaseFragment instance, CredentialStore credentialStore) {
    instance.setCredentialStore(credentialStore);
  }

  public static void injectAppCache(BaseFragment instance, AppCache appCache) {
    instance.setCache(appCache);
  }

  public static void injectNetworkClient(BaseFragment instance, CredentialStore networkClient) {
    instance.setCredentialStore(networkClient);
  }

  public static void injectLocationProvider(BaseFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }

  public static void injectScreenMappingReporter(BaseFragment instance, ScreenMappingReporter utility) {
    instance.setUtility(utility);
  }
}
