package cn.vellador.sdk.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.vellador.sdk.database.model.CrashFile;
import cn.vellador.sdk.database.model.CrashRecord;
import cn.vellador.sdk.json.cs.BreakDownCS;

/**
 * Stored crash records to upload items. Files by type (CrashReporter): 6 crash stack, 201 page
 * steps, 202 and 200 click/event log; a .jpg is the screenshot. Missing files are left out.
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
                    if (crashFile.filePath.endsWith(".jpg")) {
                        cs.bugScreenshot = file;
                    } else if (crashFile.fileType == 6) {
                        cs.stackInfo = file;
                    } else if (crashFile.fileType == 201) {
                        cs.userSteps = file;
                    } else if (crashFile.fileType == 202 || (crashFile.fileType == 200 && cs.consoleLog == null)) {
                        cs.consoleLog = file;
                    }
                }
            }
            list.add(cs);
        }
        return list;
    }
}
