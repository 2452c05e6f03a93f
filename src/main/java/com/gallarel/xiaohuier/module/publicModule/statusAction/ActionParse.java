/*
 * Turns an item's permission flags into an ordered list of integer action codes. parse(Object,
 * int) reads by reflection every field whose name starts with "if" or "is" into an org.json
 * object, then branches on the StatusType value. Task flows, tasks, and projects or business items
 * each go to their own builder and return early; all other types run through a shared chain of
 * flag checks. hasActionForKey is the flag test used throughout, and the list order follows the
 * order of the checks. parse(String) maps a fastjson array of action names into the same code
 * space.
 */
package com.gallarel.xiaohuier.module.publicModule.statusAction;

import com.alibaba.fastjson.JSONArray;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.PermissionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helper; every member is static and the result lists are new on each call.
 */
public class ActionParse {

    /**
     * 消息类型:
     * "type":1       -----------------------------状态或评论的消息
     * "type":2       -----------------------------任务的消息
     * "type":3       -----------------------------报销消息
     * "type":4       -----------------------------客户消息
     * "type":5       -----------------------------项目消息
     * "type":6       -----------------------------公告消息
     * "type":7       -----------------------------请假消息
     * "type":8       -----------------------------投票消息
     * "type":9       -----------------------------调查消息
     * "type":10      -----------------------------日计划消息
     * "type":11      -----------------------------流程列表的流程信息
     * "type":12      -----------------------------回款消息
     * "type":13      -----------------------------系统模块的公共商机提醒消息
     * "type":15      -----------------------------轨迹消息
     *
     */
    public static List<Integer> parse(Object actionInfo, int type){
        List<Integer> resultActionList = new ArrayList<>();
        // A null input yields null rather than an empty list, so callers must check for null
        // before using the result.
        if( null == actionInfo){
            return null;
        }
        // If reflection fails this object is null; the task and task-flow builders then return
        // without adding anything, which leaves the list empty.
        JSONObject object = parse(actionInfo);
        /*任务流程特殊处理*/
        if(type == StatusType.TASK_FLOW){
            addTaskFlowActions(resultActionList, object);
            return resultActionList;
        }

        /*任务特殊处理*/
        if(type == StatusType.TASK){
            addTaskActions(resultActionList, object);
            return resultActionList;
        }

        /*项目特殊处理*/
        if(type == StatusType.PROJECT || type == StatusType.BUSSINESS){
            addProjectActions(resultActionList, object, type);
            return resultActionList;
        }

        // Customers share the project builder but do not return here, so the common checks below
        // are added after the project codes. Close (26) is never added for customers because
        // addProjectActions limits it to PROJECT.
        if(type == StatusType.CUSTOMER){
            addProjectActions(resultActionList, object, type);
        }


        // For return-money items, auditing adds both 23 and 17; every other type adds only 23.
        if(hasActionForKey(object, "if_can_audit")){
            if(type == StatusType.RETURN_MONEY){
                resultActionList.add(23);
                resultActionList.add(17);
            } else {
                resultActionList.add(23);
            }
        }

        // The contains(17) guard stops the back flag from adding a second code once auditing has
        // run. Example: a return-money item with if_can_audit and if_can_back both true gives [23,
        // 17]. With only if_can_back true it gives [14].
        if(hasActionForKey(object, "if_can_back") && !resultActionList.contains(17)){
            if(type == StatusType.RETURN_MONEY){
                resultActionList.add(14);
            } else {
                resultActionList.add(17);
            }
        }


        /*评论的权限*/
        resultActionList.add(12);
        /*签到*/
        if(hasActionForKey(object, "if_can_sign")){
            resultActionList.add(38);
        }

        checkWhetherHasPraise(resultActionList, object, type);
        /*转发*/
        if(hasActionForKey(object, "if_can_transfer")){
            resultActionList.add(11);
        }

        /*编辑*/
        if(hasActionForKey(object, "if_can_edit") || hasActionForKey(object, "if_can_auditor_edit")){
            resultActionList.add(0);
        }
        /*流程*/
        if(checkWhetherHasFlow(type)){
            // The flow code depends only on the type (custom flow, expense, expense apply, leave),
            // not on any flag.
            resultActionList.add(22);
        }
        /*收回*/
        if(hasActionForKey(object, "if_can_unaudit")){
            resultActionList.add(14);
        }
        //至任务
        if (hasActionForKey(object, "if_can_to_task") && PermissionUtils.isModuleVisible("schedule.task.disable")) {
            // The flag alone is not enough; the task module must also be visible through
            // PermissionUtils.
            resultActionList.add(16);
        }
        //至费用预期回款
        if (hasActionForKey(object, "if_can_to_afr") && PermissionUtils.isModuleVisible("flow.afr.disable")) {
            resultActionList.add(18);
        }

        /*提醒*/
        if(hasActionForKey(object, "if_can_urge")){
            resultActionList.add(2);
        }
        /*删除*/
        if(hasActionForKey(object, "if_can_delete")){
            // Looks up the current user by the id stored under "mx.userid", which defaults to 0
            // when unset. Delete is offered only when that user record exists.
            MyUser myuer = DbHandler
                    .findById(MyUser.class, (long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),  "mx.userid", 0L));
            if (myuer != null) {
                boolean isAdmin = myuer.getIs_company_admin();
                // Both branches add 1, so when the user is found, the admin flag does not change
                // the result.
                if(type == StatusType.STATUS && isAdmin){
                    resultActionList.add(1);
                } else {
                    resultActionList.add(1);
                }
            }
        }
        /*评分*/
        if(hasActionForKey(object, "if_can_evaluate")){
            resultActionList.add(15);
        }

