/*
 * Holds five values (ApplyState, WFInstanceId, TaskId, BusinessId and TaskTypeId), with the same
 * names and types as the matching ProcessListBean.ListBean fields. Each accessor only reads or
 * assigns its field.
 */
package cn.velvara.module.bopManager.processManage.bean;

import java.io.Serializable;

public class ProcessParamsBean implements Serializable {

    private String ApplyState;
    private String WFInstanceId;
    private String    TaskId;
    private String    BusinessId;
    /**
     * As a primitive int it reads 0 until set and can never hold null.
     */
    private int       TaskTypeId ;

    public String getApplyState() {
        return ApplyState;
    }

    public void setApplyState(String applyState) {
        ApplyState = applyState;
    }

    public String getWFInstanceId() {
        return WFInstanceId;
    }

    public void setWFInstanceId(String WFInstanceId) {
        this.WFInstanceId = WFInstanceId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }

    public int getTaskTypeId() {
        return TaskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        TaskTypeId = taskTypeId;
    }
}
