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
     * 解密十六进制密文
     */
    public static String decrypt2(String src) throws Exception {
        return decrypt(src);
    }
}
