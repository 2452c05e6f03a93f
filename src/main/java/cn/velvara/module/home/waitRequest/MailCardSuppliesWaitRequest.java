/*
 * Requests a pending count from GET_MAIL_CARD_SUPPLIES_WAIT_COUNT with an encrypted wait-count
 * POST. The XML reply is parsed into BeanMailCardSuppliesWaitCount, and its integer count is
 * passed to the wait listener as text with the caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.BeanMailCardSuppliesWaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class MailCardSuppliesWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> params = new HashMap<>();
        String path = ReverseProxy.getInstance().GET_MAIL_CARD_SUPPLIES_WAIT_COUNT;
        // The key is capitalised as UserCode, unlike the userCode key sent by other requests in
        // this package, so keep the spelling as written.
        params.put("UserCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                new XmlCallBack<BeanMailCardSuppliesWaitCount>(BeanMailCardSuppliesWaitCount.class) {
                    @Override
                    protected void onFinish(NetResult<BeanMailCardSuppliesWaitCount> result) {
                        BeanMailCardSuppliesWaitCount bean = result.getT();
                        // If parsing yields nothing, a default bean stands in, so the listener is
                        // always reached from onFinish.
                        if (bean == null)
                            bean = new BeanMailCardSuppliesWaitCount();
                        // The int from getPreCcount is turned into text for the listener, so 3
                        // becomes "3".
                        int count = bean.getPreCcount();
                        /**
                         * 等待数目处理
                         */
                        waitListener.waitCount(String.valueOf(count), waitProxy);
                    }
                });
    }
}
