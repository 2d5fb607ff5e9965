package mappers;

import dagger.internal.Factory;
import app.mapping.CityMapper;

/** Factory of {@link CityMapper}: a new instance for each component that scopes it. */
public final class DispatchModule implements Factory<CityMapper> {
  /**
   * One shared INSTANCE is enough because the factory holds no state.
   */
  private static final DispatchModule INSTANCE = new DispatchModule();

  @Override
  public CityMapper get() {
    return new CityMapper();
  }

  public static DispatchModule create() {
    return INSTANCE;
  }
}
