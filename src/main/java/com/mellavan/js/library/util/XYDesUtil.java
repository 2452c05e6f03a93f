/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and writes the cipher bytes as
 * lowercase hex; decryption parses such hex back to bytes and deciphers them. The one class-wide
 * key string supplies both the DES key and the IV, so equal input always gives equal output.
 * encryptMap applies the same encryption to each non-null value of a map.
 */
package com.mellavan.js.library.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class XYDesUtil {

    private static String KEY = "CHANGEME";

    private XYDesUtil() {

    }

    /**
     * 把16进制字符串解密成字符串
     */
    public static String decryptString(String str) throws Exception {

        byte[] encryptBytes = convertHexString(str);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of the UTF-8 key and throws InvalidKeyException if
        // there are fewer.
        DESKeySpec desKeySpec = new DESKeySpec(KEY.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

        // cipher.init rejects an IV that is not exactly 8 bytes, so the key string must encode to
        // 8 bytes here.
        IvParameterSpec iv = new IvParameterSpec(KEY.getBytes("UTF-8"));

        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        byte[] decryptedBytes = cipher.doFinal(encryptBytes);
        // Decoded with the platform default charset, which on Android is UTF-8.
        return new String(decryptedBytes);
    }

    /**
     * 对字符串进行加密处理
     */
    private static byte[] encrypt2(String str) throws Exception {

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(KEY.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

        IvParameterSpec iv = new IvParameterSpec(KEY.getBytes("UTF-8"));

        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] result = cipher.doFinal(str.getBytes("UTF-8"));
        return result;
    }


    /**
     * 把16进制字符串转换成字节数组
     */
    private static byte[] convertHexString(String hexString) {

        // An odd-length input drops its last character; "0a1" gives a single byte, 10.
        int len = hexString.length() / 2;
        byte result[] = new byte[len];
        for (int i = 0; i < len; i++) {
            int offset = i * 2;
            // Each pair parses to 0–255 and the cast wraps anything above 127, so "ff" becomes -1.
            // A non-hex pair throws NumberFormatException.
            result[i] = (byte) Integer.parseInt(hexString.substring(offset, offset + 2), 16);
        }
        return result;
    }

    private static String toHexString(byte bytes[]) {

        StringBuffer retString = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF maps a negative byte into 0–255, so -1 becomes "ff" rather than
            // eight f's. A single digit gets a leading zero, so 10 becomes "0a".
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() < 2) {
                hex = '0' + hex;
            }
            retString.append(hex);
        }
        return retString.toString();
    }


    /**
     * 将字符串进行加密处理，返回16进制字符串
     */
    public static String encryptString(String str) throws Exception {
        return toHexString(encrypt2(str));
    }

    /**
     * 将一个Hash表中的的value值进行DES加密处理
     */
    public static HashMap<String, String> encryptMap(Map<String, String> hash) {

        HashMap<String, String> newHash = new HashMap<String, String>();

        if (hash == null) {
            return newHash;
        }

        // Keys mapped to null are copied with a null value. An exception ends the loop, and the
        // returned map then holds only the entries handled before it.
        Iterator hashKeys = hash.keySet().iterator();
        try {
            while (hashKeys.hasNext()) {
                String key = (String) hashKeys.next();
                String value = hash.get(key);
                if (value != null) {
                    value = encryptString(value);
                }
                newHash.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newHash;
    }
}
