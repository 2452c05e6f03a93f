/*
 * Requests a pending count from GET_DEMAND_MANAGEMENT_WAIT_COUNT with an encrypted wait-count POST
 * that sends the user account and a fixed systemId. The XML reply is parsed into BeanWaitCount,
 * and its integer count is turned into text for the wait listener along with the caller's
 * WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.activity.apply.demand.bean.BeanWaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class OnLineConfirmWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> params = new HashMap<>();
        String path = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_WAIT_COUNT;
        // The account from StaticTag is sent under userCode.
        params.put("userCode", StaticTag.getUserAccount());
        // 设定系统ID
        params.put("systemId", "1");
        NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                new XmlCallBack<BeanWaitCount>(BeanWaitCount.class) {
                    @Override
                    protected void onFinish(NetResult<BeanWaitCount> result) {
                        BeanWaitCount bean = result.getT();
                        // A null body is replaced by a default BeanWaitCount, so the listener is
                        // still called.
                        if (bean == null)
                            bean = new BeanWaitCount();
                        // The int from getPreCcount becomes text through String.valueOf, so 5 is
                        // reported as "5".
                        int count = bean.getPreCcount();
                        /**
                         * 等待数目处理
                         */
                        waitListener.waitCount(String.valueOf(count), waitProxy);
                    }

                });
    }

}
