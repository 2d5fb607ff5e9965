/*
 * Empty marker class; LaunchComponentBuilder's one-argument constructor accepts it and ignores it.
 */
package app.di;

public final class LaunchBuilderMarker {

  public LaunchBuilderMarker() {
  }
}
