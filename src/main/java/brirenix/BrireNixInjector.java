/*
 * Dagger members injector for BrireNixFragment: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and stores it in the fragment's field.
 */
package brirenix;

import dagger.MembersInjector;

import ru.obterel.android.feature.burger.departments.map.BrireNixFragment;
import ru.obterel.android.feature.burger.departments.map.BrireNixPresenter;

public final class BrireNixInjector implements MembersInjector<BrireNixFragment> {
  private final javax.inject.Provider<BrireNixPresenter> presenterProvider;

  public BrireNixInjector(javax.inject.Provider<BrireNixPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrireNixFragment> create(javax.inject.Provider<BrireNixPresenter> presenterProvider) {
    return new BrireNixInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrireNixFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the presenter without building an injector; it writes the public
   * field directly.
   */
  public static void injectPresenter(BrireNixFragment instance, BrireNixPresenter presenter) {
    instance.presenter = presenter;
  }
}
