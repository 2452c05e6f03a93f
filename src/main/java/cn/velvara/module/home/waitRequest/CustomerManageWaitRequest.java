/*
 * Asks NEW_BOP_CRM_NUM for the customer management count and reports BopWaitBean's data value to
 * the listener. No parameters are sent, so the request body carries no user identity.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;

public class CustomerManageWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The map is deliberately empty, since sendPostEncryptWaitCount still needs a parameter
        // map.
        HashMap<String, String> map = new HashMap<>();
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().NEW_BOP_CRM_NUM, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();
                // A null result falls back to an empty bean so that waitCount still runs.
                if (null == t) {
                    t = new BopWaitBean();
                }
                waitListener.waitCount(t.getDataValue(), waitProxy);
            }
        });
    }
}
