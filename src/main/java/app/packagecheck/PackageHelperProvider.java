/*
 * Creates one PackageHelper lazily on the first call and shares it through the static INSTANCE;
 * later calls return that helper and ignore their context.
 */
package app.packagecheck;

import android.content.Context;

public class PackageHelperProvider {
  public static final PackageHelperProvider INSTANCE = new PackageHelperProvider();

  public static PackageHelper get(Context context) {
    return INSTANCE.getPackageHelper(context);
  }

  public PackageHelper helper = null;

  public final synchronized PackageHelper getPackageHelper(Context context) {
    if (helper == null) {
      // Prefers the application context and falls back to the given one only when it is null.
      if (context.getApplicationContext() != null) context = context.getApplicationContext();
      helper = new PackageHelper(context);
    }
    return helper;
  }
}
