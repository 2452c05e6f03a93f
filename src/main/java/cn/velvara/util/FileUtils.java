/*
 * Reads and writes whole text files as UTF-8 and catches IOException in both directions: reads
 * fall back to an empty string and writes to false. Each stream is closed in finally even when the
 * body fails.
 */
package cn.velvara.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文本文件读写（UTF-8）
 */
public class FileUtils {

    /**
     * @return 文件内容，读取失败时为空字符串
     */
    public static String readFile(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            // Bytes are collected before decoding, so a multibyte UTF-8 character split across two
            // 1024-byte reads still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // An empty file also gives an empty string, so callers cannot tell the two cases
            // apart.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param append true 追加到文件末尾，false 覆盖原内容
     */
    public static boolean writeFile(String filePath, String content, boolean append) {
        OutputStream out = null;
        try {
            File parent = new File(filePath).getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is not checked; if the directory still does not exist, the
                // FileOutputStream below throws and the method returns false.
                parent.mkdirs();
            }
            out = new FileOutputStream(filePath, append);
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
