/*
 * Dagger factory that builds a CatalogRepositoryImpl from six dependencies: a CatalogRepository,
 * three catalog mappers, the CatalogApi and the AppCache. The constructor only stores the
 * providers, and nothing is resolved until get runs. get resolves each provider and passes the
 * values to newInstance, which calls the repository constructor. As a result, every get call
 * yields a new CatalogRepositoryImpl object.
 */
package we;

import app.api.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import catalog.mapping.CatalogCategoryMapper;
import catalog.mapping.CatalogItemMapper;
import catalog.mapping.CategoryMapper;

import app.provider.CatalogRepository;
import app.delivery2.CatalogRepositoryImpl;

import ru.obterel.android.data.cache.AppCache;

public final class CatalogRepositoryImplFactory implements Factory<CatalogRepositoryImpl> {
  public final Provider<CatalogRepository> catalogRepositoryProvider;

  public final Provider<CatalogItemMapper> catalogItemMapperProvider;

  public final Provider<CategoryMapper> categoryMapperProvider;

  public final Provider<CatalogCategoryMapper> catalogCategoryMapperProvider;

  public final Provider<CatalogApi> catalogApiProvider;

  public final Provider<AppCache> cacheProvider;

  public CatalogRepositoryImplFactory(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CatalogItemMapper> catalogItemMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<CatalogCategoryMapper> catalogCategoryMapperProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<AppCache> cacheProvider
  ) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.catalogItemMapperProvider = catalogItemMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.catalogCategoryMapperProvider = catalogCategoryMapperProvider;
    this.catalogApiProvider = catalogApiProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves the six providers left to right, in constructor order, on each call. Whether the
   * resolved dependencies are shared between calls depends on how each provider is bound. The
   * returned repository is always newly constructed.
   */
  @Override
  public CatalogRepositoryImpl get() {
    return newInstance(
        catalogRepositoryProvider.get(),
        catalogItemMapperProvider.get(),
        categoryMapperProvider.get(),
        catalogCategoryMapperProvider.get(),
        catalogApiProvider.get(),
        cacheProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor, taking the same parameter order. It stores the providers
   * without checking them, so a null provider only surfaces when get calls it.
   */
  public static CatalogRepositoryImplFactory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CatalogItemMapper> catalogItemMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<CatalogCategoryMapper> catalogCategoryMapperProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<AppCache> cacheProvider
  ) {
    return new CatalogRepositoryImplFactory(catalogRepositoryProvider, catalogItemMapperProvider, categoryMapperProvider, catalogCategoryMapperProvider, catalogApiProvider, cacheProvider);
  }

  /**
   * Builds the repository from already-resolved dependencies without touching any provider. The
   * arguments are passed positionally, in the order the constructor receives them.
   */
  public static CatalogRepositoryImpl newInstance(
      CatalogRepository catalogRepository,
      CatalogItemMapper catalogItemMapper,
      CategoryMapper categoryMapper,
      CatalogCategoryMapper catalogCategoryMapper,
      CatalogApi catalogApi,
      AppCache cache
  ) {
    return new CatalogRepositoryImpl(
        catalogRepository,
        catalogItemMapper,
        categoryMapper,
        catalogCategoryMapper,
        catalogApi,
        cache
    );
  }
}
