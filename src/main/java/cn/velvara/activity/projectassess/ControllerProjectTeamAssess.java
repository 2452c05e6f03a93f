/*
 * Helper for the project team assessment screens, with two jobs. It maps the status codes "0", "1"
 * and "2" to labels, text colors and background drawables. It also sends the assessment requests
 * as encrypted POSTs to URLs taken from ReverseProxy. Each request callback wraps the server
 * payload in a fresh NetResult that carries only the payload and the code, and it puts an empty
 * bean in place of a null payload, so handlers always get a non-null payload. The cost sub-item,
 * assessment type and submit requests send the employee number as UserCode. That number is cached
 * in a static field and mirrored to SPUtils, so those requests rely on saveEmployeeNumber having
 * stored a value earlier.
 */
package cn.velvara.activity.projectassess;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.activity.projectassess.bean.BaseProjectAssessBean;
import cn.velvara.activity.projectassess.bean.BeanGetAssessTypeList;
import cn.velvara.activity.projectassess.bean.BeanGetCostSubItemList;
import cn.velvara.activity.projectassess.bean.BeanGetEmployeeNumber;
import cn.velvara.activity.projectassess.bean.BeanGetProjectAssessDetail;
import cn.velvara.activity.projectassess.bean.BeanParamsSaveProjectAssess;
import cn.velvara.activity.projectassess.bean.BeanSaveProjectAssess;
import cn.velvara.activity.projectassess.bean.BeanSubmitAssessInfo;
import cn.velvara.base.MyApplication;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ControllerProjectTeamAssess {

    /**
     * In-memory copy of the employee number; empty means not yet loaded in this process, and
     * getEmployeeNumber then reads the persisted copy instead.
     */
    private static String EMPLOYEE_NUMBER = "";
    public static final String KEY_INTENT_IS_REFRESH = "key_intent_isRefresh";

    /**
     * Project submission status codes, compared as strings; callers convert numeric statuses with
     * String.valueOf before comparing.
     */
    public static final String PROJECT_STATUS_NO_SUBMIT = "0";
    public static final String PROJECT_STATUS_HAVE_SUBMIT = "1";
    public static final String PROJECT_STATUS_REPLENISH = "2";

    public static final String PROJECT_STATUS_NO_SUBMIT_STRING = "未提交";
    public static final String PROJECT_STATUS_HAVE_SUBMIT_STRING = "已提交";
    public static final String PROJECT_STATUS_REPLENISH_STRING = "补充评价";

    /**
     * 项目评估状态颜色
     *
     * @param type 状态值
     */
    public static int getProjectAssessStatusColor(String type) {
        // All three colors are resolved on every call before the comparison; a null type or any
        // code other than "0", "1" or "2" falls through to the not-submitted color.
        int defaultColor = MyApplication.getContext().getResources().getColor(R.color.project_assess_no_submit);
        int haveSubmit = MyApplication.getContext().getResources().getColor(R.color.project_assess_have_submit);
        int replenish = MyApplication.getContext().getResources().getColor(R.color.project_assess_replenish);
        if (TextUtils.equals(type, PROJECT_STATUS_HAVE_SUBMIT)) {
            return haveSubmit;
        } else if (TextUtils.equals(type, PROJECT_STATUS_NO_SUBMIT)) {
            return defaultColor;
        } else if (TextUtils.equals(type, PROJECT_STATUS_REPLENISH)) {
            return replenish;
        }
        return defaultColor;
    }

    /**
     * 项目评估状态背景
     *
     * @param type 状态
     */
    public static Drawable getProjectAssessStatusBgDrawable(String type) {
        // Same mapping as the color method: null or unknown codes get the not-submitted
        // background.
        Drawable defaultBg = MyApplication.getContext().getResources().getDrawable(R.drawable.shape_bg_project_assess_status_no_submit);
        Drawable haveSubmit = MyApplication.getContext().getResources().getDrawable(R.drawable.shape_bg_project_assess_status_have_submit);
        Drawable replenish = MyApplication.getContext().getResources().getDrawable(R.drawable.shape_bg_project_assess_status_replenish);
        if (TextUtils.equals(type, PROJECT_STATUS_HAVE_SUBMIT)) {
            return haveSubmit;
        } else if (TextUtils.equals(type, PROJECT_STATUS_NO_SUBMIT)) {
            return defaultBg;
        } else if (TextUtils.equals(type, PROJECT_STATUS_REPLENISH)) {
            return replenish;
        }
        return defaultBg;
    }

    /**
     * 项目评估 - 第二界面评估类型状态值
     */
    public static final String ASSESS_TYPE_STATUS_WAIT_EVALUATE = "0";
    /**
     * The activity's completeness check treats only "1" as done, so categories in "0" or "2" block
     * submission.
     */
    public static final String ASSESS_TYPE_STATUS_HAVE_SUBMIT = "1";
    public static final String ASSESS_TYPE_STATUS_REPLENISH = "2";
    public static final String ASSESS_TYPE_STATUS_WAIT_EVALUATE_STRING = "待评价";
    public static final String ASSESS_TYPE_STATUS_HAVE_SUBMIT_STRING = "已完成";
    public static final String ASSESS_TYPE_STATUS_REPLENISH_STRING = "待补充";

    /**
     * 获取人员编号
     *
     * @param mContext
     * @param evaluateMonth 评估时间
     * @param handler
     */
    public static void getEmployeeNumber(Context mContext, String evaluateMonth, ICommonHandlerListener<NetResult<BeanGetEmployeeNumber>> handler) {

        // Unlike the other requests, UserCode here is the logged-in account rather than the cached
        // employee number, because this request is the one that looks that number up.
        String url = ReverseProxy.getInstance().GET_EMPLOYEE_NUMBER;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("UserCode", StaticTag.getUserAccount());
        // Null and empty months both become "", so the map never holds a null value.
        map.put("EvaluateMonth", TextUtils.isEmpty(evaluateMonth) ? "" : evaluateMonth);

        // LinkedHashMap keeps the parameters in insertion order when the map is handed to
        // encryptParamsMap.
        NetRequest.sendPost(mContext, url, EncryptUtils.encryptParamsMap(map), new XmlCallBack<BeanGetEmployeeNumber>(BeanGetEmployeeNumber.class) {
            @Override
            protected void onFinish(NetResult<BeanGetEmployeeNumber> result) {
                // Anything in the original result other than the payload and the code is not
                // copied into the new NetResult the handler receives.
                BeanGetEmployeeNumber beanGetEmployeeNumber = result.getT();
                if (beanGetEmployeeNumber == null) {
                    beanGetEmployeeNumber = new BeanGetEmployeeNumber();
                }
                NetResult<BeanGetEmployeeNumber> netResult = new NetResult<>();
                netResult.setT(beanGetEmployeeNumber);
                netResult.setCode(result.getCode());
                handler.handlerResult(netResult);
            }
        });
    }

    /**
     * 获取成本子项列表
     *
     * @param mContext
     * @param pageIndex     页码，从 1 开始
     * @param pageSize
     * @param evaluateMonth
     * @param isSubmit
     * @param handler
     */
    public static void getCostSubItemList(Context mContext, int pageIndex, int pageSize, String evaluateMonth, String isSubmit, ICommonHandlerListener<NetResult<BeanGetCostSubItemList>> handler) {
        String url = ReverseProxy.getInstance().GET_COST_SUB_ITEM_LIST;
        Map<String, String> map = new LinkedHashMap<>();
        // Depends on the cached or persisted employee number; if none was ever saved, the fallback
        // default "" is sent.
        map.put("UserCode", getEmployeeNumber());
        map.put("EvaluateMonth", TextUtils.isEmpty(evaluateMonth) ? "" : evaluateMonth);
        map.put("IsSubmit", TextUtils.isEmpty(isSubmit) ? "" : isSubmit);
        // Callers count pages from 1 but the server receives a zero-based index, e.g. pageIndex 1
        // is sent as "0" and pageIndex 3 as "2".
        map.put("PageIndex", String.valueOf(pageIndex - 1));
        map.put("PageSize", String.valueOf(pageSize));

        NetRequest.sendPost(mContext, url, EncryptUtils.encryptParamsMap(map), new XmlCallBack<BeanGetCostSubItemList>(BeanGetCostSubItemList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetCostSubItemList> result) {
                BeanGetCostSubItemList beanGetCostSubItemList = result.getT();
                if (beanGetCostSubItemList == null) {
                    beanGetCostSubItemList = new BeanGetCostSubItemList();
                }
                NetResult<BeanGetCostSubItemList> netResult = new NetResult<>();
                netResult.setT(beanGetCostSubItemList);
                netResult.setCode(result.getCode());
                handler.handlerResult(netResult);
            }
        });
    }

    /**
     * 评估分类
     *
     * @param mContext
     * @param costNo
     * @param itemProjId
     * @param evaluateMonth
     * @param handler
     */
    public static void getAssessTypeList(Context mContext, String costNo, String itemProjId, String evaluateMonth, ICommonHandlerListener<NetResult<BeanGetAssessTypeList>> handler) {
        // Returns the category list plus the cost sub-item header that the assessment activity
        // shows at the top.
        String url = ReverseProxy.getInstance().GET_ASSESS_TYPE_LIST;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("UserCode", getEmployeeNumber());
        map.put("EvaluateMonth", TextUtils.isEmpty(evaluateMonth) ? "" : evaluateMonth);
        map.put("CostNo", TextUtils.isEmpty(costNo) ? "" : costNo);
        map.put("ItemProjID", TextUtils.isEmpty(itemProjId) ? "" : itemProjId);

        NetRequest.sendPost(mContext, url, EncryptUtils.encryptParamsMap(map), new XmlCallBack<BeanGetAssessTypeList>(BeanGetAssessTypeList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetAssessTypeList> result) {
                BeanGetAssessTypeList beanGetAssessTypeList = result.getT();
                if (beanGetAssessTypeList == null) {
                    beanGetAssessTypeList = new BeanGetAssessTypeList();
                }
                NetResult<BeanGetAssessTypeList> netResult = new NetResult<>();
                netResult.setT(beanGetAssessTypeList);
                netResult.setCode(result.getCode());
                handler.handlerResult(netResult);
            }
        });
    }

    /**
     * 获取项目评估详情
     *
     * @param mContext
     * @param costNo
     * @param itemProjId
     * @param evaluateMonth
     * @param evaluateType
     * @param handler
     */
    public static void getProjectAssessDetail(Context mContext, String costNo, String itemProjId, String evaluateMonth, String evaluateType, ICommonHandlerListener<NetResult<BeanGetProjectAssessDetail>> handler) {
        // This request sends no UserCode; it is identified only by month, cost number, project id
        // and evaluation type.
        String url = ReverseProxy.getInstance().GET_PROJECT_ASSESS_DETAIL;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("EvaluateMonth", TextUtils.isEmpty(evaluateMonth) ? "" : evaluateMonth);
        map.put("CostNo", TextUtils.isEmpty(costNo) ? "" : costNo);
        map.put("ItemProjID", TextUtils.isEmpty(itemProjId) ? "" : itemProjId);
        map.put("EvaluateType", TextUtils.isEmpty(evaluateType) ? "" : evaluateType);

        NetRequest.sendPost(mContext, url, EncryptUtils.encryptParamsMap(map), new XmlCallBack<BeanGetProjectAssessDetail>(BeanGetProjectAssessDetail.class) {
            @Override
            protected void onFinish(NetResult<BeanGetProjectAssessDetail> result) {
                BeanGetProjectAssessDetail beanGetProjectAssessDetail = result.getT();
                if (beanGetProjectAssessDetail == null) {
                    beanGetProjectAssessDetail = new BeanGetProjectAssessDetail();
                }
                NetResult<BeanGetProjectAssessDetail> netResult = new NetResult<>();
                netResult.setT(beanGetProjectAssessDetail);
                netResult.setCode(result.getCode());
                handler.handlerResult(netResult);
            }
        });
    }

    /**
     * 保存项目评估信息
     *
     * @param mContext
     * @param bean
     * @param handler
     */
    public static void saveProjectAssessInfo(Context mContext, BeanParamsSaveProjectAssess bean, ICommonHandlerListener<NetResult<BeanSaveProjectAssess>> handler) {
        // The save request sends the whole parameter bean as one JSON object instead of a flat
        // string map.
        String url = ReverseProxy.getInstance().SAVE_PROJECT_ASSESS_INFO;
        JSONObject jSONObject;
        try {
            // The bean is serialized with GSON and then parsed back into a JSONObject so it can be
            // passed to encryptJSONObject.
            jSONObject = new JSONObject(GSONUtil.toJson(bean));
        } catch (JSONException e) {
            e.printStackTrace();
            // If the GSON output cannot be parsed, an empty JSON object is still posted, so the
            // handler is still called with the server's reply.
            jSONObject = new JSONObject();
        }
        NetRequest.sendPost(mContext, url, EncryptUtils.encryptJSONObject(jSONObject), new XmlCallBack<BeanSaveProjectAssess>(BeanSaveProjectAssess.class) {
            @Override
            protected void onFinish(NetResult<BeanSaveProjectAssess> result) {
                BeanSaveProjectAssess beanSaveProjectAssess = result.getT();
                if (beanSaveProjectAssess == null) {
                    beanSaveProjectAssess = new BeanSaveProjectAssess();
                }
                NetResult<BeanSaveProjectAssess> netResult = new NetResult<>();
                netResult.setT(beanSaveProjectAssess);
                netResult.setCode(result.getCode());
                handler.handlerResult(netResult);
            }
        });
    }

    /**
     * 提交项目评估信息
     *
     * @param mContext
     * @param costNo        项目编号
     * @param itemProjId    项目ID
     * @param evaluateMonth 评估时间
     * @param handler       结果回调
     */
    public static void submitAssessInfo(Context mContext, String costNo, String itemProjId, String evaluateMonth, ICommonHandlerListener<NetResult<BeanSubmitAssessInfo>> handler) {

        // Marks the project as submitted for the month; the activity calls this only after every
        // category reports status "1".
        String url = ReverseProxy.getInstance().SUBMIE_PROJECT_ASSESS_INFO;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("EvaluateMonth", TextUtils.isEmpty(evaluateMonth) ? "" : evaluateMonth);
        map.put("CostNo", TextUtils.isEmpty(costNo) ? "" : costNo);
        map.put("ItemProjID", TextUtils.isEmpty(itemProjId) ? "" : itemProjId);
        // UserCode is added last here, after the project identifiers, so the map order differs
        // from the list and type requests.
        map.put("UserCode", getEmployeeNumber());

        NetRequest.sendPost(mContext, url, EncryptUtils.encryptParamsMap(map), new XmlCallBack<BeanSubmitAssessInfo>(BeanSubmitAssessInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanSubmitAssessInfo> result) {

                BeanSubmitAssessInfo beanSubmitAssessInfo = result.getT();
                if (beanSubmitAssessInfo == null) {
                    beanSubmitAssessInfo = new BeanSubmitAssessInfo();
                }
                NetResult<BeanSubmitAssessInfo> netResult = new NetResult<>();
                netResult.setT(beanSubmitAssessInfo);
                netResult.setCode(result.getCode());
                handler.handlerResult(netResult);
            }
        });
    }

    /**
     * 通用结果判断 判断返回结果成功
     */
    public static boolean commonJudgeResultSuccess(BaseProjectAssessBean bean) {
        // Only a result value of exactly 1 counts as success; a null bean or any other value,
        // including 0, is a failure.
        if (bean == null || bean.getResult() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Updates the memory cache and the SPUtils entry together, so the value still holds after the
     * process restarts.
     */
    public static void saveEmployeeNumber(String number) {
        EMPLOYEE_NUMBER = number;
        SPUtils.put("project_assess_employee_number", number);
    }

    /**
     * The static field is used first; when it is empty the value saved under the same SPUtils key
     * is returned, with "" as the default.
     */
    public static String getEmployeeNumber() {
        if (TextUtils.isEmpty(ControllerProjectTeamAssess.EMPLOYEE_NUMBER)) {
            return (String) SPUtils.get("project_assess_employee_number", "");
        }
        return ControllerProjectTeamAssess.EMPLOYEE_NUMBER;
    }
}
