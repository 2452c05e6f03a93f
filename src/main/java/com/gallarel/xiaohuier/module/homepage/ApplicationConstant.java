package com.gallarel.xiaohuier.module.homepage;

/**
 * APP 应用常量类
 * 应用标识
 */
public interface ApplicationConstant {

    //效益分析
    String APP_CLASS_MARK_BUSINESS = "business";
    //审批流程
    String APP_CLASS_MARK_FLOW = "flow";
    //日程计划
    String APP_CLASS_MARK_SCHEDULE = "schedule";
    //工作汇报
    String APP_CLASS_MARK_WORKPLAN = "workplan";
    //任务管理
    String APP_CLASS_MARK_TASK = "task";
    //任务批
    String APP_CLASS_TASK_FLOW = "taskflow";
    //考勤
    String APP_CLASS_MARK_ATTEND = "attend";
    //远程考勤
    String APP_CLASS_MARK_REMOTE_ATTEND = "remote_attend";
    //员工管理
    String APP_CLASS_MARK_MEMBER = "member";
    //项目管理
    String APP_CLASS_MARK_PROJECT = "project";
    //议程安排
    String APP_CLASS_MARK_MEETING_ROOM = "meeting_room";
    //日记管理
    String APP_CLASS_MARK_DOCUMENT = "document";
    //采购订单
    String APP_CLASS_MARK_PURCHASE_ORDER = "purchase_order";
    //采购入库单
    String APP_CLASS_MARK_PURCHASE_IN_STOCK = "purchase_in_stock";
    //门店销售单
    String APP_CLASS_MARK_STORE_SALE = "store_sale";
    //门店订单
    String APP_CLASS_MARK_STORE_ORDER = "store_order";
    //门店调拨单
    String APP_CLASS_MARK_STORE_DISTRIBUTION = "store_distribution";
    //门店收款单
    String APP_CLASS_MARK_STORE_CASH = "store_cash";
    //门店盘点单
    String APP_CLASS_MARK_STORE_COUNT = "store_count";
    //门店巡视
    String APP_CLASS_MARK_STORE_PATROL = "store_patrol";
    //工资
    String APP_CLASS_MARK_WAGE = "wages";
    //私聊
    String APP_CLASS_MARK_CHAT = "private";
    //群组
    String APP_CLASS_MARK_GROUP = "group";
    // 通知
    String APP_CLASS_MARK_NOTIFICATIONS = "notifications";
    // 视频会议
    String APP_CLASS_ICE_VIDEO_MEETING = "ice_video_meeting_v2";
    // 邮件
    String APP_CLASS_ICE_EMAIL = "ice_email";
    //待办
    String APP_CLASS_MARK_PENDING = "pending";
    //群公告总模块
    String APP_CLASS_MARK_GROUP_NOTICE = "group_notice";
    //供应商
    String APP_CLASS_MARK_SUPPLIER = "supplier";
    //客户
    String APP_CLASS_MARK_CUSTOMER = "customer";
    //销售管理
    String APP_CLASS_MARK_CUSTOMER_ORDER = "customer_order";
    //拜访管理
    String APP_CLASS_MARK_WALK_ACTIVITY = "walk_activity";
    //移动报表
    String APP_CLASS_MARK_MOBILE_REPORT = "mobile_report";
    //邀请
    String APP_CLASS_MARK_INVITE = "invite";
    //动态
    String APP_CLASS_MARK_POST = "post";
    //门店库存查询
    String APP_CLASS_MARK_STOCKQUERY = "stockquery";
    //平台管理
    String APP_CLASS_MARK_PLATFORM = "platform";
    //门店调拨单
    String APP_CLASS_MARK_STORE_TRANSFER = "store_transfer";

}
