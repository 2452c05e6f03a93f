package com.baidu.security.avp;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.security.common.LogTags;
import com.baidu.security.net.HttpRequestManager;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.Logger2;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The scan policy the cloud service sets, kept in preferences between syncs:
 * cache (1 use cached verdicts), cloud_scan_type (1 cloud then acs, 2 bde alone, 3 cloud then bde),
 * acs_scan_type (0 acs alone, 1 acs with bde), av_scan_mode (acs scan mode: 0 hashes, 1 also entry names),
 * av_scan_filter (rating bits kept in results, see AvpResultFilter.excludeRating), scan_region (4: results of
 * system apps are shown as they are) and replay_upload (1: results may be uploaded for replay).
 */
public class SecurityCapalityMgr {
    private static final String PREFS = "avp_policy";

    private final Context mContext;

    public SecurityCapalityMgr(Context context) {
        mContext = context;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Fetches the policy; on any failure the last one stays.
     */
    public void syncServerPolicy() {
        try {
            String reply = new HttpRequestManager().getString(UrlConfig.getBaseUrl()
                    + "v1/security/policy?appkey=" + AppCredentials.getAppKey());
            JSONObject policy = new JSONObject(reply);
            SharedPreferences.Editor editor = prefs().edit();
            for (Iterator<String> keys = policy.keys(); keys.hasNext(); ) {
                String key = keys.next();
                editor.putInt(key, policy.getInt(key));
            }
            editor.apply();
        } catch (Exception e) {
            Logger2.info(LogTags.TAG, "syncServerPolicy failed : " + e);
        }
    }

    public boolean isCacheEnabled() {
        return prefs().getInt("cache", 1) == 1;
    }

    public int getCloudScanType() {
        return prefs().getInt("cloud_scan_type", 1);
    }

    public int getAcsScanType() {
        return prefs().getInt("acs_scan_type", 0);
    }

    public int getAvScanMode() {
        return prefs().getInt("av_scan_mode", 1);
    }

    public int getAvScanFilter() {
        return prefs().getInt("av_scan_filter", 7);
    }

    public int getScanRegion() {
        return prefs().getInt("scan_region", 0);
    }

    public int getReplayUploadFlag() {
        return prefs().getInt("replay_upload", 0);
    }
}
