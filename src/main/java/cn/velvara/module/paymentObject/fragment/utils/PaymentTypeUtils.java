/*
 * Turns numeric code strings into display labels for a payment unit's category and whether it is
 * project-related. Two fixed lookup tables are filled once when the class loads, and an unknown or
 * null code returns null.
 */
package cn.velvara.module.paymentObject.fragment.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 付款单位转换器
 */
public class PaymentTypeUtils {

    private static Map<String, String> typeMap = new HashMap<>();

    private static Map<String, String> projectMap = new HashMap<>();

    static {
        typeMap.put("1", "国内企业");
        typeMap.put("2", "国外企业");
        typeMap.put("3", "政府/事业单位");
        typeMap.put("4", "个人");

        projectMap.put("1", "项目");
        projectMap.put("2", "非项目");
    }

    public static String getType(String num) {
        return typeMap.get(num);
    }

    public static String getProject(String num) {
        return projectMap.get(num);
    }

}
