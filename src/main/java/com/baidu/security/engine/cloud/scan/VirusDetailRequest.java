/*
 * Builds a signed request for the descriptions of a list of virus names. The query carries the app
 * key, the timestamp fixed when the object was built, the signature and ecd=1. The body is the
 * JSON object {"names": [...]} passed through CloudInfo5KeysMgr.cecEncData. The signature hashes
 * the same key, timestamp, ecd flag and names, then the app secret from getExtra.
 */
package com.baidu.security.engine.cloud.scan;

import com.baidu.security.engine.cloud.algorithm.impl.CloudInfo5KeysMgr;
import com.baidu.security.net.request.BaseRequest;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.HashUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Signed request for the descriptions of virus names, built like CloudScanRequest.
 */
public class VirusDetailRequest extends BaseRequest {
    /**
     * Kept as given, not copied, so later changes to the caller's list change both the body and
     * the signature.
     */
    private final List<String> names;

    public VirusDetailRequest(List<String> names) {
        super(AppCredentials.getAppKey(), AppCredentials.getAppSecret());
        this.names = names;
    }

    public String buildQueryString() {
        return "?appkey=" + getAppKey() + "&timestamp=" + getTimestamp() + "&sign=" + getSignParam() + "&ecd=1";
    }

    public byte[] buildPostBody() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("names", new JSONArray(names));
            return CloudInfo5KeysMgr.getInstance().cecEncData(obj.toString().getBytes());
        } catch (JSONException e) {
            // A JSON failure gives a null body instead of an exception.
            return null;
        }
    }

    @Override
    public String getSign() {
        // The names enter the signed text in the list's toString form; for an ArrayList of A and B
        // that is "[A, B]".
        return HashUtils.hash(getAppKey() + getTimestamp() + "ecd=1" + "names=" + names + getExtra());
    }
}
