package com.gallarel.xiaohuier.commonModule.tools;

/**
 * 工具的辅助
 */
public class ToolsHelper {

    /**
     * 页头
     */
    public static final String HEADER = "header";

    /**
     * 筛选页
     */
    public static final String FILTER = "filter";

    /**
     * 选择器
     */
    public static final String PICKER = "picker";

    /**
     * 礼品选择页面
     */
    public static final String GIFT = "gift";

}
