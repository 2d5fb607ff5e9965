package we;

import Ch.ContentApi;

import f9.b_2;
import f9.e_2;

import app.di.providers.ProductMapper;

import ru.obterel.android.data.cache.AppCache;

public final class ContentRepositoryImplFactory implements b_2<ContentRepositoryImpl> {
  public final e_2<ContentApi> contentApiProvider;

  public final e_2<ProductMapper> productMapperProvider;

  public final e_2<AppCache> cacheProvider;

  public ContentRepositoryImplFactory(
      e_2<ContentApi> contentApiProvider,
      e_2<ProductMapper> productMapperProvider,
      e_2<AppCache> cacheProvider
  ) {
    this.contentApiProvider = contentApiProvider;
    this.productMapperProvider = productMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    return newInstance(
        contentApiProvider.get(),
        productMapperProvider.get(),
        cacheProvider.get()
    );
  }

  public static ContentRepositoryImplFactory create(
      e_2<ContentApi> contentApiProvider,
      e_2<ProductMapper> productMapperProvider,
      e_2<AppCache> cacheProvider
  ) {
    return new ContentRepositoryImplFactory(contentApiProvider, productMapperProvider, cacheProvider);
  }

  public static ContentRepositoryImpl newInstance(ContentApi api, ProductMapper mapper, AppCache cache) {
    return new ContentRepositoryImpl(
        api,
        mapper,
        cache
    );
  }
}
