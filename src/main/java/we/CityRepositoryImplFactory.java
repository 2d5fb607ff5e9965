package we;

import Ch.GeoApi;

import f9.b_2;
import f9.e_2;

import app.di.providers.VenueMapper;

import ze.CityDataSource;

import ru.obterel.android.data.cache.AppCache;

public final class CityRepositoryImplFactory implements b_2<CityRepositoryImpl> {
  public final e_2<CityDataSource> cityDataSourceProvider;

  public final e_2<GeoApi> geoApiProvider;

  public final e_2<VenueMapper> venueMapperProvider;

  public final e_2<AppCache> cacheProvider;

  public CityRepositoryImplFactory(
      e_2<CityDataSource> cityDataSourceProvider,
      e_2<GeoApi> geoApiProvider,
      e_2<VenueMapper> venueMapperProvider,
      e_2<AppCache> cacheProvider
  ) {
    this.cityDataSourceProvider = cityDataSourceProvider;
    this.geoApiProvider = geoApiProvider;
    this.venueMapperProvider = venueMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    return newInstance(cityDataSourceProvider.get(), geoApiProvider.get(), venueMapperProvider.get(), cacheProvider.get());
  }

  public static CityRepositoryImplFactory create(
      e_2<CityDataSource> cityDataSourceProvider,
      e_2<GeoApi> geoApiProvider,
      e_2<VenueMapper> venueMapperProvider,
      e_2<AppCache> cacheProvider
  ) {
    return new CityRepositoryImplFactory(cityDataSourceProvider, geoApiProvider, venueMapperProvider, cacheProvider);
  }

  public static CityRepositoryImpl newInstance(
      CityDataSource cityDataSource,
      GeoApi geoApi,
      VenueMapper venueMapper,
      AppCache cache
  ) {
    return new CityRepositoryImpl(cityDataSource, geoApi, venueMapper, cache);
  }
}
