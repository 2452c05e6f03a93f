/*
 * Holds the string keys used to filter home-page conversations: two public static lists built with
 * double-brace initializers, and a nested class of type constants. Most constants alias
 * ApplicationConstant values, so a key such as "flow" can appear in both lists.
 */
package com.gallarel.xiaohuier.module.homepage;

import java.util.ArrayList;

/**
 * 会话过滤的类型
 */
public class HomeMessageType {

    /**
     * Filter set built mostly from application marks. Unlike MessageTypeList, it leaves out the
     * chat key "private" but adds mobile reports, member changes and two bare literals. The field
     * is neither final nor unmodifiable, so any caller can change the shared contents.
     */
    public static ArrayList<String> MessageAllType = new ArrayList<String>() {
        {
            add(MessageType.S_TYPE_REAL_ANNOUNCEMENT);
            add(ApplicationConstant.APP_CLASS_MARK_NOTIFICATIONS);
            add(ApplicationConstant.APP_CLASS_MARK_FLOW);
            add(ApplicationConstant.APP_CLASS_MARK_TASK);
            add(ApplicationConstant.APP_CLASS_MARK_INVITE);
            add(ApplicationConstant.APP_CLASS_MARK_POST);
            add(ApplicationConstant.APP_CLASS_MARK_WORKPLAN);
            add(ApplicationConstant.APP_CLASS_MARK_PLATFORM);
            add(ApplicationConstant.APP_CLASS_TASK_FLOW);
            add(ApplicationConstant.APP_CLASS_MARK_MOBILE_REPORT);
            add(ApplicationConstant.APP_CLASS_MARK_MEMBER);
            // Literal with no matching constant in ApplicationConstant or MessageType.
            add("businessflow");
            // Same value as MessageType.S_TYPE_WARNING_NOTIFY, written as a literal.
            add("warn_notifications");
        }
    };

    /**
     * Type set built from MessageType constants. It includes chat but not the to-do, group-notice,
     * mobile-report, member or warning keys.
     */
    public static ArrayList<String> MessageTypeList = new ArrayList<String>() {
        {

            add(MessageType.S_TYPE_REAL_ANNOUNCEMENT);
            add(MessageType.S_TYPE_CHAT);
            add(MessageType.S_TYPE_SYSTEM);
            add(MessageType.S_TYPE_FLOW);
            add(MessageType.S_TYPE_TASK);
            add(MessageType.S_TYPE_INVITE);
            add(MessageType.S_TYPE_STATUS);
            add(MessageType.S_TYPE_JOURNAL);
            add(MessageType.S_TYPE_PLATFORM);
            add(MessageType.S_TYPE_TASKFLOW);
        }
    };

    public static class MessageType {

        // 真公告
        public static final String S_TYPE_REAL_ANNOUNCEMENT = "notice";

        // 私聊
        public static final String S_TYPE_CHAT = ApplicationConstant.APP_CLASS_MARK_CHAT;

        // 系统消息
        public static final String S_TYPE_SYSTEM = ApplicationConstant.APP_CLASS_MARK_NOTIFICATIONS;

        // 工作流审批消息
        public static final String S_TYPE_FLOW = ApplicationConstant.APP_CLASS_MARK_FLOW;

        // 任务
        public static final String S_TYPE_TASK = ApplicationConstant.APP_CLASS_MARK_TASK;

        // 待办
        public static final String S_TYPE_TO_DO = ApplicationConstant.APP_CLASS_MARK_PENDING;

        // 邀请入群消息
        public static final String S_TYPE_INVITE = ApplicationConstant.APP_CLASS_MARK_INVITE;

        // 动态
        public static final String S_TYPE_STATUS = ApplicationConstant.APP_CLASS_MARK_POST;

        // 假公告
        public static final String S_TYPE_ANNOUNCEMENT = ApplicationConstant.APP_CLASS_MARK_GROUP_NOTICE;

        // 工作汇报信息
        public static final String S_TYPE_JOURNAL = ApplicationConstant.APP_CLASS_MARK_WORKPLAN;

        // 平台管理
        public static final String S_TYPE_PLATFORM = ApplicationConstant.APP_CLASS_MARK_PLATFORM;

        // 工作流
        public static final String S_TYPE_TASKFLOW = ApplicationConstant.APP_CLASS_TASK_FLOW;

        // 移动报表
        public static final String S_TYPE_MOBILE_REPORT = ApplicationConstant.APP_CLASS_MARK_MOBILE_REPORT;

        // 员工变动信息
        public static final String S_TYPE_MEMBER = ApplicationConstant.APP_CLASS_MARK_MEMBER;

        //预警信息
        public static final String S_TYPE_WARNING_NOTIFY = "warn_notifications";

    }
}
