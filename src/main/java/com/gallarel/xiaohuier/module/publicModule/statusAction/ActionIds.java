/*
 * Defines integer action IDs and three static lookup tables that turn an ID into an icon, a second
 * icon from MORE_ACTION_DRAWABLES, and a label. The IDs fall in four disjoint ranges: TOOLS at -2,
 * 0 to 38 counted up from EDIT, 42 to 57 for the ERP and stock actions, and 10034 to 10042 for the
 * association actions. No two constants share a value, so no put in the tables overwrites another.
 * Every constant is a key in both icon tables, which list the same keys in the same order, while
 * ACTION_NAMES covers most but not all of them.
 */
package com.gallarel.xiaohuier.module.publicModule.statusAction;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.gallarel.modules.R;

/**
 * The tables are filled by double-brace initializers, which are anonymous subclasses whose
 * instance blocks call put once while the class initializes. final fixes only the references, so a
 * put made by any caller changes lookups for the whole process.
 */
public class ActionIds {

    /**
     * Kept negative so it can never meet the IDs counted up from EDIT; it has icons in both
     * drawable tables but no label, so ACTION_NAMES.get(TOOLS) returns null.
     */
    public static final int TOOLS = -2;

    /**
     * Every ID down to IF_CAN_SIGN is EDIT plus an offset, so EDIT = 0 yields 0 to 38, e.g. SUBMIT
     * = 0 + 33 = 33. Raising EDIT would shift all of them while the ERP IDs stay literal. With
     * EDIT = 5, IF_CAN_SIGN becomes 43, equal to ERP_EDIT, and in each table whichever of the two
     * is put later would replace the other's entry.
     */
    public static final int EDIT = 0;
    public static final int DELETE = EDIT+1;
    public static final int URGE = EDIT+2;
    public static final int RESTART = EDIT+3;
    public static final int STOP = EDIT+4;
    public static final int FINISH = EDIT+5;
    public static final int CLAIM = EDIT+6;
    public static final int ACCEPT = EDIT+7; // 接受
    public static final int REJECT = EDIT+8; // 拒绝
    public static final int PAUSE = EDIT+9; // 暂停
    public static final int RESUME = EDIT+10; // 继续
    public static final int TRANSFER = EDIT+11; // 转发
    public static final int REPLY = EDIT+12;
    public static final int AUDIT = EDIT+13; // 审核
    public static final int UN_AUDIT = EDIT+14; // 反审
    public static final int EVALUATE = EDIT+15; // 评价
    public static final int TO_TASK = EDIT+16; // 转任务
    public static final int BACK = EDIT+17; // 打回
    public static final int TO_AFR = EDIT+18; // 转报销 to afr
    public static final int PRAISE = EDIT+19; // 点赞
    public static final int CANCEL_PRAISE = EDIT+20; // 取消点赞
    public static final int ATTEND = EDIT+21; // 签到
    public static final int FLOW = EDIT+22; // 流程图
    public static final int AGREE = EDIT+23; // 同意
    /**
     * In both icon tables this ID, CANCEL_ATTEND, PRAISE and CANCEL_PRAISE map to mipmap rather
     * than drawable resources; both kinds are plain int resource IDs, so the tables hold them
     * alike. ADD_ATTEND and CANCEL_ATTEND have no ACTION_NAMES entry.
     */
    public static final int ADD_ATTEND = EDIT + 24; // 补签
    public static final int CANCEL_ATTEND = EDIT + 25; // 取消签到
    public static final int CLOSE = EDIT + 26; // 关闭
    /**
     * Has icons but no ACTION_NAMES entry, unlike DETAIL_PHOTO, which shares its icons and has a
     * label.
     */
    public static final int PHOTO = EDIT + 27; // 拍照
    public static final int DETAIL_ATTEND = EDIT + 28; // 签到
    public static final int DETAIL_PHOTO = EDIT + 29; // 拍照
    public static final int COPY = EDIT + 30; // 复制
    public static final int TASK_CONFIRM = EDIT + 31; // 确认
    public static final int CALL_BACK = EDIT + 32; // 打回
    public static final int SUBMIT = EDIT + 33; // 提交
    public static final int REVOKE = EDIT + 34; // 撤回
    public static final int SUB_TASK = EDIT + 35; // 子任务
    /**
     * Shares icons and label with TRANSFER but keeps its own value, 36, so the two stay
     * distinguishable by ID.
     */
    public static final int AUDIT_TRANSFER = EDIT + 36; // 转发
    public static final int PRINT = EDIT + 37; // 打印
    public static final int IF_CAN_SIGN = EDIT + 38; // 签到

