/*
 * Parameter bean pairing a report key with a report item key, plus the inherited JavaScript
 * callback name.
 */
package com.gallarel.xiaohuier.hybrid.param.report;

import com.gallarel.xiaohuier.hybrid.param.BaseHybridParam;

public class ReportDetailParam extends BaseHybridParam {
    private String report_key;
    private String report_item_key;

    public String getReport_item_key() {
        return report_item_key;
    }
    public void setReport_item_key(String report_item_key) {
        this.report_item_key = report_item_key;
    }

    public String getReport_key() {
        return report_key;
    }
    public void setReport_key(String report_key) {
        this.report_key = report_key;
    }

    /**
     * Prints both keys in quotes, e.g. ReportDetailParam{report_key='r1', report_item_key='i2'};
     * the inherited jsCallback is left out of the text.
     */
    @Override
    public String toString() {
        return "ReportDetailParam{" +
                "report_key='" + report_key + '\'' +
                ", report_item_key='" + report_item_key + '\'' +
                '}';
    }
}
