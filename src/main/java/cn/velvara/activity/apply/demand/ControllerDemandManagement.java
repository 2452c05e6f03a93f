/*
 * Static request helpers for a demand-management feature. Each public request method builds an
 * ordered parameter map, usually with the current account from StaticTag and a fixed systemId of
 * "1", posts it to an address from ReverseProxy, and hands the parsed reply to an
 * ICommonHandlerListener. Most reads go through sendPostEncrypt and searchUser through plain
 * sendPost. Save, submit and approval instead encrypt each value except systemId with
 * dealMapParams and post the joined string as a single DataJson field. Every reply callback turns
 * a null parsed body into an empty bean, so listeners can call getT() without a null check.
 * Downloads DES-encrypt the id and file name into a URL and pass it to DownLoadUtil.
 */
package cn.velvara.activity.apply.demand;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.demand.bean.BeanGetSystemNameAssessmentStandard;
import cn.velvara.activity.apply.demand.bean.BeanParamsAssessmentStandard;
import cn.velvara.activity.apply.demand.bean.BeanParamsDemandApply;
import cn.velvara.activity.apply.demand.bean.BeanSaveAndSubmit;
import cn.velvara.activity.apply.demand.bean.BeanSearchUser;
import cn.velvara.activity.apply.demand.bean.BeanWaitCount;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.BeanMineUser;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Holds no state. The methods return nothing, so results reach the caller only through the
 * listener passed in.
 */
public class ControllerDemandManagement {

