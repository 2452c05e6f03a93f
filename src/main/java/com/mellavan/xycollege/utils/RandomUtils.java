/*
 * Builds a random string of letters and digits. For each position it first picks a character class
 * at random, then a character within that class.
 */
package com.mellavan.xycollege.utils;

import java.util.Random;

public class RandomUtils {
    /** 生成指定长度的随机字符串（数字、大小写字母） */
    public static String getRandomCharacter(int len) {
        // A length of zero or less returns an empty string.
        if (len <= 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            Random random = new Random();
//            生成0-2的整数，决定字符类别
            int num = random.nextInt(3);
            switch (num) {
//                数字
                case 0:
                    // 48 is the character code of '0', so values 0 to 9 map to '0' to '9'.
                    // Likewise 65 is 'A' and 97 is 'a' below.
                    char digit = (char) (random.nextInt(10) + 48);
                    stringBuilder.append(digit);
                    break;
//                大写字母
                case 1:
                    char upperCaseLetter = (char) (random.nextInt(26) + 65);
                    stringBuilder.append(upperCaseLetter);
                    break;
//                小写字母
                case 2:
                    char lowerCaseLetter = (char) (random.nextInt(26) + 97);
                    stringBuilder.append(lowerCaseLetter);
                    break;
                // nextInt(3) returns only 0, 1 or 2, so every pass of the loop appends exactly one
                // character.
                default:
                    break;
            }
        }
        return stringBuilder.toString();
    }
}
