/*
 * Decrypts encoded strings with one SecretKey that CryptoUtils derives in the constructor from
 * four encoded parts and a count of 5000. decrypt decodes the input, decrypts it and reads the
 * result as UTF-8.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

public class SecureStringDecryptor implements StringDecryptor {
    public SecretKey key;

    public SecureStringDecryptor(String secret, String salt, String iv, String cipher) throws InvalidKeySpecException, NoSuchAlgorithmException, IllegalArgumentException {
        // If any part is null, no key is derived.
        if (secret != null && salt != null && iv != null && cipher != null) {
            key = CryptoUtils.generateSecretKey(EncodingUtils.decode(secret), EncodingUtils.decode(salt), EncodingUtils.decode(iv), EncodingUtils.decode(cipher), 5000);
        }
    }

    @Override
    public String decrypt(String input, String defValue) {
        // without a key the input is returned unchanged
        if (key == null) {
            return input;

        }
        try {
            // Bad encoding or a failed decryption both land on defValue rather than throwing.
            return new String(CryptoUtils.decrypt(key, EncodingUtils.decode(input)), "UTF-8");
        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException ignore) {
            //ignore error and use default value
        }
        return defValue;
    }
}