    /**
     * The association IDs are literals from 10034 to 10042, far above the other ranges; all seven
     * share the action_associated icons, and each has its own label.
     */
    public static final int ASSOCIATED = 10035; // 关联
    public static final int ASSOCIATEDWORKFLOW = 10036; // 关联工作流
    public static final int ASSOCIATED_EXPECTED_RETURNED_MONEY = 10038; // 关联预计回款
    public static final int BILL_CONTRACT = 10040; // 合同
    public static final int BASE_CRM_BUSINESS = 10041; // 商机
    public static final int BILL_RETURN_SALE= 10042; // 关联门店售退单
    public static final int RELATION_WORKFLOW = 10034; // 关联审批



    // erp
    public static final int ERP_EDIT = 43; // 编辑
    /**
     * ERP IDs are literals, not offsets from EDIT; each reuses the icons and label of a general
     * action, e.g. ACTION_DRAWABLES.get(ERP_DELETE), key 44, returns action_delete, the same as
     * DELETE at key 1.
     */
    public static final int ERP_DELETE = 44; // 刪除
    public static final int ERP_SUBMIT = 45; // 提交
    public static final int ERP_CONFIRM = 46; // 确认
    public static final int ERP_CALLBACK = 47; // 打回
    public static final int ERP_AGREE = 48; // 同意
    public static final int ERP_UNAUDIT = 49; // 反审
    public static final int ERP_CLOSE = 50; // 关闭
    public static final int ERP_OPEN = 51; // 开启
    /**
     * Its value, 42, sits just below ERP_EDIT even though it is declared last in the group, so the
     * ERP block runs from 42 to 51.
     */
    public static final int ERP_REVOKE = 42; // 撤回

    public static final int TO_RETURNED_MONEY = 52; // 转回款

    /**
     * INVALID and PAY use unrelated base names in the two icon tables (action_invalid against
     * action_more_reject, action_pay against action_more_finish), so an icon's name in one table
     * does not predict its name in the other.
     */
    public static final int INVALID = 53; // 作废
    public static final int PAY= 54; // 支付
    public static final int CONVERT = 55; // 入库
    /**
     * Shares icons and label with CONVERT yet stays a separate ID, 56 against 55.
     */
    public static final int IN_STOCK = 56; // 入库
    public static final int PICKING = 57; // 领料

    /**
     * SparseIntArray.get(id) returns 0 for an ID with no entry, and 0 is never a valid resource
     * ID, so callers can test for 0 or pass a fallback with get(id, fallback). Keys are kept
     * sorted and found by binary search, so the put order here has no effect on lookups.
     */
    public static final SparseIntArray ACTION_DRAWABLES = new SparseIntArray(){{
        put(EDIT, R.drawable.action_edit);
        put(ERP_EDIT, R.drawable.action_edit);
        put(DELETE, R.drawable.action_delete);
        put(ERP_DELETE, R.drawable.action_delete);
        put(URGE, R.drawable.action_urge);
        put(RESTART, R.drawable.action_restart);
        put(ERP_OPEN, R.drawable.action_restart);
        put(STOP, R.drawable.action_stop);
        put(FINISH, R.drawable.action_finish);
        put(CLAIM, R.drawable.action_claim);
        put(ACCEPT, R.drawable.action_accept);
        put(REJECT, R.drawable.action_reject);
        put(PAUSE, R.drawable.action_pause);
        put(RESUME, R.drawable.action_start);
        put(TRANSFER, R.drawable.action_trasfer);
        put(AUDIT_TRANSFER, R.drawable.action_trasfer);
        put(REPLY, R.drawable.action_reply);
        put(AUDIT, R.drawable.action_audit);
        put(UN_AUDIT, R.drawable.action_un_audit);
        put(ERP_UNAUDIT, R.drawable.action_un_audit);
        put(EVALUATE, R.drawable.action_evaluate);
        put(TO_TASK, R.drawable.action_to_task);
        // Has its own icon here but shares action_more_to_task with TO_TASK in
        // MORE_ACTION_DRAWABLES.
        put(TO_RETURNED_MONEY, R.drawable.action_to_return_money);
        put(BACK, R.drawable.action_back);
        put(ERP_CALLBACK, R.drawable.action_back);
        put(TO_AFR, R.drawable.action_to_far);
        put(PRAISE, R.mipmap.action_praise);
        put(CANCEL_PRAISE, R.mipmap.action_un_praise);
        put(ATTEND, R.drawable.action_attend);
        put(FLOW, R.drawable.action_flow);
        put(AGREE, R.drawable.action_agree);
        put(ERP_AGREE, R.drawable.action_agree);
        put(ADD_ATTEND, R.mipmap.action_look_no);
        put(CANCEL_ATTEND, R.mipmap.action_look_yes);
        put(CLOSE, R.drawable.action_close);
        put(ERP_CLOSE, R.drawable.action_close);
        put(PHOTO, R.drawable.action_photo);
        put(DETAIL_ATTEND, R.drawable.action_attend);
        put(IF_CAN_SIGN, R.drawable.action_attend);
        put(DETAIL_PHOTO, R.drawable.action_photo);
        put(COPY, R.drawable.action_copy);
        put(TASK_CONFIRM, R.drawable.action_task_confirm);
        put(ERP_CONFIRM, R.drawable.action_task_confirm);
        put(CALL_BACK, R.drawable.action_call_back);
        put(SUBMIT, R.drawable.action_commit);
        put(ERP_SUBMIT, R.drawable.action_commit);
        put(REVOKE, R.drawable.action_revoke);
        put(PRINT, R.drawable.action_print);
        put(ERP_REVOKE, R.drawable.action_revoke);
        put(ASSOCIATED, R.drawable.action_associated);
        put(ASSOCIATEDWORKFLOW, R.drawable.action_associated);
        put(ASSOCIATED_EXPECTED_RETURNED_MONEY, R.drawable.action_associated);
        put(BILL_CONTRACT, R.drawable.action_associated);
        put(BASE_CRM_BUSINESS, R.drawable.action_associated);
        put(BILL_RETURN_SALE, R.drawable.action_associated);
        put(RELATION_WORKFLOW, R.drawable.action_associated);
        put(TOOLS, R.drawable.action_associated);
        put(INVALID, R.drawable.action_invalid);
        put(PAY, R.drawable.action_pay);
        put(CONVERT, R.drawable.action_convert);
        put(IN_STOCK, R.drawable.action_convert);
        put(PICKING, R.drawable.action_picking);
        put(SUB_TASK, R.drawable.action_sub_task);
    }};

