/*
 * Saves form drafts as DraftModel records in the local database and rebuilds form models from
 * them. A draft is saved by filling the DraftModel held by a new DraftHelper instance with its id,
 * creation time, title, JSON text and the numeric code of its DraFtType. That model is then passed
 * to DbHandler.add, and a saved toast follows when the add returns. compareDraftData asks whether
 * any draft of a type exists, and for flow drafts whether one exists for a linked id. Each
 * part...WithFileValue method parses the stored JSON text and maps known keys onto a new
 * MyWorkPlan, MyFlow or MyTask, looking related users, projects, customers and businesses up by
 * id. A failure inside a mapper is printed and leaves a partly filled model.
 */
package com.gallarel.xiaohuier.db.Helper;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.BaseOption;
import com.gallarel.xiaohuier.db.model.New.DraftModel;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.db.model.New.MyBusiness;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyExpenseDetail;
import com.gallarel.xiaohuier.db.model.New.MyFlow;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyProject;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;
import com.gallarel.xiaohuier.db.model.New.MyTask;
import com.gallarel.xiaohuier.db.model.New.MyTaskAssign;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.db.model.New.MyWorkPlan;
import com.gallarel.xiaohuier.util.CollectionUtils;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;

public class DraftHelper {

    /**
     * Draft kinds, each with the integer code that is saved in a draft's status_type and used to
     * query drafts back; the codes run from 1 to 8 in declaration order.
     */
    public enum DraFtType {
        workerPlan(1),
        expense(2),
        task(3),
        taskFlow(4),
        customerFlow(5),
        leave(6),
        expenseApply(7),
        returnMoney(8);

        private int draftType;

        DraFtType(int draftType) {
            this.draftType = draftType;
        }

        public int getDraftType() {
            return draftType;
        }

        /**
         * Enum constants are single shared instances, so a code set here applies to every later
         * save and lookup of that type in the process.
         */
        public void setDraftType(int draftType) {
            this.draftType = draftType;
        }
    }

    private DraFtType draFtType;

    /*草稿model*/
    private DraftModel draftModel;

    /**
     * Each instance owns one fresh DraftModel; the instance setters below fill it and
     * getDraftModel hands it to the writer, so one helper describes one draft.
     */
    public DraftHelper() {
        draftModel = new DraftModel();
    }

    /***************************** 公共数据区开始 *********************************/
    /*删除草稿*/
    public static void deleteDraftModel(long draftId) {
        // Zero is treated as no draft, so no delete is issued for it; any other id, negative
        // included, goes to DbHandler.delete.
        if (draftId != 0) {
            DbHandler.delete(DraftModel.class, draftId);
        }
    }

    /*是否有数据判断*/
    public static boolean compareDraftData(DraFtType draFtType) {
        // A null type yields false without querying the database.
        if (draFtType != null) {
            return getFileResources(draFtType);
        }
        return false;
    }

    public static boolean compareDraftData(DraFtType draFtType, long statusId) {
        // Same null rule as the type-only overload, but the lookup also matches the linked record
        // id.
        if (draFtType != null) {
            return getFileResources(draFtType, statusId);
        }
        return false;
    }

