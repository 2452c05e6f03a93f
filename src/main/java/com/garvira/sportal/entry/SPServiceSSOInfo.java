/*
 * Parses single sign-on entries from JSON into serializable objects. parseList walks an array and
 * calls parseItem for each element, returning an empty list for a null array.
 */
package com.garvira.sportal.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SPServiceSSOInfo implements Serializable {
    private static final long serialVersionUID = -1776178410128671082L;

    public int ssoid;
    public int type;
    public int svcid;
    public String url;
    public String username;
    public String domain;
    public String password;
    public String code;
    public String submit;
    public String source;
    public int lock;


    public static List<SPServiceSSOInfo> parseList(JSONArray sso_list) {
        List<SPServiceSSOInfo> list = new ArrayList<SPServiceSSOInfo>();
        if (sso_list != null) {
            for (int i = 0, size = sso_list.length(); i < size; i++) {
                // An element that is not a JSON object or fails to parse is dropped silently, so
                // the list can be shorter than the array.
                try {
                    list.add(parseItem(sso_list.getJSONObject(i)));
                } catch (Exception e) {
                }
            }
        }
        return list;
    }

    public static SPServiceSSOInfo parseItem(JSONObject json) {
        SPServiceSSOInfo info = new SPServiceSSOInfo();
        // Missing keys become 0 or an empty string, so no field is null; the JSON keys id,
        // serviceid and lock_yn feed ssoid, svcid and lock.
        info.ssoid = json.optInt("id", 0);
        info.type = json.optInt("type", 0);
        info.svcid = json.optInt("serviceid", 0);
        info.url = json.optString("url", "");
        info.username = json.optString("username", "");
        info.domain = json.optString("domain", "");
        info.password = json.optString("password", "");
        info.code = json.optString("code", "");
        info.submit = json.optString("submit", "");
        info.source = json.optString("source", "");
        info.lock = json.optInt("lock_yn", 0);
        return info;
    }
}
