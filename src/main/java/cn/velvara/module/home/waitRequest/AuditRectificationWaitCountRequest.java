/*
 * Fetches one module's to-do count from the shared BP_ToDoCount endpoint and reports BopWaitBean's
 * data value to the listener. Several sibling classes post to the same endpoint, and the
 * ModuleName parameter is what tells them apart.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.Map;

public class AuditRectificationWaitCountRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // getErsParams supplies the base parameters; ModuleName is added on top of them.
        Map<String, String> map = ErsCodeUtils.getErsParams();
        map.put("ModuleName", "审计模块");
        // Unlike most siblings, this goes through sendPostEncrypt rather than
        // sendPostEncryptWaitCount.
        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();
                // An empty bean stands in for a missing result, so the listener is always answered
                // once onFinish runs.
                if (null == t) {
                    t = new BopWaitBean();
                }
                waitListener.waitCount(t.getDataValue(), waitProxy);
            }
        });
    }
}
