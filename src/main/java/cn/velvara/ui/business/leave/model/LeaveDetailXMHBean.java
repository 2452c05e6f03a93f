/*
 * Models the detail view of one holiday application: a FormInfoBean with the form header and its
 * HoildayInfosBean periods, approval and rejection records, two attachment lists, the selectable
 * vacation types, page and permission flags, and leave balances. Each nested type is a static
 * class with private fields and plain accessors, so it can be built and serialized without an
 * enclosing object. Setters store references as given, without copying, defaults or validation.
 * Lists stay null until set and primitive numbers start at zero. No field is derived from another:
 * balances, totals and states hold whatever the producer stored.
 */
package cn.velvara.ui.business.leave.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**********************************************************************
 * OA 请假申请单详情 Bean
 **********************************************************************/
@SuppressWarnings("serial")
public class LeaveDetailXMHBean implements Serializable {

	/**
	 * The fields are PascalCase while the accessors are camelCase. Introspection lowers the first
	 * letter of the property (getFormInfo gives formInfo) unless the first two letters are
	 * capitals, as with getALlTotalDays, which stays ALlTotalDays.
	 */
	private FormInfoBean FormInfo;
	/**
	 * The flag is a String, so the codes listed beside it are matched as text, for example
	 * "2".equals(getPageFlag()).
	 */
	private String PageFlag; // 1.判断是不是查看申请，2.是否可以审批，3.是否本人可以操作重新编辑
	/**
	 * This is an int, not a boolean, so any whole number can be stored, and an unset bean reports
	 * 0.
	 */
	private int IsHrSpeciallist;// 是否是行政专员权限
	private boolean IsSaleMember;//是否是销售队员-如果是点击附件无法操作
	/**
	 * ApprovelRecord and RejectRecord use two record classes with identical fields. An element
	 * cannot move from one list to the other without copying its fields into a new object.
	 */
	private ArrayList<ApprovelRecordBean> ApprovelRecord;
	private ArrayList<RejectRecordBean> RejectRecord;
	/**
	 * LeaveFile and OtherFile likewise use two file classes of identical shape that differ only by
	 * type.
	 */
	private ArrayList<LeaveFileBean> LeaveFile;
	private ArrayList<OtherFileBean> OtherFile;
	private ArrayList<VacationTypeBean> VacationType;
	/**
	 * The balances mix types. AffairLeaves and SickLeaves are Strings, while ALlTotalDays and
	 * RestOfAnnualDays are doubles that read 0.0 when unset. A half day such as 0.5 fits the
	 * doubles directly but must be parsed from the Strings.
	 */
	private String AffairLeaves; // 事假已休小时
	private double ALlTotalDays;// 年假已休天数
	private String SickLeaves;// 病假已休小时
	/**
	 * RestOfAnnualDays is stored separately from ALlTotalDays and neither is computed from the
	 * other. A caller that changes one must set the other itself.
	 */
	private double RestOfAnnualDays;// 年假剩余可用天数

	public FormInfoBean getFormInfo() {
		return FormInfo;
	}

	public void setFormInfo(FormInfoBean formInfo) {
		FormInfo = formInfo;
	}

	public String getAffairLeaves() {
		return AffairLeaves;
	}

	public void setAffairLeaves(String affairLeaves) {
		AffairLeaves = affairLeaves;
	}

	public double getALlTotalDays() {
		return ALlTotalDays;
	}

	public void setALlTotalDays(double aLlTotalDays) {
		ALlTotalDays = aLlTotalDays;
	}

	public String getSickLeaves() {
		return SickLeaves;
	}

	public void setSickLeaves(String sickLeaves) {
		SickLeaves = sickLeaves;
	}

	public double getRestOfAnnualDays() {
		return RestOfAnnualDays;
	}

	public void setRestOfAnnualDays(double restOfAnnualDays) {
		RestOfAnnualDays = restOfAnnualDays;
	}

	public String getPageFlag() {
		return PageFlag;
	}

	public void setPageFlag(String pageFlag) {
		PageFlag = pageFlag;
	}
	