    /**
     * Icon names here mostly repeat the ACTION_DRAWABLES ones with an action_more_ prefix, e.g.
     * EDIT maps to action_edit there and to action_more_edit here.
     */
    public static final SparseIntArray MORE_ACTION_DRAWABLES = new SparseIntArray(){{
        put(EDIT, R.drawable.action_more_edit);
        put(ERP_EDIT, R.drawable.action_more_edit);
        put(DELETE, R.drawable.action_more_delete);
        put(ERP_DELETE, R.drawable.action_more_delete);
        put(URGE, R.drawable.action_more_urge);
        put(RESTART, R.drawable.action_more_restart);
        put(ERP_OPEN, R.drawable.action_more_restart);
        put(STOP, R.drawable.action_more_stop);
        put(FINISH, R.drawable.action_more_finish);
        put(CLAIM, R.drawable.action_more_claim);
        put(ACCEPT, R.drawable.action_more_accept);
        put(REJECT, R.drawable.action_more_reject);
        put(PAUSE, R.drawable.action_more_pause);
        put(RESUME, R.drawable.action_more_start);
        put(TRANSFER, R.drawable.action_more_trasfer);
        put(AUDIT_TRANSFER, R.drawable.action_more_trasfer);
        put(REPLY, R.drawable.action_more_reply);
        put(AUDIT, R.drawable.action_more_audit);
        put(UN_AUDIT, R.drawable.action_more_un_audit);
        put(ERP_UNAUDIT, R.drawable.action_more_un_audit);
        put(EVALUATE, R.drawable.action_more_evaluate);
        put(TO_TASK, R.drawable.action_more_to_task);
        put(TO_RETURNED_MONEY, R.drawable.action_more_to_task);
        put(BACK, R.drawable.action_more_back);
        put(ERP_CALLBACK, R.drawable.action_more_back);
        put(TO_AFR, R.drawable.action_more_to_far);
        put(PRAISE, R.mipmap.action_more_praise);
        put(CANCEL_PRAISE, R.mipmap.action_more_un_praise);
        put(ATTEND, R.drawable.action_more_attend);
        put(FLOW, R.drawable.action_more_flow);
        put(AGREE, R.drawable.action_more_agree);
        put(ERP_AGREE, R.drawable.action_more_agree);
        put(ADD_ATTEND, R.mipmap.action_more_look_no);
        put(CANCEL_ATTEND, R.mipmap.action_more_look_yes);
        put(CLOSE, R.drawable.action_more_close);
        put(ERP_CLOSE, R.drawable.action_more_close);
        put(PHOTO, R.drawable.action_more_photo);
        put(DETAIL_ATTEND, R.drawable.action_more_attend);
        put(IF_CAN_SIGN, R.drawable.action_more_attend);
        put(DETAIL_PHOTO, R.drawable.action_more_photo);
        put(COPY, R.drawable.action_more_copy);
        put(TASK_CONFIRM, R.drawable.action_more_task_confirm);
        put(ERP_CONFIRM, R.drawable.action_more_task_confirm);
        put(CALL_BACK, R.drawable.action_more_call_back);
        put(SUBMIT, R.drawable.action_more_commit);
        put(ERP_SUBMIT, R.drawable.action_more_commit);
        put(REVOKE, R.drawable.action_more_revoke);
        put(PRINT, R.drawable.action_more_print);
        put(ERP_REVOKE, R.drawable.action_more_revoke);
        put(ASSOCIATED, R.drawable.action_more_associated);
        put(ASSOCIATEDWORKFLOW, R.drawable.action_more_associated);
        put(ASSOCIATED_EXPECTED_RETURNED_MONEY, R.drawable.action_more_associated);
        put(BILL_CONTRACT, R.drawable.action_more_associated);
        put(BASE_CRM_BUSINESS, R.drawable.action_more_associated);
        put(BILL_RETURN_SALE, R.drawable.action_more_associated);
        put(RELATION_WORKFLOW, R.drawable.action_more_associated);
        put(TOOLS, R.drawable.action_more_associated);
        put(INVALID, R.drawable.action_more_reject);
        put(PAY, R.drawable.action_more_finish);
        put(CONVERT, R.drawable.action_more_convert);
        put(IN_STOCK, R.drawable.action_more_convert);
        put(PICKING, R.drawable.action_more_picking);
        put(SUB_TASK, R.drawable.action_more_sub_task);
    }};