    /**
     * Matches drafts on both status_type and status_id. Within this class status_id is written
     * only by the first draftDictionary and only for taskFlow and customerFlow, so those are the
     * drafts that carry an id to match. A query exception is printed and reported as false.
     */
    private static boolean getFileResources(DraFtType draFtType, long id) {
        try {
            RealmResults<DraftModel> draftModels = DbHandler.getRealm().where(DraftModel.class).equalTo("status_type", draFtType.getDraftType()).equalTo("status_id", id).findAll();
            if (draftModels.size() > 0) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*查找全部数据*/
    private static boolean getFileResources(DraFtType draFtType) {
        // Counts every draft of the type regardless of status_id; an exception from the query is
        // printed and treated as no draft.
        try {
            List<DraftModel> draftModels = DbHandler.findAllWithEqual(DraftModel.class, "status_type", draFtType.getDraftType());
            if (draftModels.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /****************************** 工作汇报草稿数据区开始 ********************************/
    public static MyWorkPlan partWithFileValue(DraftModel draftModels) {
        // A null draft gives null; otherwise a MyWorkPlan is always returned, left with its
        // defaults when the stored text parses to null. The parse sits outside any try, so
        // malformed JSON text throws to the caller.
        if (draftModels != null) {
            MyWorkPlan workPlan = new MyWorkPlan();
            JSONObject formDataJson = JSON.parseObject(draftModels.getmValueString());
            if (formDataJson != null) {
                /*一级页*/
                partWorkerPlan(workPlan, formDataJson);
            }
            return workPlan;
        }
        return null;
    }

    /*一级页*/
    private static void partWorkerPlan(MyWorkPlan workPlan, JSONObject formDataJson) {
        // All mappings share one try, so the first exception stops the rest and the work plan
        // keeps only the fields set before it.
        try {
            if (formDataJson.containsKey("is_template")) {
                workPlan.setIs_template(formDataJson.getIntValue("is_template"));
                // The status text is copied only for non-template plans (is_template 0); a value
                // of 1 or any other value leaves the text unset.
                if (formDataJson.getIntValue("is_template") == 0) {
                    if (formDataJson.containsKey("status")) {
                        workPlan.setText(formDataJson.getString("status"));
                    }
                } else if (formDataJson.getIntValue("is_template") == 1) {
                }
            }
            if (formDataJson.containsKey("to_userid")) {
                long to_userid = formDataJson.getLongValue("to_userid");
                // Ids of zero or below mean no selection and are not looked up; the same rule
                // holds for project, customer and business below.
                if (to_userid > 0) {
                    workPlan.setEvaluate_user(DbHandler.findById(MyUser.class, to_userid));
                }
            }
            if (formDataJson.containsKey("plantype")) {
                workPlan.setPlan_type(formDataJson.getIntValue("plantype"));
            }
            if (formDataJson.containsKey("startdate")) {
                workPlan.setStart_date(formDataJson.getDoubleValue("startdate"));
            }
            if (formDataJson.containsKey("enddate")) {
                workPlan.setEnd_date(formDataJson.getDoubleValue("enddate"));
            }
            if (formDataJson.containsKey("cc_userids")) {
                // cc_userids is read as text and parsed again as an array, so it works whether it
                // was stored as a JSON array or as its string form; each id becomes a MyUser
                // looked up in the database, in array order, and an empty array leaves the copy
                // list unset.
                JSONArray jsonArray = JSONArray.parseArray(formDataJson.getString("cc_userids"));
                if (jsonArray != null && jsonArray.size() > 0) {
                    RealmList<MyUser> users = new RealmList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        MyUser toUser = DbHandler.findById(MyUser.class, jsonArray.getLong(i).longValue());
                        users.add(toUser);
                    }
                    workPlan.setCopy_to_users(users);
                }
            }
            if (formDataJson.containsKey("project_id")) {
                long projectId = formDataJson.getLongValue("project_id");
                if (projectId > 0) {
                    workPlan.setProject(DbHandler.findById(MyProject.class, projectId));
                }
            }
            if (formDataJson.containsKey("customer_id")) {
                long customerId = formDataJson.getLongValue("customer_id");
                if (customerId > 0) {
                    workPlan.setCustomer(DbHandler.findById(MyCustomer.class, customerId));
                }
            }
            if (formDataJson.containsKey("business_id")) {
                long business_id = formDataJson.getLongValue("business_id");
                if (business_id > 0) {
                    workPlan.setBusiness(DbHandler.findById(MyBusiness.class, business_id));
                }
            }
            // post_relations holds a JSON array of relation groups, and this step starts it with
            // one TASK entry. For example, relation_tasks "[5,9]" yields one entry with type TASK,
            // count 2 and post_ids "[5,9]", so the ids are kept as the raw string.
            if (formDataJson.containsKey("relation_tasks")) {
                String relationsTasksString = formDataJson.getString("relation_tasks");
                JSONArray relationTasksUsed = JSONArray.parseArray(relationsTasksString);
                JSONObject relationTasks = new JSONObject();
                {
                    relationTasks.put("type", "TASK");
                    relationTasks.put("name", "关联任务");
                    relationTasks.put("count", relationTasksUsed.size());
                    relationTasks.put("post_ids", relationsTasksString);
                }
                JSONArray postRelations = new JSONArray();
                postRelations.add(relationTasks);
                workPlan.setPost_relations(postRelations.toJSONString());
            }
            // Runs after the task step so it can keep that step's entry: the first element of a
            // non-blank post_relations is copied, and then the TASKFLOW entry is appended. The
            // result has at most two groups, with tasks first; when post_relations is blank, the
            // array holds only the TASKFLOW entry.
            if (formDataJson.containsKey("relation_taskflows")) {
                String relationTaskFlows = formDataJson.getString("relation_taskflows");
                JSONArray relationTaskFlowsUsed = JSONArray.parseArray(relationTaskFlows);

                JSONObject relationFlowsTasks = new JSONObject();
                {
                    relationFlowsTasks.put("type", "TASKFLOW");
                    relationFlowsTasks.put("name", "关联工作流");
                    relationFlowsTasks.put("count", relationTaskFlowsUsed.size());
                    relationFlowsTasks.put("post_ids", relationTaskFlows);
                }

                String postRelations = workPlan.getPost_relations();
                JSONArray relations = new JSONArray();
                if (StringUtils.isNotBlank(postRelations)) {
                    relations.add(JSONArray.parseArray(postRelations).get(0));
                }
                relations.add(relationFlowsTasks);
                workPlan.setPost_relations(relations.toJSONString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********************************************* 工作汇报草稿数据区结束*****************************************************/

    /********************************************* 费用报销草稿数据区开始*****************************************************/
    /*费用报销草稿解析器*/
    public static MyFlow partFlowWithFileValue(DraftModel draftModels) {
        // Same contract as partWithFileValue: null in gives null out, a MyFlow is returned even
        // when the text parses to null, and malformed text throws from the parse.
        if (draftModels != null) {
            MyFlow myFlow = new MyFlow();
            JSONObject formDataJson = JSON.parseObject(draftModels.getmValueString());
            if (formDataJson != null) {
                /*一级页*/
                pastWithExpense(myFlow, formDataJson);
            }
            return myFlow;
        }
        return null;
    }

    /*一级页*/
    private static void pastWithExpense(MyFlow myFlow, JSONObject formDataJson) {
        // One try covers every key, so a failing mapping skips the later ones, including the
        // apptype of 3 that is set at the end.
        try {
            if (formDataJson.containsKey("status")) {
                myFlow.setText(formDataJson.getString("status"));
            }
            if (formDataJson.containsKey("feetype")) {
                int feeType = formDataJson.getIntValue("feetype");
                detalExpenseType(feeType);
            }
            if (formDataJson.containsKey("amount")) {
                myFlow.setAfr_amount(formDataJson.getString("amount"));
            }
            if (formDataJson.containsKey("startdate")) {
                myFlow.setStart_date(formDataJson.getDoubleValue("startdate"));
            }
            if (formDataJson.containsKey("enddate")) {
                myFlow.setEnd_date(formDataJson.getDoubleValue("enddate"));
            }
            // Unlike the other ids, a pay_org of zero is still looked up. The id and name are
            // copied from the found organization, so an id with no local record leaves both unset.
            if (formDataJson.containsKey("pay_org")) {
                long pay_org = formDataJson.getLongValue("pay_org");
                if (pay_org >= 0) {
                    MyOrganization organization = DbHandler.findById(MyOrganization.class, pay_org);
                    if (organization != null) {
                        myFlow.setPay_org_id(organization.getId());
                        myFlow.setPay_org_name(organization.getName());
                    }
                }
            }
            // The expense form uses the keys project, customer and relation_id where the work plan
            // used project_id, customer_id and business_id; relation_id is resolved as a business.
            if (formDataJson.containsKey("project")) {
                long project = formDataJson.getLongValue("project");
                if (project > 0) {
                    myFlow.setProject(DbHandler.findById(MyProject.class, project));
                }
            }
            if (formDataJson.containsKey("customer")) {
                long contact = formDataJson.getLongValue("customer");
                if (contact > 0) {
                    myFlow.setCustomer(DbHandler.findById(MyCustomer.class, contact));
                }
            }
            if (formDataJson.containsKey("relation_id")) {
                long business = formDataJson.getLongValue("relation_id");
                if (business > 0) {
                    myFlow.setBusiness(DbHandler.findById(MyBusiness.class, business));
                }
            }
            // Each entry object becomes a MyExpenseDetail. Null objects in the array are skipped
            // because detalExpenseDetail returns null for them, so the detail list can be shorter
            // than the array.
            if (formDataJson.containsKey("entry")) {
                JSONArray jsonArray = JSONArray.parseArray(formDataJson.getString("entry"));
                if (jsonArray != null && jsonArray.size() > 0) {
                    RealmList<MyExpenseDetail> myExpenseDetails = new RealmList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MyExpenseDetail expenseDetail = detalExpenseDetail(jsonObject);
                        if (expenseDetail != null) {
                            myExpenseDetails.add(expenseDetail);
                        }
                    }
                    myFlow.setEntry(myExpenseDetails);
                }
            }
            // The raw feetype text is also kept on the flow, separate from the per-entry fee types
            // built in detalExpenseDetail.
            if (formDataJson.containsKey("feetype")) {
                myFlow.setAfr_fee_type(formDataJson.getString("feetype"));
            }
            if (formDataJson.containsKey("field_data")) {
                myFlow.setField_data_text(formDataJson.getString("field_data"));
            }
            if (formDataJson.containsKey("relation_workflow")) {
                myFlow.setRelation_workflow(formDataJson.getString("relation_workflow"));
            }
            /*不为空的属性*/
            myFlow.setApptype(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*解析费用明细*/
    private static MyExpenseDetail detalExpenseDetail(JSONObject jsonObject) {
        // Copies each present field as text; begin and end dates stay strings here, unlike the
        // double dates on the flow.
        if (jsonObject != null) {
            MyExpenseDetail expenseDetail = new MyExpenseDetail();
            if (jsonObject.containsKey("usage")) {
                expenseDetail.setUsage(jsonObject.getString("usage"));
            }
            if (jsonObject.containsKey("amount")) {
                expenseDetail.setAmount(jsonObject.getString("amount"));
            }
            if (jsonObject.containsKey("begin_date")) {
                expenseDetail.setBegin_date(jsonObject.getString("begin_date"));
            }
            if (jsonObject.containsKey("end_date")) {
                expenseDetail.setEnd_date(jsonObject.getString("end_date"));
            }
            if (jsonObject.containsKey("remark")) {
                expenseDetail.setRemark(jsonObject.getString("remark"));
            }
            // The fee type id and its display name from feetypename are packed into one small JSON
            // object text with keys id and name; feetypename is read only when feetype is present.
            if (jsonObject.containsKey("feetype")) {
                JSONObject afrfeetype = new JSONObject();
                {
                    afrfeetype.put("id", jsonObject.getString("feetype"));
                    afrfeetype.put("name", jsonObject.getString("feetypename"));
                }
                expenseDetail.setAfr_fee_type(afrfeetype.toJSONString());
            }
            return expenseDetail;
        }
        return null;
    }

    /*费用类型解析*/
    private static void detalExpenseType(int feeType) {
    }

    /*********************************************费用报销草稿数据区结束*****************************************************/

    /***************************************** 新建任务草稿数据区开始 ********************************************/
    /*新建任务草稿解析器*/
    public static MyTask partTaskWithFileValue(DraftModel draftModels) {
        // Mirrors the other entry points: null gives null, a MyTask is returned even for text that
        // parses to null, and malformed text throws to the caller.
        if (draftModels != null) {
            MyTask myTask = new MyTask();
            JSONObject formDataJson = JSON.parseObject(draftModels.getmValueString());
            if (formDataJson != null) {
                /*一级页*/
                pastWithTask(myTask, formDataJson);
            }
            return myTask;
        }
        return null;
    }

    /*一级页*/
    private static void pastWithTask(MyTask myTask, JSONObject formDataJson) {
        // Order matters: is_whole is applied before the reminders because getItemRemind picks its
        // option list from the task's is_whole value. An exception skips the remaining keys and
        // the final apptype of 2.
        try {
            if (formDataJson.containsKey("status")) {
                myTask.setText(formDataJson.getString("status"));
            }
            if (formDataJson.containsKey("priority")) {
                myTask.setPriority(formDataJson.getIntValue("priority"));
            }
            if (formDataJson.containsKey("startdate")) {
                myTask.setStart_date(formDataJson.getDoubleValue("startdate"));
            }
            if (formDataJson.containsKey("enddate")) {
                myTask.setEnd_date(formDataJson.getDoubleValue("enddate"));
            }
            if (formDataJson.containsKey("is_whole")) {
                myTask.setIs_whole(formDataJson.getBooleanValue("is_whole"));
            }
            /*设置提醒*/
            if (formDataJson.containsKey("remind1")) {
                // remind2 and the SMS and email reminder flags are read only inside this block, so
                // without remind1 they are ignored even when present. A remind id with no matching
                // option sets a null reminder.
                boolean isWhole = myTask.getIs_whole();
                MyRemindOption remindOpoion = getItemRemind(isWhole, formDataJson.getIntValue("remind1"));
                myTask.setRemind1(remindOpoion);

                if (formDataJson.containsKey("remind2")) {
                    MyRemindOption remindOpoion2 = getItemRemind(isWhole, formDataJson.getIntValue("remind2"));
                    myTask.setRemind2(remindOpoion2);
                }
                if (formDataJson.containsKey("is_sms_remind")) {
                    myTask.setIs_sms_remind(formDataJson.getBooleanValue("is_sms_remind"));
                }
                if (formDataJson.containsKey("is_email_remind")) {
                    myTask.setIs_email_remind(formDataJson.getBooleanValue("is_email_remind"));
                }
            }
            if (formDataJson.containsKey("address")) {
                myTask.setAddress(formDataJson.getString("address"));
            }
            if (formDataJson.containsKey("lng")) {
                myTask.setLng(formDataJson.getDoubleValue("lng"));
            }
            if (formDataJson.containsKey("lat")) {
                myTask.setLat(formDataJson.getDoubleValue("lat"));
            }
            if (formDataJson.containsKey("limit_day")) {
                // limit_day is read as a float, so fractional day counts are kept.
                myTask.setLimit_day(formDataJson.getFloatValue("limit_day"));
            }
            if (formDataJson.containsKey("task_type")) {
                myTask.setTask_type(formDataJson.getString("task_type"));
            }
            /*发送通知*/
            if (formDataJson.containsKey("send_sms")) {
                myTask.setIs_send_sms(formDataJson.getBooleanValue("send_sms"));
            }
            if (formDataJson.containsKey("send_email")) {
                myTask.setIs_send_email(formDataJson.getBooleanValue("send_email"));
            }
            /*任务新安排的人*/
            if (formDataJson.containsKey("assign_users")) {
                // Each id becomes its own MyTaskAssign holding the looked-up user, in array order;
                // an empty array leaves the assigns unset.
                JSONArray jsonArray = formDataJson.getJSONArray("assign_users");
                if (jsonArray != null) {
                    if (jsonArray != null && jsonArray.size() > 0) {
                        int num = jsonArray.size();
                        RealmList<MyTaskAssign> myTaskAssigns = new RealmList<>();
                        for (int i = 0; i < num; i++) {
                            MyTaskAssign taskAssign = new MyTaskAssign();
                            taskAssign.setUser(DbHandler.findById(MyUser.class, jsonArray.getLongValue(i)));
                            myTaskAssigns.add(taskAssign);
                        }
                        /*设置任务分给人*/
                        myTask.setAssigns(myTaskAssigns);
                    }
                }
            }
            /*项目属性*/
            if (formDataJson.containsKey("project")) {
                long projectId = formDataJson.getLongValue("project");
                if (projectId > 0) {
                    myTask.setProject(DbHandler.findById(MyProject.class, projectId));
                }
            }
            /*客户*/
            if (formDataJson.containsKey("customer")) {
                long customerId = formDataJson.getLongValue("customer");
                if (customerId > 0) {
                    myTask.setCustomer(DbHandler.findById(MyCustomer.class, customerId));
                }
            }
            // relation_id is resolved as a business, as in the expense form.
            if (formDataJson.containsKey("relation_id")) {
                long relation_id = formDataJson.getLongValue("relation_id");
                if (relation_id > 0) {
                    myTask.setBusiness(DbHandler.findById(MyBusiness.class, relation_id));
                }
            }
            // Reached only when every mapping above succeeded, since an exception jumps past it.
            myTask.setApptype(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*获取提醒请求*/
    private static MyRemindOption getItemRemind(boolean isWhole, int remindId) {
        // Option lists come from the first MyBaseAll record. Its base_options are scanned for type
        // task_remind_option_whole when isWhole is true, else for task_remind_option, and the
        // matching option's elements text is parsed as a MyRemindOption list. If several options
        // share that type, the last one scanned wins.
        List<MyRemindOption> myRemindOption = null;
        {
            // Only the first stored record is consulted; an empty table or a null first record
            // leaves the list null, and the method then returns null.
            List<MyBaseAll> allData = DbHandler.findAll(MyBaseAll.class);
            if (!CollectionUtils.isEmpty(allData) && allData.get(0) != null) {
                MyBaseAll myBaseAll = allData.get(0);
                RealmList<BaseOption> options = myBaseAll.getBase_options();
                for (BaseOption option : options) {
                    if (isWhole) {
                        if ("task_remind_option_whole".equals(option.getType())) {
                            String remindOption = option.getElements();
                            myRemindOption = JSON.parseArray(remindOption, MyRemindOption.class);
                        }
                    } else {
                        if ("task_remind_option".equals(option.getType())) {
                            String remindOption = option.getElements();
                            myRemindOption = JSON.parseArray(remindOption, MyRemindOption.class);
                        }
                    }
                }
            }
        }
        // Linear search by id: for example, isWhole false with remindId 30 returns the
        // task_remind_option element whose id is 30, or null when none matches.
        if (CollectionUtils.isNotEmpty(myRemindOption)) {
            for (MyRemindOption remindOption : myRemindOption) {
                if (remindId == remindOption.getId()) {
                    return remindOption;
                }
            }
        }
        return null;
    }

    /**************************************** 新建任务草稿数据区结束 ********************************************/
    /**************************************** 请假草稿数据区开始 ********************************************/
    /*请假草稿解析器*/
    public static MyFlow partLeaveWithFileValue(DraftModel draftModels) {
        // Same null and parse contract as the other entry points; leave drafts resolve no related
        // records, only their own fields.
        if (draftModels != null) {
            MyFlow myFlow = new MyFlow();
            JSONObject formDataJson = JSON.parseObject(draftModels.getmValueString());
            if (formDataJson != null) {
                /*一级页*/
                pastWithLeave(myFlow, formDataJson);
            }
            return myFlow;
        }
        return null;
    }

    /*一级页*/
    private static void pastWithLeave(MyFlow myFlow, JSONObject formDataJson) {
        // Unlike the expense and task mappers, no apptype is set here; the days count and both
        // dates are read as doubles.
        try {
            if (formDataJson.containsKey("status")) {
                myFlow.setText(formDataJson.getString("status"));
            }
            if (formDataJson.containsKey("leavetype")) {
                myFlow.setLeave_type(formDataJson.getString("leavetype"));
            }
            if (formDataJson.containsKey("startdate")) {
                myFlow.setStart_date(formDataJson.getDoubleValue("startdate"));
            }
            if (formDataJson.containsKey("enddate")) {
                myFlow.setEnd_date(formDataJson.getDoubleValue("enddate"));
            }
            if (formDataJson.containsKey("days")) {
                myFlow.setLeave_days(formDataJson.getDoubleValue("days"));
            }
            if (formDataJson.containsKey("is_whole")) {
                myFlow.setIs_whole(formDataJson.getBooleanValue("is_whole"));
            }
            if (formDataJson.containsKey("field_data")) {
                myFlow.setField_data_text(formDataJson.getString("field_data"));
            }
            if (formDataJson.containsKey("relation_workflow")) {
                myFlow.setRelation_workflow(formDataJson.getString("relation_workflow"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************** 请假草稿数据区结束 ********************************************/
    /**************************************** 回款草稿数据区开始 ********************************************/
    /*回款草稿解析器*/
    public static MyFlow parReturnMoneyWithFileValue(DraftModel draftModels) {
        // Same null and parse contract as the other entry points, producing a MyFlow from the
        // return-money keys.
        if (draftModels != null) {
            MyFlow myFlow = new MyFlow();
            JSONObject formDataJson = JSON.parseObject(draftModels.getmValueString());
            if (formDataJson != null) {
                /*一级页*/
                pastWithReturnMoney(myFlow, formDataJson);
            }
            return myFlow;
        }
        return null;
    }

    /*一级页*/
    private static void pastWithReturnMoney(MyFlow myFlow, JSONObject formDataJson) {
        try {
            // amount is read as a number into amount_former, so a non-numeric amount throws inside
            // the try and the rest of the keys are skipped.
            if (formDataJson.containsKey("amount")) {
                myFlow.setAmount_former(formDataJson.getDoubleValue("amount"));
            }
            if (formDataJson.containsKey("note")) {
                myFlow.setNote(formDataJson.getString("note"));
            }
            if (formDataJson.containsKey("back_date")) {
                myFlow.setBack_date(formDataJson.getDoubleValue("back_date"));
            }
            if (formDataJson.containsKey("currency_name")) {
                myFlow.setCurrency_name(formDataJson.getString("currency_name"));
            }
            if (formDataJson.containsKey("currency_key")) {
                myFlow.setCurrency_key(formDataJson.getString("currency_key"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************** 回款草稿数据区结束 ********************************************/

    /**
     * 保存草稿
     *
     * @param draftID      草稿id，不大于0时用当前时间生成
     * @param draftTypeId  审核类草稿关联的id
     * @param title        标题
     * @param draftMessage 草稿内容
     * @param draFtType    草稿类型
     */
    public static void draftDictionary(long draftID, long draftTypeId, String title, String draftMessage, DraFtType draFtType) {
        {
            // A throwaway helper builds the record. A positive draftID keeps the existing draft's
            // id; otherwise the current time in milliseconds becomes the new id. create_at is
            // stored in whole seconds because the long division truncates before widening to
            // double, so 1,234,567 ms gives 1234.0.
            DraftHelper draftHelper = new DraftHelper();
            {
                if (draftID > 0) {
                    draftHelper.setOnlySignId(draftID);
                } else {
                    draftHelper.setOnlySignId(System.currentTimeMillis());
                }
                draftHelper.setCreateAt(System.currentTimeMillis() / 1000);
                draftHelper.setTitleSHow(title);
                draftHelper.setDraftMessage(draftMessage);
            }
            DraftModel draftModel = draftHelper.getDraftModel();
            if (draftModel != null) {
                // draFtType must not be null. Its code goes to status_type, and the linked record
                // id is kept only for taskFlow and customerFlow, which is what the two-argument
                // compareDraftData matches.
                draftModel.setStatus_type(draFtType.getDraftType());
                if (draFtType == DraFtType.customerFlow || draFtType == DraFtType.taskFlow) {
                    draftModel.setStatus_id(draftTypeId);
                }
                // Exceptions from the write are printed, not rethrown, so callers get no failure
                // signal.
                draftHelper.writeOutExpenseFile(draftModel);
            }
        }
    }

    /**
     * 保存草稿
     *
     * @param draftID   草稿id，不大于0时用当前时间生成
     * @param title     标题
     * @param map       草稿内容
     * @param draFtType 草稿类型
     */
    public static void draftDictionary(long draftID, String title, Map<String, Object> map, DraFtType draFtType) {
        {
            // Same steps as the first draftDictionary, but no status_id is set for any type.
            DraftHelper draftHelper = new DraftHelper();
            {
                if (draftID > 0) {
                    draftHelper.setOnlySignId(draftID);
                } else {
                    draftHelper.setOnlySignId(System.currentTimeMillis());
                }
                draftHelper.setCreateAt(System.currentTimeMillis() / 1000);
                draftHelper.setTitleSHow(title);
                // The map is serialized to JSON text with fastjson, so its values must be types
                // fastjson can write.
                draftHelper.setDraftMessage(new JSONObject(map).toJSONString());
            }
            DraftModel draftModel = draftHelper.getDraftModel();
            if (draftModel != null) {
                draftModel.setStatus_type(draFtType.getDraftType());
                draftHelper.writeOutExpenseFile(draftModel);
            }
        }
    }

    public static void stagMessage(Activity activity, DraFtType draFtType, long signId) {
    }

    public static void stagMessage(Activity activity, DraFtType draftType) {
    }

    /**
     * Adds the model and then shows the saved toast; the toast is reached only when the add does
     * not throw.
     */
    public void writeOutWorkerPlanFile(DraftModel draftModel) {
        try {
            /*写入到本地数据库*/
            DbHandler.add(draftModel);
            ToastUtils.showShort(MessageApplication.getInstance().getContext().getResources().getString(R.string.is_draft_save_ok));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存草稿到本地数据库
     *
     * @param draftModel
     */
    public void writeOutExpenseFile(DraftModel draftModel) {
        // The toast follows the add inside one try, so it appears only when the add returns
        // normally; a failure is printed and swallowed.
        try {
            DbHandler.add(draftModel);
            ToastUtils.showShort(MessageApplication.getInstance().getContext().getResources().getString(R.string.is_draft_save_ok));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the draft's primary id; draftDictionary passes either a reused positive id or the
     * current time in milliseconds.
     */
    public void setOnlySignId(long signId) {
        draftModel.setId(signId);
    }

    /**
     * draftDictionary passes seconds here, not milliseconds.
     */
    public void setCreateAt(double createdAt) {
        draftModel.setCreate_at(createdAt);
    }

    public void setTitleSHow(String title) {
        draftModel.setTitle(title);
    }

    /**
     * The whole form goes in as one JSON text, which the part...WithFileValue methods parse back.
     */
    public void setDraftMessage(String mJSONObjectMessage) {
        draftModel.setmValueString(mJSONObjectMessage);
    }

    /**
     * Returns the same instance the setters filled, not a copy, and it is never null because the
     * constructor creates it.
     */
    public DraftModel getDraftModel() {
        return draftModel;
    }
}
