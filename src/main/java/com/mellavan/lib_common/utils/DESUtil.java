/*
 * Encrypts and decrypts text with DES in CBC mode with PKCS5 padding, carrying ciphertext as
 * lowercase hex, and builds encrypted request parameters and MD5 hex digests on top of that. The
 * one-argument encrypt and decrypt use the class-level default key, and encryptMap and
 * encryptRequestBodyMap go through that default too. Most setup failures are printed and execution
 * continues. Empty input, or an unavailable cipher or key factory, yields an empty string.
 */
package com.mellavan.lib_common.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * DES 加解密工具;
 */
public class DESUtil {

    /**
     * Name used to obtain the key factory; the cipher itself is requested with the full
     * transformation string.
     */
    private static final String ALGORITHM = "DES";

    /**
     * 默认秘钥;
     */
    private static String KEY = "CHANGEME";

    public static String decrypt(String text) {
        return decrypt(KEY, text);
    }

    public static String encrypt(String text) {
        return encrypt(KEY, text);
    }

    /**
     * 加密,返回 16 进制字符串;秘钥同时用作 IV;
     */
    public static String encrypt(String key, String text) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(text)) {
            return "";
        }

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        DESKeySpec desKeySpec = null;
        try {
            desKeySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        SecretKeyFactory secretKeyFactory = null;
        try {
            secretKeyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (secretKeyFactory == null) {
            return "";
        }
        SecretKey securekey = null;
        try {
            securekey = secretKeyFactory.generateSecret(desKeySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // The same key bytes become the IV. DESKeySpec reads the first eight bytes as the key, and
        // DES in CBC mode takes an eight-byte IV, so the key is expected to encode to eight bytes,
        // as the default key does.
        IvParameterSpec iv = new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8));
        if (cipher == null) {
            return "";
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
            e.printStackTrace();
        }

        //上面已经完成初始化的相关工作;以下为使用 doFinal(...) 执行加密字节;
        byte[] doFinal = null;
        try {
            doFinal = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return "";
        }

        // Each ciphertext byte becomes two hex digits, so an 8-byte plaintext, padded to 16 bytes,
        // returns 32 characters.
        return toHexString(doFinal);
    }

    /**
     * 解密;密文不是 16 进制字符串时原样返回;
     */
    public static String decrypt(String key, String text) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(text)) {
            return "";
        }

        byte[] retByte;
        try {
            // If the text is not hex, parsing throws and the input is handed back unchanged, so
            // callers may receive the text exactly as passed in.
            retByte = convertHexString(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.e("解密出错" + e.toString());
            return text;
        }

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        if (cipher == null) {
            return "";
        }

        DESKeySpec desKeySpec = null;
        try {
            desKeySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        SecretKeyFactory secretKeyFactory = null;
        try {
            secretKeyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (secretKeyFactory == null) {
            return "";
        }

        SecretKey secretKet = null;
        try {
            secretKet = secretKeyFactory.generateSecret(desKeySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        IvParameterSpec iv = new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8));
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKet, iv);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] retByteDoFinal = new byte[0];
        try {
            retByteDoFinal = cipher.doFinal(retByte);
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            // On a padding or block-size failure the empty array is decoded, giving an empty
            // string.
            e.printStackTrace();
        }
        // Decodes with the platform default charset.
        return new String(retByteDoFinal);
    }

    private static byte[] convertHexString(String text) throws NumberFormatException {
        // Each pair of characters becomes one byte, so "0aff" gives {0x0a, (byte) 0xff}. A
        // trailing odd character is dropped by the integer division, and any non-hex pair throws
        // NumberFormatException.
        byte[] ret = new byte[text.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
        }
        return ret;
    }

    private static String toHexString(byte b[]) {
        StringBuffer hexString = new StringBuffer();
        for (byte aB : b) {
            // Masking with 0xFF reads the byte as unsigned, so -1 prints as "ff" instead of a
            // sign-extended value. Single digits are zero-padded, so 5 becomes "05".
            String plainText = Integer.toHexString(0xFF & aB);
            if (plainText.length() < 2) {
                plainText = "0" + plainText;
            }
            hexString.append(plainText);
        }
        return hexString.toString();
    }


    /**
     * 加密 Map;
     */
    public static HashMap<String, String> encryptMap(final Map<String, String> map) {

        // Only the key set is logged before encryption; the full encrypted map is logged
        // afterwards.
        LogUtils.e("加密之前参数 --- " + JsonUtils.toJson(map == null ? null : map.keySet()));

        HashMap<String, String> encryptMap = new HashMap<>();
        if (map == null) {
            return encryptMap;
        }

        String valueEncrypt;
        for (String key : map.keySet()) {
            valueEncrypt = map.get(key);
            // Null values are copied through as null. Every other value is replaced by its hex
            // ciphertext under the default key, and an empty value becomes an empty string.
            if (valueEncrypt != null) {
                valueEncrypt = DESUtil.encrypt(valueEncrypt);
            }
            encryptMap.put(key, valueEncrypt);
        }

        LogUtils.e("加密后的数据 -------------- " + JsonUtils.toJson(encryptMap));

        return encryptMap;
    }


    /**
     * 加密 POST 请求的方法;
     */
    public static Map<String, RequestBody> encryptRequestBodyMap(final Map<String, String> map) {

        // The whole parameter map is serialized to one JSON object and encrypted as a single
        // string.
        JSONObject jsonObject = new JSONObject(map);

        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        // A null media type creates a body with no content type that holds the hex ciphertext.
        RequestBody body =
                RequestBody.create(null, DESUtil.encrypt(jsonObject.toString()));

        // The returned map always holds exactly this one "json" entry.
        requestBodyMap.put("json", body);

        return requestBodyMap;

    }


    /**
     * MD5 摘要;
     */
    public static String md5(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        String result;

        try {
            MessageDigest md = MessageDigest
                    .getInstance("MD5");
            // getBytes() without a charset uses the platform default encoding.
            byte[] digest = md.digest(source.getBytes());
            StringBuilder strBuf = new StringBuilder();
            // Each of the 16 digest bytes is masked to 0..255 and zero-padded below 16, giving a
            // 32-character lowercase hex string.
            for (byte aDigest : digest) {
                int bt = aDigest & 0xff;
                if (bt < 16) {
                    strBuf.append(0);
                }
                strBuf.append(Integer.toHexString(bt));
            }

            result = strBuf.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }


        return result;
    }
}
