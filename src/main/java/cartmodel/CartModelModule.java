package cartmodel;

import dagger.internal.Factory;
import app.soltatro.CartModelMapper;

/** Factory of {@link CartModelMapper}: a new instance for each component that scopes it. */
public final class CartModelModule implements Factory<CartModelMapper> {
  /**
   * One factory is shared, but each get() builds a new mapper.
   */
  private static final CartModelModule INSTANCE = new CartModelModule();

  @Override
  public CartModelMapper get() {
    return new CartModelMapper();
  }

  public static CartModelModule create() {
    return INSTANCE;
  }
}
