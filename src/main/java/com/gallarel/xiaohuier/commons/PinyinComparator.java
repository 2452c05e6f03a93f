/*
 * Orders contacts by the pinyin of their names, deciding on the first pair of differing
 * characters. One shared instance is handed out by getInstance. As a side effect, compare writes
 * the pinyin initial of each name's first character onto both contacts, so sorting also fills in
 * their firstChar.
 */
package com.gallarel.xiaohuier.commons;

import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.invite.ui.bean.Contact;
import com.pinyin4android.PinyinUtil;

import java.util.Comparator;

public class PinyinComparator implements Comparator<Contact> {
    private static PinyinComparator pinyinComparator = new PinyinComparator();

    public static PinyinComparator getInstance() {

        return pinyinComparator;
    }

    /*
     * 重写compare方法的规则，按汉字全拼来比较
     */
    @Override
    public int compare(Contact c1, Contact c2) {
        String s1 = c1.getName().toString();
        String s2 = c2.getName().toString();

        int len = s1.length() < s2.length() ? s1.length() : s2.length();
        // Walks only the common length of the two names, skipping equal characters. When two
        // characters differ but have the same pinyin, as homophones do, the loop moves on to the
        // next pair.
        for (int i = 0; i < len; i++) {
            char s1char = s1.charAt(i);
            char s2char = s2.charAt(i);
            if (Character.isSupplementaryCodePoint(s1char) || Character.isSupplementaryCodePoint(s2char)) {
                i++;
            }
            if (s1char == s2char) continue;

            if (Character.isSupplementaryCodePoint(s1char) || Character.isSupplementaryCodePoint(s2char)) {
                return s1char - s2char;
            } else {
                String str1PinYin = pinyin(s1char);
                String str2PinYin = pinyin(s2char);
                String first1PinYin = pinyin(s1.charAt(0));
                String first2PinYin = pinyin(s2.charAt(0));
                // The first letter of the pinyin of each name's first character is stored on
                // each contact.
                if (first1PinYin != null && first1PinYin.length() > 0) {
                    c1.setFirstChar(String.valueOf(first1PinYin.charAt(0)));
                }
                if (first2PinYin != null && first2PinYin.length() > 0) {
                    c2.setFirstChar(String.valueOf(first2PinYin.charAt(0)));
                }
                // If either character has no pinyin, the raw UTF-16 codes decide; with neither
                // having pinyin, 'B' against 'a' gives 66 - 97 = -31.
                if (str1PinYin == null || str2PinYin == null) {
                    return s1char - s2char;
                } else {
                    if (!str1PinYin.equals(str2PinYin)) {
                        return str1PinYin.compareTo(str2PinYin);
                    }
                }
            }
        }

        // Reached only when the common part gives no decision, so the shorter name sorts first.
        // For example, 'ab' against 'abc' returns 2 - 3 = -1. When one name is a plain prefix of
        // the other, firstChar is never written.
        return s1.length() - s2.length();
    }

    private String pinyin(char c) {
        // Uses the application context and returns the library's result as is, including null.
        String pinyins = PinyinUtil.toPinyin(MessageApplication.getInstance().getContext(), c);

        return null == pinyins ? null : pinyins;
    }
}
