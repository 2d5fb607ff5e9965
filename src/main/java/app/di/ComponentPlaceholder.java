/*
 * Empty final class with no state or behaviour, only a public no-argument constructor.
 */
package app.di;

public final class ComponentPlaceholder {

  public ComponentPlaceholder() {
  }
}
