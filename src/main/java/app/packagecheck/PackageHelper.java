package app.packagecheck;

import com.google.android.gms.common.util.PlatformVersion;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

/**
 * Package checks helper.
 * <p>
 * Instantiation should be made by calling {@link PackageHelperProvider#get(Context)} method.
 */
@SuppressWarnings("WeakerAccess")
public class PackageHelper {
  public final Context context;

  public PackageHelper(Context context) {
    this.context = context;
  }

  /**
   * Returns PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean. Outside a binder call it
   * checks this process itself.
   */
  public int checkCallingPermission(String permission) {
    return context.checkCallingOrSelfPermission(permission);
  }

  /**
   * See common information of package {@link ApplicationInfo}
   *
   * @param packageName filter by package name.
   * @param flags       additional flags for {@link PackageManager#getApplicationInfo(String, int)}.
   * @throws PackageManager.NameNotFoundException if application with {@code packageName} does not exists.
   */
  public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
    // Throws NameNotFoundException if the package is absent. Flags 0 request only basic info.
    return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
  }

  public int checkPackagePermission(String permission, String packageName) {
    // Returns a PackageManager.PERMISSION_* constant for the named package, not for the caller.
    return context.getPackageManager().checkPermission(permission, packageName);
  }

  /**
   * See more at {@link PackageInfo}.
   *
   * @throws PackageManager.NameNotFoundException if application with {@code packageName} does not exists.
   */
  public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  /**
   * Check is caller run as instant app.
   *
   * @return true if current code is called from instant app.
   */
  public boolean isCallerInstantApp() {
    // A call from our own uid, including any call that is not an IPC, uses the cached check on
    // this app's context.
    if (Binder.getCallingUid() == android.os.Process.myUid()) return InstantAppChecker.isInstantApp(context);
    if (PlatformVersion.isAtLeastO()) {
      // getNameForUid returns null for an unknown uid; that case falls through to false.
      String callingPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (callingPackage != null) {
        return context.getPackageManager().isInstantApp(callingPackage);
      }
    }
    // Below API 26, callers from other uids are always reported as not instant.
    return false;
  }

  /**
   * @return true if {@code callingPackage} belongs to {@code uid}.
   */
  @TargetApi(19)
  public final boolean checkOpsPackage(int uid, String callingPackage) {
    // checkPackage throws SecurityException when callingPackage does not belong to uid, and that
    // maps to false.
    try {
      AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      if (ops == null) {
        // Only SecurityException is caught below, so this exception reaches the caller.
        throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
      }
      ops.checkPackage(uid, callingPackage);
      return true;
    } catch (SecurityException ignored) {
    }
    return false;
  }
}
