/*
 * Static helpers that each build a parameter map for one school-recruitment request and post it
 * through NetRequest.sendPostEncrypt, with an XmlCallBack parsing the reply into the matching bean
 * class. Every request carries the current account from StaticTag under "user". In each callback a
 * null parsed payload is replaced by a new empty bean, so listeners always get a non-null payload
 * along with the copied result code. The approval helper first turns the selected list items into
 * approval parameter beans and sends them as one Gson JSON array.
 */
package cn.velvara.activity.schoolrecruit;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.activity.schoolrecruit.bean.BeanGetSchoolRecruitList;
import cn.velvara.activity.schoolrecruit.bean.BeanParamsSchoolRecruitApproval;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitApproval;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitDetail;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitWaitCount;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControllerSchoolRecruit {
    /**
     * 批准
     */
    public static final String APPROVAL_TYPE_AGREE = "0";
    /**
     * 退回
     */
    public static final String APPROVAL_TYPE_RETURN = "1";

    /**
     * 获取待批准列表
     *
     * @param context
     * @param currentPage
     * @param size
     * @param mUserName
     * @param commonHandlerListener
     */
    public static void getSchoolRecruitWaitList(Context context, int currentPage, int size, String mUserName, ICommonHandlerListener<NetResult<BeanGetSchoolRecruitList>> commonHandlerListener) {
        // The endpoint comes from a field of the ReverseProxy singleton, so each method reads the
        // current address at call time.
        String url = ReverseProxy.getInstance().GET_SCHOOL_RECRUIT_WAIT_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("user", StaticTag.getUserAccount());
        params.put("curPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        // A null or empty name becomes "", so the map never holds null here. Department and job
        // position are always sent empty, which leaves the name as the only filter.
        params.put("Name", TextUtils.isEmpty(mUserName) ? "" : mUserName);
        params.put("DepartName", "");
        params.put("JobPositionName", "");

        // onFinish runs once the XML reply has been parsed into BeanGetSchoolRecruitList; the same
        // wrap-and-forward pattern repeats in every method below.
        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BeanGetSchoolRecruitList>(BeanGetSchoolRecruitList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetSchoolRecruitList> result) {
                // A missing or unparsed payload becomes an empty bean, so the caller can call
                // getters on getT() without a null check.
                BeanGetSchoolRecruitList obj = result.getT();
                if (obj == null)
                    obj = new BeanGetSchoolRecruitList();

                // A fresh NetResult is built and only the payload and the code are copied into it.
                NetResult<BeanGetSchoolRecruitList> netResultObj = new NetResult<>();
                netResultObj.setT(obj);
                netResultObj.setCode(result.getCode());

                // The listener is called without a null check, so callers must always pass one.
                commonHandlerListener.handlerResult(netResultObj);
            }
        });
    }

    /**
     * 获取待批准列表数字
     *
     * @param context
     * @param commonHandlerListener
     */
    public static void getSchoolRecruitWaitCount(Object context, ICommonHandlerListener<NetResult<BeanSchoolRecruitWaitCount>> commonHandlerListener) {
        // Unlike the other helpers, context is typed as Object and passed straight to
        // sendPostEncrypt.
        String url = ReverseProxy.getInstance().GET_SCHOOL_RECRUIT_WAIT_LIST_COUNT;
        Map<String, String> params = new HashMap<>();
        params.put("user", StaticTag.getUserAccount());
        // All filters are empty, so the count covers every pending item for the user rather than a
        // name search.
        params.put("Name", "");
        params.put("DepartName", "");
        params.put("JobPositionName", "");

        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BeanSchoolRecruitWaitCount>(BeanSchoolRecruitWaitCount.class) {
            @Override
            protected void onFinish(NetResult<BeanSchoolRecruitWaitCount> result) {
                BeanSchoolRecruitWaitCount obj = result.getT();
                if (obj == null)
                    obj = new BeanSchoolRecruitWaitCount();

                NetResult<BeanSchoolRecruitWaitCount> netResultObj = new NetResult<>();
                netResultObj.setT(obj);
                netResultObj.setCode(result.getCode());

                commonHandlerListener.handlerResult(netResultObj);
            }
        });
    }

    /**
     * 获取已办已阅列表
     *
     * @param context
     * @param currentPage
     * @param size
     * @param mUserName
     * @param commonHandlerListener
     */
    public static void getSchoolRecruitDoneList(Context context, int currentPage, int size, String mUserName, ICommonHandlerListener<NetResult<BeanGetSchoolRecruitList>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_SCHOOL_RECRUIT_DONE_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("user", StaticTag.getUserAccount());
        params.put("curPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        // Unlike the waiting list, the name is stored as given, so a null mUserName goes into the
        // HashMap as a null value.
        params.put("Name", mUserName);
        params.put("DepartName", "");
        params.put("JobPositionName", "");

        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BeanGetSchoolRecruitList>(BeanGetSchoolRecruitList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetSchoolRecruitList> result) {
                BeanGetSchoolRecruitList obj = result.getT();
                if (obj == null)
                    obj = new BeanGetSchoolRecruitList();

                NetResult<BeanGetSchoolRecruitList> netResultObj = new NetResult<>();
                netResultObj.setT(obj);
                netResultObj.setCode(result.getCode());

                commonHandlerListener.handlerResult(netResultObj);
            }
        });
    }

    /**
     * 获取校园招聘详情
     *
     * @param context
     * @param recruitRecordId
     * @param commonHandlerListener
     */
    public static void getSchoolRecruitDetail(Context context, String recruitRecordId, ICommonHandlerListener<NetResult<BeanSchoolRecruitDetail>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_SCHOOL_RECRUIT_DETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("user", StaticTag.getUserAccount());
        // An empty or null record id is sent as "".
        params.put("RecordId", TextUtils.isEmpty(recruitRecordId) ? "" : recruitRecordId);

        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BeanSchoolRecruitDetail>(BeanSchoolRecruitDetail.class) {
            @Override
            protected void onFinish(NetResult<BeanSchoolRecruitDetail> result) {
                BeanSchoolRecruitDetail obj = result.getT();
                if (obj == null)
                    obj = new BeanSchoolRecruitDetail();

                NetResult<BeanSchoolRecruitDetail> netResultObj = new NetResult<>();
                netResultObj.setT(obj);
                netResultObj.setCode(result.getCode());

                commonHandlerListener.handlerResult(netResultObj);
            }
        });
    }

    /**
     * 批准或退回
     *
     * @param context
     * @param selectList
     * @param approvalType          批准的话传0，退回的话传1
     * @param commonHandlerListener
     */
    public static void approvalSchoolRecruit(Context context, List<BeanGetSchoolRecruitList.WorkInfoListXYBean> selectList, String approvalType, String approvalContent, ICommonHandlerListener<NetResult<BeanSchoolRecruitApproval>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_SCHOOL_RECRUIT_APPROVAL;
        // A null selection is treated as empty. Size 0 then takes the else branch, the loop never
        // runs, and "[]" is sent as jsonValue.
        if (selectList == null)
            selectList = new ArrayList<>();
        List<BeanParamsSchoolRecruitApproval> mList = new ArrayList<>();

        // The opinion text travels only with a single selection. For example, two items give two
        // beans with the same result and user, their own TaskId and an empty ApproInfo, so
        // approvalContent is dropped.
        if (selectList.size() == 1) {
            BeanParamsSchoolRecruitApproval argBean = new BeanParamsSchoolRecruitApproval();
            argBean.setResult(approvalType);
            argBean.setUserID(StaticTag.getUserAccount());
            // The server task id is the list item's RecordId.
            String taskId = selectList.get(0).getRecordId();
            argBean.setTaskId(taskId);
            argBean.setApproInfo(TextUtils.isEmpty(approvalContent) ? "" : approvalContent);

            mList.add(argBean);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                BeanGetSchoolRecruitList.WorkInfoListXYBean item = selectList.get(i);
                BeanParamsSchoolRecruitApproval argBean = new BeanParamsSchoolRecruitApproval();
                argBean.setResult(approvalType);
                argBean.setUserID(StaticTag.getUserAccount());
                argBean.setTaskId(item.getRecordId());
                argBean.setApproInfo("");

                mList.add(argBean);
            }
        }

        Map<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        // The whole selection goes in one form field, as a JSON array of parameter beans.
        String jsonStr = gson.toJson(mList);
        params.put("jsonValue", jsonStr);

        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BeanSchoolRecruitApproval>(BeanSchoolRecruitApproval.class) {
            @Override
            protected void onFinish(NetResult<BeanSchoolRecruitApproval> result) {
                BeanSchoolRecruitApproval obj = result.getT();
                if (obj == null)
                    obj = new BeanSchoolRecruitApproval();

                NetResult<BeanSchoolRecruitApproval> netResultObj = new NetResult<>();
                netResultObj.setT(obj);
                netResultObj.setCode(result.getCode());

                commonHandlerListener.handlerResult(netResultObj);
            }
        });
    }
}
