package cn.vellador.sdk.json.cs;

import java.io.File;
import java.util.List;

import cn.vellador.sdk.database.model.CrashRecord;

/**
 * One stored crash as uploaded to /cpapi/breakDown: the record as JSON and its files by kind.
 */
public class BreakDownCS {

    public Content content;
    public List fileList;
    public File bugScreenshot;
    public File consoleLog;
    public File stackInfo;
    public File userSteps;

    /** The record's fields sent as the "content" JSON. */
    public static class Content {
        public long crashId;
        public String appPackageName;
        public String userName;
        public String appVersion;
        public String projectName;
        public cn.vellador.sdk.entry.PhoneInfoBean phoneInfo;

        public Content(CrashRecord record) {
            crashId = record.crashId;
            appPackageName = record.appPackageName;
            userName = record.userName;
            appVersion = record.appVersion;
            projectName = record.projectName;
            phoneInfo = record.phoneInfo;
        }

        public long getCrashId() {
            return crashId;
        }
    }
}
