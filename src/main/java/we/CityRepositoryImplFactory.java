/*
 * Dagger factory that builds a CityRepositoryImpl from a LocalCityDataStore, the GeoApi, a
 * VenueMapper and the AppCache. The four providers are only stored at construction. get resolves
 * them and delegates to newInstance, so each get call creates a new CityRepositoryImpl.
 */
package we;

import app.api.GeoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.providers.VenueMapper;

import citystore.LocalCityDataStore;
import app.delivery2.CityRepositoryImpl;

import ru.obterel.android.data.cache.AppCache;

public final class CityRepositoryImplFactory implements Factory<CityRepositoryImpl> {
  public final Provider<LocalCityDataStore> cityDataSourceProvider;

  public final Provider<GeoApi> geoApiProvider;

  public final Provider<VenueMapper> venueMapperProvider;

  public final Provider<AppCache> cacheProvider;

  public CityRepositoryImplFactory(
      Provider<LocalCityDataStore> cityDataSourceProvider,
      Provider<GeoApi> geoApiProvider,
      Provider<VenueMapper> venueMapperProvider,
      Provider<AppCache> cacheProvider
  ) {
    this.cityDataSourceProvider = cityDataSourceProvider;
    this.geoApiProvider = geoApiProvider;
    this.venueMapperProvider = venueMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves all four providers on each call, in declaration order, before construction begins.
   */
  @Override
  public CityRepositoryImpl get() {
    return newInstance(cityDataSourceProvider.get(), geoApiProvider.get(), venueMapperProvider.get(), cacheProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same parameter order.
   */
  public static CityRepositoryImplFactory create(
      Provider<LocalCityDataStore> cityDataSourceProvider,
      Provider<GeoApi> geoApiProvider,
      Provider<VenueMapper> venueMapperProvider,
      Provider<AppCache> cacheProvider
  ) {
    return new CityRepositoryImplFactory(cityDataSourceProvider, geoApiProvider, venueMapperProvider, cacheProvider);
  }

  /**
   * Constructs the repository directly from resolved values, passing them positionally without
   * going through any provider.
   */
  public static CityRepositoryImpl newInstance(
      LocalCityDataStore cityDataSource,
      GeoApi geoApi,
      VenueMapper venueMapper,
      AppCache cache
  ) {
    return new CityRepositoryImpl(cityDataSource, geoApi, venueMapper, cache);
  }
}
