package com.baidu.security.sample.manager;

import com.baidu.security.app.AppContext;
import com.baidu.security.common.LogTags;
import com.baidu.security.net.HttpRequestManager;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.util.ApkFileInfo;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Samples of risky files for the cloud service: which ones it wants, which ones are marked for upload (kept in
 * preferences until uploaded) and their upload.
 */
public class SampleWantedManager {
    private static final String PREFS = "avp_samples";

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Marks the file for upload with the virus names found in it; launcher is 1 when the app has a launcher
     * component.
     */
    public void markSample(String path, List<String> virusNames, int launcher) {
        try {
            JSONObject sample = new JSONObject();
            sample.put("md5", ApkFileInfo.read(null, path).md5);
            sample.put("names", new JSONArray(virusNames));
            sample.put("launcher", launcher);
            prefs().edit().putString(path, sample.toString()).apply();
        } catch (Exception e) {
            Logger2.info(LogTags.TAG, "markSample failed : " + e);
        }
    }

    /**
     * Uploads the marked files; a file uploaded, or gone, is unmarked.
     */
    public void uploadSamples() {
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            try {
                JSONObject sample = new JSONObject(String.valueOf(entry.getValue()));
                String url = UrlConfig.getBaseUrl() + "v1/security/sample?appkey=" + AppCredentials.getAppKey()
                        + "&md5=" + sample.getString("md5")
                        + "&names=" + Uri.encode(sample.getJSONArray("names").toString())
                        + "&launcher=" + sample.getInt("launcher");
                if (!new java.io.File(entry.getKey()).exists()
                        || new HttpRequestManager().uploadFile(url, entry.getKey())) {
                    prefs().edit().remove(entry.getKey()).apply();
                }
            } catch (Exception e) {
                Logger2.info(LogTags.TAG, "uploadSamples failed : " + e);
            }
        }
    }

    /**
     * Which of these apk MD5s the service wants a sample of; empty when it can't be asked.
     */
    public Set<String> queryWanted(List<String> md5s) {
        Set<String> wanted = new HashSet<>();
        try {
            JSONObject body = new JSONObject();
            body.put("md5s", new JSONArray(md5s));
            String reply = new HttpRequestManager().postString(UrlConfig.getBaseUrl()
                    + "v1/security/samplewanted?appkey=" + AppCredentials.getAppKey(), body.toString().getBytes());
            JSONArray array = new JSONObject(reply).getJSONArray("wanted");
            for (int i = 0; i < array.length(); i++) {
                wanted.add(array.getString(i));
            }
        } catch (Exception e) {
            Logger2.info(LogTags.TAG, "queryWanted failed : " + e);
        }
        return wanted;
    }
}
