/*
 * Encrypts and decrypts strings with Triple-DES (DESede) in CBC mode with PKCS5 padding, using a
 * key and IV held in class constants. Text is converted as UTF-8, and ciphertext is carried as
 * Base64 through the nested Base64 codec. Each call builds a fresh key factory and cipher, so
 * calls share no state. decodeIgnoreException and decodeMatrixLock turn any failure into an empty
 * string; the latter delegates to MSOCUtil instead of the cipher here.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.base.utils.MSOCUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesUtils {
    /**
     * Eight ASCII characters give the 8-byte IV that DESede in CBC mode requires.
     */
    private final static String iv = "01234567";
    private final static String encoding = "utf-8";
    /**
     * DESedeKeySpec reads the first 24 bytes of this string in the default charset; a shorter key
     * makes the constructor throw InvalidKeyException.
     */
    private final static String secretKey = "YOUR_DESEDE_SECRET_KEY_HERE";

    /**
     * Padding rounds the ciphertext up to a multiple of 8 bytes. Example: a 5-byte UTF-8 text
     * becomes 8 bytes, which encodes as 12 Base64 characters ending in one '='.
     */
    public static String encode(String plainText) throws Exception {
        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, ips);
        byte[] data = plainText.getBytes(encoding);
        byte[] encryptedData = cipher.doFinal(data);
        return Base64.encode(encryptedData);
    }

    /**
     * Reverses encode; a mismatched key or damaged input makes doFinal throw instead of returning
     * text.
     */
    public static String decode(String encryptText) throws Exception {
        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, ips);
        byte[] encryptedData = Base64.decode(encryptText);
        byte[] data = cipher.doFinal(encryptedData);
        return new String(data, encoding);
    }


    /**
     * Any failure, including a null argument that fails inside the Base64 decoder, yields "".
     */
    public static String decodeIgnoreException(String encryptText){
        try{
            return decode(encryptText);
        }
        catch (Exception ignore){
            return "";
        }
    }

    /**
     * Null or empty input returns "" without calling MSOCUtil; a decryption failure is printed and
     * also returns "".
     */
    public static String decodeMatrixLock(String encryptText){
        String rawText = "";
        if(encryptText == null || encryptText.length() == 0){
            return rawText;
        }
        try {
            rawText = MSOCUtil.decryptString(encryptText);
        }
        catch (Exception ignore){
            ignore.printStackTrace();
        }
        return rawText;
    }


    public static class Base64 {
        private static final char[] legalChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

        public Base64() {
        }

        /**
         * Packs each 3 bytes into 24 bits and emits four 6-bit characters. A space follows every
         * 15th group, including the last one, so 45 bytes give 60 characters and a trailing space.
         * The decoder skips that space.
         */
        public static String encode(byte[] data) {
            int start = 0;
            int len = data.length;
            // Initial capacity is only an estimate; the buffer grows as needed.
            StringBuffer buf = new StringBuffer(data.length * 3 / 2);
            int end = len - 3;
            int i = start;

            // a space is inserted after every 15 encoded groups
            int n;
            for(n = 0; i <= end; ) {
                int d = (data[i] & 255) << 16 | (data[i + 1] & 255) << 8 | data[i + 2] & 255;
                buf.append(legalChars[d >> 18 & 63]);
                buf.append(legalChars[d >> 12 & 63]);
                buf.append(legalChars[d >> 6 & 63]);
                buf.append(legalChars[d & 63]);
                i += 3;
                if (n >= 14) {
                    n = 0;
                    buf.append(" ");
                } else {
                    n++;
                }
            }

            // Handles the 1 or 2 bytes left after the full groups, padding with '='. Example: the
            // single byte 0x4D encodes as "TQ==".
            if (i == start + len - 2) {
                int twoBytes = (data[i] & 255) << 16 | (data[i + 1] & 255) << 8;
                buf.append(legalChars[twoBytes >> 18 & 63]);
                buf.append(legalChars[twoBytes >> 12 & 63]);
                buf.append(legalChars[twoBytes >> 6 & 63]);
                buf.append("=");
            } else if (i == start + len - 1) {
                int oneByte = (data[i] & 255) << 16;
                buf.append(legalChars[oneByte >> 18 & 63]);
                buf.append(legalChars[oneByte >> 12 & 63]);
                buf.append("==");
            }

            return buf.toString();
        }

        /**
         * Maps one character to its 6-bit value. '=' maps to 0 so padded quads can be combined;
         * any other character outside the alphabet throws a RuntimeException.
         */
        private static int decode(char c) {
            if (c >= 'A' && c <= 'Z') {
                return c - 65;
            } else if (c >= 'a' && c <= 'z') {
                return c - 97 + 26;
            } else if (c >= '0' && c <= '9') {
                return c - 48 + 26 + 26;
            } else {
                switch(c) {
                    case '+':
                        return 62;
                    case '/':
                        return 63;
                    case '=':
                        return 0;
                    default:
                        throw new RuntimeException("unexpected code: " + c);
                }
            }
        }

        /**
         * IOException from the stream helper becomes an unchecked RuntimeException without its
         * cause.
         */
        public static byte[] decode(String s) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            try {
                decode(s, bos);
            } catch (IOException e) {
                throw new RuntimeException();
            }

            byte[] decodedBytes = bos.toByteArray();

            try {
                bos.close();
            } catch (IOException e) {
                System.err.println("Error while decoding BASE64: " + e.toString());
            }

            return decodedBytes;
        }

        /**
         * Skips characters at or below ' ' only between quads, then reads four characters at once.
         * Whitespace inside a quad, or a length that is not a multiple of four, ends in a
         * character-range exception or "unexpected code".
         */
        private static void decode(String s, OutputStream os) throws IOException {
            int i = 0;
            int len = s.length();

            while(true) {
                if (i < len && s.charAt(i) <= ' ') {
                    ++i;
                    continue;
                }

                if (i == len) {
                    break;
                }

                int tri = (decode(s.charAt(i)) << 18) + (decode(s.charAt(i + 1)) << 12) + (decode(s.charAt(i + 2)) << 6) + decode(s.charAt(i + 3));
                os.write(tri >> 16 & 255);
                // '=' in the third position means the quad held one byte; in the fourth position
                // it held two. Decoding stops there, so any text after the first padded quad is
                // ignored.
                if (s.charAt(i + 2) == '=') {
                    break;
                }

                os.write(tri >> 8 & 255);
                if (s.charAt(i + 3) == '=') {
                    break;
                }

                os.write(tri & 255);
                i += 4;
            }

        }
    }
}
