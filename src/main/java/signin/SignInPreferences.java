/*
 * Process-wide store that reads a saved Google sign-in account from the shared preferences file
 * named com.google.android.gms.signin. getInstance creates the single instance under a static lock
 * from the application context. getSavedGoogleSignInAccount looks up a default account name, then
 * the JSON stored under a key built from that name, and parses the JSON. Preference reads go
 * through getStringPref under a per-instance lock.
 */
package signin;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInPreferences {
  public static final Lock instanceLock = new ReentrantLock();
  public static SignInPreferences instance = null;
  public final Lock prefsLock;
  public final SharedPreferences prefs;


  public SignInPreferences(Context context) {
    this.prefsLock = new ReentrantLock();
    this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  public static SignInPreferences getInstance(Context context) {
    Preconditions.checkNotNull(context);
    instanceLock.lock();

    SignInPreferences result;
    try {
      if (instance == null) {
        // The application context is used so that the shared instance does not keep hold of an
        // Activity or other short-lived context passed by the caller.
        instance = new SignInPreferences(context.getApplicationContext());
      }

      result = instance;
    } finally {
      instanceLock.unlock();
    }

    return result;
  }

  /**
   * For example, makeAccountKey("googleSignInAccount", "a") gives "googleSignInAccount:a".
   */
  public static final String makeAccountKey(String prefix, String value) {
    return prefix + ":" + value;
  }

  public GoogleSignInAccount getSavedGoogleSignInAccount() {
    String accountName = getStringPref("defaultGoogleSignInAccount");
    // Both a null and an empty name mean there is no default account.
    if (TextUtils.isEmpty(accountName)) {
      return null;
    }
    String accountJson = getStringPref(makeAccountKey("googleSignInAccount", accountName));
    if (accountJson == null) {
      return null;
    }
    try {
      return GoogleSignInAccount.zab(accountJson);
    } catch (JSONException e) {
      // A malformed stored account is treated as absent.
      return null;
    }
  }

  public final String getStringPref(String key) {
    prefsLock.lock();
    try {
      String value = this.prefs.getString(key, null);
      return value;
    } finally {
      prefsLock.unlock();
    }
  }
}
