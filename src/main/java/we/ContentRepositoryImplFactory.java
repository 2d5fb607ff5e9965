/*
 * Dagger factory that builds a ContentRepositoryImpl from the ContentApi, a ProductMapper and the
 * AppCache. The constructor stores the three providers. get resolves them and passes the values to
 * newInstance, which creates a new repository on each call.
 */
package we;

import app.api.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.providers.ProductMapper;

import ru.obterel.android.data.cache.AppCache;

public final class ContentRepositoryImplFactory implements Factory<ContentRepositoryImpl> {
  public final Provider<ContentApi> contentApiProvider;

  public final Provider<ProductMapper> productMapperProvider;

  public final Provider<AppCache> cacheProvider;

  public ContentRepositoryImplFactory(
      Provider<ContentApi> contentApiProvider,
      Provider<ProductMapper> productMapperProvider,
      Provider<AppCache> cacheProvider
  ) {
    this.contentApiProvider = contentApiProvider;
    this.productMapperProvider = productMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves the three providers left to right on every call. Whether the resolved values are
   * shared depends on their bindings.
   */
  @Override
  public ContentRepositoryImpl get() {
    return newInstance(
        contentApiProvider.get(),
        productMapperProvider.get(),
        cacheProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ContentRepositoryImplFactory create(
      Provider<ContentApi> contentApiProvider,
      Provider<ProductMapper> productMapperProvider,
      Provider<AppCache> cacheProvider
  ) {
    return new ContentRepositoryImplFactory(contentApiProvider, productMapperProvider, cacheProvider);
  }

  /**
   * Constructs the repository positionally from already-resolved dependencies.
   */
  public static ContentRepositoryImpl newInstance(ContentApi api, ProductMapper mapper, AppCache cache) {
    return new ContentRepositoryImpl(
        api,
        mapper,
        cache
    );
  }
}
