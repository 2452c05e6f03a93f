/*
 * Holds custom permission names as string constants under the cn.velvara prefix, grouped in a
 * nested permission class for code that checks or requests them.
 */
package cn.velvara;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * 小米推送权限
     */
    public static final String MIPUSH_RECEIVE = "cn.velvara.permission.MIPUSH_RECEIVE";
    public static final String PUSH_PROVIDER = "cn.velvara.permission.PUSH_PROVIDER";
    /**
     * 通知
     */
    public static final String RECEIVE_MSG = "cn.velvara.permission.RECEIVE_MSG";
    /**
     * 荣耀消息通知
     */
    public static final String PROCESS_PUSH_MSG = "cn.velvara.hihonor.permission.PROCESS_PUSH_MSG";
    /**
     * 极光推送消息通知
     */
    public static final String JPUSH_MESSAGE = "cn.velvara.permission.JPUSH_MESSAGE";
    public static final String PUSH_WRITE_PROVIDER = "cn.velvara.permission.PUSH_WRITE_PROVIDER";
    /**
     * The only constant whose value lacks a ".permission." segment.
     */
    public static final String bridge = "cn.velvara.andpermission.bridge";
  }
}
