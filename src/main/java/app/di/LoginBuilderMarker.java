/*
 * Empty marker class; LoginComponentBuilder's one-argument constructor accepts it and ignores it.
 */
package app.di;

public final class LoginBuilderMarker {

  public LoginBuilderMarker() {
  }
}