	public int getIsHrSpeciallist() {
		return IsHrSpeciallist;
	}

	public void setIsHrSpeciallist(int isHrSpeciallist) {
		IsHrSpeciallist = isHrSpeciallist;
	}
	

	/**
	 * The getter is named isIsSaleMember, which introspection maps to a property called
	 * isSaleMember, not saleMember.
	 */
	public boolean isIsSaleMember() {
		return IsSaleMember;
	}

	public void setIsSaleMember(boolean isSaleMember) {
		IsSaleMember = isSaleMember;
	}

	public ArrayList<ApprovelRecordBean> getApprovelRecord() {
		return ApprovelRecord;
	}

	/**
	 * The list is kept by reference, so later changes the caller makes to the same ArrayList show
	 * through this bean.
	 */
	public void setApprovelRecord(ArrayList<ApprovelRecordBean> approvelRecord) {
		ApprovelRecord = approvelRecord;
	}

	/**
	 * This getter returns the List interface while the setter takes an ArrayList. Code reading it
	 * cannot use ArrayList-only methods without a cast, unlike the other list getters here.
	 */
	public List<RejectRecordBean> getRejectRecord() {
		return RejectRecord;
	}

	public void setRejectRecord(ArrayList<RejectRecordBean> rejectRecord) {
		RejectRecord = rejectRecord;
	}

	public ArrayList<LeaveFileBean> getLeaveFile() {
		return LeaveFile;
	}

	public void setLeaveFile(ArrayList<LeaveFileBean> leaveFile) {
		LeaveFile = leaveFile;
	}

	public ArrayList<OtherFileBean> getOtherFile() {
		return OtherFile;
	}

	public void setOtherFile(ArrayList<OtherFileBean> otherFile) {
		OtherFile = otherFile;
	}

	public ArrayList<VacationTypeBean> getVacationType() {
		return VacationType;
	}

	public void setVacationType(ArrayList<VacationTypeBean> vacationType) {
		VacationType = vacationType;
	}

	/**********************************************************************
	 * FormInfo Bean
	 **********************************************************************/
	public static class FormInfoBean implements Serializable {
		/** <summary>休假申请表Id</summary> */
		private int HoildayApplyId;
		/** <summary>标题</summary> */
		private String Title;
		/** <summary>申请人</summary> */
		private String Applier;
		/**
		 * <summary>申请人Code</summary>
		 */
		private String ApplierCode;
		/**
		 * <summary>部门名称</summary>
		 */
		private String DeptName;
		/**
		 * <summary>部门Id</summary>
		 */
		private String DeptCode;
		/**
		 * <summary>员工号</summary>
		 */
		private String EmpCode;
		/**
		 * <summary>入职日期</summary>
		 */
		private String HireDate;
		/**
		 * <summary>部门职位</summary>
		 */
		private String Position;
		/**
		 * The marriage value is text, not a boolean, so it holds whatever form the producer sends
		 * and nothing here interprets it.
		 */
		private String Marriaged;// 是否结婚
		/**
		 * <summary>工作流Id</summary>
		 */
		private String InstanceId;
		/**
		 * <summary>掌玺</summary>
		 */
		private String ManagerPost;
		/**
		 * <summary>岗位信息</summary>
		 */
		private String Post;
		/**
		 * <summary>岗位信息中的签署部分</summary>
		 */
		private String PostSign;
		/**
		 * <summary>申请单状态</summary>
		 */
		private int State;
		/** <summary>申请单备注</summary> */
		private String Remark;
		/** <summary>代理人姓名</summary> */
		private String AgentName;
		/** <summary>代理人员工编号</summary> */
		private String AgentCode;

