/*
 * Extends CRMOpporApply with one Status string, null until set; BusinessSubmit.Data carries it as
 * the submitted form.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

public class CRMOpporApplyToSubmit extends CRMOpporApply implements Serializable {
	private String Status;
	
	public String getStatus() {
	    return Status;
    }

	public void setStatus(String status) {
	    Status = status;
    }

	public CRMOpporApplyToSubmit() {
		super();
    }
	@Override
    public String toString() {
	    return super.toString();
    }
}
