/*
 * Holds one action's name, title, workflow instance id and multiselection flag as mutable fields,
 * read and written only through plain getters and setters.
 */
package cn.velvara.module.bopManager.processManage.bean;

public class ActionInfosBean {
    /**
     * Kept as a String, not a boolean, so callers compare its text; this class neither checks nor
     * converts the value.
     */
    private String IsMultiselection;
    private String Name;
    private String Title;
    private String WorkflowInstanceId;

    public String getIsMultiselection() {
        return IsMultiselection;
    }

    public void setIsMultiselection(String IsMultiselection) {
        this.IsMultiselection = IsMultiselection;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getWorkflowInstanceId() {
        return WorkflowInstanceId;
    }

    public void setWorkflowInstanceId(String WorkflowInstanceId) {
        this.WorkflowInstanceId = WorkflowInstanceId;
    }
}
