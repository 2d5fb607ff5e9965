package app.mapping;

import dagger.internal.Factory;

/** Factory of {@link UserMapper}: a new instance for each component that scopes it. */
public final class UserMapperFactory implements Factory<UserMapper> {
  private static final UserMapperFactory INSTANCE = new UserMapperFactory();

  @Override
  public UserMapper get() {
    // Each call builds a new mapper; the factory itself is one shared instance.
    return new UserMapper();
  }

  public static UserMapperFactory create() {
    return INSTANCE;
  }
}
