/*
 * Holds two public compile-time integer constants, firstResId and secondResId.
 */
package resids;

public final class ResourceIds {
  public static final int firstResId = 2131297142;

  public static final int secondResId = 2131297500;
}
