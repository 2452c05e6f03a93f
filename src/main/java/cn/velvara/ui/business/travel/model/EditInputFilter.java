/*
 * Filters keystrokes for an amount field: it allows only digits and one decimal point, a value of
 * at most MAX_VALUE and at most PONTINT_LENGTH decimals. Returning null keeps the typed text,
 * while returning the replaced slice of dest cancels the edit.
 */
package cn.velvara.ui.business.travel.model;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额的过滤的类
 *
 */
public class EditInputFilter implements InputFilter {
    //小数点后两位
    public static final int PONTINT_LENGTH = 2;
    //最大值1W
    public static final int MAX_VALUE = 10000;
    Pattern p = Pattern.compile("[0-9]*");

    @Override
    public CharSequence filter(CharSequence src, int start, int end,
                               Spanned dest, int dstart, int dend) {
        Log.e("T", "src == ------" + src);
        Log.e("T", "dest == " + dest);
        String oldText = dest.toString();
        System.out.println(oldText);
        // 验证删除等按键
        if ("".equals(src.toString())) {
            return null;
        }
        Matcher m = p.matcher(src);
        if (oldText.contains(".")) {
            //已经存在小数点的情况下，只能输入数字
            if (!m.matches()) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!m.matches() && !src.equals(".")) {
                return dest.subSequence(dstart, dend);
            }
        }
        //验证输入金额的大小
        if (!src.toString().equals("")) {
            // Builds the candidate value as the old text followed by src, with a leading 0 so that
            // a lone "." still parses. For example, old text 9999 plus "9" gives 099999, which is
            // 99999 and is rejected.
            double a = Double.parseDouble("0" + oldText + src.toString());
            if (a > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
            //当金额等于10000时候，就不能再输入了
            if (a == MAX_VALUE) {
                // Once the value is exactly 10000, a decimal point is refused, so no decimals can
                // follow the maximum.
                if (src.toString().equals(".")) {
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        //验证小数位精度是否正确
        if (oldText.contains(".")) {
            int index = oldText.indexOf(".");
            // Measures from the point to the end of the edit. In 12.3, typing at the end gives
            // dend 4 and index 2, so length 2 is accepted; one more digit gives length 3 and is
            // refused.
            int len = dend - index;
            if (len > PONTINT_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        }
        Log.e("T", "RES ---- " + dest.subSequence(dstart, dend) + src.toString());
        return null;
    }
}
