/*
 * Static helpers for a project board screen: most methods fetch one kind of project data, and two
 * build views. Each network method reads its endpoint from the ReverseProxy singleton and fills an
 * ordered parameter map, taking the login account from StaticTag where a user code is needed. It
 * encrypts the map and sends it with NetRequest as GET or POST. An XmlCallBack parses the reply
 * into a bean, and its onFinish passes a new NetResult to the caller's listener. The view helpers
 * style a status label by status number and rebuild a weighted table header row. The class keeps
 * no mutable state, so calls need no order, though results arrive through callbacks.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseCommonTableListAdapter;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetSecondDepartmentList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetUserRoleAndDepartmentList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanQueryContractList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanQueryIncomeList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanQueryPaymentList;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractIncomeDateDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractIncomeDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractPaybackDateDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractPaybackDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetNotificationEarlyWarningInfo;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectBudgetCostDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectMonthlyReportDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectMonthlyReportList;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectWorkingHoursDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetPurchaseContractDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetPurchasePlanDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetSaleContractTermList;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetXMKBDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanQueryProjectList;
import cn.velvara.activity.operationnews.risksection.bean.response.ProjectRiskResponseData;
import cn.velvara.activity.operationnews.widget.ContractQueryFilterPopupWindow;
import cn.velvara.activity.operationnews.widget.IncomeQueryFilterPopupWindow;
import cn.velvara.activity.operationnews.widget.PaymentQueryFilterPopupWindow;
import cn.velvara.activity.operationnews.widget.ProjectFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc : 项目看板Controller
 */
public class ProjectKanbanController {

	// 项目筛选传递的参数
	public static final String KEY_INTENT_PROJECT_QUERY_PARAM = "intent_key_project_query_param";
	//项目ID
	public static final String KEY_INTENT_PROJECT_ID = "intent_key_projectId";

