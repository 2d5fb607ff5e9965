package credentials;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import push.PushService;

/**
 * Keeps the authorization data of the app: the API host, the user token, the device UUID,
 * the tester flag and the push tokens, in SharedPreferences.
 */
public class CredentialStore {

    private static final String PREFS_NAME = "credentials";
    private static final String KEY_HOST = "host";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DEVICE_UUID = "device_uuid";
    private static final String KEY_IS_TESTER = "is_tester";
    private static final String KEY_PUSH_TOKEN = "push_token_";

    /** Host used when none has been chosen in the debug menu. */
    public static final String DEFAULT_HOST = "release-mobile";

    private final SharedPreferences prefs;

    public CredentialStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The API host: a host name of https://&lt;host&gt;.devhost.example/api/, or a full base URL. */
    @NonNull
    public String getHost() {
        String host = prefs.getString(KEY_HOST, null);
        // A stored empty host counts as unset, so clearing the field in the debug menu falls back
        // to DEFAULT_HOST.
        return host == null || host.isEmpty() ? DEFAULT_HOST : host;
    }

    public void setHost(String host) {
        prefs.edit().putString(KEY_HOST, host).apply();
    }

    /**
     * The API base URL made from {@link #getHost()}: a host holding a scheme ("http://...") is taken as the
     * base URL itself, any other is the name of https://&lt;host&gt;.devhost.example/api/.
     */
    @NonNull
    public String getBaseUrl() {
        // Trimmed so spaces typed around the host never end up inside the URL.
        String host = getHost().trim();
        if (host.contains("://")) {
            return host.endsWith("/") ? host : host + "/";
        }
        return "https://" + host + ".devhost.example/api/";
    }

    @Nullable
    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public void setToken(@Nullable String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Nullable
    public String getAuthToken() {
        return getToken();
    }

    @Nullable
    public String getUserToken() {
        return getToken();
    }

    /** The signed-in user, identified by the session token; null for a guest. */
    @Nullable
    public String userId() {
        String token = getToken();
        // An empty token means signed out, the same as no token.
        return token == null || token.isEmpty() ? null : token;
    }

    public boolean isGuest() {
        return userId() == null;
    }

    @NonNull
    public String getDeviceUuid() {
        // Generated once and then kept, so the device has the same id across launches until app
        // data is cleared. apply() writes in the background, but the next read already sees the
        // new value.
        String uuid = prefs.getString(KEY_DEVICE_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }

    public boolean isTester() {
        return prefs.getBoolean(KEY_IS_TESTER, false);
    }

    public void setTester(boolean isTester) {
        prefs.edit().putBoolean(KEY_IS_TESTER, isTester).apply();
    }

    @Nullable
    public String getPushToken(@NonNull PushService pushService) {
        // There is one entry per push service, keyed by the enum constant's name, e.g.
        // "push_token_FCM". Renaming a constant leaves its stored token behind.
        return prefs.getString(KEY_PUSH_TOKEN + pushService.name(), null);
    }

    @Nullable
    public String getToken(@NonNull PushService pushService) {
        return getPushToken(pushService);
    }

    public void saveToken(@Nullable String token, @NonNull PushService pushService) {
        // Putting a null token removes the entry.
        prefs.edit().putString(KEY_PUSH_TOKEN + pushService.name(), token).apply();
    }

    /** Asks Firebase for the current FCM token and keeps it. */
    public void requestFCMToken() {
        // Asynchronous. Only a success listener is attached, so a failed request saves nothing and
        // leaves the old token in place.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> saveToken(token, PushService.FCM));
    }
}
