/*
 * Copies the sign, sign_out, late and leave_early integers from a dictionary into a new
 * AttendRules. Absent keys keep the model's defaults, and a present but null value becomes 0.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.AttendRules;

public class AttendRulesHelper {

    public static AttendRules attendRulesWithDic(JSONObject dic){
        AttendRules model = new AttendRules();

        if (dic.containsKey("sign"))
            model.setSign(dic.getIntValue("sign"));

        if (dic.containsKey("sign_out"))
            model.setSign_out(dic.getIntValue("sign_out"));

        if (dic.containsKey("late"))
            model.setLate(dic.getIntValue("late"));

        if (dic.containsKey("leave_early"))
            model.setLeave_early(dic.getIntValue("leave_early"));

        return model;
    }
}
