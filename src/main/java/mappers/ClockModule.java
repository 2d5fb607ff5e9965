package mappers;

import dagger.internal.Factory;
import app.mapping.UserMapper;

/** Factory of {@link UserMapper}: a new instance for each component that scopes it. */
public final class ClockModule implements Factory<UserMapper> {
  /**
   * The factory is stateless, so one shared INSTANCE serves every create() call.
   */
  private static final ClockModule INSTANCE = new ClockModule();

  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static ClockModule create() {
    return INSTANCE;
  }
}
