package app.mapping;

import dagger.internal.Factory;

/** Factory of {@link EmptyMapper}: a new instance for each component that scopes it. */
public final class EmptyMapperFactory implements Factory<EmptyMapper> {
  private static final EmptyMapperFactory INSTANCE = new EmptyMapperFactory();

  @Override
  public EmptyMapper get() {
    // Each call builds a new mapper; the factory itself is one shared instance.
    return new EmptyMapper();
  }

  public static EmptyMapperFactory create() {
    return INSTANCE;
  }
}
