/*
 * Plain data holder for one batch setting, with a getter and a setter per field and no other
 * logic.
 */
package com.gallarel.xiaohuier.module.base.model;

public class BatchConfig {
    /**
     * The id and company_id fields are primitive longs, so they read 0 when never set, while the
     * String fields read null.
     */
    private long id;
    private String batch_type; // 种类
    private long company_id;
    /**
     * The operator id and name are set separately, and nothing here keeps the two in step.
     */
    private long operator_id;
    private String operator_name; //操作人姓名
    /**
     * Dates are kept as plain Strings, and no format is checked here.
     */
    private String open_date;
    /**
     * Kept as a String rather than a boolean, so callers compare text to tell whether the setting
     * is on.
     */
    private String is_open;
    private String operate_date; // 操作时间
    private String product_type_scope; // 启用范围
    private String batch_field_name; // 自定义批号名称  如保质期  批号  生产日期

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public long getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(long operator_id) {
        this.operator_id = operator_id;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getOperate_date() {
        return operate_date;
    }

    public void setOperate_date(String operate_date) {
        this.operate_date = operate_date;
    }

    public String getProduct_type_scope() {
        return product_type_scope;
    }

    public void setProduct_type_scope(String product_type_scope) {
        this.product_type_scope = product_type_scope;
    }

    public String getBatch_field_name() {
        return batch_field_name;
    }

    public void setBatch_field_name(String batch_field_name) {
        this.batch_field_name = batch_field_name;
    }
}
