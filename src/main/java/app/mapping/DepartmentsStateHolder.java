package app.mapping;

import dagger.internal.Factory;

/** Factory of {@link DepartmentInfoMapper}: a new instance for each component that scopes it. */
public final class DepartmentsStateHolder implements Factory<DepartmentInfoMapper> {
  private static final DepartmentsStateHolder INSTANCE = new DepartmentsStateHolder();

  @Override
  public DepartmentInfoMapper get() {
    // Each call builds a new mapper; the factory itself is one shared instance.
    return new DepartmentInfoMapper();
  }

  public static DepartmentsStateHolder create() {
    return INSTANCE;
  }
}
