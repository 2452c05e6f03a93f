/*
 * Assembles one crash report. buildReport collects device details and lists the page, click and
 * crash log files under a timestamp id. It appends the in-memory event log to outputPath and adds
 * that file too, then fills a CrashRecord and saves it through DataStore. All four paths must be
 * set before buildReport, because getFileName dereferences each of them. The context is taken from
 * EventTracker when the reporter is constructed, so EventTracker.setContext must have run first.
 */
package cn.vellador.sdk;

import android.content.Context;

import cn.vellador.sdk.database.model.CrashFile;
import cn.vellador.sdk.database.model.CrashRecord;
import cn.vellador.sdk.entry.PhoneInfoBean;
import cn.vellador.sdk.receiver.BatteryPreferenceHelper;
import cn.vellador.sdk.utils.DeviceInfo;
import cn.vellador.sdk.utils.NetworkTypeCodes;
import cn.vellador.sdk.utils.NetworkUtil2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * CrashRecord构建类
 */
public final class CrashReporter {
    private String outputPath; //点击输出路径
    private String crashLogPath; //Crash截取日志输出路径
    private String pageLogPath; //页面切换路径
    private String clickLogPath; //点击日志
    /**
     * Field order matters: context is assigned before deviceInfo and sender are built from it.
     */
    private Context context = EventTracker.getInstance().getContext();
    private DeviceInfo deviceInfo = new DeviceInfo(context);
    private CrashRecord reportData = new CrashRecord();
    private PhoneInfoBean phoneInfo = new PhoneInfoBean();

    private DataStore sender = new DataStore(context); //数据保存对象

    //将内存中记录的事件追加写入文件
	private void writeClickLog(List files, long crashId) {
		// This is EventTracker's own list, and nothing here clears it, so a later report would
		// write the same entries again.
		List list = EventTracker.getInstance().getLogs();
        if (list != null && list.size() > 0) {
            StringBuilder content = new StringBuilder();
            for (String log : (List<String>) list) {
                content.append(log);
                content.append("\r\n");
            }
            try {
                // Appended to any existing file; every entry ends with "\r\n", so entries from two
                // calls stay on separate lines.
                OutputStream out = new FileOutputStream(new File(outputPath),true);
                try {
                    out.write(content.toString().getBytes());
                    out.flush();
                } finally {
                    out.close();
                }

                // The extra file entry is added only when there were logs and the write succeeded;
                // any exception skips it and is printed.
                CrashFile clickFile = new CrashFile();
                clickFile.crashId = crashId;
                clickFile.fileName = getFileName(outputPath);
                clickFile.filePath = outputPath;
                // Type 200 marks this appended event log, unlike the 201, 202 and 6 entries built
                // in buildReport.
                clickFile.fileType = 200;
                clickFile.uploadType = 3;

                files.add(clickFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
    
    private static String getFileName(String filePath) {
        // When there is no slash, lastIndexOf gives -1, so the whole string is returned;
        // "/a/b/c.log" gives "c.log".
        int start = filePath.lastIndexOf('/');
        String name = filePath.substring(start + 1);
        return name;
    }

    public final void buildReport() {
        // Current time in milliseconds, used as the id for the record and every file; two reports
        // in the same millisecond share an id.
        long crashId = System.currentTimeMillis();
        // The stored battery level is turned into text such as "57%".
        phoneInfo.mobileRestBattery = String.valueOf(BatteryPreferenceHelper.load(EventTracker.getInstance().getContext()).level) + "%";
        phoneInfo.mobileType = 0;
        phoneInfo.mobileModel = DeviceInfo.getDeviceModel();
        phoneInfo.mobileOS = deviceInfo.getOsVersion();
        // 设置设备ID
        phoneInfo.mobileFlag = DeviceInfo.getDeviceId2(context);
        phoneInfo.mobileOperator = deviceInfo.getOperatorType();
        // A direction of 1 is kept, and any other value becomes 0.
        phoneInfo.mobileScreenDirection = deviceInfo.getScreenDirection() == 1 ? 1 : 0;
        phoneInfo.mobileRestMemory = deviceInfo.getRestMemory();
        phoneInfo.mobileRestDist = deviceInfo.getRestDist();
        phoneInfo.mobileIsRoot = DeviceInfo.getRootStatus();
        int netType = deviceInfo.getNetworkType();
        // The raw network type is mapped to the report's code through the NetworkTypeCodes table.
        int netCode = NetworkTypeCodes.getInstance().getCode(netType);
        phoneInfo.mobileNet = netCode;

        List files = new ArrayList();
        //页面切换日志必须加入
        CrashFile pageFile = new CrashFile();
        pageFile.crashId = crashId;
        pageFile.fileName = getFileName(pageLogPath);
        pageFile.filePath = pageLogPath;
        pageFile.fileType = 201;
        pageFile.uploadType = 3;
        files.add(pageFile);

        //点击文件必须加入
        CrashFile clickFile = new CrashFile();
        clickFile.crashId = crashId;
        clickFile.fileName = getFileName(clickLogPath);
        clickFile.filePath = clickLogPath;
        clickFile.fileType = 202;
        clickFile.uploadType = 3;
        files.add(clickFile);

        //Crash日志文件必须加入
        CrashFile crashFile = new CrashFile();
        crashFile.crashId = crashId;
        crashFile.fileName = getFileName(crashLogPath);
        crashFile.filePath = crashLogPath;
        crashFile.fileType = 6;
        crashFile.uploadType = 3;
        files.add(crashFile);

        // Runs after the three fixed entries, so the list holds three or four files in that order.
        writeClickLog(files,crashId);

        reportData.crashId = crashId;
        reportData.appPackageName = context.getPackageName();
        // Needs a successful CrashManager.init; otherwise getConfig returns null and this line
        // throws.
        reportData.userName = CrashManager.get().getConfig().userName;
        reportData.appVersion = NetworkUtil2.getAppVersion(context);
        reportData.projectName = ""; //项目名称暂时先悬空
        reportData.phoneInfo = phoneInfo;
        reportData.fileList = files;

        // reportData and phoneInfo are instance fields, so a second buildReport on the same
        // reporter overwrites and saves the same objects again.
        sender.save(reportData);
    }

    public final void setOutputPath(String path) {
        this.outputPath = path;
    }

    public final void setCrashLogPath(String crashLogPath) {
        this.crashLogPath = crashLogPath;
    }

    public final void setPageLogPath(String pageLogPath) {
        this.pageLogPath = pageLogPath;
    }

    public final void setClickLogPath(String clickLogPath) {
        this.clickLogPath = clickLogPath;
    }
}
