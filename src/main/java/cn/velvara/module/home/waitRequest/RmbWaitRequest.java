/*
 * Posts through sendPostEncryptWaitCount, parses the XML reply into WaitCount and hands its number
 * string to the listener. The proxy it passes along marks which home slot receives the count.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.bean.WaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the pending count from URL_ERS_CmMobile_GetMellavanNum; no user parameter is sent, only type.
 */
public class RmbWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> paramsRequest = new HashMap<>();
        paramsRequest.put("type", "2");
        // The listener is handed to the send call and also captured for the onFinish callback
        // below.
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().URL_ERS_CmMobile_GetMellavanNum, paramsRequest, new XmlCallBack<WaitCount>(WaitCount.class) {
            @Override
            protected void onFinish(NetResult<WaitCount> result) {
                WaitCount entity = result.getT();
                // A null parse result is replaced by a new WaitCount, so the callback still
                // reports through waitCount instead of failing on getNumber.
                if (entity == null) {
                    entity = new WaitCount();
                }
                String count = entity.getNumber();
                waitListener.waitCount(count, waitProxy);
            }
        });
    }
}