		/** <summary>是否支薪（0.非支薪；1.支薪）</summary> */
		private int IsPay;
		/** <summary>支薪天数</summary> */
		private double PayDays;
		/** <summary>非支薪天数</summary> */
		private double NoPayDays;
		/** <summary>人事备注</summary> */
		private String HrRemark;
		/** <summary>提交时间</summary> */
		private String SubmitTime;
		/** <summary>自然天数</summary> */
		private double CDays;
		/** <summary>工作天数</summary> */
		private double WDays;
		/** <summary>创建时间</summary> */
		private String CTime;
		/** <summary>更新时间</summary> */
		private String UTime;
		/** <summary>是否是外勤</summary> */
		private int IsOutMarket;
		/** <summary>指定执行人</summary> */
		private String DesignatedPerson;
		/** <summary>休假信息</summary> */
		private ArrayList<HoildayInfosBean> HoildayInfos;

		

		/**
		 * This returns 0 when the id was never set, because the field is a primitive int. Callers
		 * cannot tell an unset id from a real id of 0.
		 */
		public int getHoildayApplyId() {
			return HoildayApplyId;
		}

		public void setHoildayApplyId(int hoildayApplyId) {
			HoildayApplyId = hoildayApplyId;
		}

		public String getTitle() {
			return Title;
		}

		public void setTitle(String title) {
			Title = title;
		}

		public String getApplier() {
			return Applier;
		}

		public void setApplier(String applier) {
			Applier = applier;
		}

		public String getApplierCode() {
			return ApplierCode;
		}

		public void setApplierCode(String applierCode) {
			ApplierCode = applierCode;
		}

		public String getDeptName() {
			return DeptName;
		}

		public void setDeptName(String deptName) {
			DeptName = deptName;
		}

		public String getDeptCode() {
			return DeptCode;
		}

		public void setDeptCode(String deptCode) {
			DeptCode = deptCode;
		}

		public String getEmpCode() {
			return EmpCode;
		}

		public void setEmpCode(String empCode) {
			EmpCode = empCode;
		}

		public String getHireDate() {
			return HireDate;
		}

		public void setHireDate(String hireDate) {
			HireDate = hireDate;
		}

		public String getPosition() {
			return Position;
		}

		public void setPosition(String position) {
			Position = position;
		}

		public String getMarriaged() {
			return Marriaged;
		}

		public void setMarriaged(String marriaged) {
			Marriaged = marriaged;
		}

		public String getInstanceId() {
			return InstanceId;
		}

		public void setInstanceId(String instanceId) {
			InstanceId = instanceId;
		}

		public String getPost() {
			return Post;
		}

		public void setPost(String post) {
			Post = post;
		}

		public String getPostSign() {
			return PostSign;
		}

		public void setPostSign(String postSign) {
			PostSign = postSign;
		}

		public String getManagerPost() {
			return ManagerPost;
		}

		public void setManagerPost(String managerPost) {
			ManagerPost = managerPost;
		}

		/**
		 * The form-level State is an int, while AskLeaveXMHBean keeps StateId as a String. It is
		 * also independent of each HoildayInfosBean's own State, and nothing here keeps the two in
		 * step.
		 */
		public int getState() {
			return State;
		}

		public void setState(int state) {
			State = state;
		}

		public String getRemark() {
			return Remark;
		}

		public void setRemark(String remark) {
			Remark = remark;
		}

		public String getAgentName() {
			return AgentName;
		}

		public void setAgentName(String agentName) {
			AgentName = agentName;
		}

		public String getAgentCode() {
			return AgentCode;
		}

		public void setAgentCode(String agentCode) {
			AgentCode = agentCode;
		}

		/**
		 * IsPay, PayDays and NoPayDays are set separately and never checked against each other or
		 * against CDays and WDays. For example, a form can hold IsPay 0 with PayDays 1.5.
		 */
		public int getIsPay() {
			return IsPay;
		}

		public void setIsPay(int isPay) {
			IsPay = isPay;
		}

		public double getPayDays() {
			return PayDays;
		}

		public void setPayDays(double payDays) {
			PayDays = payDays;
		}

		public double getNoPayDays() {
			return NoPayDays;
		}

		public void setNoPayDays(double noPayDays) {
			NoPayDays = noPayDays;
		}

		public String getHrRemark() {
			return HrRemark;
		}

		public void setHrRemark(String hrRemark) {
			HrRemark = hrRemark;
		}

		public String getSubmitTime() {
			return SubmitTime;
		}

