package app.mapping;

import dagger.internal.Factory;

/** Factory of {@link CityMapper}: a new instance for each component that scopes it. */
public final class CityMapperFactory implements Factory<CityMapper> {
  /**
   * The factory is one shared instance; each get still builds a new CityMapper.
   */
  private static final CityMapperFactory INSTANCE = new CityMapperFactory();

  @Override
  public CityMapper get() {
    return new CityMapper();
  }

  public static CityMapperFactory create() {
    return INSTANCE;
  }
}
