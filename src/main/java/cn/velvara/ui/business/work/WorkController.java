/*
 * Static helpers for the overtime approval screens, all sent through the same transfer URL.
 * requestData fetches a page of pending or done items, and requestWaitData fetches the pending
 * count. Each request builds a JSON object of encrypted values, puts it in a map under JsonParas
 * beside an APIID, and posts it with NetRequest.sendPostEncrypt. An XmlCallBack parses the reply
 * into a bean and hands the result to an ICommonHandlerListener. startNewAty opens a detail
 * screen, handlerDate trims the time off a timestamp, and defaultCrmHandler turns an approval
 * reply into a toast.
 */
package cn.velvara.ui.business.work;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.ui.business.train.bean.TrainWaitBean;
import cn.velvara.ui.business.work.bean.WorkListBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkController {

    /**
     * APIID	                    XML描述
     * 379f4e95-e9d2-487f-8069-1ccaffebee3b	待办加班
     * 379f4e95-e9d2-487f-8069-1ccaffebee3c	已办加班
     */
    public static void requestData(Context ctx, int tabPosition, int curPage, int pageSize, final ICommonHandlerListener commonHandlerListener) {
        try {
            String url = ReverseProxy.getInstance().TRANSFER;
            String apiId = "";
            // Only tab positions 0 and 1 select an API ID. Any other position leaves apiId as the
            // empty string, and the request is still sent.
            switch (tabPosition) {
                case 0:
                    apiId = "379f4e95-e9d2-487f-8069-1ccaffebee3b";
                    break;
                case 1:
                    apiId = "379f4e95-e9d2-487f-8069-1ccaffebee3c";
                    break;
            }

            JSONObject jsonObject = new JSONObject();
            // Each value is encrypted on its own before the JSON object is serialised; the outer
            // map keys APIID and JsonParas are added in plain form.
            jsonObject.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            jsonObject.put("curPage", EncryptUtils.encryptString(String.valueOf(curPage)));
            jsonObject.put("pageSize", EncryptUtils.encryptString(String.valueOf(pageSize)));

            final Map<String, String> map = new HashMap<>();
            map.put("APIID", apiId);
            map.put("JsonParas", jsonObject.toString());

            NetRequest.sendPostEncrypt(ctx, url, map, new XmlCallBack<WorkListBean>(WorkListBean.class) {
                @Override
                protected void onFinish(NetResult<WorkListBean> result) {
                    // A missing body and a missing list both become an empty list, so the listener
                    // always receives a non-null list, with the server's response code copied
                    // across.
                    WorkListBean listBean = result.getT();
                    if (listBean == null) {
                        listBean = new WorkListBean();
                    }
                    List<WorkListBean.JBListBean> beanList = listBean.getJBList();
                    if (beanList == null) {
                        beanList = new ArrayList<>();
                    }
                    NetResult beanResult = new NetResult<>();
                    beanResult.setList(beanList);
                    beanResult.setCode(result.getCode());
                    commonHandlerListener.handlerResult(beanResult);
                }
            });
        } catch (Exception e) {
            // An exception while building the request is only printed, and the listener is never
            // called.
            e.printStackTrace();
        }
    }

    /**
     * The same bean is stored under two keys. BaseJBDetailAty reads it back under the R.string.KEY
     * resource string, and WorkDetailActivity.generateApprovalAttachment reads it under
     * "itemBean", so removing either key breaks one of them.
     */
    public static void startNewAty(Class<?> cls, Context aty, WorkListBean.JBListBean jbBean, String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), jbBean);
        bundle.putSerializable("itemBean", jbBean);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        StartNewAtyUtil.startNewAty(aty, bundle, cls);
    }

    /**
     * Returns the part before the first "T". For example, "dayTtime" gives "day", and a string
     * with no "T" comes back whole. Null or empty input is returned as it is. A string made only
     * of "T" characters splits into a zero-length array, so the length check returns it unchanged.
     */
    public static String handlerDate(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] ss = str.split("T");
            if (ss.length > 0) {
                str = ss[0];
            }
        }
        return str;
    }

    /**
     * Sends only the encrypted user account under a fixed API ID. The listener receives the count
     * string, or "" when the reply has no body.
     */
    public static void requestWaitData(final Object mContext, String url, final ICommonHandlerListener commonHandlerListener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));

            final Map<String, String> map = new HashMap<>();
            map.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee3a");
            map.put("JsonParas", jsonObject.toString());

            NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<TrainWaitBean>(TrainWaitBean.class) {
                @Override
                protected void onFinish(NetResult<TrainWaitBean> result) {
                    TrainWaitBean wait = result.getT();
                    String count = "";
                    if (wait != null) {
                        count = wait.getCount();
                    }
                    commonHandlerListener.handlerResult(count);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Approval succeeds only when the code is 200, the body is present, BoolTiShi is null and
     * BoolResult equals the R.string._true text. A non-null BoolTiShi shows the server's message
     * instead. Every other case shows the failure toast.
     */
    public static void defaultCrmHandler(NetResult<CrmApprovalResult> result) {
        if (result.getCode() == 200) {
            CrmApprovalResult approvalResult = result.getT();
            if (approvalResult != null) {
                if (approvalResult.getBoolTiShi() == null) {
                    if (ResourcesUtils.getString(R.string._true).equals(approvalResult.getBoolResult())) {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                    } else {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                    }
                } else {
                    ToastUtils.show(approvalResult.getMsg());
                }
            } else {
                ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
            }
        } else {
            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
        }
    }

}
