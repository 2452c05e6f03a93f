/*
 * Builds a detached SendBackBaseConfig from JSON, keyed by its name rather than a numeric id. The
 * stored record whose name field matches is copied out, or a new one is created with that name.
 * The is_show and must_input flags are then overlaid. SendBackConfigHelper uses it for each
 * back_base_config entry.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.SendBackBaseConfig;

import io.realm.Realm;

public class SendBackBaseConfigHelper extends DbHelper {

    public static SendBackBaseConfig backBaseConfigWithDictionary(JSONObject json) {
        String name = json.getString("name");
        SendBackBaseConfig newConfig;
        Realm realm = getRealm();
        SendBackBaseConfig config = findByElement(realm, SendBackBaseConfig.class, "name", name);
        if (config == null) {
            newConfig = new SendBackBaseConfig();
            newConfig.setName(name);
        }else {
            newConfig = realm.copyFromRealm(config);
        }
        updateBackBaseWithDictJson(newConfig, json);
        closeReadRealm(realm);
        return newConfig;
    }

    private static void updateBackBaseWithDictJson(SendBackBaseConfig config, JSONObject json){
        // Only flags present in the JSON change; the others keep their stored or default values.
        if (json.containsKey("is_show")) config.setIs_show(json.getBoolean("is_show"));
        if(json.containsKey("must_input")) config.setMust_input(json.getBoolean("must_input"));
    }
}
