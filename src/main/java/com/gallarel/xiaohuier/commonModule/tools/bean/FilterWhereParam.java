/*
 * Names the comparison operators for filter conditions as short string codes, plus a date range
 * code, and declares WhereParam, an empty marker annotation with no members.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

public class FilterWhereParam {

    /**
     * 字段运算类型
     */
    public static final String EQ = "eq";  // 等于
    public static final String NEQ = "neq";  // 不等于
    public static final String GT = "gt";  // 大于
    public static final String LT = "lt";
    public static final String GE = "ge";// 大于等于
    public static final String LE = "le";
    public static final String LIKE = "like";
    public static final String IN = "in";

    /** 时间区间 */
    public static final String DATE_RANGE = "date_range";


    /**
     * 筛选值的运算 注解
     */
    public @interface WhereParam {}
}
