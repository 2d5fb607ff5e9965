/*
 * Empty marker class; DepartmentsComponentBuilder's one-argument constructor accepts it and
 * ignores it.
 */
package app.di;

public final class DepartmentsBuilderMarker {

  public DepartmentsBuilderMarker() {
  }
}
