/*
 * Static helpers for departure records: one posts a paged request for the record list, one posts a
 * request for the count of waiting items, and one opens the detail screen for a chosen record.
 * Both requests add the signed-in account, post through NetRequest and parse the XML reply in an
 * XmlCallBack. Neither passes the parsed bean on; each hands the listener only a reduced result.
 * The detail launcher copies ids from the list item into a DepartureParams and sends it on in a
 * Bundle.
 */
package cn.velvara.module.departureApproval.fragment.controller;

import android.content.Context;
import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.departureApproval.DepartureApprovalDetailAty;
import cn.velvara.module.departureApproval.fragment.bean.DepartureBean;
import cn.velvara.module.departureApproval.fragment.bean.DepartureListBean;
import cn.velvara.module.departureApproval.fragment.bean.DepartureParams;
import cn.velvara.module.departureApproval.fragment.bean.DepartureWaitCount;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.List;
import java.util.Map;

public class LeaveController {
    /**
     * 请求数据
     *
     * @param context
     * @param url
     * @param curPage
     * @param pageSize
     * @param commonHandlerListener
     */
    public static void requestData(Context context, String url, int curPage, int pageSize, final ICommonHandlerListener commonHandlerListener) {
        Map<String, String> params = new NetHashMap();
        params.put("user", StaticTag.getUserAccount());
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        // The callback parses the reply into a DepartureBean, and onFinish then repackages it for
        // the listener.
        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<DepartureBean>(DepartureBean.class) {
            @Override
            protected void onFinish(NetResult<DepartureBean> result) {
                DepartureBean departureBean = result.getT();
                // When the reply yields no bean, an empty one takes its place so that
                // getDepartureList below is still called on an object rather than on null.
                if (departureBean == null) {
                    departureBean = new DepartureBean();
                }
                List<DepartureListBean> departureList = departureBean.getDepartureList();
                // The listener gets a new NetResult that carries only the list and the reply code.
                // A failed request still reaches the listener with its code, so the caller must
                // check the code itself.
                NetResult netResult = new NetResult<>();
                netResult.setList(departureList);
                netResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(netResult);
            }
        });
    }

    public static void startNewAty(Context context, DepartureListBean itemBean, String type) {
        DepartureParams params = new DepartureParams();
        params.setRecordId(itemBean.getRecordId());
        params.setRecordUserId(itemBean.getRecordUserId());
        params.setNextRoleCode(itemBean.getNextRoleCode());
        Bundle bundle = new Bundle();
        // The receiving activity must read these entries with the same keys: the params under the
        // KEY string, the item under "itemBean" and the type under the TYPE string.
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), params);
        bundle.putSerializable("itemBean", itemBean);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        StartNewAtyUtil.startNewAty(context, bundle, DepartureApprovalDetailAty.class);
    }

    /**
     * 请求待办数量
     *
     * @param objectContext
     * @param commonHandlerListener
     */
    public static void requestWaitData(Object objectContext, final ICommonHandlerListener commonHandlerListener) {
        // The URL comes from the ReverseProxy singleton, not from a parameter as in requestData.
        String getDepartureNum = ReverseProxy.getInstance().getDepartureNum;
        Map<String, String> params = new NetHashMap();
        params.put("user", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(objectContext, getDepartureNum, params, new XmlCallBack<DepartureWaitCount>(DepartureWaitCount.class) {
            @Override
            protected void onFinish(NetResult<DepartureWaitCount> result) {
                DepartureWaitCount departureWaitCount = result.getT();
                // The count stays "" when the reply parses to nothing, so the listener is called
                // exactly once either way, with a String.
                String count = "";
                if (departureWaitCount != null) {
                    count = departureWaitCount.getCount();
                }
                commonHandlerListener.handlerResult(count);
            }
        });
    }
}
