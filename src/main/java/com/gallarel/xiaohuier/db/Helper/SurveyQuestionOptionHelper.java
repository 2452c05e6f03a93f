/*
 * Turns a survey option answer JSON into a detached MySurveyQuestionOptionAnswer. The stored
 * record with the same id is copied out, or a new one is made with that id. title_id, all_num,
 * title and type are then overlaid where present, and the result is returned without saving.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MySurveyQuestionOptionAnswer;

import io.realm.Realm;

public class SurveyQuestionOptionHelper extends DbHelper {
    public static MySurveyQuestionOptionAnswer surveyQuestPastWithJson(JSONObject json) {
        MySurveyQuestionOptionAnswer answer;
        // A missing id reads as 0 through getLongValue.
        long optionId = json.getLongValue("id");
        Realm realm = getRealm();
        MySurveyQuestionOptionAnswer surveyQuestionOptionAnswer = findById(realm, MySurveyQuestionOptionAnswer.class, optionId);
        if (surveyQuestionOptionAnswer == null) {
            answer = new MySurveyQuestionOptionAnswer();
            answer.setId(optionId);
        }else {
            answer = realm.copyFromRealm(surveyQuestionOptionAnswer);
        }
        upDateSurveyQuestionWithJson(answer, json);
        closeReadRealm(realm);
        return answer;
    }

    private static void upDateSurveyQuestionWithJson(MySurveyQuestionOptionAnswer answer, JSONObject json) {
        // The numeric fields go through getIntValue, so a present key holding null writes 0; title
        // alone is kept as a string.
        if (json.containsKey("title_id")) answer.setTitle_id(json.getIntValue("title_id"));
        if (json.containsKey("all_num")) answer.setAll_num(json.getIntValue("all_num"));
        if (json.containsKey("title")) answer.setTitle(json.getString("title"));
        if (json.containsKey("type")) answer.setType(json.getIntValue("type"));
    }
}
