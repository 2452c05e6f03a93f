/*
 * Looks up a ProjectType by the JSON "id" and either copies it out of Realm or creates one with
 * that id, then overwrites type and name when present. The returned object is unmanaged and is not
 * saved.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.ProjectType;

import io.realm.Realm;

public class BaseProjectTypeHelper extends DbHelper {
    public static ProjectType projectTypeWihtDictionary(JSONObject jsonObject) {
        // getLongValue gives 0 for a missing id, so such input matches or creates the record with
        // id 0.
        long id = jsonObject.getLongValue("id");
        Realm realm = getRealm();
        ProjectType type = findById(realm, ProjectType.class, id);
        ProjectType newType;
        if (type == null) {
            newType = new ProjectType();
            newType.setId(id);
        } else {
            newType = realm.copyFromRealm(type);
        }
        upDataWihtDictionary(newType, jsonObject);
        closeReadRealm(realm);
        return newType;
    }

    private static void upDataWihtDictionary(ProjectType type, JSONObject jsonObject) {
        if (jsonObject.containsKey("type")) {
            type.setType(jsonObject.getString("type"));
        }
        if (jsonObject.containsKey("name")) {
            type.setName(jsonObject.getString("name"));
        }
    }


}
