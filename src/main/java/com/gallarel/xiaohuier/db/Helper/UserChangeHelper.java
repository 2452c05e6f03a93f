/*
 * Builds a detached UserChange from JSON, keyed by company_id. It copies the stored record when
 * DbHandler finds one or creates a new one with that company id, then overlays since_time.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.UserChange;

import io.realm.Realm;

public class UserChangeHelper extends DbHelper {
    public static UserChange userChangeWithDictionary(JSONObject json) {
        UserChange newTodo;
        // A missing company_id reads as 0.
        long company_id = json.getLongValue("company_id");
        Realm realm = getRealm();
        UserChange todo = DbHandler.findById(UserChange.class,"company_id",company_id);
        if (todo == null) {
            newTodo = new UserChange();
            newTodo.setCompany_id(company_id);
        }else {
            newTodo = realm.copyFromRealm(todo);
        }
        updateUserChangeWithDict(newTodo, json);
        closeReadRealm(realm);
        return newTodo;
    }

    private static void updateUserChangeWithDict(UserChange model, JSONObject json){
        // since_time is stored as a double, and getDoubleValue gives 0 for a null value.
        if (json.containsKey("since_time")) model.setSince_time(json.getDoubleValue("since_time"));
    }
}
