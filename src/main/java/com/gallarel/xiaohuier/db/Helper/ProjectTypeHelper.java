/*
 * Builds a detached project type from a JSON dictionary, starting from the stored record with the
 * same id when one exists, so fields absent from the JSON keep their stored values. This method
 * does not write the result back.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.ProjectType;

import io.realm.Realm;

/**
 * 项目类型
 */
public class ProjectTypeHelper extends DbHelper {

    public static ProjectType projectTypeWithDictionary(JSONObject json) {
        // getLongValue gives 0 when "id" is missing, so such JSON is matched against id 0.
        long typeId = json.getLongValue("id");
        ProjectType newType;
        Realm realm = getRealm();
        ProjectType type = findById(realm, ProjectType.class, typeId);
        if (type == null) {
            newType = new ProjectType();
            newType.setId(typeId);
        }else {
            newType = realm.copyFromRealm(type);
        }
        updateProjectTypeWithDictJson(newType, json);
        closeReadRealm(realm);
        return newType;
    }

    private static void updateProjectTypeWithDictJson(ProjectType model, JSONObject json) {
        // Only keys present in the JSON overwrite fields; absent keys leave the copied or default
        // values as they were.
        if (json.containsKey("type")) model.setType(json.getString("type"));
        if (json.containsKey("name")) model.setName(json.getString("name"));
    }

}
