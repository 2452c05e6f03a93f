package cn.vellador.sdk.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.vellador.sdk.database.model.CrashFile;
import cn.vellador.sdk.database.model.CrashRecord;
import cn.vellador.sdk.json.cs.BreakDownCS;

/**
 * Stored crash records to upload items. Files go by the names CrashHandler gives them (.jpg
 * screenshot, .stack trace, .step events, .log logcat), else by CrashReporter's type (6 crash,
 * 201 page steps, others log). Missing files are left out.
 */
public final class BreakDownConverter {

    public static List<BreakDownCS> toBreakDownCSList(List records) {
        List<BreakDownCS> list = new ArrayList<BreakDownCS>();
        for (Object o : records) {
            CrashRecord record = (CrashRecord) o;
            BreakDownCS cs = new BreakDownCS();
            cs.content = new BreakDownCS.Content(record);
            cs.fileList = record.fileList;
            if (record.fileList != null) {
                for (Object f : record.fileList) {
                    CrashFile crashFile = (CrashFile) f;
                    if (crashFile.filePath == null) continue;
                    File file = new File(crashFile.filePath);
                    if (!file.exists()) continue;
                    String path = crashFile.filePath;
                    if (path.endsWith(".jpg")) {
                        cs.bugScreenshot = file;
                    } else if (path.endsWith(".stack") || (crashFile.fileType == 6 && cs.stackInfo == null)) {
                        cs.stackInfo = file;
                    } else if (path.endsWith(".step") || (crashFile.fileType == 201 && cs.userSteps == null)) {
                        cs.userSteps = file;
                    } else if (path.endsWith(".log") || cs.consoleLog == null) {
                        cs.consoleLog = file;
                    }
                }
            }
            list.add(cs);
        }
        return list;
    }
}