		public void setSubmitTime(String submitTime) {
			SubmitTime = submitTime;
		}

		/**
		 * Since the name after "get" starts with two capitals, introspection keeps the property
		 * name CDays. The same holds for getWDays, getCTime and getUTime.
		 */
		public double getCDays() {
			return CDays;
		}

		public void setCDays(double cDays) {
			CDays = cDays;
		}

		public double getWDays() {
			return WDays;
		}

		public void setWDays(double wDays) {
			WDays = wDays;
		}

		public String getCTime() {
			return CTime;
		}

		public void setCTime(String cTime) {
			CTime = cTime;
		}

		public String getUTime() {
			return UTime;
		}

		public void setUTime(String uTime) {
			UTime = uTime;
		}

		/**
		 * This int flag reads 0 until it is set, so an unset bean looks the same as one explicitly
		 * set to 0.
		 */
		public int getIsOutMarket() {
			return IsOutMarket;
		}

		public void setIsOutMarket(int isOutMarket) {
			IsOutMarket = isOutMarket;
		}

		public String getDesignatedPerson() {
			return DesignatedPerson;
		}

		public void setDesignatedPerson(String designatedPerson) {
			DesignatedPerson = designatedPerson;
		}

		/**
		 * This returns the stored list itself, or null if it was never set. Code iterating the
		 * periods must handle null and sees any later change made to the same list.
		 */
		public ArrayList<HoildayInfosBean> getHoildayInfos() {
			return HoildayInfos;
		}

		public void setHoildayInfos(ArrayList<HoildayInfosBean> hoildayInfos) {
			HoildayInfos = hoildayInfos;
		}

		/**********************************************************************
		 * HoildayInfos Bean
		 **********************************************************************/
		public static class HoildayInfosBean implements Serializable {
			/** <summary>休假信息Id</summary> */
			private int HoildayInfoId;
			/** <summary>申请人</summary> */
			private String Applier;
			/**
			 * <summary>申请人Code</summary>
			 */
			private String ApplierCode;

			/**
			 * Each period carries both a VacationType text and a VacationCode number. They are set
			 * separately, and nothing here keeps them consistent or ties VacationCode to
			 * VacationTypeBean.VCode.
			 */
			private String VacationType;
			private int VacationCode;// <summary>年假病假等的code</summary>
			private String Remark1;
			private String Remark2;
			/**
			 * Because this class is static, a period holds no link to the FormInfoBean that
			 * contains it, only this int. Nothing checks that the value matches that form's
			 * HoildayApplyId.
			 */
			private int MainFormId;
			/** <summary>开始时间</summary> */
			private String TimeStart;
			/** <summary>结束时间</summary> */
			private String TimeEnd;
			/** <summary>开始时间 AM PM</summary> */
			private String StartAMPM;
			/** <summary>结束时间 AM PM</summary> */
			private String EndAMPM;

			/** <summary>自然天数</summary> */
			private double CDays;
			/** <summary>工作天数</summary> */
			private double WDays;
			/** <summary>申请单状态</summary> */
			private int State;
			/** <summary>是否补休</summary> */
			private int SuppleMent;
			/** <summary>补休标志 结束时间是否是AM</summary> */
			private String EndTimeFlag;
			/** <summary>使用之后的的SAPCODE</summary> */
			private String SapCode;

			private String ImportFlag;// <summary>导入时使用的参数</summary>
			private String ImportMessage;// <summary>导入时使用的参数</summary>

			/**
			 * DeptNmae, DeptCode and EmpCode repeat applicant data that FormInfoBean also holds.
			 * Each copy is set on its own and the two can differ.
			 */
			private String DeptNmae;
			private String DeptCode;
			private String EmpCode;

			private String CreateDate;// 创建时间
			private String UpdateTime;// 更新时间
			/**
			 * These totals sit beside the per-period WDays and CDays, and no code here adds the
			 * periods up. For two periods of 1.0 and 0.5 work days, TotalWDays is 1.5 only if the
			 * producer stored 1.5.
			 */
			private double TotalWDays;// 总工作时间
			private double TotalCDays;// 总自然时间
			private int IsSuccessSAP;// 是否成功传入SAP：1.成功，0.不成功

