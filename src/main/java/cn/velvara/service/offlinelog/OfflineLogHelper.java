/*
 * Stores operation log lines in text files inside the app-private "operationLog" directory, in one
 * subfolder per logged-in account, or "userDefault" when no account is set. Each file name starts
 * with the millisecond time the file was created, and that prefix alone places a file on a day.
 * getTodayLogFile reuses a file whose prefix falls on today's date or creates a new one,
 * writeOperationLog appends to it, and getUploadLogFiles collects files stamped before the start
 * of today for upload. Every path is resolved through getLogFileFolder, which reads the current
 * account on each call, so switching accounts switches folders.
 */
package cn.velvara.service.offlinelog;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.base.MyApplication;
import cn.velvara.util.LogUtil;
import cn.velvara.util.StaticTag;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OfflineLogHelper {
    private static final String TAG = "OfflineLogHelper";
    /**
     * Names are split on this separator and only the first slice, the creation millis, is read, so
     * an account containing "_" does not affect parsing.
     */
    private static final String MY_FILE_SEPARATOR = "_";

    public static String generateLogFileName() {
        String userAccount = StaticTag.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            userAccount = "userDefault";
        }
        // For creation time 1234 and account "abc", the name is "1234_abc.txt".
        return System.currentTimeMillis() + MY_FILE_SEPARATOR + userAccount + ".txt";
    }

    /**
     * 离线日志文件夹: data/data/包名/app_operationLog/登录账户/
     */
    public static File getLogFileFolder() {
        String userAccount = StaticTag.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            userAccount = "userDefault";
        }
        File userFileFolder = MyApplication.getContext().getDir("operationLog", Context.MODE_PRIVATE);
        File logFolder = new File(userFileFolder, userAccount);
        // Returns null when the folder is missing and mkdirs fails; an existing folder is returned
        // without further checks.
        if (!logFolder.exists()) {
            boolean mkdirs = logFolder.mkdirs();
            if (mkdirs) {
                return logFolder;
            } else {
                return null;
            }
        } else {
            return logFolder;
        }
    }

    /**
     * 生成离线日志文件并返回生成成功的文件
     * data/data/包名/app_operationLog/登录账户/fileName
     *
     * @param fileName 文件名
     */
    private static File generateLogFile(String fileName) {
        File logFolder = getLogFileFolder();
        File file = new File(logFolder, fileName);
        // An existing file is reused as is; a new one is returned only if createNewFile succeeds,
        // and null is returned otherwise, including on IOException.
        if (!file.exists()) {
            try {
                boolean mkNewFile = file.createNewFile();
                if (mkNewFile) {
                    return file;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return file;
        }
    }

    /**
     * 获取要上传的日志文件
     * 要上传的日志满足条件：创建时间早于当天的时间戳的文件。
     */
    public static List<File> getUploadLogFiles() {
        List<File> logFileList = new ArrayList<>();
        // Formats the current time as a yyyy-MM-dd date and parses it back, dropping the time of
        // day, so todayMillis is the start of today as DateFormatUtils defines it.
        long todayMillis = DateFormatUtils.utc2Long(DateFormatUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        File logFileFolder = getLogFileFolder();
        if (logFileFolder != null) {
            File[] files = logFileFolder.listFiles();
            for (File file : files) {
                String fileName = file.getName();
                String[] nameSlices = fileName.split(MY_FILE_SEPARATOR);
                try {
                    // For "1234_abc.txt" this parses 1234; a non-numeric prefix throws and the
                    // file is skipped, so it is never uploaded.
                    Long logCreateMillis = Long.valueOf(nameSlices[0]);
                    // The comparison is strictly earlier than the start of today, so files created
                    // today stay out of the list.
                    if (logCreateMillis < todayMillis) {
                        logFileList.add(file);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return logFileList;
    }

    /**
     * 获取当天的日志文件（账号级别）
     */
    public static File getTodayLogFile() {
        // Name stamped with the current time; its prefix is the reference date for matching, and
        // it becomes the new file's name if nothing matches.
        String todayLogFileName = generateLogFileName();
        File todayLogFile = null;
        File logFileFolder = getLogFileFolder();
        if (logFileFolder != null) {
            File[] files = logFileFolder.listFiles();
            for (File file : files) {
                String fileName = file.getName();
                String[] nameSlices = fileName.split(MY_FILE_SEPARATOR);
                String[] todaySlices = todayLogFileName.split(MY_FILE_SEPARATOR);
                try {
                    long logCreateMillis = Long.valueOf(nameSlices[0]);
                    long todayCreateMillis = Long.valueOf(todaySlices[0]);
                    String logDateStr = DateFormatUtils.formatUTC(logCreateMillis, "yyyy-MM-dd");
                    String todayDateStr = DateFormatUtils.formatUTC(todayCreateMillis, "yyyy-MM-dd");
                    // Dates are compared as formatted strings, and the first matching file in
                    // listFiles order is returned.
                    if (TextUtils.equals(logDateStr, todayDateStr) && !TextUtils.isEmpty(logDateStr)) {
                        todayLogFile = file;
                        return todayLogFile;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        if (todayLogFile == null) {
            // Reached only when no file in the folder matched today's date.
            return generateLogFile(todayLogFileName);
        } else {
            return todayLogFile;
        }
    }

    /**
     * 将内容写入离线日志中
     *
     * @param content 文件写入的内容
     */
    public static void writeOperationLog(String content) {
        File logFile = getTodayLogFile();
        if (logFile != null) {
            OutputStreamWriter outputStreamWriter = null;
            BufferedWriter bufferedWriter = null;
            FileOutputStream fileOutputStream = null;
            String fileName = logFile.getName();
            try {
                fileOutputStream = new FileOutputStream(logFile, true);// true表示追加模式
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);// “utf-8”设置写入格式
                bufferedWriter = new BufferedWriter(outputStreamWriter);
                // Length is checked before writing, so entries are separated by a newline while a
                // new file gets no leading blank line.
                if (logFile.length() != 0) {
                    bufferedWriter.newLine();// 换行
                }
                bufferedWriter.write(content);// 写入内容
                bufferedWriter.flush();// 刷出数据
                LogUtil.d(TAG, "文件写入成功！" + fileName);
            } catch (FileNotFoundException e) {
                LogUtil.e(TAG, "文件写入失败" + fileName + e.getMessage());
                e.printStackTrace();
            } catch (IOException e) {
                LogUtil.e(TAG, "文件写入失败" + fileName + e.getMessage());
                e.printStackTrace();
            } finally {
                // Data was flushed above, so closing in this order drops nothing; a close that
                // throws skips the ones after it.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();// 关闭流
                    }
                    if (outputStreamWriter != null) {
                        outputStreamWriter.close();// 关闭流
                    }
                    if (bufferedWriter != null) {
                        bufferedWriter.close(); // 关闭流
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
