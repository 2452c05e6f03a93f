package cn.velvara.util;

public class WebHost {
	/** update */
	public static String URL_UPDATE_LOCATION = "http://10.10.7.101:4432/version.xml";

	public static String ip = "10.238.225.10";
	public static String URL_LOCATION = "http://" + ip;
	public static String URL_ADDSTRING = ":9999/_layouts/PMO/";
	public static final int WEB_STATE_DISCONNECTED = 1;// Connection Failure
	/** Login authentication */
	public static String URL_LOGIN_LOCATION = URL_LOCATION + URL_ADDSTRING
			+ "LoginAuthentication.ashx?";
	/** Request the meeting room interface */
	public static String URL_MEETINGROOM = URL_LOCATION + URL_ADDSTRING
			+ "MeetingRoom.ashx?";

	/** Share knowledge of the details of the URL */
	public static String URL_KNOWLEDGE_DETAIL = URL_LOCATION + URL_ADDSTRING
			+ "ProNewDetail.ashx?";
	/** Share knowledge of the list of url */
	public static String URL_KNOWLEDGE_LIST = URL_LOCATION + URL_ADDSTRING
			+ "ProductNews.ashx?";

	/** Organization Structure */
	public static String URL_YELLOWPAGE_DEP = URL_LOCATION + URL_ADDSTRING
			+ "Departments.ashx?";
	/** Organize personnel information */
	public static String URL_PERSON_LIST = URL_LOCATION + URL_ADDSTRING
			+ "Users.ashx?";

	/** Photo list */
	public static String URL_IMGNEW_LOCATION = URL_LOCATION + URL_ADDSTRING
			+ "PictureNews.ashx?";
	/** Photos details */
	public static String URL_IMGNEWDETAIL_LOCATION = URL_LOCATION
			+ URL_ADDSTRING + "PicNewDetail.ashx?";
	/** Pictures */
	public static String URL_IMGlV_LOCATION = URL_LOCATION + URL_ADDSTRING
			+ "GetPictureFromUrl.ashx?PicUrl=";
	/** list of news */
	public static String URL_INFONEW_LOCATION = URL_LOCATION + URL_ADDSTRING
			+ "ImportantNews.ashx?";
	/** News details */
	public static String URL_INFONEWDETAIL_LOCATION = URL_LOCATION
			+ URL_ADDSTRING + "ImpNewDetail.ashx?";
	/** online document */
	public static String URL_FILEFROM_LOCATION = URL_LOCATION + URL_ADDSTRING
			+ "GetFileFromUrl.ashx?FileUrl=";
	/** Leave to deal with the waiting list of interface */
	public static String URL_WAITHOLIDAY_LOCATION = URL_LOCATION
			+ URL_ADDSTRING + "HolidayTaskList.ashx?";
	/** All already leaves the list of interfaces */
	public static String URL_DONEHOLIDAY_LOCATION = URL_LOCATION
			+ URL_ADDSTRING + "HolidayDoneList.ashx?";
	/** Request leave details interface */
	public static String URL_LEAVE_DETAIL = URL_LOCATION + URL_ADDSTRING
			+ "HolidayFormView.ashx?";
	/** Leave to approve the interface, including pass the rejection, with this interface */
	public static String URL_LEAVE_AUDIT = URL_LOCATION + URL_ADDSTRING
			+ "HolidayAudit.ashx?";
	/** The interface used to determine the number of pending approval */
	public static String URL_TASK_NUMBER = URL_LOCATION + URL_ADDSTRING
			+ "HolidayTaskListCount.ashx?";
	/** Fuzzy search for personnel information */
	public static String URL_ALLSREACH_PERSION = URL_LOCATION + URL_ADDSTRING
			+ "FuzzySearchUser.ashx?";
	/** Upload pictures */
	public static String URL_IMG_UP = URL_LOCATION + URL_ADDSTRING
			+ "UploadUserImage";
	/** Modify work mobile interface */
	public static String URL_UPDATA_PHONE = URL_LOCATION + URL_ADDSTRING
			+ "UpdateUserInfo.ashx?";
	// Procurement module, part of the URL
	public static String PURCH_POINT = ":8085/WS_ForApp.asmx?op=";
	/** Procurement module master URL */
	public static String PURCH_WEBSERVICE_URL = URL_LOCATION + PURCH_POINT;
	/** Procurement Approval List Interface */
	public static String URL_PURCH_LIST = "ResourceWaitApproveList";
	/** Procurement Approval Details Interface */
	public static String URL_PUCH_DETAIL = "ResourceApprovelDetail";
	/** Procurement approval submission interface */
	public static String URL_PUCH_SUBMIT = "ResourceAppravol";
	/** Procurement module logs the number of backlogs */
	public static String URL_PCUH_NUMBER = "GetResourceWaitApproveTotalCount";

	/** To deal with the list of interfaces */
	public static String URL_AUTHORITY_LIST_WAIT = URL_LOCATION
			+ URL_ADDSTRING + "AuthorizeTaskList.ashx?";
	/** Already processed the list of URL */
	public static String URL_AUTHORITY_LIST_DONE = URL_LOCATION
			+ URL_ADDSTRING + "AuthorizeDoneList.ashx?";

	/** Outstanding List Count Interface */
	public static String URL_AUTHORITY_ListCount = URL_LOCATION
			+ URL_ADDSTRING + "AuthorizeTaskListCount.ashx?";