			/**
			 * These balances are stored as given. They start at 0.0 and are not reduced by this
			 * period's WDays.
			 */
			private double CanAppDays;// 可用天数
			private double WaitAppDays;//待审批天数
			
			/**
			 * Each field has exactly one getter and one setter, but the accessors are listed in a
			 * different order from the fields.
			 */
			public int getHoildayInfoId() {
				return HoildayInfoId;
			}
			public void setHoildayInfoId(int hoildayInfoId) {
				HoildayInfoId = hoildayInfoId;
			}
			public String getApplier() {
				return Applier;
			}
			public void setApplier(String applier) {
				Applier = applier;
			}
			public String getApplierCode() {
				return ApplierCode;
			}
			public void setApplierCode(String applierCode) {
				ApplierCode = applierCode;
			}
			public String getVacationType() {
				return VacationType;
			}
			public void setVacationType(String vacationType) {
				VacationType = vacationType;
			}
			public int getVacationCode() {
				return VacationCode;
			}
			public void setVacationCode(int vacationCode) {
				VacationCode = vacationCode;
			}
			public String getRemark1() {
				return Remark1;
			}
			public void setRemark1(String remark1) {
				Remark1 = remark1;
			}
			public String getRemark2() {
				return Remark2;
			}
			public void setRemark2(String remark2) {
				Remark2 = remark2;
			}
			public int getMainFormId() {
				return MainFormId;
			}
			public void setMainFormId(int mainFormId) {
				MainFormId = mainFormId;
			}
			/**
			 * The start and end times are kept as text beside separate StartAMPM and EndAMPM
			 * values. Nothing here parses them or checks that the start comes before the end.
			 */
			public String getTimeStart() {
				return TimeStart;
			}
			public void setTimeStart(String timeStart) {
				TimeStart = timeStart;
			}
			public String getTimeEnd() {
				return TimeEnd;
			}
			public void setTimeEnd(String timeEnd) {
				TimeEnd = timeEnd;
			}
			public String getStartAMPM() {
				return StartAMPM;
			}
			public void setStartAMPM(String startAMPM) {
				StartAMPM = startAMPM;
			}
			public String getEndAMPM() {
				return EndAMPM;
			}
			public void setEndAMPM(String endAMPM) {
				EndAMPM = endAMPM;
			}
			public double getCDays() {
				return CDays;
			}
			public void setCDays(double cDays) {
				CDays = cDays;
			}
			public double getWDays() {
				return WDays;
			}
			public void setWDays(double wDays) {
				WDays = wDays;
			}
			/**
			 * The accessor keeps the field's inner capital M, so the bean property is named
			 * suppleMent.
			 */
			public int getSuppleMent() {
				return SuppleMent;
			}
			public void setSuppleMent(int suppleMent) {
				SuppleMent = suppleMent;
			}
			public String getEndTimeFlag() {
				return EndTimeFlag;
			}
			public void setEndTimeFlag(String endTimeFlag) {
				EndTimeFlag = endTimeFlag;
			}
			public String getSapCode() {
				return SapCode;
			}
			public void setSapCode(String sapCode) {
				SapCode = sapCode;
			}
			public String getImportFlag() {
				return ImportFlag;
			}
			public void setImportFlag(String importFlag) {
				ImportFlag = importFlag;
			}
			public String getImportMessage() {
				return ImportMessage;
			}
			public void setImportMessage(String importMessage) {
				ImportMessage = importMessage;
			}
			public double getCanAppDays() {
				return CanAppDays;
			}
			public void setCanAppDays(double canAppDays) {
				CanAppDays = canAppDays;
			}
			public double getWaitAppDays() {
				return WaitAppDays;
			}
			public void setWaitAppDays(double waitAppDays) {
				WaitAppDays = waitAppDays;
			}
			public String getUpdateTime() {
				return UpdateTime;
			}
			public void setUpdateTime(String updateTime) {
				UpdateTime = updateTime;
			}
			public int getIsSuccessSAP() {
				return IsSuccessSAP;
			}
			public void setIsSuccessSAP(int isSuccessSAP) {
				IsSuccessSAP = isSuccessSAP;
			}
			public String getCreateDate() {
				return CreateDate;
			}
			public void setCreateDate(String createDate) {
				CreateDate = createDate;
			}
			public double getTotalWDays() {
				return TotalWDays;
			}
			public void setTotalWDays(double totalWDays) {
				TotalWDays = totalWDays;
			}
			public double getTotalCDays() {
				return TotalCDays;
			}
			public void setTotalCDays(double totalCDays) {
				TotalCDays = totalCDays;
			}
			public int getState() {
				return State;
			}
			public void setState(int state) {
				State = state;
			}
			/**
			 * The spelling DeptNmae carries into the accessor names, so this bean property is
			 * deptNmae and does not match FormInfoBean's deptName.
			 */
			public String getDeptNmae() {
				return DeptNmae;
			}
			public void setDeptNmae(String deptNmae) {
				DeptNmae = deptNmae;
			}
			public String getDeptCode() {
				return DeptCode;
			}
			public void setDeptCode(String deptCode) {
				DeptCode = deptCode;
			}
			public String getEmpCode() {
				return EmpCode;
			}
			public void setEmpCode(String empCode) {
				EmpCode = empCode;
			}

			
		}
	}

