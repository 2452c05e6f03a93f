/*
 * Builds a new AttendSetting from a dictionary, copying each of the eight keys only when it is
 * present, so absent keys keep the model's defaults.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.AttendSetting;

public class AttendSettingHelper {

    public static AttendSetting attendSettingWithDic(JSONObject dic) {

        AttendSetting model = new AttendSetting();

        if (dic.containsKey("id"))
            model.setId(dic.getLongValue("id"));

        if (dic.containsKey("company_id"))
            model.setCompany_id(dic.getLongValue("company_id"));

        if (dic.containsKey("type"))
            model.setType(dic.getIntValue("type"));

        if (dic.containsKey("date"))
            model.setDate(dic.getString("date"));

        if (dic.containsKey("location"))
            model.setLocation(dic.getString("location"));

        // user_id and org_id are read as strings, while company_id is read as a long; a present
        // but null numeric value becomes 0.
        if (dic.containsKey("user_id"))
            model.setUser_id(dic.getString("user_id"));

        if (dic.containsKey("org_id"))
            model.setOrg_id(dic.getString("org_id"));

        if (dic.containsKey("address"))
            model.setAddress(dic.getString("address"));

        return model;
    }
}
