package inject;

import dagger.internal.Preconditions;

/**
 * Null checks of the hand-written components, done by Dagger's Preconditions.
 */
public final class InjectionUtils {

  private InjectionUtils() {
  }

  /** A value handed to a builder must not be null. */
  public static <T> T checkNotNull(T reference) {
    // This throws NullPointerException on null and otherwise returns the value for inline
    // assignment.
    return Preconditions.checkNotNull(reference);
  }

  /** A value a parent component provides must not be null. */
  public static <T> T checkProvided(T reference) {
    // Its error message names a component method that returned null.
    return Preconditions.checkNotNullFromComponent(reference);
  }

  /** A builder requirement must have been set before build(). */
  public static <T> void checkRequirement(T requirement, Class<T> clazz) {
    // This throws IllegalStateException naming clazz while the requirement is still null.
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
