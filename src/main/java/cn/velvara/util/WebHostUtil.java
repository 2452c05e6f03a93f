/*
 * Collects the server endpoint addresses the app calls, each built by string concatenation when
 * the class is initialised. The seal, seat-scan and equipment-loan handlers are rooted at the scan
 * host, and the project-vote API is rooted at the main host. Most handler addresses end with a
 * question mark so callers can append query parameters directly; the vote API addresses do not.
 */
package cn.velvara.util;

public class WebHostUtil {
	public enum REQUEST_TYPE {
		REQUEST_POST, REQUEST_GET
	};

	public static String BASE = "http://";
	public static String IP = "203.0.113.10";
	/**
	 * Computed once when the class initialises, so assigning IP or BASE afterwards leaves BASE_URL
	 * and the vote addresses unchanged.
	 */
	public static String BASE_URL = BASE + IP;
	public static String SCAN_IP = "10.238.225.10:9999";

	/**
	 * Root for the seal addresses. The seat and equipment addresses spell out the same scheme and
	 * host inline, so both groups take SCAN_IP only as it was at class initialisation.
	 */
	private static String SEAL_BASE = BASE + SCAN_IP;

	// 印章管理
	// 获取印章待审批列表的URL地址
	public static String SEAL_WAIT_LIST_URL = SEAL_BASE + "/_layouts/PMO/SealApplyTaskList.ashx?";
	// 已办
	public static String SEAL_DONE_LIST_URL = SEAL_BASE + "/_layouts/PMO/SealApplyDoneList.ashx?";
	// 明细
	public static String SEAL_DETAIL = SEAL_BASE + "/_layouts/PMO/SealApplyFormView.ashx?";
	// 审批
	public static String SEAL_LIST_AUDIT = SEAL_BASE + "/_layouts/PMO/SealApplyAudit.ashx?";
	// 是否是管理员
	public static String IS_SEAL_KEEPER = SEAL_BASE + "/_layouts/PMO/IsSealKeeper.ashx?";



	public static final String SCAN_AND_SCAN = "http://" + SCAN_IP + "/_layouts/PMO/OccupiesPosition.ashx?";
	public static final String SCAN_AND_CANCEL_SCAN = "http://" + SCAN_IP + "/_layouts/PMO/ReleaseSeat.ashx?";
	public static final String SEAT_STATE = "http://" + SCAN_IP + "/_layouts/PMO/IsOccupiedAlready.ashx?";

	// 设备借用申请管理
	// 待审批
	public static final String AssetApplicationTaskList = "http://" + SCAN_IP + "/_layouts/PMO/AssetApplicationTaskList.ashx?";
	// 已审批
	public static final String AssetApplicationDoneList = "http://" + SCAN_IP + "/_layouts/PMO/AssetApplicationDoneList.ashx?";
	// 明细
	public static final String AssetApplicationFormView = "http://" + SCAN_IP + "/_layouts/PMO/AssetApplicationFormView.ashx?";
	// 审批
	public static final String AssetApplicationAudit = "http://" + SCAN_IP + "/_layouts/PMO/AssetApplicationAudit.ashx?";

	// 项目投票
	// 项目投票列表接口
	public final static String PROJECT_LIST = BASE_URL + "/cooperApi2/api/Opus/List";
	// 投票
	public final static String PROJECT_VOTE = BASE_URL + "/cooperApi2/api/Opus/PostVote";
	// 当月情况接口
	public final static String PROJECT_CURRENT_MONEY = BASE_URL + "/cooperApi2/api/Opus/getMoney";
	// 获取当前投票状态
	public final static String CURRENT_VOTE_STATE = BASE_URL + "/cooperApi2/api/Opus/getVoteStatu";


}
