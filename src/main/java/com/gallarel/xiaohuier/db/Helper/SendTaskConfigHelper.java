/*
 * Builds a detached SendTaskConfig from JSON, matched on a string id through findByElement rather
 * than findById. It copies the stored record or creates one with that id, then overlays the
 * is_show and must_input flags.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.SendTaskConfig;

import io.realm.Realm;

public class SendTaskConfigHelper extends DbHelper {
    /**
     * 新建任务相关配置
     */
    public static SendTaskConfig sendTaskConfigWithDictionary(JSONObject json) {
        // The id is read as a String, and a missing key gives null, which is then used as the
        // lookup value.
        String configId = json.getString("id");
        SendTaskConfig newConfig;
        Realm realm = getRealm();
        SendTaskConfig config = findByElement(realm, SendTaskConfig.class, "id", configId);
        if (config == null) {
            newConfig = new SendTaskConfig();
            newConfig.setId(configId);
        }else {
            newConfig = realm.copyFromRealm(config);
        }
        updateSendTaskConfigWithDictJson(newConfig, json);
        closeReadRealm(realm);
        return newConfig;
    }

    private static void updateSendTaskConfigWithDictJson(SendTaskConfig config, JSONObject json){
        // getBooleanValue turns a null value into false, so a present key holding null clears the
        // flag.
        if (json.containsKey("is_show")) config.setIs_show(json.getBooleanValue("is_show"));
        if (json.containsKey("must_input")) config.setMust_input(json.getBooleanValue("must_input"));
    }
}