	/** Service IP for Staff Code */
	public static String EMPLOYEECODE_IP = "10.1.11.173:80";
	/** Employee Staff Code Service Master URL */
	public static String URL_WEBSERVICE = "http://" + EMPLOYEECODE_IP + "/WebService/WS_ForApp.asmx?op=";
	/** Employee approval list URL */
	public static String URL_GET_APPLY_LIST = "GetWaitHandleList";
	/** Employee approval details URL */
	public static String URL_GET_DETAILS = "GetWaitHandleDetail";
	/** Approval List - Done List */
	public static String URL_GET_DONE_LIST = "GetDoneList";
	/** Approval List - Done Details */
	public static String URL_GET_DETAILS_DONE = "GetDoneListDetail";
	/** Audit Approval Approval */
	public static String URL_GET_APPROVE_OPERATION = "ApproveOperation";
	/** Whether logged-in users have approval limits */
	public static String URL_APPROVE_LIMIT = "HasPower";
	/** Batch approval */
	public static String URL_APPROVE_ALL = "BatchApprove";
	/** Number of pending approvals (approval process pending orders) */
	public static String URL_APPROVE_NUMBER = "GetWaitHandleListCount";

	//Manpower statistics
	/**
	 * Get review power
	 */
	public static String URL_WORKTIME_POWER = "GetAtteApprovePower";

	/**
	 * Get employee's own department
	 */
	public static String URL_WORKTIME_DEPART = "GetDepartMentByEmployeeCode";

	/**
	 * Obtain the list of manpower statistics that need to be exercised by the bigPM
	 */
	public static String URL_WORKTIME_BIGPM = "BigPMCheckList";

	/**
	 * Approval of a manpower statistics bigPM
	 */
	public static String URL_WORKTIME_BIGPMAPPROVAE = "BigPMApprove";

	/**
	 * Refutation of the manpower statistics bigPM
	 */
	public static String URL_WORKTIME_BIGPMREJECT = "BigPMReject";

	/**
	 * Get the list of manpower statistics that need to be exercised by the director
	 */
	public static String URL_WORKTIME_DIRECTOR = "DirectorCheckList";

	/**
	 * Approval of a director's approval
	 */
	public static String URL_WORKTIME_DIRECTORAPPROVAE = "DirectorApprove";

	/**
	 * Refutation of a manpower statistics director
	 */
	public static String URL_WORKTIME_DIRECTORREJECT = "DirectorReject";
	/**
	 * Get the total number of pending approval cases for the labor-hour statistics approval interface
	 */
	public static String URL_WORKTIME_TASKSUM = "GetAtteManHourCount";
	/**
	 * User based on the query conditions to get the actual list of manpower statistics approved by the labor-hour statistics approval interface
	 */
	public static String URL_WORKTIME_TASKTIME = "GetAtteManHourMonth";
	/**
	 * Salary payslip information interface
	 */
	public static String URL_SALARY = "GetPayMentInfo";


	/**
	 * Contract system host
	 */
	private static String URL_HOST_CONTRACT = "http://10.246.4.42:9999";
	/**
	 * Intranet user login address
	 */
	public static String CON_LOGIN = URL_HOST_CONTRACT + "/login.aspx?";
	/**
	 * Route of the number of contracted todo entries
	 */
	public static String CON_COUNT = URL_HOST_CONTRACT
			+ "/check/CheckListCount.aspx?";
	/**
	 * Route corresponding to the list of contracts pending
	 */
	public static String CON_LIST = URL_HOST_CONTRACT
			+ "/check/CheckListResult.aspx?";
	/**
	 * Enumerate the details of the path to jump to the details page
	 */
	public static String CON_DITAIL_PAGE = URL_HOST_CONTRACT
			+ "/check/checkviewresult.aspx?";
	/**
	 * For contract to-be-processed list approval approval submission interface
	 */
	public static String CON_SUBMIT = URL_HOST_CONTRACT
			+ "/check/CheckResult.aspx?";
	/**
	 * Access to the collection of sub-department information interface returns all sub-departments
	 */
	public static String CON_DEPARTMENT = URL_HOST_CONTRACT
			+ "/Org/OrgListResult.aspx?";
	/**
	 * Get a list of employees based on your department and employee name
	 */
	public static String CON_PERSON_CHOSE = URL_HOST_CONTRACT
			+ "/User/UserListResult.aspx?";
	/**
	 * The common task details interface consolidated by multiple modules
	 */
	public static String CON_COMMON_DETAIL = URL_HOST_CONTRACT
			+ "/Common/Detail.aspx?";
	/**
	 * The number of common tasks consolidated by multiple modules
	 */
	public static String CON_COMMON_COUNT = URL_HOST_CONTRACT
			+ "/check/CheckListCount.aspx?";
	/**
	 * Checks whether the device is on the inner network
	 */
	public static String URL_PING = URL_LOCATION + URL_ADDSTRING
			+ "IsInnerNetWork.ashx?";
	/**
	 * Details of the authorization
	 */
	public static String AUTHOR_DETIALS = URL_LOCATION + URL_ADDSTRING
			+ "AuthorizeFormView.ashx?";
	/**
	 * Approval of authority
	 */
	public static String AUTHOR_AUDIT = URL_LOCATION + URL_ADDSTRING
			+ "AuthorizeAudit.ashx?";

}
