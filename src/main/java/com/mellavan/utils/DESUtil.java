/*
 * Encrypts UTF-8 text and decrypts hex-encoded ciphertext with DES in CBC mode with PKCS5 padding,
 * keyed by one static string that initKey replaces for all later calls. encrypt returns raw bytes,
 * toHexString turns them into lowercase hex, and decrypt parses that hex back with
 * convertHexString.
 */
package com.mellavan.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * <p>Title: DesUtil</p>
 * <p>Description:解密</p>
 */
public class DESUtil {

    private static String KEY = "CHANGEME";


    /**
     * 设置密钥
     */
    public static void initKey(String key){
        // Each later encrypt and decrypt call reads this value afresh. It must encode to exactly
        // eight UTF-8 bytes, because the whole array is also used as the CBC IV.
        KEY = key;
    }

    /**
     * DES 解密方法
     *
     * @param src 待解密参数(十六进制字符串)
     * @return 解密后的字符串
     */
    public static String decrypt(String src) throws Exception {
        byte[] encryptData = null;
        String decryptedData = null;
        encryptData = convertHexString(src);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec keySpec = new DESKeySpec(KEY.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(keySpec);
        // 向量与密钥相同
        IvParameterSpec iv = new IvParameterSpec(KEY.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE,key,iv);
        // Throws when the input is not a multiple of eight bytes, or when the padding check fails,
        // as it does under a different key.
        byte[] decryptedBytes = cipher.doFinal(encryptData);
        decryptedData = new String(decryptedBytes);
        return decryptedData;
    }


    /**
     * DES 加密方法
     *
     * @param src 待加密参数
     * @return 加密后的字节数组
     */
    public static byte[] encrypt(String src) throws Exception {
        byte[] encryptData = null;
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec keySpec = new DESKeySpec(KEY.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(keySpec);
        // 向量与密钥相同
        IvParameterSpec iv = new IvParameterSpec(KEY.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE,key,iv);
        // Padding rounds the length up to the next multiple of eight, so 5 bytes give 8 and 8
        // bytes give 16.
        encryptData = cipher.doFinal(src.getBytes("UTF-8"));
        return encryptData;
    }


    public static byte[] convertHexString(String ss) {
        // An odd length drops the last character, so "abc" yields one byte. A pair that is not hex
        // makes parseInt throw NumberFormatException.
        byte digest[] = new byte[ss.length() / 2];
        for (int i = 0; i < digest.length; i++) {
            String byteString = ss.substring(2 * i, 2 * i + 2);
            int byteValue = Integer.parseInt(byteString, 16);
            digest[i] = (byte) byteValue;
        }

        return digest;
    }

    public static String toHexString(byte b[]) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xff stops sign extension, so byte -1 becomes 255, giving "ff". The
            // value 10 gives "a", which is padded to "0a" so that every byte takes two characters.
            String plainText = Integer.toHexString(0xff & b[i]);
            if (plainText.length() < 2)
                plainText = "0" + plainText;
            hexString.append(plainText);
        }

        return hexString.toString();
    }
}
