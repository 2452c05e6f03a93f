/*
 * Fetches a paged list of TiaoXiouListBean rows and a pending count over encrypted POST requests,
 * then reshapes each reply for an ICommonHandlerListener. It also holds helpers that open a detail
 * screen, trim a date string and show a toast for a CRM approval result. Each request puts the
 * user account, and any paging values, into a JSON string under "JsonParas". Each value is passed
 * through EncryptUtils.encryptString first. The JSON goes next to an "APIID" chosen for that call.
 * XmlCallBack parses the reply into a NetResult, and the listener is called from onFinish.
 */
package cn.velvara.ui.business.breakoff;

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
import cn.velvara.ui.business.breakoff.bean.BreakOffListBean;
import cn.velvara.ui.business.train.bean.TrainWaitBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BreakOffController {
    public static void requestData(Context context, int type, int curPage, int pageSize, ICommonHandlerListener commonHandlerListener) {
        try {
            // Both list types post to the same TRANSFER address; only the APIID tells them apart.
            String url = ReverseProxy.getInstance().TRANSFER;
            String apiId = "";

            // type 0 and type 1 select different APIIDs; any other value leaves apiId as the empty
            // string, and the request is still sent.
            switch (type) {
                case 0:
                    apiId = "379f4e95-e9d2-487f-8069-1ccaffebee4b";
                    break;
                case 1:
                    apiId = "379f4e95-e9d2-487f-8069-1ccaffebee4c";
                    break;
            }

            JSONObject jsonParas = new JSONObject();
            // Every value inside JsonParas is encrypted on its own, numbers included, so curPage 2
            // is sent as the encrypted form of the text "2".
            jsonParas.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            jsonParas.put("curPage", EncryptUtils.encryptString(String.valueOf(curPage)));
            jsonParas.put("pageSize", EncryptUtils.encryptString(String.valueOf(pageSize)));

            Map<String, String> params = new HashMap<>();
            params.put("APIID", apiId);
            params.put("JsonParas", jsonParas.toString());

            // The request runs asynchronously, so requestData returns before onFinish. Any
            // exception thrown while building the body is only printed, and in that case the
            // listener is never called.
            NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BreakOffListBean>(BreakOffListBean.class) {

                @Override
                protected void onFinish(NetResult<BreakOffListBean> result) {
                    BreakOffListBean data = result.getT();
                    // A missing body or list falls back to an empty list, so the listener is still
                    // called and can tell failure from the code.
                    List<BreakOffListBean.TiaoXiouListBean> tiaoXiouList = (data == null ? new BreakOffListBean() : data).getTiaoXiouList();
                    if (tiaoXiouList == null) {
                        tiaoXiouList = new ArrayList<>();
                    }
                    // The listener receives a new NetResult typed by the row class, holding the
                    // rows as its list and the original reply code; the parsed body itself is not
                    // passed on.
                    NetResult<BreakOffListBean.TiaoXiouListBean> dataResult = new NetResult<>();
                    dataResult.setList(tiaoXiouList);
                    dataResult.setCode(result.getCode());
                    commonHandlerListener.handlerResult(dataResult);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Packs the row under the KEY string resource and the caller's tag under TYPE, so the opened
     * activity finds them under those keys.
     */
    public static void startNewAty(Class<?> acClass, Context packageContext, BreakOffListBean.TiaoXiouListBean mBreakOffListBean, String breakOffList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), mBreakOffListBean);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), breakOffList);

        StartNewAtyUtil.startNewAty(packageContext, bundle, acClass);
    }

    /**
     * Keeps the text before the first "T", so "1T2" becomes "1". Null or empty input is returned
     * as is. A string made only of T characters splits to an empty array, so the length guard
     * returns it unchanged.
     */
    public static String handlerDate(String tiaoXiuDate) {

        if (!TextUtils.isEmpty(tiaoXiuDate)) {
            String[] split = tiaoXiuDate.split("T");
            if (split.length > 0) {
                tiaoXiuDate = split[0];
            }
        }
        return tiaoXiuDate;
    }

    /**
     * Unlike requestData, the caller supplies the address here, the APIID is fixed, and only the
     * user account is sent.
     */
    public static void requestWaitData(Object mContext, String url, ICommonHandlerListener commonHandlerListener) {
        try {
            JSONObject jsonParas = new JSONObject();
            jsonParas.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));

            Map<String, String> params = new HashMap<>();
            params.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee4a");
            params.put("JsonParas", jsonParas.toString());

            NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<TrainWaitBean>(TrainWaitBean.class) {
                @Override
                protected void onFinish(NetResult<TrainWaitBean> result) {
                    TrainWaitBean trainWaitBean = result.getT();
                    // The listener gets the count from the body, or the empty string when no body
                    // was parsed; the reply code is not checked here.
                    String wait = "";
                    if (trainWaitBean != null) {
                        wait = trainWaitBean.getCount();
                    }
                    commonHandlerListener.handlerResult(wait);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * crm - 默认处理
     *
     * @param netResult 服务器返回后的结果
     */
    public static void defaultCrmHandler(NetResult<CrmApprovalResult> netResult) {
        // Only a 200 reply with a parsed body reaches the detailed messages; any other code, or a
        // null body, falls through to the generic failure toast.
        if (netResult.getCode() == 200) {
            CrmApprovalResult crmApprovalResult = netResult.getT();
            if (crmApprovalResult != null) {
                // With no BoolTiShi value, the outcome comes from BoolResult compared with the
                // _true string resource. When BoolTiShi is set, the server's own message is shown
                // instead, whatever BoolResult says.
                if (crmApprovalResult.getBoolTiShi() == null) {
                    if (ResourcesUtils.getString(R.string._true).equals(crmApprovalResult.getBoolResult())) {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                    } else {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                    }
                } else {
                    ToastUtils.show(crmApprovalResult.getMsg());
                }
                // Returning here keeps the failure toast below from being shown as well.
                return;
            }
        }
        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));

    }
}
