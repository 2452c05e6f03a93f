/*
 * Parameter bean holding nine string values: report_key, report_item_key, child_key, module_key,
 * company_id, cycle_time, to_type, to_key and to_user. Each value is read and written only through
 * its own getter and setter pair, and every field starts as null until its setter runs. The
 * inherited jsCallback travels alongside them.
 */
package com.gallarel.xiaohuier.hybrid.param.report;

import com.gallarel.xiaohuier.hybrid.param.BaseHybridParam;

public class ReportTaskFlowParam extends BaseHybridParam {
    private String report_key;
    private String report_item_key;
    private String child_key;
    private String module_key;
    /**
     * Company id is kept here as a string, unlike the numeric company id that WebViewUtils reads
     * from preferences and converts to text.
     */
    private String company_id;
    private String cycle_time;
    private String to_type;
    private String to_key;
    private String to_user;

    /**
     * The explicit empty constructor keeps a no-argument constructor available; it sets nothing,
     * so every field stays null until set.
     */
    public ReportTaskFlowParam() {
    }

    public String getReport_key() {
        return report_key;
    }

    public void setReport_key(String report_key) {
        this.report_key = report_key;
    }

    public String getReport_item_key() {
        return report_item_key;
    }

    public void setReport_item_key(String report_item_key) {
        this.report_item_key = report_item_key;
    }

    public String getChild_key() {
        return child_key;
    }

    public void setChild_key(String child_key) {
        this.child_key = child_key;
    }

    public String getModule_key() {
        return module_key;
    }

    public void setModule_key(String module_key) {
        this.module_key = module_key;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCycle_time() {
        return cycle_time;
    }

    public void setCycle_time(String cycle_time) {
        this.cycle_time = cycle_time;
    }

    public String getTo_type() {
        return to_type;
    }

    public void setTo_type(String to_type) {
        this.to_type = to_type;
    }

    public String getTo_key() {
        return to_key;
    }

    public void setTo_key(String to_key) {
        this.to_key = to_key;
    }

    public String getTo_user() {
        return to_user;
    }

    public void setTo_user(String to_user) {
        this.to_user = to_user;
    }
}