	/**
	 * Represents one approval step, identified by AuditId and tied to its form only by the
	 * MainFormId value. The result, remark, time, next approvers and ApplyTimes are all stored as
	 * strings that nothing here parses.
	 */
	public static class ApprovelRecordBean implements Serializable {
		private int AuditId;
		private String ApproverName;
		private String ApproverCode;
		/** <summary>审批人岗位</summary> */
		private String ApproverPost;
		/** <summary>审批结果</summary> */
		private String ApproveResult;
		/** <summary>审批意见</summary> */
		private String ApproveRemark;
		/** <summary>审批时间</summary> */
		private String ApproveTime;
		/**
		 * All following approvers are held in one String, and nothing here splits it into
		 * individual entries.
		 */
		private String NextApprovers;
		private int MainFormId;
		private String ApplyTimes;

		public int getAuditId() {
			return AuditId;
		}

		public void setAuditId(int auditId) {
			AuditId = auditId;
		}

		public String getApproverName() {
			return ApproverName;
		}

		public void setApproverName(String approverName) {
			ApproverName = approverName;
		}

		public String getApproverCode() {
			return ApproverCode;
		}

		public void setApproverCode(String approverCode) {
			ApproverCode = approverCode;
		}

		public String getApproverPost() {
			return ApproverPost;
		}

		public void setApproverPost(String approverPost) {
			ApproverPost = approverPost;
		}

		public String getApproveResult() {
			return ApproveResult;
		}

		public void setApproveResult(String approveResult) {
			ApproveResult = approveResult;
		}

		public String getApproveRemark() {
			return ApproveRemark;
		}

		public void setApproveRemark(String approveRemark) {
			ApproveRemark = approveRemark;
		}

		public String getApproveTime() {
			return ApproveTime;
		}

		public void setApproveTime(String approveTime) {
			ApproveTime = approveTime;
		}

		public int getMainFormId() {
			return MainFormId;
		}

		public void setMainFormId(int mainFormId) {
			MainFormId = mainFormId;
		}

		public String getNextApprovers() {
			return NextApprovers;
		}

		public void setNextApprovers(String nextApprovers) {
			NextApprovers = nextApprovers;
		}

		public String getApplyTimes() {
			return ApplyTimes;
		}

		public void setApplyTimes(String applyTimes) {
			ApplyTimes = applyTimes;
		}

	}

	/**
	 * This class matches ApprovelRecordBean field for field but is a separate type. A field added
	 * to one is not present in the other unless it is added there too.
	 */
	public static class RejectRecordBean implements Serializable {
		private int AuditId;
		private String ApproverName;
		private String ApproverCode;
		/** <summary>审批人岗位</summary> */
		private String ApproverPost;
		/** <summary>审批结果</summary> */
		private String ApproveResult;
		/** <summary>审批意见</summary> */
		private String ApproveRemark;
		/** <summary>审批时间</summary> */
		private String ApproveTime;
		private String NextApprovers;
		private int MainFormId;
		private String ApplyTimes;

