package cn.velvara.module.home.waitRequest;

import android.text.TextUtils;

import cn.velvara.entity.SupplierCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.suppliermanage.activity.ControllerSupplier;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

public class SupplierWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> paramsRequest = new HashMap<>();
        paramsRequest.put("todoModule", "xySupplier");
        // The token is fetched from ControllerSupplier at the moment the request is built.
        paramsRequest.put("userToken", getToken());
        String url = ReverseProxy.getInstance().URL_GYS_PMS_COUNT;

        // Any release type other than relase switches the request to the test URL.
        if (ReverseProxy.releaseType != ReleaseType.relase) {
            url = ReverseProxy.getInstance().URL_GYS_PMS_COUNT_TEST;
        }
        NetRequest.sendPostWaitCount(waitListener, url, paramsRequest, new XmlCallBack<SupplierCount>(SupplierCount.class) {
            @Override
            protected void onFinish(NetResult<SupplierCount> result) {
                SupplierCount entity = result.getT();
                if (null == entity) {
                    entity = new SupplierCount();
                }
                String count_s = entity.getData();
                // count defaults to 0, so an empty, missing or non-numeric data value is reported
                // as "0". For example "12" parses to 12 and is sent as "12", while "12a" throws
                // inside the try and leaves "0".
                int count = 0;
                if (!TextUtils.isEmpty(count_s)) {
                    try {
                        count = Integer.valueOf(count_s);
                    } catch (Exception e) {

                    }
                }
                waitListener.waitCount(count + "", waitProxy);
            }

            // isDecrypt is overridden to return false for this callback, matching a request sent
            // with sendPostWaitCount instead of an encrypting send method.
            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    private String getToken() {
        return ControllerSupplier.getToken();
    }
}
