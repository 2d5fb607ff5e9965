package we;

import Ch.GeoApi;

import f9.b_2;
import f9.e_2;

import ge.LocationService;

import app.di.providers.GeoMapper;
import app.di.providers.TransportMapper;

public final class GeoRepositoryImplFactory implements b_2<GeoRepositoryImpl> {
  public final e_2<GeoApi> geoApiProvider;

  public final e_2<LocationService> locationServiceProvider;

  public final e_2<GeoMapper> geoMapperProvider;

  public final e_2<TransportMapper> transportMapperProvider;

  public GeoRepositoryImplFactory(
      e_2<GeoApi> geoApiProvider,
      e_2<LocationService> locationServiceProvider,
      e_2<GeoMapper> geoMapperProvider,
      e_2<TransportMapper> transportMapperProvider
  ) {
    this.geoApiProvider = geoApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.transportMapperProvider = transportMapperProvider;
  }

  @Override
  public GeoRepositoryImpl get() {
    return newInstance(
        geoApiProvider.get(),
        locationServiceProvider.get(),
        geoMapperProvider.get(),
        transportMapperProvider.get()
    );
  }

  public static GeoRepositoryImplFactory create(
      e_2<GeoApi> geoApiProvider,
      e_2<LocationService> locationServiceProvider,
      e_2<GeoMapper> geoMapperProvider,
      e_2<TransportMapper> transportMapperProvider
  ) {
    return new GeoRepositoryImplFactory(
        geoApiProvider,
        locationServiceProvider,
        geoMapperProvider,
        transportMapperProvider
    );
  }

  public static GeoRepositoryImpl newInstance(
      GeoApi geoApi,
      LocationService locationService,
      GeoMapper geoMapper,
      TransportMapper transportMapper
  ) {
    return new GeoRepositoryImpl(
        geoApi,
        locationService,
        geoMapper,
        transportMapper
    );
  }
}
