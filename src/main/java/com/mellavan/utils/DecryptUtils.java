package com.mellavan.utils;

/**
 * 解密类
 */
public class DecryptUtils {

    /**
     * 设置密钥
     */
    public static void initKey(String key){
        DESUtil.initKey(key);
    }

    /**
     * DES 解密,工具包调用
     *
     * @param src 待解密参数
     * @return 解密后的字符串
     */
    public static String decrypt(String src) throws Exception {
        return DESUtil.decrypt(src);
    }

    /**
     * DES 加密,工具包调用
     *
     * @param src 待加密参数
     * @return 加密结果的十六进制字符串
     */
    public static String encrypt(String src) throws Exception {
        return DESUtil.toHexString(DESUtil.encrypt(src));
    }

}
