/*
 * Shared constants: wait and done flags 0 and 1, the text "0.00", and a newline.
 */
package cn.velvara.module.constant;

/**
 * 常量
 */
public class Constant
{
    public static final int WAIT_FLAG = 0;
    public static final int DONE_FLAG = 1;
    public static final String RETAIN = "0.00";
    public static final String NEW_LINE = "\n";
}
