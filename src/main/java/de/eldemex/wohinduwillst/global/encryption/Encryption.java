/*
 * Callers get an instance through getDefault and then call decrypt on it; getDefault stores none
 * of its arguments and builds a fresh instance on every call, so instances hold no state and
 * behave alike.
 */
package de.eldemex.wohinduwillst.global.encryption;

/**
 * PLACEHOLDER: this class decrypts nothing.
 *
 * It only offers the members the app calls (getDefault and decrypt), so the code builds. No
 * decoder is implemented on purpose: the project does not decode hidden strings. decrypt always
 * returns an empty string, which leaves the caller without a key (e.g. the Static Maps request in
 * SectionAdapter then goes out without a usable key and shows its fallback image). The key, salt
 * and IV given to getDefault are not kept or used.
 */
public class Encryption {

    /**
     * Private, so getDefault is the only way to get an instance.
     */
    private Encryption() {
    }

    /**
     * Returns an instance for the given key, salt and IV; the placeholder ignores all three.
     */
    public static Encryption getDefault(final String key, final String salt, final byte[] iv) {
        return new Encryption();
    }

    /**
     * Placeholder: decrypts nothing and always returns an empty string, whatever the input.
     */
    public String decrypt(final String data) {
        return "";
    }
}
