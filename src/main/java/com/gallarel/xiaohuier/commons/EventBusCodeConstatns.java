/*
 * Integer codes that tell event-bus subscribers which list to refresh.
 */
package com.gallarel.xiaohuier.commons;

public interface EventBusCodeConstatns {

    int EVENT_CODE_REFRESH_TASKFLOW_LIST = 800001;  //刷新任务流列表
    int EVENT_CODE_REFRESH_TOOLS_LIST = 800002;  //刷新工具列表


}
