/*
 * String helpers: they read a stream into one string, show amounts in units of ten thousand with a
 * 万 suffix, print doubles without exponents, and parse percent text into an Integer.
 */
package cn.velvara.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

/**
 * 字符串相关工具类
 */
public class StringUtils {

    //输入流转换为字符串
    public static String convertStreamToString(InputStream is) {
        if (is == null) {
            return null;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them:
                // "a\nb" becomes "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    public static String getString(String str, int unit) {

        String string = "0";
        if (unit == 1) {//一元 - 》万元
            if (!TextUtils.isEmpty(str)) {

                String[] split = str.split("\\.");
                try {
                    // Only the text before the first '.' is parsed, and integer division then
                    // truncates: "123456.78" gives 12, returned as "12万". Blank input, a parse
                    // failure or a unit other than 1 or 2 leaves "0万".
                    string = String.valueOf((Long.parseLong(split[0]) / 10000));

                } catch (NumberFormatException e) {

                    ToastUtils.show("服务器返回数据异常");
                }
            }
        } else if (unit == 2) {//元 -》万元

            if (!TextUtils.isEmpty(str)) {
                try {

                    // The long cast truncates toward zero: "98765.4" / 10000 = 9.87654, which
                    // gives "9万".
                    string = String.valueOf((long) (Double.parseDouble(str) / 10000));
                } catch (NumberFormatException e) {

                    ToastUtils.show("服务器返回数字数据异常");
                }
            }
        }
        return string + "万";
    }

    //把科学计数法double转换成string
    public static String getStringFom(double d) {

        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.##########################");
            String format = decimalFormat.format(d);
            return format;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(d);
    }

    public static Integer handler(String str) {

        String replace;
        try {


            if (TextUtils.isEmpty(str)) {
                return 1;
            }
            replace = str.contains("%") ? str.replaceAll("%", "") : str;
        } catch (Exception e) {
            return 1;
        }
        // Every '%' is removed first, so "45%" gives 45. Null or "" gives 1, but parseInt is
        // outside the try, so "4.5" throws NumberFormatException to the caller.
        return Integer.parseInt(replace);
    }
}
