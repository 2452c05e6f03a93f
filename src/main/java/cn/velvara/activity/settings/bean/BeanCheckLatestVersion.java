/*
 * Response of a version check, made of a numeric code and a data object. Its only field is the
 * buildVersionNo string, and data may be null, so check it before reading the version.
 */
package cn.velvara.activity.settings.bean;

import java.io.Serializable;

public class BeanCheckLatestVersion implements Serializable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String buildVersionNo;

        public String getBuildVersionNo() {
            return buildVersionNo;
        }
    }
}
