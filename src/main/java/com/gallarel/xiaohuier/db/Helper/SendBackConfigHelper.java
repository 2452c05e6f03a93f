/*
 * Builds a detached SendBackConfig from JSON, found or created by its type string. It then fills
 * in the check flag, a user list and a list of base configs. Nested entries are delegated: users
 * go through UserHelper.userWithDictionary and base configs through SendBackBaseConfigHelper,
 * which opens its own realm. This method itself does not save the result.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.SendBackBaseConfig;
import com.gallarel.xiaohuier.db.model.New.SendBackConfig;

import io.realm.Realm;
import io.realm.RealmList;

public class SendBackConfigHelper extends DbHelper {

    public static SendBackConfig configWithDictionary(JSONObject json) {
        String type = json.getString("type");
        SendBackConfig newConfig;
        Realm realm = getRealm();
        SendBackConfig config = findByElement(realm, SendBackConfig.class, "type", type);
        if (config == null) {
            newConfig = new SendBackConfig();
            newConfig.setType(type);
        }else {
            newConfig = realm.copyFromRealm(config);
        }
        // The update runs before closeReadRealm, so the nested lookups happen while this realm is
        // still open.
        updateConfigWithDictJson(newConfig, json);
        closeReadRealm(realm);
        return newConfig;
    }

    private static void updateConfigWithDictJson(SendBackConfig config, JSONObject json){
        if (json.containsKey("is_must_check")) config.setIs_must_check(json.getInteger("is_must_check"));

        if (json.containsKey("users")) {
            JSONArray array = json.getJSONArray("users");
            // A null or empty users array leaves the existing list unchanged rather than clearing
            // it, and null elements are skipped.
            if (array != null && array.size() > 0) {
                RealmList users = new RealmList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (object != null) {
                        users.add(UserHelper.userWithDictionary(object));
                    }
                }
                config.setUsers(users);
            }

        }

        if (json.containsKey("back_base_config")) {
            JSONArray array = json.getJSONArray("back_base_config");
            // An empty array here replaces the list with an empty one. For example, {"users":[]}
            // keeps the stored users, while {"back_base_config":[]} empties the base configs.
            if (array != null) {
                RealmList<SendBackBaseConfig> baseConfigs = new RealmList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    baseConfigs.add(SendBackBaseConfigHelper.backBaseConfigWithDictionary(object));
                }
                config.setBack_base_config(baseConfigs);
            }
        }
    }
}
