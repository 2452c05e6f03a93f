/*
 * Turns a remind option JSON object into a detached MyRemindOption. The stored record with the
 * same id is copied out of the realm, or a new one is made with that id. Name and grade are then
 * overlaid from the JSON, and the caller decides whether to save it.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;

import io.realm.Realm;

public class RemindOptionHelper extends DbHelper {

    public static MyRemindOption remindOptionWithDictionary(JSONObject json) {
        MyRemindOption option;
        // A missing "id" reads as 0 through getLongValue.
        long remindId = json.getLongValue("id");
        Realm realm = getRealm();
        MyRemindOption remindOption = findById(realm, MyRemindOption.class,remindId);
        if (remindOption == null) {
            option = new MyRemindOption();
            option.setId(remindId);
        }else {
            option = realm.copyFromRealm(remindOption);
        }
        updateRemindOptionWithDictJson(option, json);
        closeReadRealm(realm);
        return option;
    }

    private static void updateRemindOptionWithDictJson(MyRemindOption option, JSONObject json) {
        // Only present keys change the option; a present "grade" holding null becomes 0 through
        // getIntValue.
        if (json.containsKey("name")) option.setName(json.getString("name"));
        if (json.containsKey("grade")) option.setGrade(json.getIntValue("grade"));
    }
}