    /**
     * SparseArray.get(id) returns null for an absent key, which here means TOOLS, ADD_ATTEND,
     * CANCEL_ATTEND and PHOTO, so a label lookup must handle null or use get(id, fallback).
     */
    public static final SparseArray<String> ACTION_NAMES = new SparseArray<String>(){{
        put(EDIT, "编辑");
        put(ERP_EDIT, "编辑");
        put(DELETE, "删除");
        put(ERP_DELETE, "删除");
        put(URGE, "催办");
        put(RESTART, "重启");
        put(ERP_OPEN, "重启");
        put(STOP, "终止");
        put(FINISH, "完成");
        put(CLAIM, "认领");
        put(ACCEPT, "接受");
        put(REJECT, "拒绝");
        put(PAUSE, "暂停");
        put(RESUME, "继续");
        put(TRANSFER, "转发");
        put(AUDIT_TRANSFER, "转发");
        put(REPLY, "回复");
        put(AUDIT, "审核");
        put(UN_AUDIT, "反审");
        put(ERP_UNAUDIT, "反审");
        put(EVALUATE, "评价");
        put(TO_TASK, "转任务");
        put(TO_RETURNED_MONEY, "转回款");
        // The same label is stored under BACK, ERP_CALLBACK and CALL_BACK, and likewise for other
        // groups such as ATTEND, DETAIL_ATTEND and IF_CAN_SIGN, so a label cannot be turned back
        // into a single ID.
        put(BACK, "打回");
        put(ERP_CALLBACK, "打回");
        put(TO_AFR, "转报销");
        put(PRAISE, "赞");
        put(CANCEL_PRAISE, "取消赞");
        put(ATTEND, "签到");
        put(FLOW, "流程图");
        put(AGREE, "同意");
        put(ERP_AGREE, "同意");
        put(CLOSE, "关闭");
        put(ERP_CLOSE, "关闭");
        put(DETAIL_ATTEND, "签到");
        put(IF_CAN_SIGN, "签到");
        put(DETAIL_PHOTO, "拍照");
        put(COPY, "复制");
        put(TASK_CONFIRM, "确认");
        put(ERP_CONFIRM, "确认");
        put(CALL_BACK, "打回");
        put(SUBMIT, "提交");
        put(ERP_SUBMIT, "提交");
        put(REVOKE, "撤回");
        put(PRINT, "打印");
        put(ERP_REVOKE, "撤回");
        put(ASSOCIATED, "关联");
        put(ASSOCIATEDWORKFLOW, "关联工作流");
        put(ASSOCIATED_EXPECTED_RETURNED_MONEY, "关联预计回款");
        put(BILL_CONTRACT, "合同");
        put(BASE_CRM_BUSINESS, "商机");
        put(BILL_RETURN_SALE, "关联门店售退单");
        put(RELATION_WORKFLOW, "关联审批");
        put(INVALID, "作废");
        put(PAY, "支付");
        put(CONVERT, "入库");
        put(IN_STOCK, "入库");
        put(PICKING, "领料");
        put(SUB_TASK, "子任务");
    }};
}
