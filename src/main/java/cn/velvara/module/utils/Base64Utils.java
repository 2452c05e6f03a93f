/*
 * Turns bytes, or a whole file read into memory, into single-line Base64 text using Android's
 * Base64. For files, encodeFile reads the bytes and then hands them to encode.
 */
package cn.velvara.module.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 编码（无换行）
 */
public class Base64Utils {

    /**
     * NO_WRAP leaves out line breaks, so the result is one unbroken line.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 文件内容转 Base64，读取失败返回空串
     */
    public static String encodeFile(String path) {
        // Starts as null so the finally block can tell whether the stream was ever opened. The
        // constructor throws if the file cannot be opened.
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks until read returns -1. For example, a 20000-byte file
            // arrives as 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is held in memory twice, once as the byte array and once as the
            // encoded string.
            return encode(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string comes back both on failure and for an empty file, so callers cannot
            // tell the two cases apart.
            return "";
        } finally {
            // The close runs whether reading succeeded or failed, and an error during close is
            // only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
