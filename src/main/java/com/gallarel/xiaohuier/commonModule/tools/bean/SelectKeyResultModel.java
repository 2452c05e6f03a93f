/*
 * Plain result object for a choice made in a keyword option: the chosen value and its type, the
 * item key and the database field it is saved to, and flags for whether to check the keyword,
 * whether the item is required and whether to notify. Nothing is validated; unset booleans read
 * false and valueType reads 0.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * 查询是否关键字选项 中的选择回调结果
 *
 */
public class SelectKeyResultModel {

    /**
     * 是否要判断关键字
     */
    private boolean hasKey;

    /**
     * 值
     */
    private String value;

    /**
     * 条目的key
     */
    private String item_key;
    /**
     * 数据库中的保存字段
     */
    private String db_field_name;

    /**
     * value的类型
     */
    private int valueType;

    /**
     * 是否为必填
     */
    private boolean is_necessary;
    /**
     * 是否提醒
     */
    private boolean isNotice;

    public int getValueType() {
        return valueType;
    }

    /**
     * Any int is accepted; no range check ties valueType to a set of codes.
     */
    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public boolean isHasKey() {
        return hasKey;
    }

    public void setHasKey(boolean hasKey) {
        this.hasKey = hasKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getItem_key() {
        return item_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public String getDb_field_name() {
        return db_field_name;
    }

    public void setDb_field_name(String db_field_name) {
        this.db_field_name = db_field_name;
    }

    public boolean is_necessary() {
        return is_necessary;
    }

    public void setIs_necessary(boolean is_necessary) {
        this.is_necessary = is_necessary;
    }

    public boolean isNotice() {
        return isNotice;
    }

    public void setNotice(boolean notice) {
        this.isNotice = notice;
    }
}
