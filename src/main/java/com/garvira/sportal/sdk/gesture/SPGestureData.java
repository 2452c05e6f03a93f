/*
 * Stores the gesture password as a lowercase hex SHA-256 digest under one key of the private
 * "sportal" preferences. A candidate is checked by hashing it the same way and comparing the two
 * strings. setPassword writes that key, and hasPassword and validatePassword read it. The
 * last-check time is a plain static field shared across the process and lost when the process
 * ends.
 */
package com.garvira.sportal.sdk.gesture;

import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * The gesture password (kept as a SHA-256 hash in the "sportal" preferences) and the time of the
 * last gesture check of this process.
 */
public class SPGestureData {

    private static final String KEY_PASSWORD = "gesture_password";
    /**
     * This value is not persisted and not synchronized. It starts at 0 in every new process.
     */
    private static long sLastTime = 0;

    public static boolean hasPassword(Context context) {
        return !TextUtils.isEmpty(context.getSharedPreferences("sportal", Context.MODE_PRIVATE).getString(KEY_PASSWORD, ""));
    }

    /** A null or empty password clears it. */
    public static void setPassword(Context context, String password) {
        context.getSharedPreferences("sportal", Context.MODE_PRIVATE).edit()
                .putString(KEY_PASSWORD, TextUtils.isEmpty(password) ? "" : hash(password)).apply();
    }

    public static boolean validatePassword(Context context, String password) {
        String stored = context.getSharedPreferences("sportal", Context.MODE_PRIVATE).getString(KEY_PASSWORD, "");
        // An empty stored value means no password is set, so validation fails even when the
        // candidate hashes to the same string.
        return !TextUtils.isEmpty(stored) && !TextUtils.isEmpty(password) && stored.equals(hash(password));
    }

    public static long getLastTime() {
        return sLastTime;
    }

    public static void setLastTime(long time) {
        sLastTime = time;
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // b & 0xff turns the signed byte into 0..255 so %02x always prints two digits. For
            // example, byte -1 becomes "ff", and the 32-byte digest becomes 64 characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // On failure the result is empty. setPassword would then store an empty value, which
            // hasPassword reads as no password.
            return "";
        }
    }
}
