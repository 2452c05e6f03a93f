/*
 * Gson target for the data object of the update-check response, filled by PgyerUtils.parseResult;
 * callers only read it, and field names must match the JSON keys.
 */
package com.mellavan.lib_common.pgyer;

/**
 * 蒲公英检查更新接口返回的data部分
 */
public class BeanCheckNewVersion {
    /** 是否有新版本 */
    private boolean buildHaveNewVersion;
    /** 新版本的下载地址 */
    private String downloadURL;
    /** 新版本的更新说明 */
    private String buildUpdateDescription;

    public boolean isBuildHaveNewVersion() {
        return buildHaveNewVersion;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }
}
