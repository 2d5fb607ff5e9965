package reward;

import dagger.internal.Factory;

/** Factory of {@link RewardMapper}: a new instance for each component that scopes it. */
public final class RewardModule implements Factory<RewardMapper> {
  /**
   * get() keeps no state, so one shared factory serves every caller.
   */
  private static final RewardModule INSTANCE = new RewardModule();

  @Override
  public RewardMapper get() {
    // A new RewardMapper on every call; nothing is cached here.
    return new RewardMapper();
  }

  public static RewardModule create() {
    return INSTANCE;
  }
}
