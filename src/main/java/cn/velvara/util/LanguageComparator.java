/*
 * Orders Person objects by name. compare scans both names to the shorter length, and at each
 * position where the characters differ it compares their one-letter lowercase keys from getPinYin,
 * returning at the first pair whose keys differ. getPinYin joins the HanziToPinyin tokens of its
 * input and keeps the first character, lowercased. If no position decides, the shorter name sorts
 * first.
 */
package cn.velvara.util;

import android.util.Log;

import cn.velvara.ui.tools.yellowpages.model.Person;

import java.util.ArrayList;
import java.util.Comparator;

public class LanguageComparator implements Comparator<Person> {

    private static final String TAG = "LanguageComparator";

    /**
     * compare 两个关键字段比较大小
     */
    @Override
    public int compare(Person o1, Person o2) {

        // Only the shared prefix is scanned, so "ab" against "abc" checks two positions and the
        // length difference decides: 2 - 3 = -1.
        int len = o1.getName().length() < o2.getName().length() ? o1.getName().length()
                : o2.getName().length();
        for (int i = 0; i < len; i++) {
            char char1 = o1.getName().charAt(i);
            char char2 = o2.getName().charAt(i);
            if (Character.isSupplementaryCodePoint(char1)
                    || Character.isSupplementaryCodePoint(char2)) {
                i++;
            }
            if (char1 != char2) {
                if (Character.isSupplementaryCodePoint(char1)
                        || Character.isSupplementaryCodePoint(char2)) {
                    return char1 - char2;
                }
                // Each character is converted on its own, so two differing characters with the
                // same key do not decide the order and the scan goes on.
                String p1 = LanguageComparator.getPinYin(String.valueOf(char1));
                String p2 = LanguageComparator.getPinYin(String.valueOf(char2));
                if (p1 == null || p2 == null) {
                    return char1 - char2;
                } else {
                    if (!p1.equals(p2)) {
                        return p1.compareTo(p2);
                    }
                }
            }

        }
        // Reached when every position matched or had equal keys, so equal-length names whose
        // differing characters share keys compare as 0.
        return o1.getName().length() - o2.getName().length();
    }

    /**
     * @return 字符串转为拼音后的首字母(小写),非中文字符不变;为空时返回""
     */

    public static String getPinYin(String input) {
        Log.i(TAG,"input   "+input);
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(input);
        StringBuilder sb = new StringBuilder();
        Log.i(TAG,"tokens.size()   "+tokens.size());
        if (tokens != null && tokens.size() > 0) {
            Log.i(TAG,"tokens.size()   "+tokens.size());
            for (HanziToPinyin.Token token : tokens) {
                // Type-2 tokens add their target text and all others their source text, in token
                // order.
                if (2 == token.type) {
                    Log.i(TAG,"Token.PINYIN   2  token.type  "+token.type);
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        // An empty join returns "" before substring(0, 1), which would throw on an empty string.
        if("".equals(sb.toString())||sb.toString()==null){
            return "";
        }
        Log.i(TAG,"sb   "+sb);
        // Lowercasing makes the key ignore case, so "B" and "b" share a key when each comes back
        // as its own source text.
        return sb.toString().toLowerCase().substring(0, 1);
    }
}
