/*
 * Builds navigation to the payment object detail screen and fetches a pending count. startNewAty
 * copies identifiers from a list row into a serializable params object and opens the detail screen
 * with it in a bundle. requestWaitData posts an encrypted request for the count and hands the
 * result back through a listener callback.
 */
package cn.velvara.module.paymentObject.fragment.controller;

import android.content.Context;
import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.departureApproval.fragment.bean.DepartureWaitCount;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.paymentObject.PaymentObjectDetailAty;
import cn.velvara.module.paymentObject.fragment.bean.PaymentListBean;
import cn.velvara.module.paymentObject.fragment.bean.PaymentObjectParams;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.Map;

public class PaymentObjectController {


    /**
     * @Notes: 跳转新的activity
     */
    public static void startNewAty(Context context, PaymentListBean paymentListBean, String type) {
        String oid = paymentListBean.getOID();
        String userid = paymentListBean.getUSERID();
        String creator = paymentListBean.getCREATOR();
        String tracetype = paymentListBean.getTRACETYPE();
        PaymentObjectParams params = new PaymentObjectParams();
        //接口链接需要的参数
        params.setOid(oid);
        params.setCreatorId(creator);
        // The params type is always the done string resource, whatever the type argument is. The
        // argument travels separately in the bundle under the TYPE key, so the detail screen
        // receives both.
        params.setType(ResourcesUtils.getString(R.string._done));
        params.setUserid(userid);
        params.setTracetype(tracetype);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), params);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        StartNewAtyUtil.startNewAty(context, bundle, PaymentObjectDetailAty.class);
    }

    public static void requestWaitData(Object TAG, final ICommonHandlerListener commonHandlerListener) {
        // The endpoint comes from the shared ReverseProxy instance, and the current user account
        // is the only parameter sent.
        String getDepartureNum = ReverseProxy.getInstance().getDepartureNum;
        Map<String, String> parameter = new NetHashMap();
        parameter.put("user", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(TAG, getDepartureNum, parameter, new XmlCallBack<DepartureWaitCount>(DepartureWaitCount.class) {
            @Override
            protected void onFinish(NetResult<DepartureWaitCount> result) {
                DepartureWaitCount t = result.getT();
                // Starting from an empty string means the listener always gets a non-null value.
                // It receives an empty string when the response carries no parsed body.
                String count = "";
                if (t != null) {
                    count = t.getCount();
                }
                commonHandlerListener.handlerResult(count);
            }
        });
    }
}
