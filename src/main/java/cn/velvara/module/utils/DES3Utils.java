/*
 * Triple-DES (DESede) helpers with PKCS7 padding. The constructor turns fixed UTF-8 strings into
 * two key and IV pairs. key and keyiv serve the CBC encode and decode pair. keyP and keyivP serve
 * encode, which also passes its output to Base64Utils. The static ECB methods take the key from
 * the caller and use no IV. Each call builds a fresh SecretKey and Cipher, so no cipher state
 * carries over between calls.
 */
package cn.velvara.module.utils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DES3Utils {

    public static final String encoding = "utf-8";

    private byte[] key;

    private byte[] keyiv;

    private byte[] keyP;

    private byte[] keyivP;

    /**
     * Every Java platform must support UTF-8, so the catch path is not expected to run; if it did,
     * the fields would stay null.
     */
    public DES3Utils() {
        try {
            key = "DES3_KEY_PLACEHOLDER_24B".getBytes(encoding);
            keyiv = "IV_8BYTE".getBytes(encoding);
            keyP = "DES3_KEYP_PLACEHOLDER_24".getBytes(encoding);
            keyivP = "IV_8BYTE".getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**************
     * 3重DES加密 CBC对称加密方式
     * @throws Exception
     */
    public byte[] des3EncodeCBC(byte[] b) throws Exception {
        // DESedeKeySpec uses the first 24 bytes of the array and throws InvalidKeyException if the
        // array is shorter. Here key still means the field, because the local of the same name is
        // declared on the next line.
        DESedeKeySpec spec = new DESedeKeySpec(key);
        SecretKey key = SecretKeyFactory.getInstance("DESede")
                .generateSecret(spec);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
        // CBC needs an 8-byte IV, the DESede block size. Output is padded to a multiple of 8, so 5
        // input bytes give 8 and 8 give 16.
        IvParameterSpec ips = new IvParameterSpec(keyiv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ips);
        return cipher.doFinal(b);
    }

    /*****
     * 3重DES解密 CBC对称加密方式
     * @throws Exception
     */
    public byte[] des3DecodeCBC( byte[] b) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(key);
        SecretKey key = SecretKeyFactory.getInstance("DESede")
                .generateSecret(spec);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
        IvParameterSpec ips = new IvParameterSpec(keyiv);
        // Decryption works only with the same key and IV as des3EncodeCBC; a mismatch normally
        // fails the padding check in doFinal.
        cipher.init(Cipher.DECRYPT_MODE, key, ips);
        return cipher.doFinal(b);
    }

    /**************
     * 3重DES加密 ECB对称加密方式
     * @param key
     * @param b
     * @throws Exception
     */
    public static byte[] des3EncodeECB(byte[] key, byte[] b) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(key);
        SecretKey key1 = SecretKeyFactory.getInstance("DESede")
                .generateSecret(spec);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key1);
        return cipher.doFinal(b);
    }

    /*****
     * 3重DES解密 ECB对称加密方式
     * @param key
     * @param b
     * @throws Exception
     */
    public static byte[] ees3DecodeECB(byte[] key, byte[] b) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(key);
        SecretKey key1 = SecretKeyFactory.getInstance("DESede")
                .generateSecret(spec);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, key1);
        return cipher.doFinal(b);
    }

    /****
     * CBC加密 并且Base64编码
     * @param str
     * @throws Exception
     */
    public String encode(String str) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(keyP);
        SecretKey key = SecretKeyFactory.getInstance("DESede")
                .generateSecret(spec);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
        IvParameterSpec ips = new IvParameterSpec(keyivP);
        cipher.init(Cipher.ENCRYPT_MODE, key, ips);
        byte[] b = cipher.doFinal(str.getBytes(encoding));
        return Base64Utils.encode(b);
    }
}
