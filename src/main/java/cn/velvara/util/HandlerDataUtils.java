package cn.velvara.util;

import android.text.TextUtils;

/**
 * 接口日期的显示处理
 */
public class HandlerDataUtils {

    /**
     * 只保留第一个 "T" 之前的部分，"yyyy-MM-ddTHH:mm:ss" 变为 "yyyy-MM-dd"；
     * null、空串和不含 "T" 的原样返回（只由 "T" 组成的也原样返回）
     */
    public static String handlerDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("T");
            if (split.length > 0) {
                date = split[0];
            }
        }
        return date;
    }
}
