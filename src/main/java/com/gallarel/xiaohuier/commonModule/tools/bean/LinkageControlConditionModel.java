/*
 * Serializable holder for one condition of a page linkage rule: the source item, the structure of
 * its value, an operator code and the value to compare against, together with the kind of that
 * value. The operator and compare-type codes are kept as strings, and the constants below give
 * their allowed texts.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import java.io.Serializable;

public class LinkageControlConditionModel implements Serializable {
    /**
     * These are String constants, so an operator that arrives as the integer 1 must first become
     * the text "1" before it equals CONDITION_GT; the compare type codes "1" to "3" reuse the same
     * digits and belong to target_item_type.
     */
    public static final String CONDITION_EQ = "0";//等于
    public static final String CONDITION_GT = "1";//大于
    public static final String CONDITION_LT = "2";//小于
    public static final String CONDITION_NEQ = "3";//不等于

    public static final String COMPARE_TYPE_CONST = "1";//固定值
    public static final String COMPARE_TYPE_SYSTEM_VAR = "2";//系统变量
    public static final String COMPARE_TYPE_ITEM_VAL = "3";//item值

    //source_item的值
    private String source_item;
    //source_item值的結構
    private String structure;
    //邏輯符
    private String condition;
    //比較值的類別
    private String target_item_type;
    //比較值
    private String target_item_val;

    public String getSource_item() {
        return source_item;
    }

    public void setSource_item(String source_item) {
        this.source_item = source_item;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getTarget_item_type() {
        return target_item_type;
    }

    public void setTarget_item_type(String target_item_type) {
        this.target_item_type = target_item_type;
    }

    public String getTarget_item_val() {
        return target_item_val;
    }

    public void setTarget_item_val(String target_item_val) {
        this.target_item_val = target_item_val;
    }
}
