package we;

import Ch.CatalogApi;

import f9.b_2;
import f9.e_2;

import catalog.mapping.CatalogCategoryMapper;
import catalog.mapping.CatalogItemMapper;
import catalog.mapping.CategoryMapper;

import app.provider.CatalogRepository;

import ru.obterel.android.data.cache.AppCache;

public final class CatalogRepositoryImplFactory implements b_2<CatalogRepositoryImpl> {
  public final e_2<CatalogRepository> catalogRepositoryProvider;

  public final e_2<CatalogItemMapper> catalogItemMapperProvider;

  public final e_2<CategoryMapper> categoryMapperProvider;

  public final e_2<CatalogCategoryMapper> catalogCategoryMapperProvider;

  public final e_2<CatalogApi> catalogApiProvider;

  public final e_2<AppCache> cacheProvider;

  public CatalogRepositoryImplFactory(
      e_2<CatalogRepository> catalogRepositoryProvider,
      e_2<CatalogItemMapper> catalogItemMapperProvider,
      e_2<CategoryMapper> categoryMapperProvider,
      e_2<CatalogCategoryMapper> catalogCategoryMapperProvider,
      e_2<CatalogApi> catalogApiProvider,
      e_2<AppCache> cacheProvider
  ) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.catalogItemMapperProvider = catalogItemMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.catalogCategoryMapperProvider = catalogCategoryMapperProvider;
    this.catalogApiProvider = catalogApiProvider;
    this.cacheProvider = cacheProvider;
  }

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

  public static CatalogRepositoryImplFactory create(
      e_2<CatalogRepository> catalogRepositoryProvider,
      e_2<CatalogItemMapper> catalogItemMapperProvider,
      e_2<CategoryMapper> categoryMapperProvider,
      e_2<CatalogCategoryMapper> catalogCategoryMapperProvider,
      e_2<CatalogApi> catalogApiProvider,
      e_2<AppCache> cacheProvider
  ) {
    return new CatalogRepositoryImplFactory(catalogRepositoryProvider, catalogItemMapperProvider, categoryMapperProvider, catalogCategoryMapperProvider, catalogApiProvider, cacheProvider);
  }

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
