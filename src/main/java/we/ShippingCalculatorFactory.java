/*
 * Dagger factory that builds a ShippingCalculator from nine dependencies: the CartStore, a
 * CartService, a CatalogCategoryMapper, GeoMapper and GiftMapper, the AppCache, an Android
 * Context, a CatalogRepository and a CartRepository. The constructor only stores the providers.
 * get resolves all nine, left to right, and hands them to newInstance, which calls the
 * ShippingCalculator constructor. Each get call therefore returns a new calculator, while the
 * resolved dependencies follow their own bindings.
 */
package we;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.provider.CatalogRepository;

import app.di.providers.GeoMapper;
import app.di.providers.GiftMapper;

import domain.CartRepository;
import ru.obterel.android.network.service.CartService;

import catalog.mapping.CatalogCategoryMapper;

import app.cart.CartStore;

import ru.obterel.android.data.cache.AppCache;

public final class ShippingCalculatorFactory implements Factory<ShippingCalculator> {
  public final Provider<CartStore> cartStoreProvider;

  /**
   * Despite its name, this provider supplies the CartService, and its type decides what is
   * injected.
   */
  public final Provider<CartService> networkClientProvider;

  public final Provider<CatalogCategoryMapper> catalogCategoryMapperProvider;

  public final Provider<GeoMapper> geoMapperProvider;

  public final Provider<GiftMapper> giftMapperProvider;

  public final Provider<AppCache> cacheProvider;

  public final Provider<Context> contextProvider;

  /**
   * Supplies a CatalogRepository; the name alone does not say which type it holds.
   */
  public final Provider<CatalogRepository> localDataSourceProvider;

  /**
   * Supplies a CartRepository, the ninth and last constructor argument.
   */
  public final Provider<CartRepository> remoteDataSourceProvider;

  public ShippingCalculatorFactory(
      Provider<CartStore> cartStoreProvider,
      Provider<CartService> networkClientProvider,
      Provider<CatalogCategoryMapper> catalogCategoryMapperProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<GiftMapper> giftMapperProvider,
      Provider<AppCache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<CatalogRepository> localDataSourceProvider,
      Provider<CartRepository> remoteDataSourceProvider
  ) {
    this.cartStoreProvider = cartStoreProvider;
    this.networkClientProvider = networkClientProvider;
    this.catalogCategoryMapperProvider = catalogCategoryMapperProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.giftMapperProvider = giftMapperProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Resolves all nine providers on each call, in field order, before construction. Resolving the
   * Context happens at that point too.
   */
  @Override
  public ShippingCalculator get() {
    return newInstance(
        cartStoreProvider.get(),
        networkClientProvider.get(),
        catalogCategoryMapperProvider.get(),
        geoMapperProvider.get(),
        giftMapperProvider.get(),
        cacheProvider.get(),
        contextProvider.get(),
        localDataSourceProvider.get(),
        remoteDataSourceProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static ShippingCalculatorFactory create(
      Provider<CartStore> cartStoreProvider,
      Provider<CartService> networkClientProvider,
      Provider<CatalogCategoryMapper> catalogCategoryMapperProvider,
      Provider<GeoMapper> geoMapperProvider,
      Provider<GiftMapper> giftMapperProvider,
      Provider<AppCache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<CatalogRepository> localDataSourceProvider,
      Provider<CartRepository> remoteDataSourceProvider
  ) {
    return new ShippingCalculatorFactory(cartStoreProvider, networkClientProvider, catalogCategoryMapperProvider, geoMapperProvider, giftMapperProvider, cacheProvider, contextProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Constructs the calculator from already-resolved values, passing them positionally. The cart
   * store comes first and the CartRepository last.
   */
  public static ShippingCalculator newInstance(
      CartStore cartStore,
      CartService networkClient,
      CatalogCategoryMapper catalogCategoryMapper,
      GeoMapper geoMapper,
      GiftMapper giftMapper,
      AppCache cache,
      Context context,
      CatalogRepository localDataSource,
      CartRepository remoteDataSource
  ) {
    return new ShippingCalculator(
        cartStore,
        networkClient,
        catalogCategoryMapper,
        geoMapper,
        giftMapper,
        cache,
        context,
        localDataSource,
        remoteDataSource
    );
  }
}
