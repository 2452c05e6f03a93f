/*
 * Converts the attendance base-data dictionary into a new AttendBaseData, not looked up in the
 * database. Rules go to AttendRulesHelper, sign-in and sign-out settings to AttendSettingHelper,
 * and each company address to BaseProjectTypeHelper. A missing or null section leaves its field
 * unset.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.AttendBaseData;
import com.gallarel.xiaohuier.db.model.New.AttendRules;
import com.gallarel.xiaohuier.db.model.New.AttendSetting;

import io.realm.RealmList;

public class AttendBaseDataHelper {

    public static AttendBaseData attendBaseDataWithDic(JSONObject dic){
        AttendBaseData model = new AttendBaseData();

        if (dic.containsKey("attend_distance"))
            model.setAttend_distance(dic.getIntValue("attend_distance"));

        if (dic.containsKey("attend_rule")){
            JSONObject rules = dic.getJSONObject("attend_rule");
            if (rules != null){
                AttendRules attendRules = AttendRulesHelper.attendRulesWithDic(rules);
                model.setAttendRules(attendRules);
            }
        }

        // Start and end settings share one parser; start fills signSetting and end fills
        // signOutSetting.
        if (dic.containsKey("start_attend_setting")){
            JSONObject attendSetting = dic.getJSONObject("start_attend_setting");
            if (attendSetting != null){
                AttendSetting setting = AttendSettingHelper.attendSettingWithDic(attendSetting);
                model.setSignSetting(setting);
            }
        }

        if (dic.containsKey("company_addresses")){
            JSONArray addresses = dic.getJSONArray("company_addresses");
            // A null or empty address array leaves companyAddresses unset instead of storing an
            // empty list; entries are added in array order.
            if (addresses != null && addresses.size() > 0){
                RealmList companyAddresses = new RealmList<>();
                for (int i = 0; i < addresses.size(); i++) {
                    JSONObject org = addresses.getJSONObject(i);
                    companyAddresses.add(BaseProjectTypeHelper.projectTypeWihtDictionary(org));
                }
                model.setCompanyAddresses(companyAddresses);
            }
        }

        if (dic.containsKey("end_attend_setting")){
            JSONObject attendSetting = dic.getJSONObject("end_attend_setting");
            if (attendSetting != null){
                AttendSetting setting = AttendSettingHelper.attendSettingWithDic(attendSetting);
                model.setSignOutSetting(setting);
            }
        }
        return model;
    }
}
