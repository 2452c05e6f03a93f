/*
 * An InputFilter that caps text length, counting each character in the CJK range twice and every
 * other character once. The whole insertion is rejected when the result would exceed the limit; it
 * is never truncated.
 */
package com.gallarel.xiaohuier.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextInputFilter implements InputFilter {
    /**
     * Matches a single character in the CJK Unified Ideographs range U+4E00 to U+9FA5.
     */
    String regEx = "[\\u4e00-\\u9fa5]";
    int MAX_EN;
    public EditTextInputFilter(int en){
        this.MAX_EN = en;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text that remains after the edit, without the range being replaced.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        int destCount = kept.length() + getChineseCount(kept);
        int sourceCount = source.toString().length() + getChineseCount(source.toString());
        // Example: limit 10, kept "ab中" weighs 4, and typing "中文字" weighs 6. The total is 10,
        // which is not over the limit, so the input is accepted.
        if (destCount + sourceCount > MAX_EN) {
            return "";
        } else {
            return source;
        }
    }

    /**
     * 获取字符串中的汉字个数
     * @param str
     * @return
     */
    private int getChineseCount(String str){
        int count = 0;
        //创建一个正则对象
        Pattern pattern = Pattern.compile(regEx);
        //创建一个匹配器对象
        Matcher matcher = pattern.matcher(str);
        //遍历字符串，找到汉字
        while (matcher.find()){
            // The pattern has no groups, so groupCount is 0 and each match adds exactly 1.
            for (int i = 0; i <= matcher.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }
}
