/*
 * Appends a display suffix to non-empty strings and returns null or empty input unchanged.
 */
package cn.velvara.project.utils;

import android.text.TextUtils;

public class DataUtils {
    /**
     * 比率处理
     */
    public static String  handlerRate(String rate){
        if (!TextUtils.isEmpty(rate)){
           return  rate +"%";
        }
        return rate;
    }

    public static String handlerYuan(String money){
        if (!TextUtils.isEmpty(money)){
            return money+"元";
        }
        return money;
    }

    /**
     * General form of the two methods above: "12" with "%" gives "12%", the same result
     * handlerRate gives.
     */
    public static String handlerComment(String content,String suffix){
        if (!TextUtils.isEmpty(content)){
            return content+suffix;
        }
        return content;
    }
}
