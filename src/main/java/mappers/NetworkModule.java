package mappers;

import dagger.internal.Factory;
import app.mapping.EmptyMapper;

/** Factory of {@link EmptyMapper}: a new instance for each component that scopes it. */
public final class NetworkModule implements Factory<EmptyMapper> {
  /**
   * create() always returns this single stateless INSTANCE.
   */
  private static final NetworkModule INSTANCE = new NetworkModule();

  @Override
  public EmptyMapper get() {
    return new EmptyMapper();
  }

  public static NetworkModule create() {
    return INSTANCE;
  }
}
