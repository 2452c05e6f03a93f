/*
 * Text helpers for the IM screens: blank and null checks, joining and splitting, cutting to a byte
 * limit, user-id lists in the forms the people picker and fastjson take, and pinyin sort keys for
 * names from pinyin4j. Most helpers answer null input with an empty result instead of throwing,
 * and join underlies the id and name formatters.
 */
package com.gallarel.base.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StringUtils {
    /**
     * Blank means null, empty, or only characters that Character.isWhitespace accepts, so " \t" is
     * blank.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * true for the text "null" that the server sends for an empty field.
     */
    public static boolean isNull(String str) {
        // The match ignores case, so "NULL" also counts; a real null gives false.
        return "null".equalsIgnoreCase(str);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * "" for null.
     */
    public static String checkString(String str) {
        return str == null ? "" : str;
    }

    public static boolean isMobile(String phone) {
        // Exactly eleven digits starting with 1: "13800138000" passes, "+8613800138000" and
        // "1380013800" fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Each item goes in through StringBuilder.append, so a null element shows as "null"; the
     * separator goes only between items, e.g. [1,2,3] with "," gives "1,2,3".
     */
    public static String join(Collection<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items == null) {
            return "";
        }
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * The text cut into pieces of at most len characters; an empty array for blank text.
     */
    public static String[] split(String str, int len) {
        // Text of only whitespace also gives an empty array, and len must be positive. "abcdefg"
        // with len 3 gives "abc", "def", "g".
        if (isBlank(str)) {
            return new String[0];
        }
        List<String> pieces = new ArrayList<>();
        for (int i = 0; i < str.length(); i += len) {
            pieces.add(str.substring(i, Math.min(str.length(), i + len)));
        }
        return pieces.toArray(new String[0]);
    }

    /**
     * An address broken into lines of 20 characters for a map marker.
     */
    public static String locationSpliteLen(String address) {
        // A 45-character address becomes lines of 20, 20 and 5 characters.
        return join(Arrays.asList(split(address, 20)), "\n");
    }

    /**
     * The longest start of str that takes at most byteLength bytes in the charset.
     */
    public static String substring(String str, int byteLength, String charsetName) {
        if (str == null) {
            return "";
        }
        try {
            int bytes = 0;
            // Steps one code point at a time, so a surrogate pair is never cut in half. For "ab中"
            // with byteLength 3 in UTF-8, the counts run 1, 2, then 5, which is over 3, so the
            // result is "ab".
            for (int i = 0; i < str.length(); i += Character.charCount(str.codePointAt(i))) {
                bytes += new String(Character.toChars(str.codePointAt(i))).getBytes(charsetName).length;
                if (bytes > byteLength) {
                    return str.substring(0, i);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached when the whole string fits, or when the charset is unknown after the exception
        // is printed.
        return str;
    }

    public static List<String> converStringToList(String str) {
        List<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        // Pieces are trimmed and blank ones dropped: " a, ,b " gives ["a", "b"].
        for (String item : str.split(",")) {
            if (isNotBlank(item)) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * Ids written "1,2,3" (or "[1,2,3]") as numbers; text that isn't a number is skipped.
     */
    public static long[] splitsStringToLongArray(String str, String separator) {
        if (isBlank(str)) {
            return new long[0];
        }
        // Brackets are removed wherever they stand, and separator is a regex for String.split, so
        // "|" must be escaped. "[1, x,3]" with "," gives {1, 3}.
        String[] items = str.replace("[", "").replace("]", "").split(separator);
        List<Long> ids = new ArrayList<>();
        for (String item : items) {
            try {
                ids.add(Long.parseLong(item.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * Ids as "1,2,3".
     */
    public static String getUserIds(Collection<Long> ids) {
        return join(ids, ",");
    }

    /**
     * Ids as "[1,2,3]", the form the people picker reads.
     */
    public static String getUserIdsAddSplis(Collection<Long> ids) {
        return "[" + join(ids, ",") + "]";
    }

    /**
     * fastjson's JSONArray is a List, so the ids go in as Long elements in the collection's
     * iteration order.
     */
    public static JSONArray getUserIdsArray(Collection<Long> ids) {
        JSONArray array = new JSONArray();
        if (ids != null) {
            array.addAll(ids);
        }
        return array;
    }

    /**
     * The picked people's names for display, separated by "、".
     */
    public static String getSelectUserFormations(Map<Long, String> users) {
        if (users == null) {
            return "";
        }
        // Names follow the map's value order; a LinkedHashMap keeps the order in which people were
        // picked.
        return join(users.values(), "、");
    }

    /**
     * The pinyin of a name (Chinese characters written in pinyin without tones, other characters
     * kept) and its sorting initial: A-Z, "#" for anything else.
     */
    public static ChineseModel getChinesModel(Context context, String name) {
        ChineseModel model = new ChineseModel();
        StringBuilder pinyin = new StringBuilder();
        if (name != null) {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            // Works per UTF-16 char after trimming; a character with no reading, such as a letter
            // or digit, is kept as it is.
            for (char c : name.trim().toCharArray()) {
                String[] readings = null;
                try {
                    // Returns null for a char that isn't Chinese. For a character with several
                    // readings only the first one is used; "张三" gives "zhangsan", and WITH_V
                    // writes ü as v.
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
            }
        }
        model.setPinyin(pinyin.toString());
        // The initial is the first pinyin letter in upper case: "zhangsan" gives "Z", while "123"
        // or an empty name gives "#".
        String first = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase(Locale.ROOT) : "";
        model.setFirstLetter(first.matches("[A-Z]") ? first : "#");
        return model;
    }

    /**
     * Result holder of getChinesModel: the full toneless pinyin and the one-letter sorting key.
     */
    public static class ChineseModel {
        private String firstLetter;
        private String pinyin;

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
