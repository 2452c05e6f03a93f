package com.garvira.comm.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple-DES (DESede/CBC/PKCS5) of the SDK's stored strings: saved passwords, cached logins and an
 * encrypted sportal.conf. Cipher text is Base64 without line breaks.
 */
public class SPTripleDes {

    private static final String ALGORITHM = "DESede";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";
    private static final byte[] KEY = "garvira.sportal.sdk.3des".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "spiv0001".getBytes(StandardCharsets.US_ASCII);

    private static Cipher cipher(int mode) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, factory.generateSecret(new DESedeKeySpec(KEY)), new IvParameterSpec(IV));
        return cipher;
    }

    /** Empty text stays empty; a failure gives "". */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) return "";
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** Empty text stays empty; text that is not our cipher text gives "". */
    public static String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) return "";
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted.trim(), Base64.DEFAULT));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
