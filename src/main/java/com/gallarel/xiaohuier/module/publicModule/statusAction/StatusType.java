/*
 * Integer type codes that ActionParse compares with == to choose which permission rules apply.
 * Constants are matched only by number, so names that share a value, such as STORE and CUSTOM_FLOW
 * (11) or SALE_GOODS and SUPPLIER (17), take the same branches.
 */
package com.gallarel.xiaohuier.module.publicModule.statusAction;

public class StatusType {
    public static final int STATUS = 1;
    public static final int TASK = 2;
    public static final int EXPENSE = 3;/*报销*/
    public static final int CUSTOMER = 4;/*客户*/
    public static final int WORKPLAN = 10;/*日计划*/
    public static final int PROJECT = 5;/*项目*/
    public static final int ANNOUCEMENT = 6;/*公告*/
    public static final int LEAVE = 7;/*请假*/
    public static final int VOTE = 8;/*投票*/
    public static final int SURVEY = 9;/*调查*/
    public static final int CUSTOM_FLOW = 11;/*自定义流程类型*/
    public static final int RETURN_MONEY = 12;/*回款*/
    public static final int BUSSINESS = 13;/*商机*/
    public static final int EXPENSE_APPLY = 14;/*费用申请*/
    public static final int TASK_FLOW = 15;/*轨迹中的活动*/
    public static final int ORDER = 16;//订单
    public static final int SUPPLIER = 17;//供应商
    public static final int EXPECTED_RETURN_MONEY = 18;//预期回款
    public static final int SALE_GOODS = 17;//商品
    public static final int STORE = 11;//仓库调拨单

    /**
     * Kept well apart from the item types so it cannot match any ActionParse branch.
     */
    public static final int ATTEND_TYPE = 1000;//打卡数据类型
}
