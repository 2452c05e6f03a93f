/*
 * Builds a detached GuideLoadModel for the current company from a server JSON object. The record
 * is keyed by the company id saved in preferences under "mx.company_id", not by anything in the
 * JSON, so there is one guide record per company id. Keys the JSON lacks keep their stored values.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.GuideLoadModel;

import io.realm.Realm;

public class GuideLoadHelper extends DbHelper {
    public static GuideLoadModel guideLoadModelWithDictionary(JSONObject json) {
        // With no stored preference the key defaults to 0L, so every such call reads and builds
        // the record with id 0.
        long company_id = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L);
        Realm realm = getRealm();
        GuideLoadModel guide = DbHandler.findById(GuideLoadModel.class, company_id);
        if (guide == null) {
            guide = new GuideLoadModel();
            guide.setId(company_id);
        } else {
            guide = realm.copyFromRealm(guide);
        }
        updateGuideLoadWithDic(guide, json);
        closeReadRealm(realm);
        return guide;
    }

    private static void updateGuideLoadWithDic(GuideLoadModel guide, JSONObject json) {
        if (json.containsKey("status")) {
            guide.setStatus(json.getIntValue("status"));
        }
        if (json.containsKey("last_time")) {
            guide.setLast_time(json.getLongValue("last_time"));
        }
        // The array is kept as its JSON text, so ["a","b"] is stored as that string. The null
        // check skips an explicit null, so the previous value survives.
        if (json.containsKey("urls") && json.get("urls") != null) {
            JSONArray arrs = json.getJSONArray("urls");
            String s = arrs.toString();
            guide.setUrls(s);
        }
        if (json.containsKey("paths") && json.get("paths") != null) {
            JSONArray arrs = json.getJSONArray("paths");
            String s = arrs.toString();
            guide.setPaths(s);
        }
    }
}
