package mappers;

import dagger.internal.Factory;
import app.mapping.OrderProductMapper;

/** Factory of {@link OrderProductMapper}: a new instance for each component that scopes it. */
public final class StorageModule implements Factory<OrderProductMapper> {
  /**
   * The factory holds no state, so every create() call returns this INSTANCE.
   */
  private static final StorageModule INSTANCE = new StorageModule();

  @Override
  public OrderProductMapper get() {
    return new OrderProductMapper();
  }

  public static StorageModule create() {
    return INSTANCE;
  }
}
