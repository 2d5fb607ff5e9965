/*
 * Hands a LaunchFragment its router, presenter and view model factory through the fragment's
 * setters, one static method for each dependency.
 */
package launch;

import com.github.terrakok.cicerone.Router;
import viewmodel.ViewModelFactory;
import ru.obterel.android.feature.launch.LaunchFragment;
import ru.obterel.android.feature.launch.LaunchPresenter;

/** Members injection of {@link LaunchFragment}. */
public final class LaunchFragmentInjector {

  /**
   * Only the static methods are used; the private constructor blocks instances.
   */
  private LaunchFragmentInjector() {
  }

  public static void injectRouter(LaunchFragment instance, Router router) {
    instance.setRouter(router);
  }

  public static void injectPresenter(LaunchFragment instance, LaunchPresenter presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectViewModelFactory(LaunchFragment instance, ViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
