/*
 * Holds a one-element attribute id array and the index into it.
 */
package styleables;

public final class StyleableAttributes {
  public static final int[] attributeIds = new int[] {
    16842948
  };

  public static final int attributeIndex = 0;
}
