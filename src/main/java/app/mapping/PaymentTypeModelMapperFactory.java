/*
 * Builds a new PaymentTypeModelMapper on each get, taking the app cache from its provider at that
 * moment.
 */
package app.mapping;

import javax.inject.Provider;
import dagger.internal.Factory;
import ru.obterel.android.data.cache.AppCache;

/** Factory of {@link PaymentTypeModelMapper}; the cart component hands it the app cache provider. */
public final class PaymentTypeModelMapperFactory implements Factory<PaymentTypeModelMapper> {
  private final Provider<AppCache> appCacheProvider;

  public PaymentTypeModelMapperFactory(Provider<AppCache> appCacheProvider) {
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public PaymentTypeModelMapper get() {
    // The provider is resolved on each call, not in the constructor, so every mapper gets whatever
    // cache the provider returns then.
    return new PaymentTypeModelMapper(appCacheProvider.get());
  }

  public static PaymentTypeModelMapperFactory create(Provider<AppCache> appCacheProvider) {
    return new PaymentTypeModelMapperFactory(appCacheProvider);
  }
}
