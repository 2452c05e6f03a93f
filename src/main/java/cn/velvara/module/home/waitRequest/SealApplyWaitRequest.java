/*
 * Posts the current user as userCode to SEAL_APPLY_TASK_LIST_COUNT, parses the reply into
 * SealApply and reports its count, converted to text, to the listener with the proxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.SealApply;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class SealApplyWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        String SEAL_APPLY = ReverseProxy.getInstance().SEAL_APPLY_TASK_LIST_COUNT;
        Map<String, String> map = new HashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(waitListener, SEAL_APPLY, map, new XmlCallBack<SealApply>(SealApply.class) {
            @Override
            protected void onFinish(NetResult<SealApply> netResult) {
                SealApply o = netResult.getT();
                // A null parse result becomes a new SealApply, so getCount is read from a fresh
                // object and waitCount is always called.
                if (o == null) {
                    o = new SealApply();
                }
                // String.valueOf converts whatever getCount returns into text; for example a count
                // of 3 becomes "3".
                String data = String.valueOf(o.getCount());
                waitListener.waitCount(data, waitProxy);
            }
        });
    }
}
