/*
 * Holds the settings of one task-flow node as a plain Serializable bean. These settings are its
 * time window, how many people may claim it or are assigned, who they are, and which attachment,
 * attendance or photo inputs it asks for. Each getter and setter reads or writes only its own
 * field, with no checks and no links between fields. The class is not a RealmObject itself, though
 * it carries a RealmList.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmList;

import java.io.Serializable;

public class  TaskFlowNodeModel implements Serializable {
    private String status;
    /**
     * Both dates are doubles, not Date objects, and stay 0.0 until set; the setters never check
     * that begin_date comes before finish_date.
     */
    private double finish_date;//截止时间
    private double begin_date;//开始时间
    /**
     * claim_limit and assign_users_count are separate ints; nothing here compares them with each
     * other or with the size of optional_assign_users.
     */
    private int claim_limit;//认领人数
    private int assign_users_count;//指定人数
    /**
     * Assignees exist twice, as the Strings assigns and optional_assign and as the
     * optional_assign_users list, and setting one never updates the other.
     */
    private String assigns;//指定人员
    private String optional_assign;//可认领人员
    /**
     * This flag, assign_type and the require_ and only_need_one_finish settings are ints that
     * default to 0 and are stored as given, without range checks.
     */
    private int is_need_claim;//是否需要认领
    private int level;
    private int assign_type;//是否指定员工
    private RealmList<MyUser> optional_assign_users;//指定人员列表User对象
    private int require_attach;//是否需要附件
    private int require_attend;
    private int require_photo;
    private int only_need_one_finish;
    private String state_description;
    private String remark;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getFinish_date() {
        return finish_date;
    }

    public void setFinish_date(double finish_date) {
        this.finish_date = finish_date;
    }

    public double getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(double begin_date) {
        this.begin_date = begin_date;
    }

    public int getClaim_limit() {
        return claim_limit;
    }

    public void setClaim_limit(int claim_limit) {
        this.claim_limit = claim_limit;
    }

    public int getAssign_users_count() {
        return assign_users_count;
    }

    public void setAssign_users_count(int assign_users_count) {
        this.assign_users_count = assign_users_count;
    }

    public String getAssigns() {
        return assigns;
    }

    public void setAssigns(String assigns) {
        this.assigns = assigns;
    }

    public String getOptional_assign() {
        return optional_assign;
    }

    public void setOptional_assign(String optional_assign) {
        this.optional_assign = optional_assign;
    }

    public int getIs_need_claim() {
        return is_need_claim;
    }

    public void setIs_need_claim(int is_need_claim) {
        this.is_need_claim = is_need_claim;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAssign_type() {
        return assign_type;
    }

    public void setAssign_type(int assign_type) {
        this.assign_type = assign_type;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this node; it is null
     * until a list is set.
     */
    public RealmList<MyUser> getOptional_assign_users() {
        return optional_assign_users;
    }

    public void setOptional_assign_users(RealmList<MyUser> optional_assign_users) {
        this.optional_assign_users = optional_assign_users;
    }

    public int getRequire_attach() {
        return require_attach;
    }

    public void setRequire_attach(int require_attach) {
        this.require_attach = require_attach;
    }

    public int getRequire_attend() {
        return require_attend;
    }

    public void setRequire_attend(int require_attend) {
        this.require_attend = require_attend;
    }

    public int getRequire_photo() {
        return require_photo;
    }

    public void setRequire_photo(int require_photo) {
        this.require_photo = require_photo;
    }

    public int getOnly_need_one_finish() {
        return only_need_one_finish;
    }

    public void setOnly_need_one_finish(int only_need_one_finish) {
        this.only_need_one_finish = only_need_one_finish;
    }

    public String getState_description() {
        return state_description;
    }

    public void setState_description(String state_description) {
        this.state_description = state_description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