        return resultActionList;
    }


    /**
     * Maps action names to codes, ignoring names it does not know. Example: ["reply","edit","foo"]
     * gives [12, 0]. When the array cannot be obtained, the result is an empty list, not null.
     */
    public static List<Integer> parse(String actionStr){
        JSONArray jsonArray = JSONArray.parseArray(actionStr);
        List<Integer> resultList = new ArrayList<>();
        if(jsonArray == null){
            return resultList;
        }
        for (int i = 0; i < jsonArray.size(); i++) {
            switch (jsonArray.getString(i)){
                case "edit":
                    resultList.add(0);
                    break;
                case "delete":
                    resultList.add(1);
                    break;
                case "reply":
                    resultList.add(12);
                    break;
                case "erp_callback":
                    resultList.add(17);
                    break;
                case "submit":/*提交*/
                    resultList.add(33);
                    break;
                case"revoke":/*撤回*/
                    resultList.add(34);
                    break;
                case"confirm_finish":
                    resultList.add(31);
                    break;
            }
        }
        return resultList;
    }

    /**
     * Appends delete, edit, attend, restart and close codes in that order. It is shared by
     * project, business and customer items.
     */
    private static void addProjectActions(List<Integer> list, JSONObject action, int type){
        if(hasActionForKey(action, "if_can_delete")){
            list.add(1);
        }

        if(hasActionForKey(action, "if_can_edit")){
            list.add(0);
        }

        // Uses has rather than hasActionForKey because a false value matters here. A false
        // is_attend gives 24 and a true one gives 25, while a missing key gives neither.
        if (action.has("is_attend")){
            if (action.optBoolean("is_attend")){
                list.add(25);
            }else {
                list.add(24);
            }
        }

        if (hasActionForKey(action, "if_can_restart")) {
            list.add(3);
        }
        // Only PROJECT gets close; BUSSINESS and CUSTOMER callers skip it.
        if (hasActionForKey(action, "if_can_close") && type == StatusType.PROJECT){
            list.add(26);
        }
    }

    /**
     * Acts as a toggle: a present if_can_praise gives 19 when true and 20 when false. This happens
     * only for announcements, statuses, votes and surveys, and a missing key adds nothing.
     */
    private static void checkWhetherHasPraise(List<Integer> list, JSONObject action, int type){
        if(!action.has("if_can_praise")){
            return;
        }
        if(type == StatusType.ANNOUCEMENT || type == StatusType.STATUS
                || type == StatusType.VOTE || type == StatusType.SURVEY){
            if(hasActionForKey(action, "if_can_praise")){
                list.add(19);
            } else {
                list.add(20);
            }
        }
    }

    /**
     * Reply (12) and code 21 are always added; the rest depend on flags. The restart flag here is
     * if_can_restart2 and the finish flag is if_can_finish2, not the plain names.
     */
    private static void addTaskActions(List<Integer> list, JSONObject action){
        if(action == null || list == null){
            return;
        }
        if(hasActionForKey(action, "if_can_transfer")){
            list.add(11);
        }
        if(hasActionForKey(action, "if_can_finish2")){/*任务完成*/
            list.add(5);
        }

        /*任务确认完成*/
        if(hasActionForKey(action, "if_can_confirm")){
            list.add(31);
        }

        list.add(12);
        if(hasActionForKey(action, "if_can_edit")){
            list.add(0);
        }
        list.add(21);
        if(hasActionForKey(action, "if_can_urge")){
            list.add(2);
        }
        if(hasActionForKey(action, "if_can_delete")){
            list.add(1);
        }
        //重新启动
        if(hasActionForKey(action, "if_can_restart2")){
            list.add(3);
        }

        //评分
        if(hasActionForKey(action, "if_can_evaluate")){
            list.add(15);
        }

        //创建子任务
        if(hasActionForKey(action, "if_can_sub_task")){
            list.add(35);
        }
    }

    /* 将对象中以 if / is 开头的字段收集为 JSONObject */
    private static JSONObject parse(Object object){
        try {
            Class cls = object.getClass();
            // getDeclaredFields returns only the fields declared on the runtime class itself, so
            // fields inherited from a superclass are never read.
            Field fields[] = cls.getDeclaredFields();
            JSONObject json = new JSONObject();
            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];
                // Needed to read private fields, which would otherwise throw
                // IllegalAccessException.
                f.setAccessible(true);
                Object obj;
                // The prefix test is on the raw Java field name, so a field must be named exactly
                // like the JSON key, for example if_can_edit, for hasActionForKey to find it.
                if (f.getName().startsWith("if") || f.getName().startsWith("is")){
                    obj = f.get(object);
                    // org.json's put removes the key when the value is null, so a null field acts
                    // the same as a missing one.
                    json.put(f.getName(), obj);
                }
            }
            return json;
        } catch (IllegalAccessException | JSONException e) {
        }
        // Reached only after an exception, which makes the whole permission object null.
        return null;
    }


    /**
     * Builds codes for a task inside a flow. Each flag adds at most one code, in this fixed order;
     * edit is added once even when both edit flags are true.
     */
    private static void addTaskFlowActions(List<Integer> list, JSONObject action){
        if (action == null || list == null){
            return;
        }
        if(hasActionForKey(action, "if_can_claim")){
            list.add(6);
        }
        if(hasActionForKey(action, "if_can_accept")){
            list.add(7);
        }
        //退返 /*驳回*/
        if(hasActionForKey(action, "if_can_reject")){
            list.add(8);
        }
        //回复
        if(hasActionForKey(action, "if_can_reply")){
            list.add(12);
        }
        //完成
        if(hasActionForKey(action, "if_can_finish")){
            list.add(5);
        }

        if (hasActionForKey(action, "if_can_take_attend")){
            list.add(28);
        }

        if (hasActionForKey(action, "if_can_take_photo")){
            list.add(29);
        }

        //提醒
        if(hasActionForKey(action, "if_can_urge")){
            list.add(2);
        }
        //暂停
        if(hasActionForKey(action, "if_can_pause")){
            list.add(9);
        }
        //恢复
        if(hasActionForKey(action, "if_can_resume")){
            list.add(10);
        }
        //转发
        if(hasActionForKey(action, "if_can_transfer")){
            list.add(11);
        }
        //编辑
        if(hasActionForKey(action, "if_can_edit") || hasActionForKey(action,"if_can_auditor_edit")){
            list.add(0);
        }
        //停止
        if(hasActionForKey(action, "if_can_stop")){
            list.add(4);
        }
        //重新启动
        if(hasActionForKey(action, "if_can_restart")){
            list.add(3);
        }
        //删除
        if(hasActionForKey(action, "if_can_delete")){
            list.add(1);
        }
        //副本
        if(hasActionForKey(action, "if_can_copy")){
            list.add(30);
        }
        //收回
        if (hasActionForKey(action,"if_can_callback")){
            list.add(32);
        }
    }

    /**
     * A key counts only when it is present and optBoolean reads it as true, meaning a Boolean true
     * or the string "true". Numbers such as 1 and any other values count as false.
     */
    private static boolean hasActionForKey(JSONObject object, String key){
        if(object == null){
            return false;
        }
        if(key == null){
            return false;
        }
        return object.has(key) && object.optBoolean(key);
    }

    /**
     * These four types get the flow action (22) in the common path.
     */
    private static boolean checkWhetherHasFlow(int type){
        return  type == StatusType.CUSTOM_FLOW
                || type == StatusType.EXPENSE
                || type == StatusType.EXPENSE_APPLY
                || type == StatusType.LEAVE;
    }
}
