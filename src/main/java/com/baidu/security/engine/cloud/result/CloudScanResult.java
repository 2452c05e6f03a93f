/*
 * Holds the cloud verdict for one scanned package: the hash it is keyed by, a risk level, and the
 * threat entries that the scan engine appends one by one through getThreatInfos.
 */
package com.baidu.security.engine.cloud.result;

import com.baidu.security.engine.cloud.scan.CloudThreatInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudScanResult implements Serializable {

    /**
     * Package hash taken from the response's apk_md5; it has a setter but is read back only
     * through toString.
     */
    private String magicMd5;
    /**
     * Starts empty so the parser can add entries straight into the returned list; setThreatInfos
     * swaps in the caller's list instead.
     */
    private List<CloudThreatInfo> threatInfos = new ArrayList<>();
    private String path;
    private String jsonResult;
    /**
     * Stays 0 when the response gives no level or gives one that is not an integer.
     */
    private int level = 0;

    public void setMagicMd5(String magicMd5) {
        this.magicMd5 = magicMd5;
    }

    /**
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path the path to set
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(String jsonResult) {
        this.jsonResult = jsonResult;
    }

    public List<CloudThreatInfo> getThreatInfos() {
        return threatInfos;
    }

    public void setThreatInfos(List<CloudThreatInfo> threatInfos) {
        this.threatInfos = threatInfos;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "CloudScanResult{" +
                "level=" + level + '\'' +
                "magicMd5=" + (magicMd5) + '\'' +
                ", threatInfos=" + (threatInfos != null ? threatInfos.toString() : "") + '\'' +
                ", path='" + path + '\'' +
                ", jsonResult='" + jsonResult + '\'' +
                '}';
    }
}
