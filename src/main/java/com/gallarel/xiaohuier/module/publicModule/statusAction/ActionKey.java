/*
 * Defines string key constants, most of the form if_can_ plus an action name, alongside IS_ATTEND
 * and IS_ERP, which lack that prefix. Many constant names match ActionIds names, such as EDIT or
 * AUDIT, but the values here are strings and nothing in this class ties them to those int IDs.
 */
package com.gallarel.xiaohuier.module.publicModule.statusAction;

public class ActionKey {
    public static final String EDIT = "if_can_edit";
    public static final String DELETE = "if_can_delete";
    public static final String URGE = "if_can_urge";
    public static final String RESTART = "if_can_restart";
    public static final String STOP = "if_can_stop";
    public static final String FINISH = "if_can_finish";
    /**
     * TASK_FINISH and TASK_RESTART differ from FINISH and RESTART only by the trailing 2, so each
     * pair holds two distinct keys.
     */
    public static final String TASK_FINISH = "if_can_finish2";
    public static final String TASK_RESTART = "if_can_restart2";
    public static final String CLAIM = "if_can_claim";
    public static final String ACCEPT = "if_can_accept";
    public static final String REJECT = "if_can_reject";
    public static final String PAUSE = "if_can_pause";
    public static final String RESUME = "if_can_resume";
    public static final String TRANSFER = "if_can_transfer";
    public static final String REPLY = "if_can_reply";
    public static final String AUDIT = "if_can_audit"; // 审核
    public static final String UN_AUDIT = "if_can_unaudit"; // 弃审
    public static final String EVALUATE = "if_can_evaluate";
    public static final String TO_TASK = "if_can_to_task";
    public static final String BACK = "if_can_back";
    public static final String TO_AFR = "if_can_to_afr";
    public static final String PRAISE = "if_can_praise";
    public static final String ATTEND = "if_can_attend";
    public static final String CLOSE = "if_can_close";
    public static final String PHOTO = "if_can_photo";
    /**
     * Named with an S that ActionIds.DETAIL_ATTEND and DETAIL_PHOTO lack, and valued
     * if_can_take_attend and if_can_take_photo, unlike ATTEND and PHOTO.
     */
    public static final String DETAILS_ATTEND = "if_can_take_attend";
    public static final String DETAILS_PHOTO = "if_can_take_photo";
    public static final String COPY = "if_can_copy";
    public static final String TASK_CONFIRM = "if_can_confirm";
    public static final String CALL_BACK = "if_can_callback";
    public static final String IF_CAN_SIGN = "if_can_sign";
    public static final String SUB_TASK = "if_can_sub_task";



    // 是否签到
    public static final String IS_ATTEND = "is_attend";
    // 是否ERP
    public static final String IS_ERP = "is_erp";
    // 审核人是否可编辑
    public static final String AUDITOR_EDIT = "if_can_auditor_edit";
}
