/*
 * Models a leave form's details as public fields with no accessors: one FormInfo, a list of
 * HolidayInfoBean periods and a list of AuditInfoBean approval records. The three nested types are
 * inner, non-static classes, so every instance belongs to an enclosing LeaveDetailBean and is
 * created as outer.new FormInfo(). Serializing a nested instance also writes that enclosing
 * object.
 */
package cn.velvara.ui.business.leave.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The annotation also covers the nested classes. None of the four types declares a
 * serialVersionUID, so each one's value is computed from its current structure.
 */
@SuppressWarnings("serial")
public class LeaveDetailBean implements Serializable {
	/**
	 * This field has the same name as the nested type. Where an expression is expected the name
	 * means this field; where a type is expected it means the class.
	 */
	public FormInfo FormInfo;
	// Holiday为假期详情，其中Calendar为自然日，Work为工作日。
	public ArrayList<HolidayInfoBean> HolidayInfoList;
	// AuditOpinion 为审批意见，AuditorPost 为审批人职位
	public ArrayList<AuditInfoBean> AuditInfoList;
	

	public class FormInfo implements Serializable {
		public String Agent;
		public String Applicant;
		public String ApplicantNumber;
		public String Dept;
		public String FileAddress;  
		/**
		 * Here FileName is a list of names alongside a single FileAddress, whereas
		 * HolidayInfoBean.FileName is one String.
		 */
		public ArrayList<String> FileName;
		public String Marriaged;
		public String NoPayDays;
		public String PayDays;
		public String Position;
		public String Remark;   
		public String StartWorkDate;
		/**
		 * The totals are Strings, like the per-period CalendarDays and WorkDays. Nothing here adds
		 * up HolidayInfoList to fill them.
		 */
		public String TotalCalendarDays;
		public String TotalWorkDays;
	}

	public class HolidayInfoBean implements Serializable {
		public String HolidayType;//休假类型
		public String Remark1;//普通事假的时候没用
		public String Remark2;//调休 无薪病假 有薪病假的时候没用
		public String TimeFrom;//开始日期和小时
		public String TimeTo;//结束日期和小时
		public String StartNoon;//开始时间上下午标识
		public String EndNoon;//结束时间上下午标识
		public String CalendarDays;//自然天
		public String WorkDays;//工作天
		public String Supplement;//补休标志
		
		public String FileAddress;// 文件路径
		public String FileName;// 文件名称
		
		public String OtherInfo;
		
		
	}

	public class AuditInfoBean implements Serializable {
		public String AuditId;
		public String FormId;
		public String Auditor;
		public String AuditorPost;
		public String AuditOpinion;
		public String AuditPass;  //	审批结果 1允许 2打回
		public String AuditTime;
	}

	

}
