package com.gallarel.base.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StringUtils {
    /**
     * GB2312 codes at which the pinyin initials A..Z start (level-1 characters are ordered by
     * pinyin); I, U and V begin no syllable and repeat the next start.
     */
    private static final int[] GB_LETTER_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB,
            0xC8F6, 0xCBFA, 0xCDDA, 0xCDDA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final int GB_LEVEL1_END = 0xD7FA;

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
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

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
            for (int i = 0; i < str.length(); i++) {
                bytes += String.valueOf(str.charAt(i)).getBytes(charsetName).length;
                if (bytes > byteLength) {
                    return str.substring(0, i);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static List<String> converStringToList(String str) {
        List<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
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
        return join(users.values(), "、");
    }

    /**
     * The sorting initial of a name: A-Z from its first letter or Chinese character, "#" else.
     */
    public static ChineseModel getChinesModel(Context context, String name) {
        ChineseModel model = new ChineseModel();
        model.setFirstLetter(firstLetter(name));
        return model;
    }

    private static String firstLetter(String name) {
        if (isBlank(name)) {
            return "#";
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
                if (code >= GB_LETTER_STARTS[0] && code < GB_LEVEL1_END) {
                    for (int i = GB_LETTER_STARTS.length - 1; i >= 0; i--) {
                        if (code >= GB_LETTER_STARTS[i]) {
                            return String.valueOf((char) ('A' + i));
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "#";
    }

    public static class ChineseModel {
        private String firstLetter;

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
