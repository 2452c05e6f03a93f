/*
 * One file's scan result, held as plain fields plus a JSON string; setFilteredJson rewrites that
 * JSON with a filtered level and the names of threats not reminded, keeping its other keys.
 */
package com.baidu.security.avp.api.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of scanning one file: its path, risk level (0/1 safe, 2 and up risky), threats and the raw JSON.
 */
public class AvpScanResult {
    private String path;
    private int level;
    private boolean stubbornVirus;
    /**
     * Set by AvpScanEngine.synchoniseSampleWantedInfo on risky results whose apk MD5 the cloud
     * wants; with no getter it shows only in toString.
     */
    private boolean sampleWanted;
    /**
     * AvpScanEngine reads its apkmd5 key, and ResultReplayUploader sends it as it is.
     */
    private String jsonResult;
    private List<AvpThreatInfo> threatInfos = new ArrayList<>();

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public boolean isStubbornVirus() { return stubbornVirus; }
    public void setStubbornVirus(boolean stubbornVirus) { this.stubbornVirus = stubbornVirus; }
    public void setSampleWanted(boolean sampleWanted) { this.sampleWanted = sampleWanted; }
    public String getJsonResult() { return jsonResult; }
    public void setJsonResult(String jsonResult) { this.jsonResult = jsonResult; }
    public List<AvpThreatInfo> getThreatInfos() { return threatInfos; }
    public void setThreatInfos(List<AvpThreatInfo> threatInfos) { this.threatInfos = threatInfos; }

    /**
     * Writes the filtered level and the names of the threats not reminded into the JSON result.
     */
    public void setFilteredJson(int level, List<String> unRemindNames) {
        try {
            // A null or empty string starts a fresh object; otherwise the existing keys are kept
            // and only level and unremind are overwritten.
            JSONObject json = jsonResult == null || jsonResult.isEmpty() ? new JSONObject() : new JSONObject(jsonResult);
            json.put("level", level);
            json.put("unremind", new JSONArray(unRemindNames));
            jsonResult = json.toString();
        } catch (JSONException e) {
            // A malformed existing string leaves jsonResult unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Gives only the count of threats, not their contents.
        return "AvpScanResult{path='" + path + "', level=" + level + ", sampleWanted=" + sampleWanted + ", threatInfos=" + threatInfos.size() + '}';
    }
}
