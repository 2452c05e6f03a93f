/*
 * Requests the training pending count from TRAIN_NUM for the current user account. It parses the
 * reply into GetWork and reports its count string to the listener together with the proxy marking
 * the slot.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.GetWork;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class TrainWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // The account is the only parameter sent.
        map.put("user", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().TRAIN_NUM, map, new XmlCallBack<GetWork>(GetWork.class) {
            @Override
            protected void onFinish(NetResult<GetWork> netResult) {
                GetWork o = netResult.getT();
                // A null parse result becomes a new GetWork, so getCount is read from a fresh
                // object and the listener is always called.
                if (o == null) {
                    o = new GetWork();
                }
                String data = o.getCount();
                waitListener.waitCount(data, waitProxy);
            }
        });
    }
}
