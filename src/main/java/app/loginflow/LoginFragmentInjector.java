/*
 * Static setters for the injected fields of LoginFromCartFragment, one field per method. The
 * fields are assigned directly, so they must stay visible to this class. The caller must run these
 * before the fragment uses the fields. router and navigationRouter share the Router type, so
 * passing the wrong instance to either method would not be caught by the compiler.
 */
package app.loginflow;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.login.LoginFromCartFragment;
import ru.obterel.android.feature.login.LoginFromCartPresenter;
import viewmodel.ViewModelFactory;

/** Members injection of {@link LoginFromCartFragment}. */
public final class LoginFragmentInjector {
  /**
   * Never instantiated; only the static methods are used.
   */
  private LoginFragmentInjector() {
  }

  public static void injectAppCache(LoginFromCartFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRouter(LoginFromCartFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigationRouter(LoginFromCartFragment instance, Router navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectPresenter(LoginFromCartFragment instance, LoginFromCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LoginFromCartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
