/*
 * Holds the server's version reply as five strings; isVersion carries the new-version answer as
 * text rather than a boolean, so callers compare strings to read it.
 */
package cn.velvara.entity;

/**
 * 服务器返回的版本信息（XML）：是否有新版本、版本号、下载地址、构建号、说明
 */
public class VersionRoot {

    /**
     * Every field is a String, including buildNumber, so any numeric comparison needs parsing
     * first.
     */
    private String isVersion;
    private String vsersion;
    private String fileUrl;
    private String buildNumber;
    private String message;

    public String getIsVersion() {
        return isVersion;
    }

    public void setIsVersion(String isVersion) {
        this.isVersion = isVersion;
    }

    public void setVsersion(String vsersion) {
        this.vsersion = vsersion;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
