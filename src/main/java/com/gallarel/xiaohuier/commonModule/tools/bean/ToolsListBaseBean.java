package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * One row of a tools list as the list model loads it (ToolsListContract).
 */
public class ToolsListBaseBean {
}
