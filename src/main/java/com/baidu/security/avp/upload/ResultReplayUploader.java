/*
 * Packs a scan's result JSON strings into one body with the library version and posts it to the
 * replay endpoint on the shared TaskExecutor, so the caller is not blocked; any failure is only
 * logged.
 */
package com.baidu.security.avp.upload;

import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.common.LogTags;
import com.baidu.security.net.HttpRequestManager;
import com.baidu.security.net.TaskExecutor;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a scan's results (their result JSON, with the library version they were found with) to the cloud service
 * for replay, in the background.
 */
public class ResultReplayUploader {
    public void upload(List<AvpScanResult> results, final String libVersion) {
        // The list is copied on the caller's thread, so later changes to it don't alter what is
        // sent; the result objects themselves are shared.
        final List<AvpScanResult> copy = new ArrayList<>(results);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray array = new JSONArray();
                    for (AvpScanResult result : copy) {
                        // A result without JSON is sent as an empty object, keeping one entry per
                        // result; a malformed string throws, and the whole upload is dropped.
                        array.put(result.getJsonResult() == null ? new JSONObject() : new JSONObject(result.getJsonResult()));
                    }
                    JSONObject body = new JSONObject();
                    body.put("libversion", libVersion);
                    body.put("results", array);
                    new HttpRequestManager().postString(UrlConfig.getBaseUrl() + "v1/security/replay?appkey="
                            + AppCredentials.getAppKey(), body.toString().getBytes());
                } catch (Exception e) {
                    Logger2.info(LogTags.TAG, "replay upload failed : " + e);
                }
            }
        });
    }
}
