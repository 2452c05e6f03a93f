package cn.velvara.util;

/**
 * 发布类型
 */

public enum ReleaseType {
    /**
     * 开发版
     */
    development,
    /**
     * 正式版
     */
    relase;


}
