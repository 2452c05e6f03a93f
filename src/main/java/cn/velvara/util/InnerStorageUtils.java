/*
 * Reads and writes text files in the app's private internal storage by file name, and caches the
 * splash-ad data parsed from one of those files. A write replaces the file's whole contents, and a
 * read joins the file's lines into one string. getSplashAdCacheBean reads through getInnerDateSnyc
 * and keeps the parsed result in a static field shared for the whole process.
 */
package cn.velvara.util;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.service.bean.BeanGetSplashAd;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 内部存储路径的写入和读取。
 */
public class InnerStorageUtils {
    private static final String TAG = "InnerStorageUtils";

    public static final String FOLDER_NAME_THEME_IMAGE = "loginTheme";

    public static final String FOLDER_NAME_OPERATION_LOG = "operationLog";

    /**
     * These names are passed as fileName to writeToInnerSync and getInnerDateSnyc; they are plain
     * names inside the app's files directory, not paths.
     */
    public static final String FILE_NAME_PLATFORM_THEME = "platform_theme.txt";

    public static final String FILE_NAME_DYNAMIC_WORK_BENCH = "dynamic_work_bench.txt";

    /**
     * 开屏广告数据的缓存文件
     */
    public static final String FILE_NAME_SPLASH_AD = "splash_ad.txt";

    /**
     * 用来存储开屏广告图片
     */
    public static final String FOLDER_NAME_SPLASH_AD_IMAGE = "splashAdImage";

    /**
     * 缓存结果
     */
    private static BeanGetSplashAd beanGetSplashAd;

    /**
     * Once a bean has been parsed it is returned from memory, so later writes to the splash-ad
     * file are not seen here for the rest of the process.
     */
    public static BeanGetSplashAd getSplashAdCacheBean(Context context) {
        if(beanGetSplashAd != null) {
            return beanGetSplashAd;
        }

        // A missing file, a null context or a read error all give an empty string here, which
        // skips parsing and returns null.
        String cache = getInnerDateSnyc(context, FILE_NAME_SPLASH_AD);
        if (!TextUtils.isEmpty(cache)) {
            try {
                // A parse failure leaves the field null, so the next call reads and parses the
                // file again.
                beanGetSplashAd = GSONUtil.fromJson(cache, BeanGetSplashAd.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return beanGetSplashAd;
    }

    /**
     * 将数据写入内部存储路径的文件
     */
    public static void writeToInnerSync(Context context, String fileName, String data) {
        // With no context nothing is written and no error is reported.
        if (context == null) {
            return;
        }
        LogUtil.d(TAG, "----------------------------开始写入数据到内部存储路径----------------------------");
        LogUtil.d(TAG, "文件名 ：" + fileName + "\n数据：" + data);
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE truncates any existing file, so each call replaces the whole contents
            // rather than appending.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // data must be non-null; a null throws NullPointerException, which none of the catch
            // blocks handles.
            fos.write(data.getBytes());
            fos.flush();
            LogUtil.d(TAG, "文件写入成功！" + fileName);
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "文件写入失败" + fileName + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.e(TAG, "文件写入失败" + fileName + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogUtil.d(TAG, "----------------------------结束写入数据到内部存储路径----------------------------");
    }

    /**
     * 从内部存储路径获取数据
     */
    public static String getInnerDateSnyc(Context context, String fileName) {
        // Without a context the result is an empty string, the same as for a missing file.
        if (context == null) {
            return "";
        }
        LogUtil.d(TAG, "----------------------------开始读取内部存储路径的数据----------------------------");
        FileInputStream fis = null;
        StringBuilder sb = new StringBuilder();
        try {
            fis = context.openFileInput(fileName);
            InputStreamReader reader = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader bf = new BufferedReader(reader);
            String line = null;
            // readLine strips line terminators, so a file holding "a\nb" comes back as "ab".
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            // Closing the BufferedReader also closes the reader and stream beneath it; the close
            // of fis in the finally block covers paths where an exception skipped these lines.
            bf.close();
            reader.close();

            LogUtil.d(TAG, "文件读取成功！" + fileName);
        } catch (FileNotFoundException e) {
            // A missing file is the normal case before the first write and yields an empty string;
            // an I/O error partway through returns the lines read before it.
            LogUtil.e(TAG, "文件读取失败" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.e(TAG, "文件读取失败" + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The result is never null, only possibly empty.
        String result = sb.toString();
        LogUtil.d(TAG, "读取文件名称：" + fileName + "\n" + "读取的数据：" + result);
        LogUtil.d(TAG, "----------------------------结束读取内部存储路径的数据----------------------------");
        return result;
    }

    /**
     * 返回值
     */
    public static class BeanWriteToInnerResult implements Serializable {
        /**
         * 错误码
         */
        private int status;

        /**
         * 错误提示
         */
        private String errorMsg;

        public BeanWriteToInnerResult() {

        }

        /**
         * Pairs a status code with its message; because the class implements Serializable,
         * instances can be put into a Bundle or Intent extra.
         */
        public BeanWriteToInnerResult(int status, String errorMsg) {
            this.status = status;
            this.errorMsg = errorMsg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }
}
