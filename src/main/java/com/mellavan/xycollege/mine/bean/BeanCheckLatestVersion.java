/*
 * Holds the parsed reply of an update-check service: a result code, a message and a data block
 * describing the latest build. All of it is read through getters only.
 */
package com.mellavan.xycollege.mine.bean;

/**
 * 蒲公英检查更新接口的返回：{"code":0,"message":"","data":{...}}，code为0表示成功
 */
public class BeanCheckLatestVersion {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The version name and number are both strings, so comparing builds numerically requires
     * parsing buildVersionNo first.
     */
    public static class DataBean {
        /** 版本名 */
        private String buildVersion;
        /** 版本编号（蒲公英自增） */
        private String buildVersionNo;
        private String buildUpdateDescription;
        private String downloadURL;

        public String getBuildVersion() {
            return buildVersion;
        }

        public String getBuildVersionNo() {
            return buildVersionNo;
        }

        public String getBuildUpdateDescription() {
            return buildUpdateDescription;
        }

        public String getDownloadURL() {
            return downloadURL;
        }
    }
}
