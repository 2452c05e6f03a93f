/*
 * Builds a new AttendState from an attendance JSON response, setting each field only when its key
 * is present so that absent keys keep the model's defaults. The sign-in and sign-out details come
 * from the first element of their lists, converted by AttendSignDetailHelper. No Realm is opened
 * here, so nothing is looked up or stored.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.AttendSignDetailModel;
import com.gallarel.xiaohuier.db.model.New.AttendState;

import io.realm.RealmList;

public class AttendStateHelper {
    public  static AttendState attendSettingsWithDic(JSONObject dictionary) {
        AttendState state = new AttendState();
        if (dictionary.containsKey("if_can_sign")) {
            state.setCanSign(dictionary.getBoolean("if_can_sign"));
        }
        if (dictionary.containsKey("if_can_sign_out")) {
            state.setCanSignOut(dictionary.getBoolean("if_can_sign_out"));
        }
        if (dictionary.containsKey("sign_btn_state")) {
            state.setSignState(dictionary.getString("sign_btn_state"));
        }
        if (dictionary.containsKey("sign_out_btn_state")) {
            state.setSignOutState(dictionary.getString("sign_out_btn_state"));
        }
        if (dictionary.containsKey("system_time")) {
            // getDoubleValue turns a null system_time into 0.0, not an unset date.
            state.setDate(dictionary.getDoubleValue("system_time"));
        }
        if (dictionary.containsKey("sign_list")) {
            JSONArray list = dictionary.getJSONArray("sign_list");
            // A null or empty list leaves the sign-in detail unset; only element 0 is converted,
            // later entries are ignored, and an element that is not a JSON object fails the cast.
            if (list != null && list.size() > 0) {
               RealmList<AttendSignDetailModel> arr = new RealmList<>();
               AttendSignDetailModel m = AttendSignDetailHelper.attendSignDetailModelWithDic((JSONObject) list.get(0));
                arr.add(m);
                state.setSignDetailModel(m);
            }
        }
        if (dictionary.containsKey("sign_out_list")) {
            JSONArray list = dictionary.getJSONArray("sign_out_list");
            // The sign-out list follows the same first-element rule as the sign-in list, and its
            // result goes to the sign-out detail.
            if (list != null && list.size() > 0) {
               RealmList<AttendSignDetailModel> arr = new RealmList<>();
               AttendSignDetailModel m = AttendSignDetailHelper.attendSignDetailModelWithDic((JSONObject) list.get(0));
                arr.add(m);
                state.setSignOutDetailModel(m);
            }
        }
        return state;

    }
}
