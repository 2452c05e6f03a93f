package cn.velvara.util;

/**
 * 日志输出，同 LogUtil（受其日志级别控制）
 */
public class MyLog extends LogUtil {
}
