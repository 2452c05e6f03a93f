/*
 * Sends the three encrypted POST requests behind the online-confirm screens: the pending count,
 * one page of the pending or finished list, and one form's detail. Each method puts the current
 * user account and a fixed systemId into an insertion-ordered map. It posts that map through
 * NetRequest.sendPostEncrypt with an XmlCallBack bound to the expected bean class. In onFinish it
 * builds a fresh NetResult that holds the original code and a non-null bean, using an empty bean
 * when the response had none. Every listener can therefore call getT() without a null check.
 */
package cn.velvara.activity.apply.online;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.online.bean.BeanOnLineApprovalWaitCount;
import cn.velvara.activity.apply.online.bean.BeanOnLineConfirmApprovalList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.LinkedHashMap;
import java.util.Map;

public class ControllerOnLineConfirm {
    public static void getWaitCount(final Context context
    , final ICommonHandlerListener<NetResult<BeanOnLineApprovalWaitCount>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_ONLINE_CONFIRM_WAIT_COUNT;
        Map<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("userCode", StaticTag.getUserAccount());
        paramMap.put("systemId", "1");
        NetRequest.sendPostEncrypt(context,url,paramMap,new XmlCallBack<BeanOnLineApprovalWaitCount>(BeanOnLineApprovalWaitCount.class) {
            @Override
            protected void onFinish(NetResult<BeanOnLineApprovalWaitCount> result) {
                // A missing payload becomes an empty bean here, and requestCount in the list
                // activity relies on this when it reads the count directly.
                BeanOnLineApprovalWaitCount resCount = result.getT();
                if(resCount == null){
                    resCount = new BeanOnLineApprovalWaitCount();
                }
                // Only the bean and the code are copied into the new result, so other fields of
                // the original, such as its list, are not passed on.
                NetResult<BeanOnLineApprovalWaitCount> resultCount = new NetResult<>();
                resultCount.setT(resCount);
                resultCount.setCode(result.getCode());
                commonHandlerListener.handlerResult(resultCount);
            }
        });
    }

    public static void getWaitOrDoneList(final Context context, int pageCurrent, int pageSize, final String type
            , final ICommonHandlerListener<NetResult<BeanOnLineConfirmApprovalList>> commonHandlerListener) {
        // TextUtils.equals accepts null. Only the wait type selects the pending-list URL; any
        // other value, null included, selects the finished-list URL.
        String url = TextUtils.equals(type, WaitOrDoneFlagUtils.getWaitType()) ?
                ReverseProxy.getInstance().GET_ONLINE_CONFIRM_WAIT_LIST :
                ReverseProxy.getInstance().GET_ONLINE_CONFIRM_DONE_LIST;
        Map<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("userCode", StaticTag.getUserAccount());
        // Paging values are sent as strings. The list fragment starts counting pages at 1.
        paramMap.put("pageCurrent", String.valueOf(pageCurrent));
        paramMap.put("pageSize", String.valueOf(pageSize));
        paramMap.put("systemId", "1");
        NetRequest.sendPostEncrypt(context,url,paramMap,new XmlCallBack<BeanOnLineConfirmApprovalList>(BeanOnLineConfirmApprovalList.class) {
            @Override
            protected void onFinish(NetResult<BeanOnLineConfirmApprovalList> result) {
                BeanOnLineConfirmApprovalList resList = result.getT();
                if(resList == null){
                    resList = new BeanOnLineConfirmApprovalList();
                }
                NetResult<BeanOnLineConfirmApprovalList> resultList = new NetResult<>();
                resultList.setT(resList);
                resultList.setCode(result.getCode());
                commonHandlerListener.handlerResult(resultList);
            }
        });
    }

    public static void getDetail(final Context context, String formId
            , final ICommonHandlerListener<NetResult<BeanDemandManagementDetail>> commonHandlerListener) {
        // The detail comes from the demand-management detail endpoint, keyed by formId, so the
        // response is parsed into BeanDemandManagementDetail.
        String url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_DETAIL;
        Map<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("userCode", StaticTag.getUserAccount());
        paramMap.put("formId", formId);
        paramMap.put("systemId", "1");
        NetRequest.sendPostEncrypt(context,url,paramMap,new XmlCallBack<BeanDemandManagementDetail>(BeanDemandManagementDetail.class) {
            @Override
            protected void onFinish(NetResult<BeanDemandManagementDetail> result) {
                BeanDemandManagementDetail resBean = result.getT();
                if(resBean == null){
                    resBean = new BeanDemandManagementDetail();
                }
                NetResult<BeanDemandManagementDetail> netResult = new NetResult<>();
                netResult.setT(resBean);
                netResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(netResult);
            }
        });
    }
}
