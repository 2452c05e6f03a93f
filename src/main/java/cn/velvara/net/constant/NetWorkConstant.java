/*
 * Result codes stored in NetResult. SUCCESS is 200, which addAppLog compares as a literal.
 */
package cn.velvara.net.constant;

/**
 * package:cn.velvara.net.constant
 * des:网络数据的 状态常量
 */

public class NetWorkConstant {

    public static final int SUCCESS = 200;

    public static final int ERROR = 100;

    public static final int ERROR_DECRYPT = 101;

    public static final int ERROR_FORMAT = 102;
    
}
