/*
 * Contract for turning a cipher string into text, with a fallback value.
 */
package app.crypto;

public interface StringDecryptor {
    String decrypt(String cipher, String defValue);
}
