/*
 * Adds overloads over the inherited DES helpers: two pass straight through to encrypt and decrypt,
 * and one encrypts under a caller-given key in CBC mode and hex-encodes the result.
 */
package cn.velvara.util;

/**
 * 接口参数与返回数据的 DES 加解密（密文为十六进制字符串），算法和密钥同 com.mellavan.utils.DESUtil
 */
public class DESUtil extends com.mellavan.utils.DESUtil {

    /**
     * 加密，返回字节数组，配合 toHexString 使用
     */
    public static byte[] encrypt2(String src) throws Exception {
        return encrypt(src);
    }

    /**
     * 用指定密钥加密（向量与密钥相同），返回十六进制密文；供H5 token使用
     */
    public static String encrypt2(String key, String src) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/CBC/PKCS5Padding");
        // The key must encode to exactly 8 UTF-8 bytes: DESKeySpec needs at least 8, and the same
        // bytes become the IV, which DES-CBC requires to be 8 bytes long.
        javax.crypto.SecretKey secretKey = javax.crypto.SecretKeyFactory.getInstance("DES")
                .generateSecret(new javax.crypto.spec.DESKeySpec(key.getBytes("UTF-8")));
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey, new javax.crypto.spec.IvParameterSpec(key.getBytes("UTF-8")));
        return toHexString(cipher.doFinal(src.getBytes("UTF-8")));
    }

    /**
     * 解密十六进制密文
     */
    public static String decrypt2(String src) throws Exception {
        return decrypt(src);
    }
}
