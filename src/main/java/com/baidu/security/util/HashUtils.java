/*
 * Computes the lowercase hex MD5 of a string's UTF-8 bytes. md5 only forwards to hash, and both
 * return "" for null input or when MD5 is unavailable.
 */
package com.baidu.security.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hashing; an empty string when it can't be computed.
 */
public class HashUtils {
    public static String md5(String text) {
        return hash(text);
    }

    public static String hash(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits, so a 16-byte MD5 gives 32 characters; %02x
                // pads, so 0x0a gives "0a" rather than "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
