/*
 * Converts a JSON object of integer counters into a fresh ScheduleIndex without any database
 * lookup, so fields whose keys are absent keep ScheduleIndex's defaults rather than any earlier
 * stored values.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.ScheduleIndex;

/**
 * 本地日程主页数据
 */
public class ScheduleIndexHelper extends DbHelper {

    public static ScheduleIndex sendScheduleIndexWithDictionary(JSONObject json) {
        ScheduleIndex index = new ScheduleIndex();
        updateScheduleIndexWithDictJson(index, json);
        return index;
    }

    private static void updateScheduleIndexWithDictJson(ScheduleIndex index, JSONObject json){
        // getIntValue turns a null value into 0, while the containsKey guard leaves the field
        // untouched when the key is absent altogether.
        if(json.containsKey("task")) index.setTask(json.getIntValue("task"));
        if(json.containsKey("attend")) index.setAttend(json.getIntValue("attend"));
        if(json.containsKey("leave")) index.setLeave(json.getIntValue("leave"));
        if(json.containsKey("day")) index.setDay(json.getIntValue("day"));
        if(json.containsKey("week")) index.setWeek(json.getIntValue("week"));
        if(json.containsKey("month")) index.setMonth(json.getIntValue("month"));
        if(json.containsKey("all_task_state")) index.setAll_task_state(json.getIntValue("all_task_state"));
        if(json.containsKey("all_taskflow_state")) index.setAll_taskflow_state(json.getIntValue("all_taskflow_state"));
        // Unlike the other counters, taskflow is read with getInteger, which yields null rather
        // than 0 for a JSON null.
        if(json.containsKey("taskflow")) index.setTaskflow(json.getInteger("taskflow"));
    }
}
