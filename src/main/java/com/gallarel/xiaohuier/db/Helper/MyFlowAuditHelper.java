/*
 * Builds a detached MyFlowAudit from an audit JSON object, merging it onto the stored record with
 * the same "id". Scalar keys overwrite only when present. The nested "user" object becomes a
 * MyUser through UserHelper.userWithDictionary, which merges it with that user's stored record.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyFlowAudit;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import io.realm.Realm;

public class MyFlowAuditHelper extends DbHelper {
    public static MyFlowAudit flowAuditPastWithJson(JSONObject jsonObject) {
        // A missing "id" reads as 0, so such payloads all resolve to record 0.
        long id = jsonObject.getLongValue("id");
        Realm realm = getRealm();
        MyFlowAudit audit = findById(realm, MyFlowAudit.class, id);
        if (audit == null) {
            audit = new MyFlowAudit();
            audit.setId(id);
        } else {
            audit = realm.copyFromRealm(audit);
        }
        upDateFlowAuditWithJson(audit, jsonObject);

        closeReadRealm(realm);
        return audit;
    }

    private static void upDateFlowAuditWithJson(MyFlowAudit audit, JSONObject jsonObject) {
        // Numeric keys that are present with a JSON null set 0, while missing keys keep the stored
        // value.
        if (jsonObject.containsKey("flow_id")) {
            audit.setFlow_id(jsonObject.getLongValue("flow_id"));
        }
        if (jsonObject.containsKey("audit_type")) {
            audit.setAudit_type(jsonObject.getIntValue("audit_type"));
        }
        if (jsonObject.containsKey("audit_date")) {
            audit.setAudit_date(jsonObject.getLongValue("audit_date"));
        }
        if (jsonObject.containsKey("state")) {
            audit.setState(jsonObject.getIntValue("state"));
        }
        if (jsonObject.containsKey("level")) {
            audit.setLevel(jsonObject.getIntValue("level"));
        }
        if (jsonObject.containsKey("audit_scope")) {
            audit.setAudit_scope(jsonObject.getString("audit_scope"));
        }
        // A null user value keeps the stored user.
        if (jsonObject.containsKey("user")) {
            JSONObject userDic = jsonObject.getJSONObject("user");
            if (userDic != null) {
                MyUser user = UserHelper.userWithDictionary(userDic);
                audit.setUser(user);
            }
        }
    }
}
