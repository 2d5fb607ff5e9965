package app.packagecheck;

import com.google.android.gms.common.util.PlatformVersion;

import android.content.Context;

/**
 * Helper to check whether app run as instant app.
 */

public class InstantAppChecker {

  /**
   * Last checked application context and its result.
   */
  public static Context cachedContext;
  public static Boolean cachedResult;

  /**
   * Check is app run as instant app or not.
   *
   * @param context any context of the app.
   * @return true if app run instant app, else false.
   */
  public synchronized static boolean isInstantApp(Context context) {
    Context appContext = context.getApplicationContext();
    // The cache hits only for the same application context object, compared by reference. Any
    // other context recomputes and replaces the cache.
    if (cachedContext != null && cachedResult != null && cachedContext == appContext) return cachedResult;
    // Cleared first, so a check that throws leaves no result and the next call recomputes.
    cachedResult = null;
    boolean isInstantApp;
    // On API 26+ the PackageManager answers directly. Older releases fall back to probing for the
    // runtime class.
    if (PlatformVersion.isAtLeastO()) {
      isInstantApp = appContext.getPackageManager().isInstantApp();
    } else {
      try {
        // Without the platform check, the instant apps runtime is detected by its class.
        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        isInstantApp = true;
      } catch (ClassNotFoundException e) {
        isInstantApp = false;
      }
    }
    cachedResult = isInstantApp;
    cachedContext = appContext;
    return isInstantApp;
  }
}