	/**
	 * @Description:获取项目看板详情
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	 */
	public static void getXMKBDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetXMKBDetail>> commonHandlerListener) {
		// The endpoint field is read from the ReverseProxy singleton on each call, so whatever
		// address the proxy holds at that moment is used.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_DETAIL;
		// LinkedHashMap keeps parameters in the order they are put, so the encryption helper
		// receives them in that fixed order rather than in hash order.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// This endpoint is called with GET. The raw map is never sent; only what
		// EncryptUtils.encryptParamsMap returns is passed to NetRequest.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetXMKBDetail>(BeanGetXMKBDetail.class) {

					// onFinish is where the parsed reply arrives. It does not pass result on
					// directly but copies it into a fresh wrapper.
					@Override
					protected void onFinish(NetResult<BeanGetXMKBDetail> result) {
						// Only the payload and the code are copied into this new wrapper. Anything
						// else carried by result does not reach the listener.
						NetResult<BeanGetXMKBDetail> netResult = new NetResult<>();
						// A null payload, such as from a reply that failed to parse, is replaced
						// by a default-constructed bean, so the listener can read fields without a
						// null check on getT() and should judge success by the code instead.
						BeanGetXMKBDetail xmkbDetail = result.getT() == null ? new BeanGetXMKBDetail() : result.getT();
						netResult.setT(xmkbDetail);
						netResult.setCode(result.getCode());
						// The listener is called without a null check, so callers must always pass
						// one; a null listener throws here, inside the callback.
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:根据项目状态,判断状态的显示隐藏、文字以及样式（3、4、5、6、7、8显示状态，其他状态隐藏）
	 * @param : @param tvStatus
	 * @param : @param projectStatusName
	 * @param : @param projectStatus
	 * @return : void
	 * @throws
	 */
	public static void setProjectStatusViewStyle(View tvStatus, String projectStatusName, int projectStatus){
		// Any View that is not a TextView, and null (instanceof is false for null), is left
		// untouched, so callers may pass a layout view without error.
		if (tvStatus instanceof TextView) {
			TextView tvItemStatus = (TextView)tvStatus;
			// Status 7 gets the reject colour and background. In every visible branch the caller's
			// name string is shown as is, so the label text comes from the server name and not
			// from the number.
			if (projectStatus == 7) {
				tvItemStatus.setText(projectStatusName);
				tvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.apply_ask_for_leave_reject));
				tvItemStatus.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
				tvItemStatus.setVisibility(View.VISIBLE);
			} else if (projectStatus == 4) {//审核通过
				tvItemStatus.setText(projectStatusName);
				tvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.apply_ask_for_leave_pass));
				tvItemStatus.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
				tvItemStatus.setVisibility(View.VISIBLE);
			}else if (projectStatus == 5 || projectStatus == 6) {//审核通过
				tvItemStatus.setText(projectStatusName);
				tvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.apply_ask_for_leave_pass));
				tvItemStatus.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
				tvItemStatus.setVisibility(View.VISIBLE);
			}else if (projectStatus == 3) {//保存
				tvItemStatus.setText(projectStatusName);
				tvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.apply_ask_for_leave_save));
				tvItemStatus.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_apply_ask_for_leave_save));
				tvItemStatus.setVisibility(View.VISIBLE);
			} else if (projectStatus == 8) {//审批中
				tvItemStatus.setText(projectStatusName);
				tvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.apply_ask_for_leave_approving));
				tvItemStatus.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));
				tvItemStatus.setVisibility(View.VISIBLE);
			} else {
				// Any other number, e.g. 0, 1, 2 or 9, only hides the label; its previous text,
				// colour and background stay set, so a reused row view shows old values if a later
				// call makes it visible again.
				tvItemStatus.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * @Description:获取用户角色、部门信息
	 * @param : @param context
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getUserRoleAndDepartment(Context context, final ICommonHandlerListener<NetResult<BeanGetUserRoleAndDepartmentList>> commonHandlerListener) {
		// Role and department lookup for the logged-in user, sent as POST.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_USER_ROLE;
		Map<String, String> params = new LinkedHashMap<String, String>();
		// UserCode is the account StaticTag holds at call time, so this must run after login or it
		// sends whatever StaticTag returns then.
		params.put("UserCode", StaticTag.getUserAccount());
		// Type is fixed to "4", which the inline note ties to the project board; other screens
		// would pass a different type to the same endpoint.
		params.put("Type", "4");  //4：项目看板
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetUserRoleAndDepartmentList>(BeanGetUserRoleAndDepartmentList.class) {

					// Same unwrapping as the other callbacks: an empty bean stands in for a null
					// payload and the code is copied.
					@Override
					protected void onFinish(NetResult<BeanGetUserRoleAndDepartmentList> result) {
						NetResult<BeanGetUserRoleAndDepartmentList> netResult = new NetResult<>();
						BeanGetUserRoleAndDepartmentList userRoleAndDepartmentList = result.getT() == null ? new BeanGetUserRoleAndDepartmentList() : result.getT();
						netResult.setT(userRoleAndDepartmentList);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:根据一级部门获取所在的二级部门列表
	 * @param : @param context
	 * @param : @param projectDept：一级部门
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getSecondDepartmentList(Context context, String projectDept, final ICommonHandlerListener<NetResult<BeanGetSecondDepartmentList>> commonHandlerListener) {
		// Second-level departments are looked up under a first-level department code, with a GET
		// request.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_SECOND_DEPARTMENT_LIST;
		Map<String, String> params = new LinkedHashMap<String, String>();
		// projectDept is put as given, with no empty or null check, so the server decides what an
		// empty department means.
		params.put("ProjectDept", projectDept);
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetSecondDepartmentList>(BeanGetSecondDepartmentList.class) {
					// The reply becomes a BeanGetSecondDepartmentList, an empty one if parsing
					// gave null.
					@Override
					protected void onFinish(NetResult<BeanGetSecondDepartmentList> result) {
						NetResult<BeanGetSecondDepartmentList> netResult = new NetResult<>();
						BeanGetSecondDepartmentList secondDepartmentList = result.getT() == null ? new BeanGetSecondDepartmentList() : result.getT();
						netResult.setT(secondDepartmentList);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:根据月报ID，获取项目月报详情
	 * @param : @param context
	 * @param : @param reportId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getProjectMonthlyReportDetail(Context context,String reportId, final ICommonHandlerListener<NetResult<BeanGetProjectMonthlyReportDetail>> commonHandlerListener) {
		// Monthly report detail is keyed by the report ID, not the project ID, and sent as POST.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_MONTHLY_REPORT_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		// reportId normally comes from an item in the list that getProjectMonthlyReportList
		// returns.
		params.put("MonthReportID", reportId);
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetProjectMonthlyReportDetail>(BeanGetProjectMonthlyReportDetail.class) {

					// The default-constructed bean stands in when no detail was parsed.
					@Override
					protected void onFinish(NetResult<BeanGetProjectMonthlyReportDetail> result) {
						NetResult<BeanGetProjectMonthlyReportDetail> netResult = new NetResult<>();
						BeanGetProjectMonthlyReportDetail monthlyReportDetail = result.getT() == null ? new BeanGetProjectMonthlyReportDetail() : result.getT();
						netResult.setT(monthlyReportDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:根据项目ID、当前页码、每页记录数，获取项目月报列表
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getProjectMonthlyReportList(Context context,String projectId, int pageIndex,int pageSize, final ICommonHandlerListener<NetResult<BeanGetProjectMonthlyReportList>> commonHandlerListener) {
		// Paged monthly report list for one project, sent as POST.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_MONTHLY_REPORT_LIST;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// Page index and size are sent as decimal strings with no range check; e.g. pageIndex 2
		// and pageSize 20 become "2" and "20", and zero or negative values go through unchanged.
		params.put("PageIndex",String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetProjectMonthlyReportList>(BeanGetProjectMonthlyReportList.class) {

					// An empty list bean replaces a null payload, so a failed page still reaches
					// the listener with the server code.
					@Override
					protected void onFinish(NetResult<BeanGetProjectMonthlyReportList> result) {
						NetResult<BeanGetProjectMonthlyReportList> netResult = new NetResult<>();
						BeanGetProjectMonthlyReportList monthlyReportList = result.getT() == null ? new BeanGetProjectMonthlyReportList() : result.getT();
						netResult.setT(monthlyReportList);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:根据项目ID获取销售合同条款及付款计划
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getSaleContractTermList(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetSaleContractTermList>> commonHandlerListener) {
		// Sale contract terms and payment plan for one project, sent as POST.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_SALE_CONTRACT_TERM;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetSaleContractTermList>(BeanGetSaleContractTermList.class) {
					// The terms reply is wrapped like the rest, with an empty bean for a null
					// payload.
					@Override
					protected void onFinish(NetResult<BeanGetSaleContractTermList> result) {
						NetResult<BeanGetSaleContractTermList> netResult = new NetResult<>();
						BeanGetSaleContractTermList saleContractTermList = result.getT() == null ? new BeanGetSaleContractTermList() : result.getT();
						netResult.setT(saleContractTermList);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:获取合同预计/已开票扣减金额明细
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getContractIncomeDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetContractIncomeDetail>> commonHandlerListener) {
		// This endpoint is shared with getContractIncomeDateDetail; only the Type value below
		// differs, and each method parses into its own bean class.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_INCOME_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// Type "1" asks for the expected and invoiced deduction amounts; the sibling method sends
		// "2" for the invoicing plan dates.
		params.put("Type","1");
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetContractIncomeDetail>(BeanGetContractIncomeDetail.class) {

					// The reply is parsed as BeanGetContractIncomeDetail. Sending Type "2" here
					// would still try this bean, so the type and the bean class must change
					// together.
					@Override
					protected void onFinish(NetResult<BeanGetContractIncomeDetail> result) {
						NetResult<BeanGetContractIncomeDetail> netResult = new NetResult<>();
						BeanGetContractIncomeDetail incomeDetail = result.getT() == null ? new BeanGetContractIncomeDetail() : result.getT();
						netResult.setT(incomeDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:获取合同收入明细（开票计划明细）
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getContractIncomeDateDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetContractIncomeDateDetail>> commonHandlerListener) {
		// Same income endpoint as getContractIncomeDetail, told apart only by Type.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_INCOME_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// Type "2" selects the invoicing plan rows that BeanGetContractIncomeDateDetail is parsed
		// from.
		params.put("Type", "2");
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetContractIncomeDateDetail>(BeanGetContractIncomeDateDetail.class) {

					// The wrapper is built the same way; the local name matches the sibling method
					// but the bean type differs.
					@Override
					protected void onFinish(NetResult<BeanGetContractIncomeDateDetail> result) {
						NetResult<BeanGetContractIncomeDateDetail> netResult = new NetResult<>();
						BeanGetContractIncomeDateDetail incomeDetail = result.getT() == null ? new BeanGetContractIncomeDateDetail() : result.getT();
						netResult.setT(incomeDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:获取合同已开票金额、已回款金额、可开票金额、应收未开票金额、已开票未回款金额明细
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getContractPaybackDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetContractPaybackDetail>> commonHandlerListener) {
		// Payback amounts come from an endpoint shared with getContractPaybackDateDetail, again
		// told apart by Type.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_PAYBACK_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// Type "1" selects the summary amounts such as invoiced, received and receivable.
		params.put("Type", "1");
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetContractPaybackDetail>(BeanGetContractPaybackDetail.class) {

					// The reply is parsed into BeanGetContractPaybackDetail, an empty one when
					// null.
					@Override
					protected void onFinish(NetResult<BeanGetContractPaybackDetail> result) {
						NetResult<BeanGetContractPaybackDetail> netResult = new NetResult<>();
						BeanGetContractPaybackDetail paybackDetail = result.getT() == null ? new BeanGetContractPaybackDetail() : result.getT();
						netResult.setT(paybackDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:获取合同回款明细/收款计划明细
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getContractPaybackDateDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetContractPaybackDateDetail>> commonHandlerListener) {
		// Same payback endpoint, second mode.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_PAYBACK_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// Type "2" selects the payback and collection plan rows; it must stay paired with
		// BeanGetContractPaybackDateDetail.
		params.put("Type", "2");
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetContractPaybackDateDetail>(BeanGetContractPaybackDateDetail.class) {
					// The unwrapping matches the Type "1" sibling except for the bean class.
					@Override
					protected void onFinish(NetResult<BeanGetContractPaybackDateDetail> result) {
						NetResult<BeanGetContractPaybackDateDetail> netResult = new NetResult<>();
						BeanGetContractPaybackDateDetail paybackDetail = result.getT() == null ? new BeanGetContractPaybackDateDetail() : result.getT();
						netResult.setT(paybackDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}
	/**
	 * @Description:根据项目ID获取采购计划详情
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getPurchasePlanDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetPurchasePlanDetail>> commonHandlerListener) {
		// Purchase plan detail for one project, sent as POST with only the project ID.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PURCHASE_PLAN_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetPurchasePlanDetail>(BeanGetPurchasePlanDetail.class) {
					// An empty plan bean stands in for a null parse result.
					@Override
					protected void onFinish(NetResult<BeanGetPurchasePlanDetail> result) {
						NetResult<BeanGetPurchasePlanDetail> netResult = new NetResult<>();
						BeanGetPurchasePlanDetail purchasePlanDetail = result.getT() == null ? new BeanGetPurchasePlanDetail() : result.getT();
						netResult.setT(purchasePlanDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:根据项目ID获取采购合同详情
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getPurchaseContractDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetPurchaseContractDetail>> commonHandlerListener) {
		// Purchase contract detail for one project, sent as POST with only the project ID.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PURCHASE_CONTRACT_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetPurchaseContractDetail>(BeanGetPurchaseContractDetail.class) {

					// An empty purchase contract bean replaces a null payload before the listener
					// runs.
					@Override
					protected void onFinish(NetResult<BeanGetPurchaseContractDetail> result) {
						NetResult<BeanGetPurchaseContractDetail> netResult = new NetResult<>();
						BeanGetPurchaseContractDetail purchaseContractDetail = result.getT() == null ? new BeanGetPurchaseContractDetail() : result.getT();
						netResult.setT(purchaseContractDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}
	/**
	 * @Description:根据登录人获取各类预警领导通知定义数据
	 * @param : @param context
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getNotificationEarlyWarningInfo(Context context,final ICommonHandlerListener<NetResult<BeanGetNotificationEarlyWarningInfo>> commonHandlerListener) {
		// Warning notification settings depend only on the logged-in user; no project ID is sent.
		String methodUrl = ReverseProxy.getInstance().GET_NOTIFICATION_EARLY_WARNING_INFO;
		Map<String, String> params = new LinkedHashMap<String, String>();
		// The account is read from StaticTag when the request is built, so a later change of user
		// does not affect a request already sent.
		params.put("UserCode",StaticTag.getUserAccount());
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetNotificationEarlyWarningInfo>(BeanGetNotificationEarlyWarningInfo.class) {

					// The listener receives an empty info bean if nothing was parsed.
					@Override
					protected void onFinish(NetResult<BeanGetNotificationEarlyWarningInfo> result) {
						NetResult<BeanGetNotificationEarlyWarningInfo> netResult = new NetResult<>();
						BeanGetNotificationEarlyWarningInfo infoData = result.getT() == null ? new BeanGetNotificationEarlyWarningInfo() : result.getT();
						netResult.setT(infoData);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}


	/**
	 * @Description:根据项目ID获取项目预估成本详情
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	 */
	public static void getProjectBudgetCostDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<BeanGetProjectBudgetCostDetail>> commonHandlerListener) {
		// Estimated budget cost detail for one project, sent as POST.
		String methodUrl  = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_BUDGET_COST_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetProjectBudgetCostDetail>(BeanGetProjectBudgetCostDetail.class) {

					// The cost reply is wrapped the same way as the other callbacks.
					@Override
					protected void onFinish(NetResult<BeanGetProjectBudgetCostDetail> result) {
						NetResult<BeanGetProjectBudgetCostDetail> netResult = new NetResult<>();
						BeanGetProjectBudgetCostDetail budgetCostDetail = result.getT() == null ? new BeanGetProjectBudgetCostDetail() : result.getT();
						netResult.setT(budgetCostDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:获取项目各季度工时明细
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param year
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getProjectWorkingHoursDetail(Context context,String projectId, int year, final ICommonHandlerListener<NetResult<BeanGetProjectWorkingHoursDetail>> commonHandlerListener) {
		// Working hours per quarter for one project in one year, sent as POST.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_WORKING_HOURS_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		// The year int is sent as its decimal string with no range check, so any int value, even 0
		// or a negative one, reaches the server.
		params.put("Year", String.valueOf(year));
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<BeanGetProjectWorkingHoursDetail>(BeanGetProjectWorkingHoursDetail.class) {

					// An empty working hours bean stands in for a null payload.
					@Override
					protected void onFinish(NetResult<BeanGetProjectWorkingHoursDetail> result) {
						NetResult<BeanGetProjectWorkingHoursDetail> netResult = new NetResult<>();
						BeanGetProjectWorkingHoursDetail workingHoursDetail = result.getT() == null ? new BeanGetProjectWorkingHoursDetail() : result.getT();
						netResult.setT(workingHoursDetail);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:获取项目风险看板明细
	 * @param : @param context
	 * @param : @param projectId
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void getProjectRiskDetail(Context context,String projectId, final ICommonHandlerListener<NetResult<ProjectRiskResponseData>> commonHandlerListener) {
		// Risk detail for one project. It uses the risk section's response class, not a bean from
		// this package.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_PROJECT_RISK_DETAIL;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("ProjectID", projectId);
		NetRequest.sendPost(context, methodUrl, EncryptUtils.encryptParamsMap(params),
				new XmlCallBack<ProjectRiskResponseData>(ProjectRiskResponseData.class) {

					// The wrapped value is a ProjectRiskResponseData, default-constructed when
					// parsing gave null.
					@Override
					protected void onFinish(NetResult<ProjectRiskResponseData> result) {
						NetResult<ProjectRiskResponseData> netResult = new NetResult<>();
						ProjectRiskResponseData riskResponseData = result.getT() == null ? new ProjectRiskResponseData() : result.getT();
						netResult.setT(riskResponseData);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
	}

	/**
	 * @Description:应收未收-收入确认明细 分页
	 * @param : @param context
	 * @param : @param query
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void queryIncomeList(Context context, IncomeQueryFilterPopupWindow.BeanFilterIncomeQuery query, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryIncomeList>> commonHandlerListener) {
		// Filtered, paged income list, sent as GET. The map holds Object values and uses
		// encryptParamsMapObject, unlike the String maps above.
		String methodUrl = ReverseProxy.getInstance().GET_JYZB_QUERY_INCOME_DETAIL_LIST;
		Map<String, Object> params = new LinkedHashMap<>();
		// UserCode is always sent, even when query is null.
		params.put("UserCode", StaticTag.getUserAccount());
		// With a null query only UserCode, PageIndex and PageSize are sent. Otherwise every filter
		// key is put, with each getter value as returned, including null or empty ones.
		if (query != null) {
			params.put("ItemProjNo", query.getItemProjNo());
			params.put("ItemProjName", query.getItemProjName());
			params.put("ItemProjDept", query.getItemProjDept());
			params.put("ItemProjSecLevelDept", query.getItemProjSecLevelDept());
			params.put("MarketCate", query.getMarketCate());
			params.put("Type", query.getType());
			params.put("ProjectGrade", query.getProjectGrade());
			// Year, Month and Date are sent only by this variant and not by queryIncomeZTList.
			params.put("Year", query.getYear());
			params.put("Month", query.getMonth());
			params.put("Date", query.getDate());
		}
		// Paging keys are put after the filters, so they come last in the ordered map handed to
		// encryption.
		params.put("PageIndex", String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		// The GET request carries the encrypted Object map.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMapObject(params), new XmlCallBack<BeanQueryIncomeList>(BeanQueryIncomeList.class) {
			// The result bean is the same BeanQueryIncomeList type that queryIncomeZTList uses.
			@Override
			protected void onFinish(NetResult<BeanQueryIncomeList> result) {
				NetResult<BeanQueryIncomeList> netResult = new NetResult<>();
				BeanQueryIncomeList incomeList = result.getT() == null ? new BeanQueryIncomeList() : result.getT();
				netResult.setT(incomeList);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
	}

	/**
	 * @Description:开票待开-收入确认明细
	 * @param : @param context
	 * @param : @param query
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void queryIncomeZTList(Context context, IncomeQueryFilterPopupWindow.BeanFilterIncomeQuery query, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryIncomeList>> commonHandlerListener) {
		// Another endpoint, but the same filter bean and result type as queryIncomeList.
		String methodUrl = ReverseProxy.getInstance().GET_JYZB_QUERY_INCOME_ZT_DETAIL_LIST;
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("UserCode", StaticTag.getUserAccount());
		// It sends the first seven filter keys of queryIncomeList and leaves out Year, Month and
		// Date, so any date set on the query is ignored here.
		if (query != null) {
			params.put("ItemProjNo", query.getItemProjNo());
			params.put("ItemProjName", query.getItemProjName());
			params.put("ItemProjDept", query.getItemProjDept());
			params.put("ItemProjSecLevelDept", query.getItemProjSecLevelDept());
			params.put("MarketCate", query.getMarketCate());
			params.put("Type", query.getType());
			params.put("ProjectGrade", query.getProjectGrade());
		}
		// Paging is always sent, after the filters, as decimal strings.
		params.put("PageIndex", String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		// The reply parses into BeanQueryIncomeList, so one list adapter can show both income
		// endpoints.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMapObject(params), new XmlCallBack<BeanQueryIncomeList>(BeanQueryIncomeList.class) {
			@Override
			protected void onFinish(NetResult<BeanQueryIncomeList> result) {
				NetResult<BeanQueryIncomeList> netResult = new NetResult<>();
				BeanQueryIncomeList incomeList = result.getT() == null ? new BeanQueryIncomeList() : result.getT();
				netResult.setT(incomeList);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
	}

	/**
	 * @Description:执行中-合同明细 分页
	 * @param : @param context
	 * @param : @param query
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void queryContractList(Context context, ContractQueryFilterPopupWindow.BeanFilterContractQuery query, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryContractList>> commonHandlerListener) {
		// Paged contract list with contract-side filter keys, sent as GET.
		String methodUrl = ReverseProxy.getInstance().GET_JYZB_QUERY_CONTRACT_DETAIL_LIST;
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("UserCode", StaticTag.getUserAccount());
		// A null query skips all contract filters; a non-null query puts all eight keys, even
		// those whose getters return null.
		if (query != null) {
			params.put("Con_No", query.getCon_No());
			params.put("ConName", query.getConName());
			params.put("FullName", query.getFullName());
			params.put("ConExecDeptNo", query.getConExecDeptNo());
			params.put("MarketType", query.getMarketType());
			// The Year, Month and Date filters appear here but not in queryContractZTList.
			params.put("Year", query.getYear());
			params.put("Month", query.getMonth());
			params.put("Date", query.getDate());
		}
		// Page values are turned to strings without any bounds check.
		params.put("PageIndex", String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		// Request and reply types match queryContractZTList, so callers can switch endpoints
		// without changing how they handle the list.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMapObject(params), new XmlCallBack<BeanQueryContractList>(BeanQueryContractList.class) {
			@Override
			protected void onFinish(NetResult<BeanQueryContractList> result) {
				NetResult<BeanQueryContractList> netResult = new NetResult<>();
				BeanQueryContractList contractList = result.getT() == null ? new BeanQueryContractList() : result.getT();
				netResult.setT(contractList);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
	}

	/**
	 * @Description:执行中-合同明细
	 * @param : @param context
	 * @param : @param query
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	*/
	public static void queryContractZTList(Context context, ContractQueryFilterPopupWindow.BeanFilterContractQuery query, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryContractList>> commonHandlerListener) {
		// Same filter bean and result bean as queryContractList but another endpoint.
		String methodUrl = ReverseProxy.getInstance().GET_JYZB_QUERY_CONTRACT_ZT_DETAIL_LIST;
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("UserCode", StaticTag.getUserAccount());
		// Only the five non-date contract filters are sent; any date fields on the query are
		// dropped.
		if (query != null) {
			params.put("Con_No", query.getCon_No());
			params.put("ConName", query.getConName());
			params.put("FullName", query.getFullName());
			params.put("ConExecDeptNo", query.getConExecDeptNo());
			params.put("MarketType", query.getMarketType());
		}
		// Paging keys come after the filters.
		params.put("PageIndex", String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		// The reply parses into BeanQueryContractList like the paged variant.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMapObject(params), new XmlCallBack<BeanQueryContractList>(BeanQueryContractList.class) {
			@Override
			protected void onFinish(NetResult<BeanQueryContractList> result) {
				NetResult<BeanQueryContractList> netResult = new NetResult<>();
				BeanQueryContractList contractList = result.getT() == null ? new BeanQueryContractList() : result.getT();
				netResult.setT(contractList);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
	}

	/**
	 * @Description:应付未付-付款待付金额明细 分页
	 * @param : @param context
	 * @param : @param query
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	 */
	public static void queryPaymentList(Context context, PaymentQueryFilterPopupWindow.BeanFilterPaymentQuery query, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryPaymentList>> commonHandlerListener) {
		// Paged payment list, sent as GET with user code, payment filters and paging.
		String methodUrl = ReverseProxy.getInstance().GET_JYZB_QUERY_PAYMENT_DETAIL_LIST;
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("UserCode", StaticTag.getUserAccount());
		// With a non-null query all eight payment filter keys are put, from ItemProjNo through
		// Date, null values included.
		if (query != null) {
			params.put("ItemProjNo", query.getItemProjNo());
			params.put("ItemProjName", query.getItemProjName());
			params.put("ItemProjDept", query.getItemProjDept());
			params.put("MarketCate",query.getMarketCate());
			params.put("FullName",query.getFullName());
			params.put("Year", query.getYear());
			params.put("Month", query.getMonth());
			params.put("Date", query.getDate());
		}
		// PageIndex and PageSize are put last whether or not a query was given.
		params.put("PageIndex", String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		// Encrypted with the Object-map variant, like the other filtered queries.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMapObject(params), new XmlCallBack<BeanQueryPaymentList>(BeanQueryPaymentList.class) {
			// An empty BeanQueryPaymentList replaces a null payload.
			@Override
			protected void onFinish(NetResult<BeanQueryPaymentList> result) {
				NetResult<BeanQueryPaymentList> netResult = new NetResult<>();
				BeanQueryPaymentList paymentList = result.getT() == null ? new BeanQueryPaymentList() : result.getT();
				netResult.setT(paymentList);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
	}

	/**
	 * @Description:项目综合查询
	 * @param : @param context
	 * @param : @param query
	 * @param : @param pageIndex
	 * @param : @param pageSize
	 * @param : @param commonHandlerListener
	 * @return : void
	 * @throws
	 */
	public static void queryProjectList(Context context, ProjectFilterPopupWindow.BeanFilterProjectQuery query, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryProjectList>> commonHandlerListener) {
		// Combined project search, sent as GET; its result items feed the project board list.
		String methodUrl = ReverseProxy.getInstance().GET_YYKX_XMKB_QUERY_PROJECT_LIST;
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("UserCode", StaticTag.getUserAccount());
		// A non-null query contributes all twelve project filter keys; a null query sends only
		// UserCode and paging.
		if (query != null) {
			params.put("ProjectNo", query.getProjectNo());
			params.put("PreparationCode", query.getPreparationCode());
			params.put("ProjectName", query.getProjectName());
			params.put("ProjManager",query.getProjManager());
			params.put("CstmName",query.getCstmName());
			params.put("ProjectDept", query.getProjectDept());
			params.put("SecLevelDept", query.getSecLevelDept());
			// The two keys ending in Mult carry whatever single value the filter bean returns for
			// a multi-choice field; how several choices are joined is up to that bean.
			params.put("MarketCateMult", query.getMarketCateMult());
			params.put("ProjectStatusMult", query.getProjectStatusMult());
			params.put("ProjectYear", query.getProjectYear());
			params.put("ProjClass", query.getProjClass());
			params.put("RiskLevel", query.getRiskLevel());
		}
		// Page values are sent as decimal strings, unchecked.
		params.put("PageIndex", String.valueOf(pageIndex));
		params.put("PageSize", String.valueOf(pageSize));
		// The reply parses into BeanQueryProjectList; the local variable below holds that project
		// list despite its name.
		NetRequest.sendGet(context, methodUrl, EncryptUtils.encryptParamsMapObject(params), new XmlCallBack<BeanQueryProjectList>(BeanQueryProjectList.class) {
			// The listener gets an empty project list bean when the payload is null.
			@Override
			protected void onFinish(NetResult<BeanQueryProjectList> result) {
				NetResult<BeanQueryProjectList> netResult = new NetResult<>();
				BeanQueryProjectList paymentList = result.getT() == null ? new BeanQueryProjectList() : result.getT();
				netResult.setT(paymentList);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
	}

	/**
	 * Builds a header row in llTableTitle from a BaseCommonTableListAdapter.ViewHolder made with
	 * the given column weights, the title text style and the text size. It then labels each
	 * TextView cell from titles by position. titles needs an entry at every index where the holder
	 * has a TextView; a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public static void initTableTitleView(LinearLayout llTableTitle, double[] weights, String[] titles, float textSize) {
		Context context = llTableTitle.getContext();
		BaseCommonTableListAdapter.ViewHolder viewHolder = new BaseCommonTableListAdapter.ViewHolder(weights, context, R.style.TextViewTableListTitleOperationNewsDepartmentDetail, textSize);
		// Clearing before adding means repeated calls, such as after a column change, replace the
		// header instead of stacking more rows.
		llTableTitle.removeAllViews();
		llTableTitle.addView(viewHolder.itemView);
		// getDimensionPixelSize converts the dimension to whole pixels; e.g. a 12dp dimension at
		// density 2.0 gives 24 pixels, used as top and bottom padding.
		int dp12 = llTableTitle.getResources().getDimensionPixelSize(R.dimen.dp_12);
		List<View> viewList = viewHolder.viewList;
		// The loop runs over the holder's cells, not over titles, so extra titles are ignored
		// while missing ones throw.
		for (int i = 0; i < viewList.size(); i++) {
			View itemView = viewList.get(i);
			// Non-TextView cells are skipped, but i still advances, so titles stay aligned to cell
			// positions. Padding sets left and right to 0, which overrides any horizontal padding
			// from the style.
			if (itemView instanceof TextView) {
				((TextView) itemView).setPadding(0, dp12, 0, dp12);
				((TextView) itemView).setText(titles[i]);
			}
		}
	}

}
