/*
 * Carries one candidate's recruitment form as a flat set of String fields. Each field is read and
 * written through a getter and setter pair that stores or returns the value as given, with no
 * validation or conversion. The fields fall into groups: identifiers, background, reason for
 * hiring, proposed pay and terms, test settings with their attachments, approval status, and
 * family members. An instance travels as the form part of RecruitDetail and, like it, is
 * Serializable. toString prints a fixed subset of the fields for debugging.
 */
package cn.velvara.ui.business.recruitapprove.model;

import java.io.Serializable;

/**
 * Every field is a String that starts null and stays null until its setter is called, so a reader
 * must null-check a getter's result before comparing or parsing it.
 */
public class RecruitDetailFormInfo implements Serializable {
	/**
	 * PK和标识符
	 */
	private String ResumeID = null; // PK
	private String recordId = null;
	private String JobId = null;
	private String userId = null;
	/**
	 * The accessors getUsernam and setUsernam keep this exact spelling. Because the class is
	 * Serializable, renaming the field also changes the serialized form, so copies serialized
	 * before a rename would lose its value.
	 */
	private String usernam = null;
	private String Sex = null; // 性别(男||女)
	private String DeptID = null; // 部门ID
	private String DepartName = null; // 部门名称
	private String Email = null;// 邮箱
	/**
	 * Held as text, so the marker is the string "2", not an int.
	 */
	private String Form = null; // 2表示是内推，null表示不是
	/** 表单结构层 */
	private String GraduatedName = null;
	private String QueryResult = null;
	private String ProfessionalFirst = null;
	/**
	 * Work years, age and the dates are strings with no parsing or range check here, so an empty
	 * or non-numeric value is kept exactly as given.
	 */
	private String WorkYear = null; // 工作年限
	private String Age = null; // 年龄
	/**
	 * Separate from Graduation further down, which bears the same label. Each has its own
	 * accessors and both are printed by toString, so setting one leaves the other as it was.
	 */
	private String GraduationTime = null; // 毕业时间
	private String TrainingMethods = null;
	private String FreshGraduate = null;// 应届毕业生
	private String Channel = null; // 招聘渠道|BOSS直聘
	/** 招聘原因 */
	private String Descs = null;
	private String Reason = null;
	private String Position = null; // 职位
	private String Rank = null; // 职级
	private String Ordert = null;// 指令序列（可选输入）
	private String Direction = null;
	private String Groupt = null;
	private String Leadership = null;
	/** 拟定薪资 */
	private String MonthlyWage = null; // 月薪
	private String Subsidy = null; // 补助
	private String MobileReimbursement = null; // 话费补助
	private String ContractPeriod = null; // 合同期限
	private String ProbationPeriod = null; // 试用期
	private String DegreeName = null; // 学位
	private String WorkPlace = null; // 工作地点
	/**
	 * Returned by getType as this bean's category string; it is unrelated to the object's Java
	 * class.
	 */
	private String Type = null; // 类别
	private String Graduation = null; // 毕业时间
	private String Company = null; // 所在企业
	private String MonthlyIncome = null; // 月收入
	private String CompanyType = null; // 所在企业性质
	private String Prove = null;// 证件
	/**
	 * Has no initializer, unlike its neighbours, but as a field it still starts null. The three
	 * test settings Psychology, JobMatch and IBA each pair with an attachment field below: Psyatt,
	 * JMatt and IBAatt. Nothing in the class keeps a pair consistent, so a setting can hold a
	 * value while its attachment stays null.
	 */
	private String Psychology; // 心理测试设置
	private String JobMatch = null; // 岗位匹配设置
	private String IBA = null;// PBI测试设置
	private String WrittenExa = null; // 笔试设置
	private String STATUSC = null;
	/**
	 * Independent of STATUSC above; the class never derives one from the other.
	 */
	private String StatusKey = null; // 当前审批到何处
	private String JMatt = null; // 岗位匹配测试附件
	private String Psyatt = null; // 心理测试附件
	private String IBAatt = null; // PBI测试附件
	private String FXFW = null; // 发布范围
	/**
	 * Independent of Rank: setting one never changes the other, and only Rank is printed by
	 * toString.
	 */
	private String InterimRank = null; // 暂定职级
	/**
	 * Declared apart from the other mother fields and without an initializer. It still defaults to
	 * null and, like every family field, is absent from toString.
	 */
	private String MotherBirthday;
	/** 家庭招聘信息 */
	private String FatherName = null;// 父亲姓名
	private String FatherRelation = null;// 父亲关系
	private String FatherBirthday = null;// 父亲生日
	private String FatherPhone = null;// 父亲电话
	private String FatherCompany = null;// 父亲单位名称
	private String FatherPost = null;// 父亲职务
	private String MotherName = null;// 母亲姓名
	private String MotherRelation = null;// 母亲关系
	private String MotherPhone = null;// 母亲电话
	private String MotherCompany = null;// 母亲单位名称
	private String MotherPost = null;// 母亲职务
	private String SpouseName = null;// 配偶姓名
	private String SpouseRelation = null;// 配偶关系
	private String SpouseBirthday = null;// 配偶生日
	private String SpouseCompany = null;// 配偶单位名称
	private String SpousePhone = null;// 配偶电话
	private String SpousePost = null;// 配偶职务
	/**
	 * One string holds the whole education history, so any structure inside it is up to the code
	 * that fills it; it is also left out of toString.
	 */
	private String EducationHistory = null;// 教育经历
	public String getEducationHistory() {
		return EducationHistory;
	}
	/**
	 * Field and parameter differ only in the case of their first letter, and that difference is
	 * what makes this assignment reach the field. If the parameter were named EducationHistory,
	 * the line would assign it to itself and the field would stay null. Every setter below whose
	 * field starts with a capital relies on the same difference.
	 */
	public void setEducationHistory(String educationHistory) {
		EducationHistory = educationHistory;
	}
	
