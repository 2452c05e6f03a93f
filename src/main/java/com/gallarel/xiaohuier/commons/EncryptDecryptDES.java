/*
 * Decodes a Base64 string and DES-decrypts it with a key made from the given string's bytes,
 * returning the plaintext read as UTF-8.
 */
package com.gallarel.xiaohuier.commons;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class EncryptDecryptDES {

    private static final String encoding = "utf-8";

    // DES解密算法，Base64
    // 参数key为密钥，cryptData要进行解密的数据
    public static String decryptBasedDes(String cryptData, String key) {
        String decryptedData = null;
        try {
            byte[] encryptedData1 = Base64.decode(cryptData, Base64.DEFAULT);
            SecureRandom sr = new SecureRandom();
            // DESKeySpec uses only the first 8 key bytes, and a key shorter than 8 bytes throws.
            // getBytes uses the platform charset.
            DESKeySpec deskey = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretkey = keyFactory.generateSecret(deskey);
            // A bare "DES" leaves the mode and padding to the provider default.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretkey, sr);
            byte decryptedData1[] = cipher.doFinal(encryptedData1);
            decryptedData = new String(decryptedData1, encoding);
        } catch (Exception e) {
            // A bad Base64 string, short key or bad padding all end up here, so the method never
            // returns null.
            throw new RuntimeException("解密错误，错误信息：", e);
        }
        return decryptedData;
    }
}
