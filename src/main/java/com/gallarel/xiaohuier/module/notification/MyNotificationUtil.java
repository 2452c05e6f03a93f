/*
 * Holds the link-module strings that notifications carry and decides from them whether a
 * notification row shows its arrow.
 */
package com.gallarel.xiaohuier.module.notification;

import com.gallarel.base.utils.StringUtils;

public class MyNotificationUtil {

    public static final String MODIFY_ALERT_TO_ATTEND = "new_attend";

    /**
     * 日计划
     */
    public static final String MODIFY_ALERT_TO_DAY_WORKPLAN = "new_workplan_day";

    /**
     * 周计划
     */
    public static final String MODIFY_ALERT_TO_WEEK_WORKPLAN = "new_workplan_week";

    /**
     * 月计划
     */
    public static final String MODIFY_ALERT_TO_MONTH_WORKPLAN = "new_workplan_month";

    /**
     * 密码修改提醒
     */
    public static final String MODIFY_PASSWORD = "modify_password";
    /**
     * 动态提醒
     */
    public static final String MODIFY_POST = "post";

    /**
     * Returns true only for the six constants defined above, such as new_attend or post; matching
     * is exact and case-sensitive, so Post or a padded value gives false. Blank input returns
     * false before any comparison is made.
     */
    public static boolean isVisbleAdapterArrows(String link_module) {

        if (StringUtils.isBlank(link_module)) {
            return false;
        }

        boolean isVisble = false;

        boolean isAlertToAttend = link_module.equals(MODIFY_ALERT_TO_ATTEND);
        boolean isAlertToDayWorkPlan = link_module.equals(MODIFY_ALERT_TO_DAY_WORKPLAN);
        boolean isAlertToMonthWorkPlan = link_module.equals(MODIFY_ALERT_TO_MONTH_WORKPLAN);
        boolean isAlertToWeekWorkPlan = link_module.equals(MODIFY_ALERT_TO_WEEK_WORKPLAN);

        boolean isModifyPassword = link_module.equals(MODIFY_PASSWORD);

        boolean isPost = link_module.equals(MODIFY_POST);

        if (isAlertToAttend || isAlertToDayWorkPlan || isAlertToMonthWorkPlan || isAlertToWeekWorkPlan || isModifyPassword || isPost) {
            isVisble = true;
        } else {
            isVisble = false;
        }

        return isVisble;
    }

}
