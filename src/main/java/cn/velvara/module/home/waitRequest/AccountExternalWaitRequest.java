/*
 * Asks the server for the pending count of one module and passes it to the listener together with
 * the given proxy. The user account is encrypted, turned into hex and put in the URL's query
 * string, so the posted parameter map stays empty. The reply is parsed as a BopWaitBean.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.DESUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class AccountExternalWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // user starts as "" so that if encryption throws, the request still goes out with an empty
        // userCode instead of being aborted.
        String url, user = "";
        url = ReverseProxy.getInstance().GET_ACCOUNT_EXTERNAL_WAIT_COUNT;
        try {
            // Any failure in DESUtil.encrypt2 or toHexString is only printed.
            user = DESUtil.toHexString(DESUtil.encrypt2(StaticTag.getUserAccount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = url + "?userCode=" + user;
        NetRequest.sendPostWaitCount(waitListener, url, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();
                // A missing parsed body is replaced by a fresh bean, so the listener is still
                // called with whatever its getter returns rather than failing on null.
                if (null == t) {
                    t = new BopWaitBean();
                }
                waitListener.waitCount(t.getDataValue(), waitProxy);
            }
        });
    }
}
