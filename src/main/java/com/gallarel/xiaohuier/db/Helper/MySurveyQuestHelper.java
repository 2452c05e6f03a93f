/*
 * Builds a MySurveyQuest from a question JSON object. The id selects a detached copy of the stored
 * record or a new one, and upDataWithDictionary overwrites only the fields whose keys appear.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MySurveyQuest;

import io.realm.Realm;

/**
 * 题目处理助手
 */

public class MySurveyQuestHelper extends DbHelper{
    public static MySurveyQuest surveyQuestWithDictionary(JSONObject jsonObject){
        long id=jsonObject.getLongValue("id");
        Realm realm = getRealm();
        MySurveyQuest Quest=findById(realm, MySurveyQuest.class,id);
        if (Quest==null){
            Quest = new MySurveyQuest();
            Quest.setId(id);
        }else{
            // Detached copy, so the setters below need no write transaction.
            Quest = realm.copyFromRealm(Quest);
        }
        upDataWithDictionary(Quest,jsonObject);
        closeReadRealm(realm);
        return Quest;
    }


    private static void upDataWithDictionary(MySurveyQuest mySurveyQuest, JSONObject jsonObject){
        // Missing keys keep the stored values, so a partial JSON updates a record instead of
        // resetting it.
        if (jsonObject.containsKey("title_id")){
            mySurveyQuest.setTitle_id(jsonObject.getIntValue("title_id"));
        }
        if (jsonObject.containsKey("type")){
            mySurveyQuest.setType(jsonObject.getIntValue("type"));
        }
        if (jsonObject.containsKey("options_id")){
            mySurveyQuest.setOptions_id(jsonObject.getIntValue("options_id"));
        }
        if (jsonObject.containsKey("content")){
            mySurveyQuest.setContent(jsonObject.getString("content"));
        }
    }
}
