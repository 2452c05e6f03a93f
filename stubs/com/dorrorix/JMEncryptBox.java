// Stand-in for com.dorrorix.JMEncryptBox, the native encryption box of the IM transport (its
// library and cipher are not available). It keeps the calls' Base64 framing only: text goes out
// as Base64 of its UTF-8 bytes and comes back the same way; it does not encrypt.
package com.dorrorix;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class JMEncryptBox {

    public static String encryptToBase64(String plain) {
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException for text that isn't Base64.
     */
    public static String decryptFromBase64(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