	public String getFatherRelation() {
		return FatherRelation;
	}
	public void setFatherRelation(String fatherRelation) {
		FatherRelation = fatherRelation;
	}
	public String getFatherName() {
		return FatherName;
	}
	public void setFatherName(String fatherName) {
		FatherName = fatherName;
	}
	public String getFatherBirthday() {
		return FatherBirthday;
	}
	public void setFatherBirthday(String fatherBirthday) {
		FatherBirthday = fatherBirthday;
	}
	public String getFatherPhone() {
		return FatherPhone;
	}
	public void setFatherPhone(String fatherPhone) {
		FatherPhone = fatherPhone;
	}
	public String getFatherCompany() {
		return FatherCompany;
	}
	public void setFatherCompany(String fatherCompany) {
		FatherCompany = fatherCompany;
	}
	public String getFatherPost() {
		return FatherPost;
	}
	public void setFatherPost(String fatherPost) {
		FatherPost = fatherPost;
	}
	public String getMotherRelation() {
		return MotherRelation;
	}
	public void setMotherRelation(String motherRelation) {
		MotherRelation = motherRelation;
	}
	public String getMotherName() {
		return MotherName;
	}
	public void setMotherName(String motherName) {
		MotherName = motherName;
	}
	public String getMotherBirthday() {
		return MotherBirthday;
	}
	public void setMotherBirthday(String motherBirthday) {
		MotherBirthday = motherBirthday;
	}
	public String getMotherPhone() {
		return MotherPhone;
	}
	public void setMotherPhone(String motherPhone) {
		MotherPhone = motherPhone;
	}
	public String getMotherCompany() {
		return MotherCompany;
	}
	public void setMotherCompany(String motherCompany) {
		MotherCompany = motherCompany;
	}
	public String getMotherPost() {
		return MotherPost;
	}
	public void setMotherPost(String motherPost) {
		MotherPost = motherPost;
	}
	public String getSpouseRelation() {
		return SpouseRelation;
	}
	public void setSpouseRelation(String spouseRelation) {
		SpouseRelation = spouseRelation;
	}
	public String getSpouseName() {
		return SpouseName;
	}
	public void setSpouseName(String spouseName) {
		SpouseName = spouseName;
	}
	public String getSpouseBirthday() {
		return SpouseBirthday;
	}
	public void setSpouseBirthday(String spouseBirthday) {
		SpouseBirthday = spouseBirthday;
	}
	public String getSpousePhone() {
		return SpousePhone;
	}
	public void setSpousePhone(String spousePhone) {
		SpousePhone = spousePhone;
	}
	public String getSpouseCompany() {
		return SpouseCompany;
	}
	public void setSpouseCompany(String spouseCompany) {
		SpouseCompany = spouseCompany;
	}
	public String getSpousePost() {
		return SpousePost;
	}
	public void setSpousePost(String spousePost) {
		SpousePost = spousePost;
	}
	/**
	 * Readable here, but toString does not print it.
	 */
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getInterimRank() {
		return InterimRank;
	}
	public void setInterimRank(String interimRank) {
		InterimRank = interimRank;
	}
	public String getDescs() {
		return Descs;
	}
	public void setDescs(String descs) {
		Descs = descs;
	}