		public int getAuditId() {
			return AuditId;
		}

		public void setAuditId(int auditId) {
			AuditId = auditId;
		}

		public String getApproverName() {
			return ApproverName;
		}

		public void setApproverName(String approverName) {
			ApproverName = approverName;
		}

		public String getApproverCode() {
			return ApproverCode;
		}

		public void setApproverCode(String approverCode) {
			ApproverCode = approverCode;
		}

		public String getApproverPost() {
			return ApproverPost;
		}

		public void setApproverPost(String approverPost) {
			ApproverPost = approverPost;
		}

		public String getApproveResult() {
			return ApproveResult;
		}

		public void setApproveResult(String approveResult) {
			ApproveResult = approveResult;
		}

		public String getApproveRemark() {
			return ApproveRemark;
		}

		public void setApproveRemark(String approveRemark) {
			ApproveRemark = approveRemark;
		}

		public String getApproveTime() {
			return ApproveTime;
		}

		public void setApproveTime(String approveTime) {
			ApproveTime = approveTime;
		}

		public int getMainFormId() {
			return MainFormId;
		}

		public void setMainFormId(int mainFormId) {
			MainFormId = mainFormId;
		}

		public String getNextApprovers() {
			return NextApprovers;
		}

		public void setNextApprovers(String nextApprovers) {
			NextApprovers = nextApprovers;
		}

		public String getApplyTimes() {
			return ApplyTimes;
		}

		public void setApplyTimes(String applyTimes) {
			ApplyTimes = applyTimes;
		}

	}

	/**
	 * References one attachment by a numeric FileId, a name and an int ApplyModuleType code, all 0
	 * or null until set. It holds no file content or path.
	 */
	public static class LeaveFileBean implements Serializable {
		private int FileId;
		private String FileName;
		private int ApplyModuleType;

		public int getFileId() {
			return FileId;
		}

		public void setFileId(int fileId) {
			FileId = fileId;
		}

		public String getFileName() {
			return FileName;
		}

		public void setFileName(String fileName) {
			FileName = fileName;
		}

		public int getApplyModuleType() {
			return ApplyModuleType;
		}

		public void setApplyModuleType(int applyModuleType) {
			ApplyModuleType = applyModuleType;
		}

	}

	/**
	 * This has the same three fields as LeaveFileBean, but the two are distinct types, so an
	 * element of one attachment list cannot be added to the other.
	 */
	public static class OtherFileBean implements Serializable {
		private int FileId;
		private String FileName;
		private int ApplyModuleType;

		public int getFileId() {
			return FileId;
		}

		public void setFileId(int fileId) {
			FileId = fileId;
		}

		public String getFileName() {
			return FileName;
		}

		public void setFileName(String fileName) {
			FileName = fileName;
		}

		public int getApplyModuleType() {
			return ApplyModuleType;
		}

		public void setApplyModuleType(int applyModuleType) {
			ApplyModuleType = applyModuleType;
		}

	}

	/**
	 * Describes one selectable vacation type: an int VCode, its name and an int SapCode, both
	 * codes 0 when unset. HoildayInfosBean.SapCode, by contrast, is a String, so matching the two
	 * needs a conversion.
	 */
	public static class VacationTypeBean implements Serializable {
		private int VCode;
		private String VName;
		private int SapCode;

		/**
		 * The first two letters after "get" are capitals, so introspection keeps the property
		 * names VCode and VName unchanged.
		 */
		public int getVCode() {
			return VCode;
		}

		public void setVCode(int vCode) {
			VCode = vCode;
		}

		public String getVName() {
			return VName;
		}

		public void setVName(String vName) {
			VName = vName;
		}

		public int getSapCode() {
			return SapCode;
		}

		public void setSapCode(int sapCode) {
			SapCode = sapCode;
		}

	}
}
