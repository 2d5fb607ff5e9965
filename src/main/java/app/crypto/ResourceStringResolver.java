/*
 * Maps an arbitrary input string to a localized string resource whose name comes from hashing the
 * input. It returns a caller-supplied default whenever no such resource can be found. resolve
 * builds the name through buildResourceKey, looks up its id in packageName, and then reads the
 * string.
 */
package app.crypto;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ResourceStringResolver implements StringResolver {
    public final Context context;
    public final String packageName;

    public ResourceStringResolver(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static byte[] sha256(byte[] bytes) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Override
    public String resolve(String input, String def) {
        String name = buildResourceKey(input);
        // An empty name means hashing failed inside buildResourceKey.
        if (TextUtils.isEmpty(name)) {
            return def;
        }
        int resourceId = context.getResources().getIdentifier(name, "string", packageName);
        // getIdentifier gives 0 when packageName has no string resource by that name.
        if (resourceId == 0) {
            return def;
        }
        try {
            return context.getResources().getString(resourceId);
        } catch (Resources.NotFoundException ignore) {}

        return def;
    }

    // resource name is "agc_" followed by the encoded SHA-256 digest of the input
    private static String buildResourceKey(String input) {
        try {
            return "agc_" + EncodingUtils.encode(sha256(input.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException ignore) {
            //can't be...
        } catch (NoSuchAlgorithmException ex) {
        }
        // Fallback when hashing throws.
        return "";
    }
}
