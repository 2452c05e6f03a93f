/*
 * Requests the public ERS pending count by posting type=1 through sendPostEncryptWaitCount to the
 * URL_ERS_CmMobile_GetMellavanNum endpoint and passing the WaitCount number to the listener.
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

public class ErsPublicRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // This map is built from scratch, without the shared ERS parameters used by the
        // BP_ToDoCount requests.
        map.put("type", "1");

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().URL_ERS_CmMobile_GetMellavanNum, map, new XmlCallBack<WaitCount>(WaitCount.class) {
            @Override
            protected void onFinish(NetResult<WaitCount> result) {
                WaitCount t = result.getT();

                // A null bean becomes a fresh WaitCount so the listener is still notified.
                if (t == null) {
                    t = new WaitCount();
                }

                String toDoCount = t.getNumber();

                waitListener.waitCount(toDoCount, waitProxy);
            }
        });
    }
}
