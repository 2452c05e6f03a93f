/*
 * Turns a dictionary of counts into TopicSummary records, one per recognised key, and saves each
 * one. The nested enum ties each JSON key to the record's type and its display title.
 * topicSummaryWithDict finds the stored summary by that type, copies it out, sets name, type and
 * number and writes it back through DbHandler.add. topicSummarysWithDict decides which keys to
 * read, sets each summary's is_gone from menu checks and the current user's external status, and
 * collects the summaries in a fixed order.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.TopicSummary;
import com.gallarel.xiaohuier.util.CreateItemUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TopicSummaryHelper extends DbHelper {

    /**
     * Each constant pairs a JSON key, which is also the lookup value for the stored record, with
     * the title written into its name field.
     */
    public enum TopicSummaryType{
        OVER_TIME_TASK("overtime", "超期"),
        RUNNING_TASK("running", "任务"),
        FLOW_NUMS("flow_nums", "其他"),
        TASK_FLOW_NUMS("taskflow_nums", "工作流"),
        TODO_FLOW_NUMS("dealtwith_num", "待办审批"),
        RETURN_MONEY("rate", "本月回款")
        ;

        public String type;

        private String title;

        TopicSummaryType(String type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 解析work问题
     */
    public static List<TopicSummary> topicSummarysWithDict(JSONObject dict) {
        // A null dict returns null rather than an empty list.
        if (dict != null) {
            ArrayList<TopicSummary> topicSummaries = new ArrayList<>();
            // The current user id comes from preferences and defaults to 0 when none is stored; it
            // decides whether the user counts as external.
            long myId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
            boolean isExternal = PermissionUtils.isExternal(myId);
            // The list order is fixed by these checks: overtime, running, to-do flows, then
            // flow_nums. A dictionary holding only running and flow_nums yields two entries in
            // that order.
            if (dict.containsKey(TopicSummaryType.OVER_TIME_TASK.getType())) {// 超期任务
                // number is kept as the raw string from the JSON, so {"overtime":5} stores "5".
                TopicSummary summary = topicSummaryWithDict(TopicSummaryType.OVER_TIME_TASK, dict.getString(TopicSummaryType.OVER_TIME_TASK.getType()));
                summary.setIs_gone(CreateItemUtils.itemMenuHasModel(CreateItemUtils.TASK_INDEX));
                topicSummaries.add(summary);
            }

            if (dict.containsKey(TopicSummaryType.RUNNING_TASK.getType())) { // 进行中的任务
                TopicSummary summary = topicSummaryWithDict(TopicSummaryType.RUNNING_TASK, dict.getString(TopicSummaryType.RUNNING_TASK.getType()));
                summary.setIs_gone(CreateItemUtils.itemMenuHasModel(CreateItemUtils.TASK_INDEX));
                topicSummaries.add(summary);
            }

            if (dict.containsKey(TopicSummaryType.TODO_FLOW_NUMS.getType())) {   // 待办工作流数
                TopicSummary summary = topicSummaryWithDict(TopicSummaryType.TODO_FLOW_NUMS, dict.getString(TopicSummaryType.TODO_FLOW_NUMS.getType()));
                summary.setIs_gone(CreateItemUtils.itemMenuHasModel(CreateItemUtils.TASK_FLOW_INDEX));
                topicSummaries.add(summary);
            }

            if (dict.containsKey(TopicSummaryType.FLOW_NUMS.getType())) {

                TopicSummary summary = topicSummaryWithDict(TopicSummaryType.FLOW_NUMS, dict.getString(TopicSummaryType.FLOW_NUMS.getType()));
                // flow_nums also requires a non-external user: for an external user is_gone is
                // false whatever the menu check returns.
                summary.setIs_gone(!isExternal && CreateItemUtils.itemMenuHasModel(CreateItemUtils.FLOW_INDEX));
                topicSummaries.add(summary);

            }

            if (dict.containsKey("total")) {
                JSONObject workObject = dict.getJSONObject("total");
                if (workObject != null && workObject.containsKey(TopicSummaryType.RETURN_MONEY.getType()) && !isExternal) {
                    // The figure under total is saved to the database but not added to the
                    // returned list, and it is skipped for external users.
                    topicSummaryWithDict(TopicSummaryType.RETURN_MONEY, workObject.getString(TopicSummaryType.RETURN_MONEY.getType()));
                }
            }
            return topicSummaries;
        }
        return null;
    }

    /**
     * Looks the record up by the type string, so repeated calls for the same kind reuse the stored
     * record found by that type.
     */
    private static TopicSummary topicSummaryWithDict(TopicSummaryType topTy, String number) {
        Realm realm = getRealm();
        TopicSummary summary = findByElement(realm, TopicSummary.class, "type", topTy.getType());
        TopicSummary newSummary;
        if (summary == null) {
            newSummary = new TopicSummary();
        }else {
            newSummary = realm.copyFromRealm(summary);
        }
        // Name and type are rewritten on every call, so a stored record is brought back in line
        // with the enum's title.
        newSummary.setName(topTy.getTitle());
        newSummary.setType(topTy.getType());
        newSummary.setNumber(number);
        // The read realm is closed before the copy is saved; the unmanaged copy stays usable after
        // the close.
        closeReadRealm(realm);
        DbHandler.add(newSummary);
        return newSummary;
    }
}
