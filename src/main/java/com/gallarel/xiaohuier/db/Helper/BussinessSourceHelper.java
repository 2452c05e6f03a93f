/*
 * Turns a business-source JSON object into an unmanaged MyBusinessSource. It detaches a copy of
 * the stored row with the same id, or starts a new one, and then applies each field that is
 * present. Callers must persist the result themselves, and the read Realm is handed to
 * closeReadRealm before returning.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyBusinessSource;

import io.realm.Realm;

public class BussinessSourceHelper extends DbHelper {
    public static MyBusinessSource businessSourceWithDictionary(JSONObject jsonObject) {
        long id = jsonObject.getLongValue("id");
        Realm realm = getRealm();
        MyBusinessSource source = findById(realm, MyBusinessSource.class, id);
        MyBusinessSource newSource;
        if (source == null) {
            newSource = new MyBusinessSource();
            newSource.setId(id);
        } else {
            newSource = realm.copyFromRealm(source);
        }
        updateBusinessSourceWithDictJson(newSource, jsonObject);
        // Closing after the update is possible because the copy no longer depends on the Realm; on
        // the main thread closeReadRealm leaves it open.
        closeReadRealm(realm);
        return newSource;
    }

    private static void updateBusinessSourceWithDictJson(MyBusinessSource source, JSONObject jsonObject) {
        if (jsonObject.containsKey("name")) {
            source.setName(jsonObject.getString("name"));
        }
        if (jsonObject.containsKey("grade")) {
            // grade, state and is_used use getIntValue, so a key present with a null value sets 0
            // instead of keeping the old value.
            source.setGrade(jsonObject.getIntValue("grade"));
        }
        if (jsonObject.containsKey("state")) {
            source.setState(jsonObject.getIntValue("state"));
        }
        if (jsonObject.containsKey("company_id")) {
            source.setCompany_id(jsonObject.getLongValue("company_id"));
        }
        if (jsonObject.containsKey("type")) {
            source.setType(jsonObject.getString("type"));
        }
        if (jsonObject.containsKey("default_value")) {
            source.setDefault_value(jsonObject.getString("default_value"));
        }
        if (jsonObject.containsKey("is_used")) {
            source.setIs_used(jsonObject.getIntValue("is_used"));
        }
    }


}