	public String getFXFW() {
		return FXFW;
	}
	/**
	 * The field name stays in all capitals; the parameter fXFW differs only in its first letter's
	 * case, which keeps the assignment on the field.
	 */
	public void setFXFW(String fXFW) {
		FXFW = fXFW;
	}
	public String getJMatt() {
		return JMatt;
	}
	public void setJMatt(String jMatt) {
		JMatt = jMatt;
	}
	public String getPsyatt() {
		return Psyatt;
	}
	public void setPsyatt(String psyatt) {
		Psyatt = psyatt;
	}
	public String getIBAatt() {
		return IBAatt;
	}
	public void setIBAatt(String iBAatt) {
		IBAatt = iBAatt;
	}
	public String getResumeID() {
		return ResumeID;
	}
	public void setResumeID(String resumeID) {
		ResumeID = resumeID;
	}
	public String getRecordId() {
		return recordId;
	}
	/**
	 * Here the parameter has exactly the field's name, so this. is required; without it the value
	 * would land back in the parameter and the field would stay null. setUserId and setUsernam
	 * depend on this in the same way.
	 */
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}
	public String getJobId() {
		return JobId;
	}
	public void setJobId(String jobId) {
		JobId = jobId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUsernam() {
		return usernam;
	}
	public void setUsernam(String usernam) {
		this.usernam = usernam;
	}
	public String getSex() {
		return Sex;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public String getDeptID() {
		return DeptID;
	}
	public void setDeptID(String deptID) {
		DeptID = deptID;
	}
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public String getForm() {
		return Form;
	}
	public void setForm(String form) {
		Form = form;
	}
	public String getGraduatedName() {
		return GraduatedName;
	}
	public void setGraduatedName(String graduatedName) {
		GraduatedName = graduatedName;
	}
	public String getQueryResult() {
		return QueryResult;
	}
	public void setQueryResult(String queryResult) {
		QueryResult = queryResult;
	}
	public String getProfessionalFirst() {
		return ProfessionalFirst;
	}
	public void setProfessionalFirst(String professionalFirst) {
		ProfessionalFirst = professionalFirst;
	}
	public String getWorkYear() {
		return WorkYear;
	}
	public void setWorkYear(String workYear) {
		WorkYear = workYear;
	}
	public String getAge() {
		return Age;
	}
	public void setAge(String age) {
		Age = age;
	}
	public String getGraduationTime() {
		return GraduationTime;
	}
	public void setGraduationTime(String graduationTime) {
		GraduationTime = graduationTime;
	}
	public String getTrainingMethods() {
		return TrainingMethods;
	}
	public void setTrainingMethods(String trainingMethods) {
		TrainingMethods = trainingMethods;
	}
	public String getFreshGraduate() {
		return FreshGraduate;
	}
	public void setFreshGraduate(String freshGraduate) {
		FreshGraduate = freshGraduate;
	}
	public String getChannel() {
		return Channel;
	}
	public void setChannel(String channel) {
		Channel = channel;
	}
	public String getReason() {
		return Reason;
	}
	public void setReason(String reason) {
		Reason = reason;
	}
	public String getPosition() {
		return Position;
	}
	public void setPosition(String position) {
		Position = position;
	}
	public String getRank() {
		return Rank;
	}
	public void setRank(String rank) {
		Rank = rank;
	}
	public String getOrdert() {
		return Ordert;
	}
	public void setOrdert(String ordert) {
		Ordert = ordert;
	}
	public String getDirection() {
		return Direction;
	}
	public void setDirection(String direction) {
		Direction = direction;
	}
	public String getGroupt() {
		return Groupt;
	}
	public void setGroupt(String groupt) {
		Groupt = groupt;
	}
	public String getLeadership() {
		return Leadership;
	}
	public void setLeadership(String leadership) {
		Leadership = leadership;
	}
	public String getMonthlyWage() {
		return MonthlyWage;
	}
	public void setMonthlyWage(String monthlyWage) {
		MonthlyWage = monthlyWage;
	}
	public String getSubsidy() {
		return Subsidy;
	}
	public void setSubsidy(String subsidy) {
		Subsidy = subsidy;
	}
	public String getMobileReimbursement() {
		return MobileReimbursement;
	}
	public void setMobileReimbursement(String mobileReimbursement) {
		MobileReimbursement = mobileReimbursement;
	}
	public String getContractPeriod() {
		return ContractPeriod;
	}
	public void setContractPeriod(String contractPeriod) {
		ContractPeriod = contractPeriod;
	}
	public String getProbationPeriod() {
		return ProbationPeriod;
	}
	public void setProbationPeriod(String probationPeriod) {
		ProbationPeriod = probationPeriod;
	}
	public String getDegreeName() {
		return DegreeName;
	}
	public void setDegreeName(String degreeName) {
		DegreeName = degreeName;
	}
	public String getWorkPlace() {
		return WorkPlace;
	}
	public void setWorkPlace(String workPlace) {
		WorkPlace = workPlace;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public String getGraduation() {
		return Graduation;
	}
	public void setGraduation(String graduation) {
		Graduation = graduation;
	}
	public String getCompany() {
		return Company;
	}
	public void setCompany(String company) {
		Company = company;
	}
	public String getMonthlyIncome() {
		return MonthlyIncome;
	}
	public void setMonthlyIncome(String monthlyIncome) {
		MonthlyIncome = monthlyIncome;
	}
	public String getCompanyType() {
		return CompanyType;
	}
	public void setCompanyType(String companyType) {
		CompanyType = companyType;
	}
	public String getProve() {
		return Prove;
	}
	public void setProve(String prove) {
		Prove = prove;
	}
	public String getPsychology() {
		return Psychology;
	}
	public void setPsychology(String psychology) {
		Psychology = psychology;
	}
	public String getJobMatch() {
		return JobMatch;
	}
	public void setJobMatch(String jobMatch) {
		JobMatch = jobMatch;
	}
	public String getIBA() {
		return IBA;
	}
	public void setIBA(String iBA) {
		IBA = iBA;
	}
	public String getWrittenExa() {
		return WrittenExa;
	}
	public void setWrittenExa(String writtenExa) {
		WrittenExa = writtenExa;
	}
	public String getSTATUSC() {
		return STATUSC;
	}
	public void setSTATUSC(String sTATUSC) {
		STATUSC = sTATUSC;
	}
	public String getStatusKey() {
		return StatusKey;
	}
	public void setStatusKey(String statusKey) {
		StatusKey = statusKey;
	}
	
	/**
	 * Prints ResumeID through FXFW in declaration order, each value in single quotes. A null field
	 * prints as 'null', the same as the literal text null would. It leaves out Email, InterimRank,
	 * EducationHistory and every father, mother and spouse field.
	 */
	@Override
	public String toString() {
		// A new field does not show up here by itself; it has to be added to this chain by hand.
		return "RecruitDetailFormInfo{" +
				"ResumeID='" + ResumeID + '\'' +
				", recordId='" + recordId + '\'' +
				", JobId='" + JobId + '\'' +
				", userId='" + userId + '\'' +
				", usernam='" + usernam + '\'' +
				", Sex='" + Sex + '\'' +
				", DeptID='" + DeptID + '\'' +
				", DepartName='" + DepartName + '\'' +
				", Form='" + Form + '\'' +
				", GraduatedName='" + GraduatedName + '\'' +
				", QueryResult='" + QueryResult + '\'' +
				", ProfessionalFirst='" + ProfessionalFirst + '\'' +
				", WorkYear='" + WorkYear + '\'' +
				", Age='" + Age + '\'' +
				", GraduationTime='" + GraduationTime + '\'' +
				", TrainingMethods='" + TrainingMethods + '\'' +
				", FreshGraduate='" + FreshGraduate + '\'' +
				", Channel='" + Channel + '\'' +
				", Descs='" + Descs + '\'' +
				", Reason='" + Reason + '\'' +
				", Position='" + Position + '\'' +
				", Rank='" + Rank + '\'' +
				", Ordert='" + Ordert + '\'' +
				", Direction='" + Direction + '\'' +
				", Groupt='" + Groupt + '\'' +
				", Leadership='" + Leadership + '\'' +
				", MonthlyWage='" + MonthlyWage + '\'' +
				", Subsidy='" + Subsidy + '\'' +
				", MobileReimbursement='" + MobileReimbursement + '\'' +
				", ContractPeriod='" + ContractPeriod + '\'' +
				", ProbationPeriod='" + ProbationPeriod + '\'' +
				", DegreeName='" + DegreeName + '\'' +
				", WorkPlace='" + WorkPlace + '\'' +
				", Type='" + Type + '\'' +
				", Graduation='" + Graduation + '\'' +
				", Company='" + Company + '\'' +
				", MonthlyIncome='" + MonthlyIncome + '\'' +
				", CompanyType='" + CompanyType + '\'' +
				", Prove='" + Prove + '\'' +
				", Psychology='" + Psychology + '\'' +
				", JobMatch='" + JobMatch + '\'' +
				", IBA='" + IBA + '\'' +
				", WrittenExa='" + WrittenExa + '\'' +
				", STATUSC='" + STATUSC + '\'' +
				", StatusKey='" + StatusKey + '\'' +
				", JMatt='" + JMatt + '\'' +
				", Psyatt='" + Psyatt + '\'' +
				", IBAatt='" + IBAatt + '\'' +
				", FXFW='" + FXFW + '\'' +
				'}';
	}
}
