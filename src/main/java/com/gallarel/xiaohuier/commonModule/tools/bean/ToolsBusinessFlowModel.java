package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * The business flow of a tools record: its view data and its flow, as the server sends them
 * (JSON values).
 */
public class ToolsBusinessFlowModel {
    private Object view_data;
    private Object businessflow;

    public Object getView_data() {
        return view_data;
    }

    public void setView_data(Object view_data) {
        this.view_data = view_data;
    }

    public Object getBusinessflow() {
        return businessflow;
    }

    public void setBusinessflow(Object businessflow) {
        this.businessflow = businessflow;
    }
}
