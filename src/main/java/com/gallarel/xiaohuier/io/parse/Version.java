/*
 * Holds release information read from JSON: version text, description, download link, publish date
 * text, and minimum and fixed-version thresholds in both raw and normalized forms. parse builds an
 * instance by copying each key that is present. A missing key leaves its field null, and a null
 * input yields null. Every value is kept as a string, with no comparison or validation here. The
 * class implements Serializable, so instances can go through Java serialization.
 */
package com.gallarel.xiaohuier.io.parse;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 版本信息所对应的实体类
 */
public class Version implements Serializable {
    private String version; // 程序version
    private String description; // 更新的描述
    private String link; // 下载的地址
    private String date; // 发布的时间
    private String min_version; // 支持的最低版本号
    /**
     * The normalized fields are read from their own JSON keys; nothing here derives them from the
     * raw ones.
     */
    private String unify_min_version; // 支持的最低版本号(归一化的版本号）
    private String fixed_version; // 开启熔断的版本号
    private String unify_fixed_version; // 开启熔断的版本号(归一化的版本号）

    /**
     * Values are read with getString, so a numeric JSON value such as 2 is stored as the text "2".
     */
    public static Version parse(JSONObject json) {
        if (json == null)
            return null;
        Version version = new Version();
        if(json.containsKey("version")){
            String  version1 = json.getString("version");
            version.setVersion(version1);
        }

        if(json.containsKey("description")){
            String  description = json.getString("description");
            version.setDescription(description);
        }

        if(json.containsKey("link")){
            String  link = json.getString("link");
            version.setLink(link);
        }

        if(json.containsKey("date")){
            String  date = json.getString("date");
            version.setDate(date);
        }

        if(json.containsKey("min_version")){
            String  min_version = json.getString("min_version");
            version.setMin_version(min_version);
        }


        if(json.containsKey("unify_min_version")){
            String  unify_min_version = json.getString("unify_min_version");
            version.setUnify_min_version(unify_min_version);
        }

        if(json.containsKey("fixed_version")){
            String  fixed_version = json.getString("fixed_version");
            version.setFixed_version(fixed_version);
        }


        if(json.containsKey("unify_fixed_version")){
            String  unify_fixed_version = json.getString("unify_fixed_version");
            version.setUnify_fixed_version(unify_fixed_version);
        }
        // Even when no keys match, an instance is returned with every field null.
        return version;
    }

    public String getMin_version() {
        return min_version;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnify_min_version() {
        return unify_min_version;
    }

    public void setUnify_min_version(String unify_min_version) {
        this.unify_min_version = unify_min_version;
    }

    public String getFixed_version() {
        return fixed_version;
    }

    public void setFixed_version(String fixed_version) {
        this.fixed_version = fixed_version;
    }

    public String getUnify_fixed_version() {
        return unify_fixed_version;
    }

    public void setUnify_fixed_version(String unify_fixed_version) {
        this.unify_fixed_version = unify_fixed_version;
    }
}
