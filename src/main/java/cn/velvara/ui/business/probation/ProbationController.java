/*
 * Static helpers around ProbationListBean records. Two fetch calls and one approval call post
 * encrypted form parameters built around the logged-in account from StaticTag, and a date helper
 * trims timestamps. Each network method hands its result to the supplied ICommonHandlerListener
 * from the callback's onFinish, so results arrive asynchronously and callers must not expect them
 * on return. The class keeps no state of its own.
 */
package cn.velvara.ui.business.probation;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.ui.business.probation.bean.ProbationListBean;
import cn.velvara.ui.business.probation.bean.ProbationWaitBean;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.List;

public class ProbationController {


    /**
     * Sends the account plus paging values as decimal strings, e.g. curPage 2 and pageSize 20 go
     * out as "2" and "20"; the endpoint comes from the caller, unlike in approvalData.
     */
    public static void requestData(Context context, String url, int curPage, int pageSize, final ICommonHandlerListener commonHandlerListener) {
        NetHashMap params = new NetHashMap();
        params.put("user", StaticTag.getUserAccount());
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<ProbationListBean>(ProbationListBean.class) {
            @Override
            protected void onFinish(NetResult<ProbationListBean> netResult) {
                ProbationListBean bean = netResult.getT();
                // A null payload or list becomes an empty list, so the listener always gets a
                // list. The listener is reached on every finish.
                if (bean == null){
                    bean = new ProbationListBean();
                }

                List<ProbationListBean.ProbationListBeanX> list = bean.getProbationList();
                if (list == null) {
                    list = new ArrayList<>();
                }

                // The listener receives a fresh NetResult holding only the list and the original
                // code; nothing else on netResult is copied across.
                NetResult<ProbationListBean.ProbationListBeanX> netResult1 = new NetResult<>();
                netResult1.setList(list);
                netResult1.setCode(netResult.getCode());
                commonHandlerListener.handlerResult(netResult1);
            }
        });
    }

    /**
     * 审批
     */
    public static void approvalData(Context context, ProbationListBean.ProbationListBeanX data, String statusValue, String content, final ICommonHandlerListener commonHandlerListener) {

        // Identifiers come from the selected row (record user id and record id) and the current
        // account; statusValue and content are passed through as given.
        LaborContractApprovalEntity bean = new LaborContractApprovalEntity();
        bean.setLoginId(StaticTag.getUserAccount());
        bean.setUserId(data.getRecordUserId());
        bean.setrId(data.getRecordId());
        bean.setContent(content);
        bean.setStatusValue(statusValue);

        NetHashMap params = new NetHashMap();
        // Wrapping the single entity in a list makes jsonValue a JSON array with one element
        // rather than a bare object.
        List<LaborContractApprovalEntity> list = new ArrayList<>();
        list.add(bean);

        params.put("jsonValue", GSONUtil.toJson(list));

        NetRequest.sendPostEncrypt(context, ReverseProxy.getInstance().PROBATION_APPROVE, params, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> netResult) {
                // The raw result goes to the listener unchanged, with no null check on its
                // payload, unlike requestData.
                commonHandlerListener.handlerResult(netResult);
            }
        });

    }

    /**
     * Returns the part before the first upper-case T, e.g. "yyyy-MM-ddTHH:mm:ss" becomes
     * "yyyy-MM-dd"; null or empty input, and text with no T, come back unchanged.
     */
    public static String handlerDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("T");
            // Guards the case where split returns an empty array: for the input "T" both pieces
            // are empty and split drops trailing empties, so the original "T" is returned.
            if (split.length > 0) {
                date = split[0];
            }
        }
        return date;
    }

    public static void requestWaitData(Object context, String url, final ICommonHandlerListener commonHandlerListener) {
        NetHashMap params = new NetHashMap();
        params.put("user", StaticTag.getUserAccount());

        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<ProbationWaitBean>(ProbationWaitBean.class) {
            @Override
            protected void onFinish(NetResult<ProbationWaitBean> netResult) {
                ProbationWaitBean bean = netResult.getT();
                // The listener gets an empty string when the payload is null, but gets whatever
                // getCount returns, null included, when a payload exists.
                String count = "";
                if (bean != null) {
                    count = bean.getCount();
                }
                commonHandlerListener.handlerResult(count);
            }
        });
    }


}
