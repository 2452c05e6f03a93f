/*
 * Returns an unmanaged ConfigVersion for a company. The stored row with a matching company_id is
 * detached, or a new one is created, and since_time is overwritten when present.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.ConfigVersion;

import io.realm.Realm;

public class ConfigVersionHelper extends DbHelper {
    public static ConfigVersion configVersionWithDictionary(JSONObject dictionary){
        // company_id is read as an int and widened to long; a missing key gives 0.
        long company_id = dictionary.getIntValue("company_id");
        Realm realm = getRealm();
        // Unlike findById, findByKey does not catch exceptions, so a Realm error reaches the
        // caller.
        ConfigVersion version = findByKey(realm, ConfigVersion.class,"company_id",company_id);
        ConfigVersion newVersion;
        if(version == null){
            newVersion = new ConfigVersion();
            newVersion.setCompany_id(company_id);
        }else {
            newVersion = realm.copyFromRealm(version);
        }
        updateConfigVersionWithDict(newVersion,dictionary);
        closeReadRealm(realm);
        return newVersion;
    }

    private static void updateConfigVersionWithDict(ConfigVersion version, JSONObject dictionary) {
        if(dictionary.containsKey("since_time")){
            version.setSince_time(dictionary.getDoubleValue("since_time"));
        }
    }
}
