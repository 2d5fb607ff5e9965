package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Scoping of the hand-written components: the provider's value is created once and then kept.
 */
public final class ProviderCache {

  private ProviderCache() {
  }

  public static <T> DaggerProvider<T> cache(Provider<T> delegate) {
    Provider<T> scoped = DoubleCheck.provider(delegate);
    // get() on the result returns the same instance on every thread.
    return scoped::get;
  }
}
