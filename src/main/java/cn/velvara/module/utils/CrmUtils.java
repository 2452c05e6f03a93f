/*
 * Reports a company code as invented when it starts with 2 and contains 200000.
 */
package cn.velvara.module.utils;

public class CrmUtils {

    public static boolean isInvented(String companyCode) {

        boolean isInvented = companyCode.startsWith("2") && companyCode.contains("200000");
        return isInvented;
    }
}