	/**
	 * Posts systemId alone and returns the dictionary bean used for system names and assessment
	 * standards.
	 */
	public static void getSystemNameAssessmentStandard(Context Context,
			final ICommonHandlerListener<NetResult<BeanGetSystemNameAssessmentStandard>> commonHandlerListener) {
		String url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_DICT_DATA;
		Map<String, String> params = new LinkedHashMap<>();
		// The same fixed "1" is sent by every request here except getUserInfo and the downloads.
		params.put("systemId", "1");
		NetRequest.sendPostEncrypt(Context, url, params, new XmlCallBack<BeanGetSystemNameAssessmentStandard>(
				BeanGetSystemNameAssessmentStandard.class) {

			@Override
			protected void onFinish(NetResult<BeanGetSystemNameAssessmentStandard> result) {
				BeanGetSystemNameAssessmentStandard t = result.getT();
				// The empty bean keeps listeners safe from a null body. The list fragments call
				// result.getT().getDemandManageModel() directly and rely on this.
				if (t == null) {
					t = new BeanGetSystemNameAssessmentStandard();
				}
				// A new NetResult is built that carries only the bean and the code. Any other
				// field of the original result is not passed on.
				NetResult<BeanGetSystemNameAssessmentStandard> netResult = new NetResult<>();
				netResult.setT(t);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
		return;
	}

	/**
	 * Looks up the profile of the signed-in user by posting the account as employeeCode. No
	 * systemId is sent.
	 */
	public static void getUserInfo(Context Context,
			final ICommonHandlerListener<NetResult<BeanMineUser>> commonHandlerListener) {
		String url = ReverseProxy.getInstance().URL_PERSON_INFO;
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("employeeCode", StaticTag.getUserAccount());
		NetRequest.sendPostEncrypt(Context, url, params, new XmlCallBack<BeanMineUser>(BeanMineUser.class) {

			@Override
			protected void onFinish(NetResult<BeanMineUser> result) {
				BeanMineUser t = result.getT();

				if (t == null) {
					t = new BeanMineUser();
				}
				NetResult<BeanMineUser> netResult = new NetResult<BeanMineUser>();
				netResult.setT(t);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
		return;

	}

	/**
	 * 搜索用户
	 * 
	 * @param Context
	 * @param userName
	 * @param email
	 * @param commonHandlerListener
	 */
	public static void searchUser(Context Context, String userName, String email,
			final ICommonHandlerListener<NetResult<BeanSearchUser>> commonHandlerListener) {

		String url = ReverseProxy.getInstance().DEMAND_MANAGEMENT_SEARCH_USER;
		Map<String, String> params = new LinkedHashMap<>();
		params.put("systemId", "1");
		// With neither a name nor an email, the method returns before any request is made, so the
		// listener is never called. A caller waiting on it, for example with a progress dialog,
		// gets no reply.
		if (TextUtils.isEmpty(email) && TextUtils.isEmpty(userName)) {
			return;
		}
		// Only the non-empty criteria are sent, so a search can use the name, the email or both.
		if (!TextUtils.isEmpty(userName)) {
			params.put("userName", userName);
		}
		if (!TextUtils.isEmpty(email)) {
			params.put("email", email);
		}

		// Unlike the other reads, this one uses sendPost rather than sendPostEncrypt.
		NetRequest.sendPost(Context, url, params, new XmlCallBack<BeanSearchUser>(BeanSearchUser.class) {

			@Override
			protected void onFinish(NetResult<BeanSearchUser> result) {
				BeanSearchUser t = result.getT();

				if (t == null) {
					t = new BeanSearchUser();
				}
				NetResult<BeanSearchUser> netResult = new NetResult<BeanSearchUser>();
				netResult.setT(t);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
		return;

	}

	/* 保存申请信息 */
	public static void saveDemandApply(Context Context, BeanParamsDemandApply beanParamsDemandApply,
			BeanParamsAssessmentStandard beanParamsAssessmentStandard,
			final ICommonHandlerListener<NetResult<BeanSaveAndSubmit>> commonHandlerListener) {
		// Passes state 0 to the shared builder, which sends it as the state field.
		saveOrSubmitApply(Context, beanParamsDemandApply, beanParamsAssessmentStandard, 0, commonHandlerListener);
		return;

	}

	/* 提交信息 */
	public static void submitDemandApply(Context Context, BeanParamsDemandApply beanParamsDemandApply,
			BeanParamsAssessmentStandard beanParamsAssessmentStandard,
			final ICommonHandlerListener<NetResult<BeanSaveAndSubmit>> commonHandlerListener) {
		// Passes state 1 to the shared builder. That is the only difference from saveDemandApply.
		saveOrSubmitApply(Context, beanParamsDemandApply, beanParamsAssessmentStandard, 1, commonHandlerListener);
		return;

	}

	/* 保存或者提交申请 */
	private static void saveOrSubmitApply(Context Context, BeanParamsDemandApply beanParamsDemandApply,
			BeanParamsAssessmentStandard beanParamsAssessmentStandard, int state,
			final ICommonHandlerListener<NetResult<BeanSaveAndSubmit>> commonHandlerListener) {
		String url = ReverseProxy.getInstance().DEMAND_MANAGEMENT_SAVE_APPLY;
		Map<String, String> params = new LinkedHashMap<>();
		// formId is left out when empty, so a form that has no id yet carries no formId key at
		// all.
		if (!TextUtils.isEmpty(beanParamsDemandApply.getFormId())) {
			params.put("formId", beanParamsDemandApply.getFormId());
		}
		// The LinkedHashMap keeps insertion order, so DataJson lists the fields exactly in the
		// order they are put here.
		params.put("state", String.valueOf(state));
		params.put("userCode", StaticTag.getUserAccount());
		params.put("departcode", beanParamsDemandApply.getDepartcode());
		params.put("departname", beanParamsDemandApply.getDepartname());
		params.put("demandType", beanParamsDemandApply.getDemandType());
		params.put("demandName", beanParamsDemandApply.getDemandName());
		params.put("systemIds", beanParamsDemandApply.getSystemIds());
		params.put("demandDesc", beanParamsDemandApply.getDemandDesc());
		params.put("caontactTel", beanParamsDemandApply.getCaontactTel());
		params.put("email", beanParamsDemandApply.getEmail());
		params.put("keyUsers", beanParamsDemandApply.getKeyUsers());

		params.put("importantLevel", beanParamsAssessmentStandard.getImportantLevel());
		params.put("serviceStability", beanParamsAssessmentStandard.getServiceStability());
		params.put("useFrequency", beanParamsAssessmentStandard.getUseFrequency());
		params.put("economyTime", beanParamsAssessmentStandard.getEconomyTime());
		params.put("serviceQuality", beanParamsAssessmentStandard.getServiceQuality());

		// systemId is added last and is the one key that dealMapParams leaves in plain text.
		params.put("systemId", "1");
		String DataJson = dealMapParams(params);

		// The request body holds this single DataJson entry, so a HashMap loses no ordering.
		Map<String, String> paramsReal = new HashMap<>();
		paramsReal.put("DataJson", DataJson);
		// Writes the whole encoded DataJson string to the log.
		LogUtil.logIsLong("DataJson", DataJson + "");
		NetRequest.sendPost(Context, url, paramsReal, new XmlCallBack<BeanSaveAndSubmit>(BeanSaveAndSubmit.class) {

			@Override
			protected void onFinish(NetResult<BeanSaveAndSubmit> result) {
				BeanSaveAndSubmit t = result.getT();

				if (t == null) {
					t = new BeanSaveAndSubmit();
				}
				NetResult<BeanSaveAndSubmit> netResult = new NetResult<BeanSaveAndSubmit>();
				netResult.setT(t);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
		return;

	}

	/* 只给除systemId之外的参数加密 */
	private static String dealMapParams(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		Iterator<Entry<String, String>> iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, String> next = iterator.next();
			String value = next.getValue();
			String key = next.getKey();
			if (!TextUtils.equals("systemId", key)) {// 只给除systemId之外的参数加密
				// If encryption throws, the stack trace is printed and the original plain value is
				// appended in its place.
				try {
					value = EncryptUtils.encryptString(value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each pair is written with a leading "&". The surplus first one is removed after the
			// loop.
			sb.append("&");
			sb.append(key);
			sb.append("=");
			sb.append(value);
		}
		// Drops the leading "&". This expects at least one entry, and both callers always add
		// systemId.
		sb.deleteCharAt(0);
		return sb.toString();
	}

	/* 审批通过或者驳回 */
	public static void approval(Context Context, int state, String formId, String suggestion,
			final ICommonHandlerListener<NetResult<BeanSaveAndSubmit>> commonHandlerListener) {
		// Like saveOrSubmitApply, it sends the fields as an encrypted DataJson rather than through
		// sendPostEncrypt.
		String url = ReverseProxy.getInstance().DEMAND_MANAGEMENT_SAVE_APPLY;
		Map<String, String> params = new LinkedHashMap<>();
		params.put("state", String.valueOf(state));
		params.put("userCode", StaticTag.getUserAccount());
		params.put("formId", formId);
		params.put("suggestion", suggestion);
		params.put("systemId", "1");
		String DataJson = dealMapParams(params);

		Map<String, String> paramsReal = new HashMap<>();
		paramsReal.put("DataJson", DataJson);
		LogUtil.logIsLong("DataJson", DataJson + "");
		NetRequest.sendPost(Context, url, paramsReal, new XmlCallBack<BeanSaveAndSubmit>(BeanSaveAndSubmit.class) {

			@Override
			protected void onFinish(NetResult<BeanSaveAndSubmit> result) {
				BeanSaveAndSubmit t = result.getT();

				if (t == null) {
					t = new BeanSaveAndSubmit();
				}
				NetResult<BeanSaveAndSubmit> netResult = new NetResult<BeanSaveAndSubmit>();
				netResult.setT(t);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
		return;

	}

	/* 我的申请列表 */
	public static void getMyApplyList(Context Context, int pageCurrent, int pageSize,
			final ICommonHandlerListener<NetResult<BeanDemandManagementApplyList>> commonHandlerListener) {
		String url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_MY_APPLY_LIST;
		Map<String, String> params = new LinkedHashMap<>();
		params.put("userCode", StaticTag.getUserAccount());
		params.put("pageCurrent", String.valueOf(pageCurrent));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("systemId", "1");

		NetRequest.sendPostEncrypt(Context, url, params,
				new XmlCallBack<BeanDemandManagementApplyList>(BeanDemandManagementApplyList.class) {

					@Override
					protected void onFinish(NetResult<BeanDemandManagementApplyList> result) {
						BeanDemandManagementApplyList t = result.getT();

						if (t == null) {
							t = new BeanDemandManagementApplyList();
						}
						NetResult<BeanDemandManagementApplyList> netResult = new NetResult<BeanDemandManagementApplyList>();
						netResult.setT(t);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
		return;

	}

	/* 待办个数 */
	public static void getWaitCount(Context Context,
			final ICommonHandlerListener<NetResult<BeanWaitCount>> commonHandlerListener) {
		// Asks for the current user's count of waiting items. The reply is a BeanWaitCount.
		String url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_WAIT_COUNT;
		Map<String, String> params = new LinkedHashMap<>();
		params.put("userCode", StaticTag.getUserAccount());
		params.put("systemId", "1");

		NetRequest.sendPostEncrypt(Context, url, params, new XmlCallBack<BeanWaitCount>(BeanWaitCount.class) {

			@Override
			protected void onFinish(NetResult<BeanWaitCount> result) {
				BeanWaitCount t = result.getT();

				if (t == null) {
					t = new BeanWaitCount();
				}
				NetResult<BeanWaitCount> netResult = new NetResult<BeanWaitCount>();
				netResult.setT(t);
				netResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResult);
			}
		});
		return;

	}

	/* 待办列表 */
	public static void getWaitList(Context Context, int pageCurrent, int pageSize,
			final ICommonHandlerListener<NetResult<BeanDemandManagementApplyList>> commonHandlerListener) {
		// Delegates with the wait flag. getList compares that flag to choose the address.
		getList(Context, pageCurrent, pageSize, WaitOrDoneFlagUtils.getWaitType(), commonHandlerListener);
	}

	/* 已办列表 */
	public static void getDoneList(Context Context, int pageCurrent, int pageSize,
			final ICommonHandlerListener<NetResult<BeanDemandManagementApplyList>> commonHandlerListener) {
		getList(Context, pageCurrent, pageSize, WaitOrDoneFlagUtils.getDoneType(), commonHandlerListener);
	}

	/* 待办or已办列表 */
	private static void getList(Context Context, int pageCurrent, int pageSize, String waitOrDone,
			final ICommonHandlerListener<NetResult<BeanDemandManagementApplyList>> commonHandlerListener) {
		String url;
		// Any flag that does not equal the wait type, including null, selects the done-list
		// address.
		if (TextUtils.equals(waitOrDone, WaitOrDoneFlagUtils.getWaitType())) {
			url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_WAIT_LIST;
		} else {
			url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_DONE_LIST;
		}
		Map<String, String> params = new LinkedHashMap<>();
		params.put("userCode", StaticTag.getUserAccount());
		params.put("pageCurrent", String.valueOf(pageCurrent));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("systemId", "1");

		NetRequest.sendPostEncrypt(Context, url, params,
				new XmlCallBack<BeanDemandManagementApplyList>(BeanDemandManagementApplyList.class) {

					@Override
					protected void onFinish(NetResult<BeanDemandManagementApplyList> result) {
						BeanDemandManagementApplyList t = result.getT();

						if (t == null) {
							t = new BeanDemandManagementApplyList();
						}
						NetResult<BeanDemandManagementApplyList> netResult = new NetResult<BeanDemandManagementApplyList>();
						netResult.setT(t);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
		return;

	}

	/* 详情 */
	public static void getDetail(Context Context, String formId,
			final ICommonHandlerListener<NetResult<BeanDemandManagementDetail>> commonHandlerListener) {
		String url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_DETAIL;
		Map<String, String> params = new LinkedHashMap<>();
		params.put("userCode", StaticTag.getUserAccount());
		params.put("formId", formId);
		params.put("systemId", "1");

		NetRequest.sendPostEncrypt(Context, url, params,
				new XmlCallBack<BeanDemandManagementDetail>(BeanDemandManagementDetail.class) {

					@Override
					protected void onFinish(NetResult<BeanDemandManagementDetail> result) {
						BeanDemandManagementDetail t = result.getT();

						if (t == null) {
							t = new BeanDemandManagementDetail();
						}
						NetResult<BeanDemandManagementDetail> netResult = new NetResult<BeanDemandManagementDetail>();
						netResult.setT(t);
						netResult.setCode(result.getCode());
						commonHandlerListener.handlerResult(netResult);
					}
				});
		return;
	}

	/* 根据id下载附件 */
	public static void downloadFile(String id, String fileName, Fragment context) {
		try {
			DownLoadUtil dou = new DownLoadUtil(context, fileName);
			// The id and the file name are each encrypted with DESUtil.encrypt2 and then written
			// as hex. Hex text needs no further escaping inside the URL.
			String id64Real = DESUtil.toHexString(DESUtil.encrypt2(id));

			String fileName2Real = DESUtil.toHexString(DESUtil.encrypt2(fileName));

			// The parameters are joined to the base address with "&", not "?".
			String urlStr = ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + id64Real + "&fileName="
					+ fileName2Real;
			dou.getUrl(urlStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 根据id下载附件 */
	public static void downloadFile(String id, String fileName, FragmentActivity context) {
		try {
			DownLoadUtil dou = new DownLoadUtil(context, fileName);
			String id64Real = DESUtil.toHexString(DESUtil.encrypt2(id));

			String fileName2Real = DESUtil.toHexString(DESUtil.encrypt2(fileName));

			String urlStr = ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + id64Real + "&fileName="
					+ fileName2Real;
			dou.getUrl(urlStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
