/*
 * Plain serializable holder for one crash row; queryRecords fills phoneInfo from the same row and
 * fileList with that crash's CrashFile entries.
 */
package cn.vellador.sdk.database.model;

import cn.vellador.sdk.entry.PhoneInfoBean;

import java.io.Serializable;
import java.util.List;

public final class CrashRecord implements Serializable {
    public long crashId;
    public String appPackageName;
    public String userName;
    public String appVersion;
    public String projectName;
    public PhoneInfoBean phoneInfo;
    public List fileList;

    public CrashRecord() {
        super();
    }
}
