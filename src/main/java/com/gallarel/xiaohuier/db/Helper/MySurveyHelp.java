/*
 * Turns a survey JSON object into a MySurvey, reusing the stored record with the same id when one
 * exists. surveyWithDictionary looks the id up and either builds a fresh object or takes a
 * detached copy. It then hands the object to upDataWithDictionary, which copies only the keys
 * present in the JSON and builds the question list item by item through
 * SurveyQuestionOptionHelper.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MySurvey;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * 调查列表处理助手
 */

public class MySurveyHelp extends DbHelper {
    public static MySurvey surveyWithDictionary(JSONObject jsonObject){
        // getLongValue yields 0 when id is missing or null, so such input maps to the record with
        // id 0.
        long id=jsonObject.getLongValue("id");
        Realm realm = getRealm();
        MySurvey survey=findById(realm, MySurvey.class,id);
        if (survey==null){
            survey = new MySurvey();
            survey.setId(id);
        }else{
            // copyFromRealm gives an unmanaged copy, so the setters below can change it without a
            // write transaction and without altering the stored record.
            survey=realm.copyFromRealm(survey);
        }
        upDataWithDictionary(survey,jsonObject);
        closeReadRealm(realm);
        return survey;
    }


    private static void upDataWithDictionary(MySurvey survey, JSONObject jsonObject){
        if (jsonObject.containsKey("class_type")){
            survey.setClass_type(jsonObject.getIntValue("class_type"));
        }
        if (jsonObject.containsKey("type")){
            survey.setType(jsonObject.getIntValue("type"));
        }
        if (jsonObject.containsKey("title")){
            survey.setTitle(jsonObject.getString("title"));
        }
        if (jsonObject.containsKey("all_num")){
            survey.setAll_num(jsonObject.getIntValue("all_num"));
        }
        if (jsonObject.containsKey("list")){
            JSONArray array = jsonObject.getJSONArray("list");
            // A null or empty list leaves the previous list in place rather than clearing it; null
            // items inside the array are skipped.
            if (array!=null && array.size()>0){
                RealmList surveyQuestPasts = new RealmList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject Object = array.getJSONObject(i);
                    if (Object!=null){
                        surveyQuestPasts.add(SurveyQuestionOptionHelper.surveyQuestPastWithJson(Object));
                    }
                }
                survey.setList(surveyQuestPasts);
            }
        }
    }
}
