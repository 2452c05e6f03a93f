/*
 * Wraps a page identifier and a Data object that carries one CRMOpporApplyToSubmit; both start
 * null.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

public class BusinessSubmit implements Serializable {
	private String pageID;
	private Data data;

	public void setPageID(String pageID) {
		this.pageID = pageID;
	}

	public String getPageID() {
		return pageID;
	}

	public void setData (Data data) {
		this.data = data;
	}

	public Data getData()  {
		return data;
	}

	@Override
    public String toString() {
	    return super.toString();
    }

	public class Data implements Serializable {
		/**
		 * Data is a non-static inner class, so it is created as submit.new Data(). It keeps a
		 * reference to its BusinessSubmit, which is serialized along with it.
		 */
		private CRMOpporApplyToSubmit CRM_PIPLELINES; //业务申报表

		public void setCRM_opporApply(CRMOpporApplyToSubmit CRM_PIPLELINES) {
			this.CRM_PIPLELINES = CRM_PIPLELINES;
		}

		public CRMOpporApplyToSubmit getCRM_opporApply() {
			return CRM_PIPLELINES;
		}		
	}
}
